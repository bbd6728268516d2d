// Stand-in for ShareUtil (me.shaohui.shareutil), not served by any registry here: the WeChat app id and secret used for sharing.
package me.shaohui.shareutil;

public class ShareConfig {
    public String wxId;
    public String wxSecret;

    public static ShareConfig instance() { return new ShareConfig(); }

    public ShareConfig wxId(String id) { wxId = id; return this; }

    public ShareConfig wxSecret(String secret) { wxSecret = secret; return this; }
}
