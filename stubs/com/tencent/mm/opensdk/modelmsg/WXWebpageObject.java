// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served jar is built for Android without the stack maps a JVM verifies, so it cannot load here; a shared web page.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
