/*
 * Holds a user's profile and session values as one immutable record; every property is non-null
 * with no default, so each constructor call must supply all 37 values.
 */
package com.zennevex.online.api.request

/**
 * As a data class, equals, hashCode, copy and the componentN functions cover every property in
 * declaration order, so reordering properties changes destructuring results.
 */
data class LoginData(
    val id: String,
    val account: String,
    val identified: Int,
    val is_identify: Boolean,
    val name: String,
    val nick: String,
    val phone: String,
    val email: String,
    val avatar: String,
    val education: String,
    val gender: Int,
    val birthday: String,
    val province: String,
    val city: String,
    val degree: String,
    val title: String,
    val interests: String,
    val status: String,
    val reg_from: String,
    val openid: String,
    val openid_qq: String,
    val openid_weibo: String,
    val unionid_weixin: String,
    val create_time: String,
    val update_time: String,
    val intro: String,
    val is_assistant: Boolean,
    val is_teacher: Boolean,
    val sys_admin_id: String,
    val sys_role_id: String,
    val remember: Boolean,
    val login_host: String,
    val sub: String,
    val exp: Int,
    val city_text: String,
    val province_text: String,
    val token: String
)
