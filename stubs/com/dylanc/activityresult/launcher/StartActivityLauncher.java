// Stand-in for ActivityResultLauncher (com.dylanc.activityresult), not served by any registry here: starts an activity through AndroidX's activity-result API and hands back its result code and data.
package com.dylanc.activityresult.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dylanc.callbacks.Callback2;

public class StartActivityLauncher {
    private final ComponentActivity activity;
    private final ActivityResultLauncher<Intent> launcher;
    private Callback2<Integer, Intent> callback;

    public StartActivityLauncher(ComponentActivity activity) {
        this.activity = activity;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Callback2<Integer, Intent> c = callback;
            callback = null;
            if (c != null) c.invoke(result.getResultCode(), result.getData());
        });
    }

    public Context getContext() { return activity; }

    public void launch(Class<? extends Activity> clazz, Bundle extras, Callback2<Integer, Intent> callback) {
        this.callback = callback;
        Intent intent = new Intent(activity, clazz);
        if (extras != null) intent.putExtras(extras);
        launcher.launch(intent);
    }
}
