// Stand-in for the Baijiayun playback UI SDK (com.baijiayun.videoplayer.ui), not served by any registry here: told when a playback room cannot be entered.
package com.baijiayun.videoplayer.ui.playback;

public class PBRoomUI {
    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }
}
