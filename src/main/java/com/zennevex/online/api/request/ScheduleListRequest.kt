package com.zennevex.online.api.request

/**
 * The student's MOOC courses; id is the course id that StudyActivity takes as "cid".
 */
class ScheduleListRequest : BaseRequest<PageData<ScheduleListRequest.Data>>() {
    /**
     * Paged: the courses sit in PageData.data, not directly in data.
     */
    class Data(
        val id: Int,
        val name: String,
        val org_name: String,
        val parent_name: String,
        val exam_score: String,
        val cover_img: String
    )
}
