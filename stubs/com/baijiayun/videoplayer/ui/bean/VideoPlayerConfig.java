// Stand-in for the Baijiayun playback UI SDK (com.baijiayun.videoplayer.ui), not served by any registry here: the viewer's name and number.
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class VideoPlayerConfig implements Serializable {
    public String userName;
    public String userIdentity;

    public VideoPlayerConfig() {}

    public VideoPlayerConfig(String userName, String userIdentity) {
        this.userName = userName;
        this.userIdentity = userIdentity;
    }
}
