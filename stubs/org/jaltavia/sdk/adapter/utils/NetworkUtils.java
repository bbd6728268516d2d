// Stand-in for the RTC SDK's network helper (org.jaltavia.sdk.adapter.utils.NetworkUtils), not served by any registry here: the network type and carrier, read through AndroidUtilCode.
package org.jaltavia.sdk.adapter.utils;

public class NetworkUtils {
    public static String getNetworkType() {
        return com.blankj.utilcode.util.NetworkUtils.getNetworkType().name();
    }

    public static String getSimOperatorName() {
        return com.blankj.utilcode.util.NetworkUtils.getNetworkOperatorName();
    }
}
