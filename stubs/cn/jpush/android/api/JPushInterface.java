// Stand-in for the JPush SDK (cn.jpush.android), not served by any registry here: init remembers the context and a generated registration id (kept in preferences), then tells the app's JPushMessageReceiver it registered and connected.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    static final String EXTRA_KIND = "cn.jpush.android.stub.KIND";
    static final String EXTRA_VALUE = "cn.jpush.android.stub.VALUE";
    private static Context context;
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) { debugMode = debug; }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        if (debugMode) Log.d("JPush", "init, registration id " + getRegistrationID(context));
        // Unlike the real JPush SDK, which gets its registration id from JPush's servers after
        // init connects, this stub makes one locally from a random UUID, stores it in preferences
        // and reports register and connected at once.
        deliver(context, "register", getRegistrationID(context));
        deliver(context, "connected", "true");
    }

    public static String getRegistrationID(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    static void deliver(Context ctx, String kind, String value) {
        ctx.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(ctx.getPackageName())
                .addCategory(ctx.getPackageName()).putExtra(EXTRA_KIND, kind).putExtra(EXTRA_VALUE, value));
    }
}
