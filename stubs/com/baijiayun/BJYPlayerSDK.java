// Stand-in for the Baijiayun player SDK (com.baijiayun), not served by any registry here: keeps the domain and mode the app sets; build() records the options.
package com.baijiayun;

import android.content.Context;
import android.util.Log;

public class BJYPlayerSDK {
    public static String CUSTOM_DOMAIN;
    public static boolean IS_DEVELOP_MODE;

    public static class Builder {
        private final Context context;
        private boolean developMode, disableBJYMediaPlayer, encrypt;

        public Builder(Context context) { this.context = context; }

        public Builder setDevelopMode(boolean developMode) { this.developMode = developMode; return this; }

        public Builder setDisableBJYMediaPlayer(boolean disable) { disableBJYMediaPlayer = disable; return this; }

        public Builder setEncrypt(boolean encrypt) { this.encrypt = encrypt; return this; }

        public void build() {
            IS_DEVELOP_MODE = developMode;
            // Logs where the real SDK would initialise the player.
            Log.i("BJYPlayerSDK", "init " + context.getPackageName() + " develop=" + developMode
                    + " disableBJYMediaPlayer=" + disableBJYMediaPlayer + " encrypt=" + encrypt);
        }
    }
}
