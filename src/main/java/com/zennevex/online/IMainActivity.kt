/*
 * View callbacks for the main screen; every method has an empty default body, and launcher returns
 * null unless an implementer overrides it.
 */
package com.zennevex.online

import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.pelnerix.mvp_core.base.interfaces.IView
import com.zennevex.online.api.request.AccountAuthData

interface IMainActivity :IView{
    fun onClickDealWithData(index:Int){

    }
    fun getUserAuthInfoSuccess(info: AccountAuthData){

    }

    fun updateInfoSuccess(){

    }

    fun getUserInfoSuccess(){

    }

    fun logoutSuccess(){

    }

    fun launcher():StartActivityLauncher?{
        return null
    }
}
