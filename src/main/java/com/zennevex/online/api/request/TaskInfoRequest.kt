package com.zennevex.online.api.request

/**
 * Only option_rand is read; Gson ignores the other keys of the reply.
 */
class TaskInfoRequest : BaseRequest<TaskInfoRequest.Data>() {
    /** option_rand 1: the options of single-choice questions are shown in random order. */
    class Data(val option_rand: Int)
}
