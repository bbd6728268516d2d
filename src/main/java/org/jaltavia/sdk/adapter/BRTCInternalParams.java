/*
 * Extends the public room parameters with tuning values, service addresses and identifiers used
 * inside the adapter layer. Most numeric fields start at fixed defaults, and the rest stay null or
 * zero until set.
 */
package org.jaltavia.sdk.adapter;

import android.content.Context;

import org.jaltavia.sdk.BRTCDef;

public class BRTCInternalParams extends BRTCDef.BRTCParams {
    public float audioRedundancy;        //开启音频冗余数据
    public int videoLoss = 30;           //发送视频FEC
    public int audioLoss = 30;           //发送音频FEC
    public int downVideoLoss = 30;       //接受视频FEC
    public int downAudioLoss = 30;       //接受音频FEC
    public int videoFrameRate = 2;       //调节帧率
    public int videoInterval = 600;      //调整码率s
    public int audioInterval = 200;      //调整码率s
    public int retryInterval = 1;        //连接间隔
    public int retryTimes = 3;           //重试次数
    public int reportInterval;           //上报数据时间间隔
    public String callId;                //调用该 SDK 的事务码,由客户提供
    public String userSign;              //云上签名,由boom服务器提供
    public int tAppId;                   //云上签名id,由boom服务器提供
    public String apiUrl;                //域名前缀
    public String proxyInfoReqUri;       //代理地址
    public String collectionUri;         //数据收集地址
    public String services;              //拉流策略
    public String token;
    public String userAppId;
    public Context context;

    public String extraParams;
    public BRTCReportParams reportParams;

    /**
     * Copies only appId, roomId, user and sign from the given params, and every other field keeps
     * its default. A null argument throws NullPointerException.
     */
    BRTCInternalParams(BRTCDef.BRTCParams originalParams) {
        super(originalParams.appId, originalParams.roomId, originalParams.user, originalParams.sign);
    }
}
