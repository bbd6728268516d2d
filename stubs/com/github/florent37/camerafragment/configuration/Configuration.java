// Stand-in for CameraFragment (com.github.florent37.camerafragment), not served by any registry here: the camera and media quality the fragment is asked for.
package com.github.florent37.camerafragment.configuration;

public class Configuration {
    public int camera;
    public int mediaQuality;

    public static class Builder {
        private final Configuration configuration = new Configuration();

        public Builder setCamera(int camera) { configuration.camera = camera; return this; }

        public Builder setMediaQuality(int mediaQuality) { configuration.mediaQuality = mediaQuality; return this; }

        public Configuration build() { return configuration; }
    }
}
