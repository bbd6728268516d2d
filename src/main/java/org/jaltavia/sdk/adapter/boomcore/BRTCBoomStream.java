/*
 * Links one stream to its render targets: a view and an optional first-frame sink. The object can
 * exist before its VloudStream arrives, so renderCanvas and setStream each store what they get.
 * Sinks are attached only once both a stream and a target exist. Both methods run under
 * streamLock, so a view set before the stream is attached when setStream runs, and a later view
 * replaces the earlier one. The loss and packet counters are plain values kept for callers.
 */
package org.jaltavia.sdk.adapter.boomcore;

import com.baijiayun.VideoSink;
import com.baijiayun.utils.LogUtil;

import org.boom.webrtc.sdk.VloudStream;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.model.output.BRTCStream;

/**
 * 本类是Stream与视图的结合.
 * 创建时只有用户id以及流id, 之后通过 setStream 设置 VloudStream
 */
class BRTCBoomStream {
    private final static String TAG = "BRTCBoomStream";

    /**
     * Stays false until setRenderMode is first called, so a view keeps its own fill mode unless a
     * mode was chosen here.
     */
    private boolean renderModeChange=false;
    private final Object streamLock = new Object();
    private BRTCVideoView canvas;
    private VideoSink firstRenderCallBack;
    private VloudStream vloudStream;
    private BRTCStream brtcStream;
    private boolean isConnect;
    private BRTCDef.BRTCVideoStreamType type;
    private BRTCDef.BRTCVideoFillMode renderMode;

    private int receiveLoss;         //接收网络丢包率
    private int sendLoss;            //发送网络丢包率
    private long packetSum;          //数据包收发总数量

    BRTCBoomStream(String userId, String streamLabel) {
        brtcStream = new BRTCStream(userId, streamLabel);
        renderMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
        type = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
        receiveLoss = 0;
        sendLoss = 0;
        packetSum = 0;
        LogUtil.i(TAG, "Ctor, uid="+userId+", streamId="+streamLabel);
    }

    //设置流
    void setStream(VloudStream stream) {
        synchronized (streamLock) {
            vloudStream = stream;
            if (canvas != null && stream != null) {
                // The view's getView result is cast to VideoSink; if it is not one, the cast
                // throws ClassCastException.
                stream.addRender((VideoSink) canvas.getView());
            }
            if (firstRenderCallBack != null && stream != null) {
                stream.addRender(firstRenderCallBack);
            }
        }
    }

    //获取流
    VloudStream getStream() {
        return vloudStream;
    }

    //获取 BRTCStream
    BRTCStream getBRtcStream() {
        return brtcStream;
    }

    //设置模式
    void setRenderMode(BRTCDef.BRTCVideoFillMode mode) {
        // The mode is not pushed to the current view; it is applied at the next renderCanvas call
        // that has a stream.
        renderModeChange=true;
        renderMode = mode;
    }

    //设置角度
    void setRenderRotation(int rotation) {
        // Applied only to a view already present; the rotation is not stored, so a view set later
        // does not get it.
        if (canvas != null) {
            canvas.setRenderRotation(rotation);
        }
    }

    //渲染
    void renderCanvas(BRTCVideoView view, VideoSink firstRenderCallBack) {
        synchronized (streamLock) {
            try {
                if (vloudStream != null) {
                    // The old view and callback are removed first, so the stream stops feeding
                    // sinks that have been replaced.
                    if (this.canvas != null) {
                        vloudStream.removeRender((VideoSink) this.canvas.getView());
                    }
                    if (this.firstRenderCallBack != null) {
                        vloudStream.removeRender(this.firstRenderCallBack);
                    }
                    this.canvas = view;
                    if (canvas != null) {
                        if(renderModeChange){
                            canvas.setRenderMode(this.renderMode);
                        }
                        vloudStream.addRender((VideoSink) this.canvas.getView());
                    }
                    this.firstRenderCallBack = firstRenderCallBack;
                    if (firstRenderCallBack != null) {
                        vloudStream.addRender(firstRenderCallBack);
                    }
                } else {
                    // With no stream yet, the targets are only stored, and setStream attaches them
                    // later.
                    this.canvas = view;
                    this.firstRenderCallBack = firstRenderCallBack;
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from the stream calls is printed and swallowed here.
                e.printStackTrace();
            }
        }
    }

    //是否连接
    boolean isConnect() {
        return isConnect;
    }

    //设置是否连接
    void setConnect(boolean connect) {
        isConnect = connect;
    }

    //设置流类型
    void setType(BRTCDef.BRTCVideoStreamType type) {
        this.type = type;
    }

    //获取流类型
    BRTCDef.BRTCVideoStreamType getType() {
        return type;
    }

    //设置接受网络丢包率
    void setReceiveLoss(int receiveLoss) {
        this.receiveLoss = receiveLoss;
    }
    int getReceiveLoss() {
        return receiveLoss;
    }
    //发送网络丢包率
    void setSendLoss(int sendLoss) {
        this.sendLoss = sendLoss;
    }
    int getSendLoss() {
        return sendLoss;
    }

    //数据收发总数
    void setPacketSum(long packetSum) {
        this.packetSum = packetSum;
    }
    long getPacketSum() {
        return packetSum;
    }
}
