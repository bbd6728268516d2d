// Stand-in for ShareUtil (me.shaohui.shareutil), not served by any registry here: the outcome of one share request.
package me.shaohui.shareutil.share;

public abstract class ShareListener {
    public abstract void shareSuccess();

    public abstract void shareFailure(Exception e);

    public abstract void shareCancel();

    public void shareRequest() {}

    public void onWarning(int code) {}
}
