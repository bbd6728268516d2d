// Stand-in for the Baijiayun common library (com.baijiahulian.common), not served by any registry here: string and boolean values in the app's SharedPreferences.
package com.baijiahulian.common.cache.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
    private final SharedPreferences sp;

    public SharePreferenceUtil(Context context) {
        sp = context.getSharedPreferences("bjy_share_preference", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) { return sp.getString(key, defValue); }

    public void putString(String key, String value) { sp.edit().putString(key, value).apply(); }

    public boolean getBooleanValue(String key, boolean defValue) { return sp.getBoolean(key, defValue); }

    public void putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }
}
