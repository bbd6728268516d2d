// Stand-in for the RTC SDK's stream description (org.jaltavia.sdk.model.output.BRTCStream), not served by any registry here: whose stream it is and its label.
package org.jaltavia.sdk.model.output;

public class BRTCStream {
    public String userId;
    public String streamLabel;

    public BRTCStream(String userId, String streamLabel) {
        this.userId = userId;
        this.streamLabel = streamLabel;
    }
}
