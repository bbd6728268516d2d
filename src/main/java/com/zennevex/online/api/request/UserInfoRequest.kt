/*
 * The user's profile: id, email, name, phone and rawPhone, avatar and nick, gender and birthday,
 * province and city text, the bind_qq and bind_weixin flags, and identiInfo, which lists each
 * identity with its authentication status.
 */
package com.zennevex.online.api.request

class UserInfoRequest : BaseRequest<UserInfoRequest.Data>() {
    class Data(
        val id: String,
        val email: String,
        val name: String,
        val phone: String,
        val rawPhone: String,
        val avatar: String,
        val nick: String,
        val is_identify: Boolean,
        val identiInfo: List<IdentiInfo>,
        val gender: Int,
        val birthday: String,
        val province_text: String,
        val city_text: String,
        val bind_qq: Boolean,
        val bind_weixin: Boolean
    )

    /** identify 10 is the student identity; status is its authentication state. */
    class IdentiInfo(val identify: Int, val status: Int)
}
