// Stand-in for the JPush SDK (cn.jpush.android), not served by any registry here: a notification's title and content.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;

    @Override
    public String toString() { return "NotificationMessage{title='" + notificationTitle + "', content='" + notificationContent + "'}"; }
}
