// Stand-in for the JPush SDK (cn.jpush.android), not served by any registry here: the app's push receiver base; onReceive hands each JPush broadcast to the matching callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only broadcasts carrying this stub's kind extra reach a callback, and the switch never
        // calls the command, tag, alias, mobile-number or notification-settings callbacks, which
        // the real SDK invokes with the results of those operations.
        String kind = intent.getStringExtra("cn.jpush.android.stub.KIND");
        String value = intent.getStringExtra("cn.jpush.android.stub.VALUE");
        if (kind == null) return;
        NotificationMessage n = new NotificationMessage();
        n.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        n.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        switch (kind) {
            case "register": onRegister(context, value); break;
            case "connected": onConnected(context, Boolean.parseBoolean(value)); break;
            case "message": CustomMessage m = new CustomMessage(); m.message = value; onMessage(context, m); break;
            case "notification_arrived": onNotifyMessageArrived(context, n); break;
            case "notification_opened": onNotifyMessageOpened(context, n); break;
            case "notification_dismissed": onNotifyMessageDismiss(context, n); break;
            case "multi_action": onMultiActionClicked(context, intent); break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {}

    public void onRegister(Context context, String registrationID) {}

    public void onMultiActionClicked(Context context, Intent intent) {}

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

    public void onConnected(Context context, boolean isConnected) {}

    public void onCommandResult(Context context, CmdMessage cmdMessage) {}

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {}
}
