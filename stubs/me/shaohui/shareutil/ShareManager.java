// Stand-in for ShareUtil (me.shaohui.shareutil), not served by any registry here: keeps the share configuration.
package me.shaohui.shareutil;

public class ShareManager {
    public static ShareConfig CONFIG;

    public static void init(ShareConfig config) { CONFIG = config; }
}
