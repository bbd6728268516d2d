/*
 * Wraps a share-complete callback and, when refresh is set, closes this web screen and opens a new
 * one at the same url.
 */
package com.zennevex.online

class AppLoginRefreshAction(private val shareCompleteCall:() -> Unit,
                            private val isRefresh:Boolean, private val activity: CommonWebActivity) : () -> Unit {
    override fun invoke() {
        shareCompleteCall()
        if (isRefresh) {
            activity.finish()
            // Called after finish(), which only marks the screen to close, so activity.url is
            // still readable here.
            activity.routerWebView(activity.url)
        }
    }
}
