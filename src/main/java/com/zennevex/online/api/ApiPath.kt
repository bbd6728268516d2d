package com.zennevex.online.api

/**
 * The web hosts of the online school: H5 pages, uploads, discussion pages and course shares. All of
 * them follow the one setting of the app's backends (the system property "zennevex.host", as
 * ApiUtils does), read on every call so a host set later is followed.
 */
object ApiPath {

    /**
     * Read on every call, so a property set after start applies; a trailing "/" is dropped from
     * it.
     */
    private val host: String
        get() = (System.getProperty("zennevex.host") ?: Api.HOST2).trimEnd('/')

    /** The H5 pages (/app/html/...) and relative paths handed to the web view. */
    fun getApiPath(): String = host

    /** The upload host: images go to "$docPath/upload/index". */
    val docPath: String
        get() = host

    /** The discussion H5 pages: /app/discuss/cid/{cid}/tid/{tid}/tokid/{token}. */
    fun getH5iPath(): String = host

    /** The base that a course's app_h5_url is shared under. */
    fun getCourseSharePath(): String = host
}
