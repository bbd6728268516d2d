/*
 * A course's status: its names, cover and several H5 URLs as strings, and Int settings named for
 * payment, reading, course status, video dragging and acceleration, face recognition and app
 * learning, whose values this class does not interpret.
 */
package com.zennevex.online.api.request

class StudyStatusRequest : BaseRequest<StudyStatusRequest.Data>() {
    class Data(
        val parent_name: String,
        val org_name: String,
        val teacher_name: String,
        val teacher_title: String,
        val cover_img: String,
        val app_h5_url: String,
        val profession_h5_url: String,
        val app_courseRule_url: String,
        val course_pay: Int,
        val pay_status: Int,
        val catalog_id: Int,
        val can_drag_video: Int,
        val is_read: Int,
        val course_status: Int,
        val need_face_recognition: Int,
        val can_acceleration_video: Int,
        val app_can_learn: Int
    )
}
