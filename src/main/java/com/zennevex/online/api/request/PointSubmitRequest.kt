package com.zennevex.online.api.request

/**
 * Its Data is also the payload of sticky event 4083 that the confirm page reads.
 */
class PointSubmitRequest : BaseRequest<PointSubmitRequest.Data>() {
    /** count is the quantity the user picked, set after the goods detail arrives. */
    class Data(var count: Int)
}
