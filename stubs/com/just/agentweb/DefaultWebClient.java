// Stand-in for AgentWeb (com.just.agentweb), not served by any registry here: how links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {
    /**
     * The library's enum has other values besides ASK.
     */
    public enum OpenOtherPageWays { ASK }
}
