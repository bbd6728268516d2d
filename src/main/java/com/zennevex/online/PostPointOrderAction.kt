/*
 * Posts an event keyed by Point_page_tab_index with value 1, then closes the web screen.
 */
package com.zennevex.online

import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent

class PostPointOrderAction(private val activity: CommonWebActivity) : () -> Unit{
    override fun invoke() {
        sendEvent(Event(Point_page_tab_index,1))
        activity.finish()
    }
}
