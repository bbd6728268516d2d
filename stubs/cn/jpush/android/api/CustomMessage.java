// Stand-in for the JPush SDK (cn.jpush.android), not served by any registry here: a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() { return "CustomMessage{message='" + message + "'}"; }
}
