// Stand-in for the RTC SDK's definitions (org.jaltavia.sdk.BRTCDef), whose source is not in the tree and no registry serves: the room parameters and the stream type and fill mode that the adapter pieces keep.
package org.jaltavia.sdk;

public class BRTCDef {
    public static class BRTCParams {
        public String appId;
        public String roomId;
        public String user;
        public String sign;

        public BRTCParams(String appId, String roomId, String user, String sign) {
            this.appId = appId;
            this.roomId = roomId;
            this.user = user;
            this.sign = sign;
        }
    }

    public enum BRTCVideoStreamType { BRTCVideoStreamTypeBig }

    public enum BRTCVideoFillMode { BRTCVideoFillMode_Fit }
}
