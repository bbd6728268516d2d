// Stand-in for CameraFragment (com.github.florent37.camerafragment), not served by any registry here: told when the capture controls lock and unlock.
package com.github.florent37.camerafragment.listeners;

public class CameraFragmentControlsAdapter {
    public void lockControls() {}

    public void unLockControls() {}

    public void allowRecord(boolean allow) {}
}
