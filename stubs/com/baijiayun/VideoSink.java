// Stand-in for the Baijiayun RTC SDK's frame receiver (com.baijiayun.VideoSink), not served by any registry here: the type that video frames are handed to.
package com.baijiayun;

public interface VideoSink {
}
