/*
 * Defines string event ids for the app's screens as compile-time constants, plus an extension on
 * Context that takes an id and key-value pairs. Its empty body reads neither argument, so a call
 * does nothing beyond building the vararg array. JvmName sets the facade class to DataStatisticsKt
 * instead of the default DataStatisticsKtKt that this file name would give. Java code therefore
 * reads ids as static fields such as DataStatisticsKt.chat and calls
 * DataStatisticsKt.MobEvent(context, id, pairs).
 */
@file:JvmName("DataStatisticsKt")

package com.zennevex.online

import android.content.Context

const val checkin = "answer"
/**
 * From answer through online_user, each value is the constant's own name, so the string passed as
 * eventId matches the identifier in source.
 */
const val answer = "answer"
const val chat = "chat"
const val ask = "ask"
const val like = "like"
const val refresh = "refresh"
const val send_chat = "send_chat"
const val send_what = "send_what"
const val record = "record"
const val enter_live = "enter_live"
const val enter_record = "enter_record"
const val online_user = "online_user"

/**
 * 课程开通 续费
 */
const val study_detail_buy ="study_detail_buy"
/**
 * These study_detail_ ids share a prefix with the course detail block below, while drop_drop and
 * drop_cance start a separate drop_ prefix. Each value repeats its constant name.
 */
const val study_detail_continue_buy ="study_detail_continue_buy"
const val study_detail_ask_question ="study_detail_ask_question"
const val study_detail_take_notes ="study_detail_take_notes"
const val study_detail_drop ="study_detail_drop"
const val drop_drop ="drop_drop"
const val drop_cance ="drop_cance"

/**
 * 课程详情
 */
const val study_detail_toggle_route ="study_detail_toggle_route"
/**
 * Changing any value here means rebuilding every module that reads it, because const strings are
 * copied into callers at compile time and not read from this class at run time.
 */
const val study_detail_standard ="study_detail_standard"
const val study_detail_course ="study_detail_course"
const val study_detail_questions ="study_detail_questions"
const val study_detail_seminar ="study_detail_seminar"
const val study_detail_discuss ="study_detail_discuss"
const val study_detail_forum ="study_detail_forum"
const val study_detail_test ="study_detail_test"
const val study_detail_examine ="study_detail_examine"
const val study_detail_score ="study_detail_score"
const val study_detail_notice ="study_detail_notice"
const val study_detail_course_detail ="study_detail_course_detail"
const val study_detail_new_topic ="study_detail_new_topic"
const val study_detail_notice_detail ="study_detail_notice_detail"
const val study_detail_goto_nanodegree ="study_detail_goto_nanodegree"
const val study_detail_post_detail ="study_detail_post_detail"

/**
 * 切换学期
 */
const val course_detail_toggle_term ="course_detail_toggle_term"

/**
 * 测试作答 发帖 笔记
 */
const val do_test_all_qustions ="do_test_all_qustions"
/**
 * Values keep the exact spelling of their names, so a search for a constant name also finds its
 * literal.
 */
const val do_test_upload_pic ="do_test_upload_pic"
const val do_test_save ="do_test_save"
const val do_test_cancel ="do_test_cancel"
const val do_test_submit ="do_test_submit"
const val do_test_ok ="do_test_ok"
const val new_topic_submit ="new_topic_submit"
const val take_notes_submit ="take_notes_submit"

/**
 * 进入考试 进入测试
 */
const val enter_test_enter ="enter_test_enter"
/**
 * The enter_test_ ids for enter, continue, cancel and ok are four separate strings, and nothing
 * here links them or sets an order of use.
 */
const val enter_test_continue ="enter_test_continue"
const val enter_test_cancel ="enter_test_cancel"
const val enter_test_ok ="enter_test_ok"

/**
 * 社区
 */
const val questions_me_in ="questions_me_in"
/**
 * Community ids take screen_action form. The same me_in, best_post and post_detail actions repeat
 * under questions_, seminar_ and forum_, so each prefix gives its own distinct id.
 */
