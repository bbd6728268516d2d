// Stand-in for the Boom WebRTC engine's stream (org.boom.webrtc.sdk.VloudStream), not served by any registry here: keeps the sinks its frames would go to; no engine sends frames.
package org.boom.webrtc.sdk;

import com.baijiayun.VideoSink;

import java.util.ArrayList;
import java.util.List;

public class VloudStream {
    private final List<VideoSink> renders = new ArrayList<>();

    public void addRender(VideoSink sink) { renders.add(sink); }

    public void removeRender(VideoSink sink) { renders.remove(sink); }
}
