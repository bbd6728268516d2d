// Stand-in for the Baijiayun SDK's logger (com.baijiayun.utils.LogUtil), not served by any registry here: writes to Android's log.
package com.baijiayun.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }
}
