// Stand-in for the Glide copy inside the Baijiayun SDK (com.baijiayun.glide), not served by any registry here: hands over to the served Glide.
package com.baijiayun.glide;

import android.view.View;

import com.bumptech.glide.RequestManager;

public class Glide {
    public static RequestManager with(View view) { return com.bumptech.glide.Glide.with(view); }
}
