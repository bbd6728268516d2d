// Stand-in for the Baijiayun live SDK (com.baijiayun.livecore), not served by any registry here: the partner environment prefix rooms are entered under.
package com.baijiayun.livecore;

public class LiveSDK {
    public static String customEnvironmentPrefix;
}
