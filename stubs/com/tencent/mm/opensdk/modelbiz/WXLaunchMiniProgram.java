// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served jar is built for Android without the stack maps a JVM verifies, so it cannot load here; the request that opens a mini program.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {
    public static class Req extends BaseReq {
        public String userName;
        public int miniprogramType;
    }
}
