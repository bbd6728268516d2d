// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served jar is built for Android without the stack maps a JVM verifies, so it cannot load here; WeChat counts as installed when its package (com.tencent.mm) is, and a request is handed to it only then.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled()) return false;
                // This only logs, whereas the SDK starts WeChat with the request.
                Log.i("WXAPI", "app " + appId + " hands " + req.getClass().getName() + " to WeChat");
                return true;
            }
        };
    }
}
