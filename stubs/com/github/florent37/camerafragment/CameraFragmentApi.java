// Stand-in for CameraFragment (com.github.florent37.camerafragment), not served by any registry here: what the app asks of the camera.
package com.github.florent37.camerafragment;

import com.github.florent37.camerafragment.listeners.CameraFragmentResultAdapter;

/**
 * The library's interface also switches camera and flash; this stub declares only the capture
 * call.
 */
public interface CameraFragmentApi {
    void takePhotoOrCaptureVideo(CameraFragmentResultAdapter resultListener, String directoryPath, String fileName);
}
