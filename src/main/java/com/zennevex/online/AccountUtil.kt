/*
 * Holds the current account through a Pref-backed property and fills in its display fields.
 * updateNullMessage works on one read of the account. It replaces placeholder nicknames with a
 * default that depends on login state. It resets the avatar to the default image when it is empty
 * or the user is logged out, and turns numeric auth status and gender into localized descriptions.
 * clearAccount stores a fresh empty account and then sends a user-info refresh event.
 */
package com.zennevex.online

import android.content.Context
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.eventbus.sendEvent

object AccountUtil {

    private var uoocAccount by Pref(null, UoocAccount())

    var account: UoocAccount
        get() {
            return uoocAccount
        }
        set(value) {
            uoocAccount = value
        }

    fun updateNullMessage(context: Context) {
        val account = this.account
        val defName =
            context.getString(if (account.isLogin) R.string.account_login_nick else R.string.account_unLogin_nick)
        when (account.nick) {
            // Null, empty and the listed English and Chinese placeholder nicknames are all treated
            // as missing, so a stored placeholder is redrawn in the current language.
            null, "Not logged in", "No nickname", "", "未登录", "暂无昵称" -> {
                account.nick = defName
            }
        }
        when (account.avatar) {
            null, "" -> {
                account.avatar = R.mipmap.ic_default_head
            }
            else -> {
                // A logged-out account always shows the default avatar, even when one is stored.
                if (!account.isLogin) account.avatar = R.mipmap.ic_default_head
            }
        }

        // Unlisted statuses, for example 0 or 60, get the same description as 30.
        val authDesc = when (account.authStatus) {
            -1 -> R.string.account_auth_1
            10 -> R.string.account_auth_10
            20 -> R.string.account_auth_20
            30 -> R.string.account_auth_30
            40 -> R.string.account_auth_40
            50 -> R.string.account_auth_50
            else -> R.string.account_auth_30
        }
        account.authDescription = context.getString(authDesc)

        // Only 1 and 2 map to a sex, and any other value gets the none string.
        val gender = when (account.gender) {
            1 -> R.string.my_basic_sex_man
            2 -> R.string.my_basic_sex_woman
            else -> R.string.my_basic_sex_none
        }
        account.genderDescription = context.getString(gender)
    }

    fun clearAccount() {
        uoocAccount = UoocAccount()
        // Sent only after the reset, so listeners reading the account see the empty one.
        sendEvent(Event.obtain(Refresh_UserInfo_Success))
    }
}
