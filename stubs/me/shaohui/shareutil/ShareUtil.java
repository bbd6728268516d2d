// Stand-in for ShareUtil (me.shaohui.shareutil), not served by any registry here: WeChat shares (platforms 3 friend, 4 moments, 5 mini program) are handed to the WeChat OpenSDK (its stand-in); QQ (1, 2) has no SDK here and fails.
package me.shaohui.shareutil;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.function.Supplier;

import me.shaohui.shareutil.share.ShareListener;

public class ShareUtil {
    public static void shareImage(Context context, int platform, String urlOrPath, ShareListener listener) {
        send(context, platform, () -> {
            WXImageObject image = new WXImageObject();
            image.imagePath = urlOrPath;
            return new WXMediaMessage(image);
        }, listener);
    }

    public static void shareImage(Context context, int platform, Bitmap bitmap, ShareListener listener) {
        send(context, platform, () -> new WXMediaMessage(new WXImageObject(bitmap)), listener);
    }

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl, String thumbUrl, ShareListener listener) {
        // The thumbUrl argument is ignored in this stub, so the page is shared without a
        // thumbnail. ShareUtil loads it from the URL.
        send(context, platform, () -> page(title, summary, targetUrl), listener);
    }

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl, Bitmap thumb, ShareListener listener) {
        send(context, platform, () -> {
            WXMediaMessage msg = page(title, summary, targetUrl);
            msg.setThumbImage(thumb);
            return msg;
        }, listener);
    }

    public static void shareMiniProgram(Context context, int platform, String webpageUrl, String originId, String path,
                                        String title, String description, Bitmap thumb, ShareListener listener) {
        send(context, platform, () -> {
            WXMiniProgramObject mini = new WXMiniProgramObject();
            mini.webpageUrl = webpageUrl;
            mini.userName = originId;
            mini.path = path;
            WXMediaMessage msg = new WXMediaMessage(mini);
            msg.title = title;
            msg.description = description;
            msg.setThumbImage(thumb);
            return msg;
        }, listener);
    }

    private static WXMediaMessage page(String title, String summary, String targetUrl) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = targetUrl;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = summary;
        return msg;
    }

    /** The message is built only for WeChat, after QQ has been turned down. */
    private static void send(Context context, int platform, Supplier<WXMediaMessage> msg, ShareListener listener) {
        listener.shareRequest();
        if (platform < 3) {
            listener.shareFailure(new UnsupportedOperationException("QQ sharing is not available"));
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg.get();
        req.scene = platform == 4 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Success is reported as soon as the request is handed over, not after the user finishes
        // sharing in WeChat. ShareUtil waits for WeChat's reply.
        if (WXAPIFactory.createWXAPI(context, ShareManager.CONFIG == null ? null : ShareManager.CONFIG.wxId).sendReq(req)) {
            listener.shareSuccess();
        } else {
            listener.shareFailure(new IllegalStateException("WeChat did not take the share request"));
        }
    }
}
