// Stand-in for RichText (com.zzhoujay.richtext), not served by any registry here: hands the HTML to android.text.Html.fromHtml on the TextView.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import java.io.File;

public class RichText {
    public static boolean debugMode;
    private static File cacheDir;
    private final String html;

    private RichText(String html) { this.html = html; }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichText from(String html) { return new RichText(html); }

    public void into(TextView textView) {
        if (debugMode) Log.d("RichText", "render " + html + (cacheDir == null ? "" : ", cache " + cacheDir));
        // Images in the HTML are never fetched here. RichText downloads and shows them, using its
        // cache folder.
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
