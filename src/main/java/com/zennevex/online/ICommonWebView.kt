/*
 * Web-view callbacks for coupon claims, course joins and account verification. Each method has an
 * empty default body, so implementers override only what they need.
 */
package com.zennevex.online

interface ICommonWebView : IList {
    /**
     * 领劵状态结果回调
     */
    fun receiveCouponResult(netSuccess: String, couponId: String, msg: String?) {}

    /**
     * 加入课程状态
     */
    fun joinCourse(
        netSuccess: String,
        cid: String,
        msg: String? = "",
        corverImg: String? = "",
        title: String? = "",
        subTitle: String? = ""
    ) {
    }

    /**
     * 去认证
     */
    fun goAuthAccount() {}
}
