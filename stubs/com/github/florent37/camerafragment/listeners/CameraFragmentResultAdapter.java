// Stand-in for CameraFragment (com.github.florent37.camerafragment), not served by any registry here: receives a taken photo.
package com.github.florent37.camerafragment.listeners;

public class CameraFragmentResultAdapter {
    public void onPhotoTaken(byte[] bytes, String filePath) {}
}