const val questions_best_post ="questions_best_post"
const val questions_post_detail ="questions_post_detail"
const val ask_question_post_detail ="ask_question_post_detail"
const val ask_question_submit ="ask_question_submit"
const val seminar_me_in ="seminar_me_in"
const val seminar_best_post ="seminar_best_post"
const val seminar_post_detail ="seminar_post_detail"
const val forum_me_in ="forum_me_in"
const val forum_best_post ="forum_best_post"
const val forum_post_detail ="forum_post_detail"
const val forum_new_topic ="forum_new_topic"
const val forum_teacher_in ="forum_teacher_in"
const val post_detail_like ="post_detail_like"
const val post_detail_reply ="post_detail_reply"

/**
 * 进入课表
 */
const val class_table_enter_course ="class_table_enter_course"
/**
 * Ids ending in _time sit beside an id without that suffix, such as class_table_ad and
 * class_table_ad_time, and the two are separate strings.
 */
const val class_table_ad ="class_table_ad"
const val class_table_ad_time ="class_table_ad_time"
const val class_table_toggle_nanodegree ="class_table_toggle_nanodegree"
const val class_table_goto ="class_table_goto"
const val class_table_tab ="class_table_tab"

/**
 * DropDown 课表列表
 */
const val class_table_open_list ="class_table_open_list"
/**
 * The three list ids share class_table_ and differ only in open, soon and end.
 */
const val class_table_soon_list ="class_table_soon_list"
const val class_table_end_list ="class_table_end_list"

/**
 * Toolbar 签到 IM消息 个人中心
 */
const val class_table_signin ="class_table_signin"
const val class_table_msg_center ="class_table_msg_center"
const val class_table_side_bar ="class_table_side_bar"

/**
 * Sidebar 基本信息 实名认证 我的优惠券 我的证书 我的笔记 设置 反馈等
 */
const val class_table_basic_info ="class_table_basic_info"
/**
 * Sidebar ids keep the class_table_ prefix, so a prefix search for class_table_ returns them
 * together with the table's own ids.
 */
const val class_table_identity ="class_table_identity"
const val class_table_coupon ="class_table_coupon"
const val class_table_my_certificate ="class_table_my_certificate"
const val class_table_my_note ="class_table_my_note"
const val class_table_settings ="class_table_settings"
const val class_table_feedback ="class_table_feedback"
const val class_table_faq ="class_table_faq"

/**
 * 个人信息
 */
const val set_profile_set_avatar ="set_profile_set_avatar"
/**
 * The set_profile_ ids keep the avatar, birthday and gender edits apart from set_profile_finish,
 * each as its own id.
 */
const val set_profile_set_birthday ="set_profile_set_birthday"
const val set_profile_set_gender ="set_profile_set_gender"
const val set_profile_finish ="set_profile_finish"

/**
 * 证书申请
 */
const val my_certificate_share ="my_certificate_share"
const val my_certificate_apply ="my_certificate_apply"

/**
 * 消息中心 三级页面
 */
const val msg_center_system_notice = "msg_center_system_notice"
/**
 * Message centre, password reset and password change ids follow in one block without their own
 * headers, and each value is a plain lowercase string.
 */
const val msg_center_faculty_notice = "msg_center_faculty_notice"
const val msg_center_private_notice = "msg_center_private_notice"
const val msg_center_course_notice = "msg_center_course_notice"
const val reset_pwd_verify_send_code = "reset_pwd_verify_send_code"
const val reset_pwd_verify_next = "reset_pwd_verify_next"
const val reset_pwd_finish = "reset_pwd_finish"
const val signin_sinput_pwd_nextignin = "input_pwd_next"
const val set_pwd_next = "set_pwd_next"
const val settings_security = "settings_security"
const val modify_pwd_finish = "modify_pwd_finish"

