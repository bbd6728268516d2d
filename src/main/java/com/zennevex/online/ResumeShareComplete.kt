package com.zennevex.online

import android.text.TextUtils

/**
 * Runs the given JavaScript callback after sharing; unlike the similar handlers, its fields are
 * public.
 */
class ResumeShareComplete(val callBackMethod:String, val activity: CommonWebActivity) : () -> Unit {
    override fun invoke() {
        if (!TextUtils.isEmpty(callBackMethod)) {
            activity.mAgentWeb?.jsAccessEntrace?.quickCallJs(callBackMethod)
        }
    }
}
