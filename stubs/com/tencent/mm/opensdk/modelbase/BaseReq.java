// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served jar is built for Android without the stack maps a JVM verifies, so it cannot load here; a request handed to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
