/*
 * Holds optional user details, which default to null when no info is given.
 */
package com.zennevex.university.model.data

import com.github.elvivia.utils.impl.IUoocNoProguard

data class UserInfo(
    val info: Info? = null//用户信息
) : IUoocNoProguard {
    /**
     * isBinding and assess_token can be changed after construction, and assess_token may be null.
     */
    data class Info(
        val id: Int,
        val name: String,
        val gender: Int,
        val phone: String,
        val nickname: String,
        val studentType: Int,
        val uooconlineOpenId: String,
        var isBinding: Boolean,
        var assess_token: String?
    ) : IUoocNoProguard
}