/**
 * 安全中心
 */
const val security_reset_pwd = "security_reset_pwd"
/**
 * Security ids pair reset_ actions for pwd, mail, cell, qq and wechat with the verify_send_code
 * and verify_finish steps.
 */
const val security_verify_send_code = "security_verify_send_code"
const val security_reset_mail = "security_reset_mail"
const val security_verify_finish = "security_verify_finish"
const val security_reset_cell = "security_reset_cell"
const val security_reset_qq = "security_reset_qq"
const val security_reset_wechat = "security_reset_wechat"

const val intro = "intro"

/**
 * 登陆
 */
const val signin_signin = "signin_signin"

/**
 * Sign-in actions share the signin_ prefix, and the register_ block below adds next and send_code.
 */
const val signin_register = "signin_register"
const val signin_reset_pwd = "signin_reset_pwd"
const val signin_cancel = "signin_cancel"

/**
 * 注册
 */
const val register_next = "register_next"
const val register_send_code = "register_send_code"

/**
 * 实名认证
 */
const val identity_cancel = "identity_cancel"
/**
 * Identity ids mostly use the identity_ prefix. basic_info_reset_identity and the identity_info_
 * pair below are grouped here by topic even though their prefixes differ.
 */
const val identity_ok = "identity_ok"
const val identity_next = "identity_next"
const val identity_confirm = "identity_confirm"
const val identity_upload_card = "identity_upload_card"
const val identity_verify_send_code = "identity_verify_send_code"
const val identity_verify_submit = "identity_verify_submit"

const val basic_info_reset_identity = "basic_info_reset_identity"
const val identity_info_cancel_identity = "identity_info_cancel_identity"
const val identity_info_re_identity = "identity_info_re_identity"

/**
 * 人脸识别
 */
const val get_face_not_now = "get_face_not_now"
/**
 * Face capture ids use two prefixes, get_face_ and face_, plus the face_privacy_ reject and agree
 * pair below.
 */
const val get_face_notice = "get_face_notice"
const val get_face_pick = "get_face_pick"
const val get_face_retry = "get_face_retry"
const val get_face_shot = "get_face_shot"
const val get_face_upload = "get_face_upload"
const val face_not_now = "face_not_now"
const val face_now = "face_now"

const val face_privacy_reject = "face_privacy_reject"
const val face_privacy_agree = "face_privacy_agree"

/**
 * 收银台
 */
const val cashier_back = "cashier_back"
/**
 * coupon_use is listed with the cashier ids even though it lacks the cashier_ prefix.
 */
const val cashier_pay = "cashier_pay"
const val cashier_enter_code = "cashier_enter_code"
const val cashier_choose_coupon = "cashier_choose_coupon"
const val coupon_use = "coupon_use"
const val cashier_discount = "cashier_discount"
const val cashier_time = "cashier_time"

/**
 * 绑定手机
 */
const val link_cell_finish = "link_cell_finish"
const val link_cell_send_cell = "link_cell_send_cell"

/**
 * 已购买课程页面
 */
const val paid_back = "paid_back"
const val paid_view_courses = "paid_view_courses"
const val paid_qq = "paid_qq"

/**
 * 课程列表筛选
 */
const val course_list_filter_faculty = "course_list_filter_faculty"
/**
 * Filter and select ids are kept per facet. Faculty and category each have both, while type has
 * only a filter id.
 */
const val course_list_filter_type = "course_list_filter_type"
const val course_list_filter_category = "course_list_filter_category"
const val course_list_select_faculty = "course_list_select_faculty"
const val course_list_select_category = "course_list_select_category"

/**
 * 课程详情
 */
const val course_detail_enroll = "course_detail_enroll"
const val course_detail_time = "course_detail_time"

/**
 * 搜索课程
 */
const val search_course_hot = "search_course_hot"
const val search_course_recently = "search_course_recently"

/**
 * 搜索工作
 */
