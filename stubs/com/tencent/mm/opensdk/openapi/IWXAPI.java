// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served jar is built for Android without the stack maps a JVM verifies, so it cannot load here; the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
