/*
 * data reports only finished, as an Int.
 */
package com.zennevex.online.api.request

class StudyUploadProgressRequest : BaseRequest<StudyUploadProgressRequest.Data>() {
    class Data(val finished: Int)
}
