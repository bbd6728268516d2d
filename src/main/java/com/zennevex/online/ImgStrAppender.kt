/*
 * Appends an img tag for each received URL to the shared builder.
 */
package com.zennevex.online

class ImgStrAppender(private val imgStr: StringBuilder) :
    (String) -> Unit {
    override fun invoke(url: String) {
        imgStr.append("<img src=\"${url}\">")
    }
}
