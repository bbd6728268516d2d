/*
 * Wraps a nullable list of terms whose fields are all nullable, with both flags defaulting to
 * false.
 */
package com.zennevex.university.model.data

class TermsEntity {
    var terms: List<Terms>? = null

    class Terms {
        var termCode: String? = null
        var termName: String? = null
        var current: Boolean? = false
        var select: Boolean? = false
    }
}
