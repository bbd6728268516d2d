// Stand-in of the Bugly crash reporter (com.tencent.bugly, see README): a plain stand-in that lets App's
// commonInit run; it collects and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static class UserStrategy {
        private boolean uploadProcess;

        public UserStrategy(Context context) {
        }

        public boolean isUploadProcess() {
            return uploadProcess;
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }
}
