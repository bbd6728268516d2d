/*
 * Builds an error-report URL from room, user, network and device details and sends it as a GET
 * request on a background thread. init must run first to set the report domain, which is kept in a
 * static field shared by all calls. Without it, string concatenation makes the URL start with
 * "null".
 */
package org.jaltavia.sdk.adapter;

import android.os.Build;

import com.baijiayun.utils.LogUtil;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jaltavia.sdk.adapter.utils.NetworkUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BRTCReport {
    private static final String TAG="BRTCSDKErrReport";
    private static String sdkDomain;   //sdk 业务相关数据上报域名

    /**
     * 初始化上报域名
     */
    public static void init(String sdkDomain) {
        BRTCReport.sdkDomain = sdkDomain;
    }

    /**
     * sdk 错误上报
     *
     * @param appid         联麦应用标识
     * @param rid           联麦房间号
     * @param uid           联麦参会人标识
     * @param sig           联麦签名
     * @param rtcType       rtc类型
     * @param errCode       错误码
     * @param errMsg        错误信息，放入 ext 的 "err_msg" 字段
     */
    public static void report( String appid, String rid, String uid,String sig, int rtcType, int errCode, final String errMsg) {
        JSONObject extendInfo = new JSONObject();
        try {
            // A null message becomes an empty string, so the ext field always holds an err_msg
            // key.
            extendInfo.put("err_msg", errMsg == null ? "" : errMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ext carries the JSON text, for example {"err_msg":"timeout"}, and device joins
        // manufacturer and model with no separator.
        String url = sdkDomain + "?"
                + "appid=" + appid
                + "&rid=" + rid
                + "&uid=" + uid
                + "&rtc_type=" + rtcType
                + "&sig=" + sig
                + "&sdk_ver=1.0.4"
                + "&os=Android"
                + "&os_ver=" + Build.VERSION.RELEASE
                + "&err_code=" + errCode
                + "&network_type=" + NetworkUtils.getNetworkType()
                + "&carrier_name=" + NetworkUtils.getSimOperatorName()
                + "&device=" + Build.MANUFACTURER + Build.MODEL
                + "&ext=" + extendInfo.toString();
        sendHttpMsg(url);
        // 日志中不输出签名
        String logUrl = (sig == null || sig.isEmpty()) ? url : url.replace(sig, "***");
        LogUtil.d("BRTCReport", "url: " + logUrl);
    }

    public static void sendHttpMsg(String url) {
        // Each call starts a new thread and a new OkHttpClient, so the caller returns at once. An
        // IOException is printed and dropped, and the response's success flag is not used.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .build();
                    okHttpClient.newCall(request).execute().isSuccessful();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