const val search_job_history = "search_job_history"
const val search_job_hot = "search_job_hot"
const val search_job_job = "search_job_job"
const val search_job_filter_other = "search_job_filter_other"
const val search_job_filter_job = "search_job_filter_job"
const val search_job_kind = "search_job_kind"

/**
 * From here on, ids have no section headers and are grouped only by blank lines and prefix.
 */
const val nanodegree_list_nanodegree = "nanodegree_list_nanodegree"
const val nanodegree_list_time = "nanodegree_list_time"
const val nanodegree_list_tab = "nanodegree_list_tab"
const val course_list_tab = "course_list_tab"
const val course_list_ad = "course_list_ad"
const val course_list_ad_time = "course_list_ad_time"
const val course_list_search_course = "course_list_search_course"

const val discover_ad = "discover_ad"
const val discover_ad_time = "discover_ad_time"
const val discover_tab = "discover_tab"

const val nanodegree_course_detail = "nanodegree_course_detail"
const val nanodegree_course_list = "nanodegree_course_list"
const val nanodegree_job_detail = "nanodegree_job_detail"
const val nanodegree_faq = "nanodegree_faq"
const val nanodegree_back = "nanodegree_back"
const val nanodegree_enroll = "nanodegree_enroll"

const val home_page_nanodegree = "home page_nanodegree"
const val home_page_relex = "home_page_relex"
const val home_page_enrich_knowledge = "home_page_enrich_knowledge"
const val home_page_intern = "home_page_intern"
const val home_page_resume = "home_page_resume"
const val input_pwd_next = "input_pwd_next"

/**
 * The push_settings_ ids mirror the four msg_center_ notice kinds: system, faculty, private and
 * course.
 */
const val push_settings_system_notice = "push_settings_system_notice"
const val push_settings_faculty_notice = "push_settings_faculty_notice"
const val push_settings_private_notice = "push_settings_private_notice"
const val push_settings_course_notice = "push_settings_course_notice"

/**
 * These settings_ ids, together with settings_security in the password block, make up the full
 * settings_ set.
 */
const val settings_push_settings = "settings_push_settings"
const val settings_about_us = "settings_about_us"
const val settings_signout = "settings_signout"
const val settings_allow_video = "settings_allow_video"

const val msg_detail_reply = "msg_detail_reply"
const val msg_detail_toggle_sequence = "msg_detail_toggle_sequence"

/**
 * Job-related ids span the personal_center_, company_detail_, job_detail_ and internship_
 * prefixes. nanodegree_time also sits in this block, apart from the other nanodegree_ ids.
 */
const val personal_center_my_intern = "personal_center_my_intern"
const val personal_center_my_resume = "personal_center_my_resume"
const val company_detail_share = "company_detail_share"
const val job_detail_apply = "job_detail_apply"
const val job_detail_collect = "job_detail_collect"
const val job_detail_company = "job_detail_company"
const val job_detail_share = "job_detail_share"
const val internship_job = "internship_job"
const val internship_ad = "internship_ad"
const val internship_search = "internship_search"
const val internship_selection = "internship_selection"
const val nanodegree_time = "nanodegree_time"
const val internship = "internship"
const val internship_tab = "internship_tab"

const val company_detail = "company_detail"
const val company_detail_job = "company_detail_job"
const val job_detail = "job_detail"

/**
 * All seven point_ ids share one prefix and have no section header.
 */
const val point_help = "point_help"
const val point_factory_list = "point_factory_list"
const val point_home = "point_home"
const val point_invite = "point_invite"
const val point_list = "point_list"
const val point_share = "point_share"
const val point_sign = "point_sign"

/**
 * nanodegree_qq joins the nanodegree_ prefix used above, and its qq suffix matches paid_qq.
 */
const val nanodegree_qq = "nanodegree_qq"

// 空实现：事件不做上报
fun Context.MobEvent(eventId: String, vararg kVal: Pair<String, String>) {
}
