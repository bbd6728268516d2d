// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry here: scales the activity's density so the screen is the design width in dp.
package me.jessyan.autosize;

import android.app.Activity;

public class DefaultAutoAdaptStrategy implements AutoAdaptStrategy {
    @Override
    public void applyAdapt(Object target, Activity activity) {
        // Every activity is adapted here, while the library skips those implementing CancelAdapt.
        AutoSize.autoConvertDensity(activity);
    }
}
