// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry here: adapts each created activity through the configured strategy; the design width comes from the manifest meta-data design_width_in_dp (default 360).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

public class AutoSize {
    public static void initCompatMultiProcess(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AutoSizeConfig.getInstance().strategy.applyAdapt(activity, activity);
            }

            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    static void autoConvertDensity(Activity activity) {
        int designWidth = 360;
        try {
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            // When design_width_in_dp is missing, this stub falls back to 360, while
            // AndroidAutoSize requires it to be set.
            if (info.metaData != null) designWidth = info.metaData.getInt("design_width_in_dp", 360);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = (float) dm.widthPixels / designWidth;
        float scaled = density * (dm.scaledDensity / dm.density);
        for (DisplayMetrics m : new DisplayMetrics[]{dm, activity.getApplication().getResources().getDisplayMetrics()}) {
            m.density = density;
            m.scaledDensity = scaled;
            m.densityDpi = (int) (density * 160);
        }
        if (AutoSizeConfig.getInstance().log) Log.d("AutoSize", activity.getClass().getName() + " density " + density);
    }
}
