// Stand-in for Transferee (com.hitomi.tilibrary), not served by any registry here: the image source the big-image viewer loads through.
package com.hitomi.tilibrary.loader;

import java.io.File;

public interface ImageLoader {
    void loadSource(String srcUrl, SourceCallback callback);

    File getCache(String url);

    File getCacheDir();

    void clearCache();

    interface SourceCallback {
        void onDelivered(int status, File source);
    }
}
