// Stand-in for the RTC SDK's video view (org.jaltavia.sdk.BRTCVideoView), not served by any registry here: the view a stream renders into, turned by the rotation asked; no engine draws frames.
package org.jaltavia.sdk;

import android.view.View;

public class BRTCVideoView {
    private final View view;
    private BRTCDef.BRTCVideoFillMode renderMode;

    public BRTCVideoView(View view) { this.view = view; }

    public View getView() { return view; }

    public void setRenderRotation(int rotation) { view.setRotation(rotation); }

    public void setRenderMode(BRTCDef.BRTCVideoFillMode mode) { renderMode = mode; }
}
