// Stand-in for the JPush SDK (cn.jpush.android), not served by any registry here: the result a JPush operation callback receives.
package cn.jpush.android.api;

public class CmdMessage {
}
