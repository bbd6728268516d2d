/*
 * Holds the user's profile, third-party bindings, auth state and login flag, and hands itself to
 * AccountUtil.account whenever any property is assigned. Every custom setter stores the value and
 * then calls saveAccount, so setting several fields in a row saves once per field, even when a
 * value does not change. Property initializers write the backing fields directly, so constructing
 * an instance triggers no save.
 */
package com.zennevex.online

import com.github.elvivia.utils.impl.IUoocNoProguard

/**
 * 用户账户信息，每次修改都会保存
 */
class UoocAccount : IUoocNoProguard {

    /**
     * 是否绑定qq
     */
    var bind_qq: Boolean = false
    set(value) {
        // The backing field is written before saveAccount, so the instance handed to
        // AccountUtil.account already carries the new value.
        field = value
        saveAccount()
    }

    /**
     * 是否绑定微信
     */
    var bind_weixin: Boolean = false
    set(value) {
        field = value
        saveAccount()
    }


    var isAuth: Boolean = false
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 用户id
     */
    var id: String? = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * email
     */
    var email: String? = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 用户真实名字
     */
    var name: String? = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 用户头像
     */
    var avatar: Any? = ""
        set(value) {
            // Typed Any? rather than String?, so values other than a String can be stored; the
            // default is still an empty string.
            field = value
            saveAccount()
        }

    /**
     * 昵称
     */
    var nick: String? = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 手机
     */
    var phone: String? = ""
        set(value) {
            field = value
            saveAccount()
        }
    /**
     * 原始电话号码
     */
    var rawPhone: String? = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 出生日期
     */
    var birthday: String? = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 省份
     */
    var province: String? = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 市
     */
    var city: String? = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 用户token
     */
    var userToken: String = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 性别
     */
    var gender: Int? = 0
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 性别描述
     */
    var genderDescription: String = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 认证状态
     */
    var authStatus: Int = -1
        set(value) {
            // The default of -1 applies before any status is assigned; no other codes are defined
            // in this class.
            field = value
            saveAccount()
        }

    /**
     * 认证描述
     */
    var authDescription: String = ""
        set(value) {
            field = value
            saveAccount()
        }

    /**
     * 是否处于登录状态
     */
    var isLogin: Boolean = true
        set(value) {
            // Starts as true on a new instance; assigning false also goes through saveAccount.
            field = value
            saveAccount()
        }

    /**
     * Assigns this same instance to AccountUtil.account; every custom setter above ends here after
     * updating its field.
     */
    private fun saveAccount(){
        AccountUtil.account = this
    }
}
