/*
 * Receives an image URL, stores it on the fill item, then adds the item's content plus an img tag
 * to the list.
 */
package com.zennevex.online

import java.util.ArrayList

class FillContentCollector(
    private val fillItem: StudyExamCenterItem.FillItem,
    private val sel: ArrayList<String>
) :
    (String) -> Unit {
    override fun invoke(url: String) {
        fillItem.image = url
        sel.add(fillItem.content + "<img src=\"${fillItem.image}\">")
    }
}
