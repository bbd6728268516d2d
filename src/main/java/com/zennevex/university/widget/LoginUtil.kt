package com.zennevex.university.widget

/**
 * The password rule and the masked phone of the account screens.
 */
object LoginUtil {
    /**
     * 8 to 16 characters, only letters and digits, with at least one of each.
     */
    fun checkPwd(pwd: String): Boolean = pwd.matches(Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,16}\$"))

    /**
     * Hides the middle four digits of an 11-digit phone number.
     */
    fun blurPhone(phone: String?): String =
        if (phone != null && phone.length == 11) phone.replaceRange(3, 7, "****") else phone ?: ""
}
