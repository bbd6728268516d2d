// Stand-in for mlxy.utils (shipped with JDAddressSelector), not served by any registry here: dp to px.
package mlxy.utils;

import android.content.Context;

public class Dev {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
