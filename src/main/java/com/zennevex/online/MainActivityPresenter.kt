/*
 * Presenter behind the main screen that turns user actions into API requests and sends the results
 * back to the view or to callbacks the caller passes in. Each request goes through defPolicy(this)
 * and UoocTransformer before it is subscribed. On success the handler either calls the view
 * (IMainActivity), calls the caller's callback, or writes into AccountUtil.account. Most failures
 * go through parse to view().showMessage. getUserInfo is the one place that fills the shared
 * account, and removeAuth and uploadAuthInfo call it again so the account matches the server after
 * they change it.
 */
package com.zennevex.online

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import chihane.jdaddressselector.AddressProvider
import chihane.jdaddressselector.model.City
import chihane.jdaddressselector.model.County
import chihane.jdaddressselector.model.Province
import chihane.jdaddressselector.model.Street

import com.flyco.roundview.RoundTextView
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.bindToBehavior
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.getBehavior
import com.github.elvivia.utils.ext.parse
import com.github.elvivia.widget.java.InterceptViewpager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.pelnerix.mvp_core.base.BasePresenter
import com.zennevex.online.api.Api
import com.zennevex.online.api.exception.UoocTransformer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.processors.BehaviorProcessor

import java.util.concurrent.TimeUnit

/**
 * Only countDownTime keeps state of its own, in bp and isCountDowning; every other method just
 * starts one request and answers when it returns.
 */
class MainActivityPresenter : BasePresenter<IMainActivity>() {

    //底部tab
    var mBottomTab: QMUITabSegment? = null

    var mSupportFragmentManager: FragmentManager? = null
    var mPager: InterceptViewpager? = null


//激活页开始
    val TOTAL_COUNT = 60//倒计时总计秒数
    /**
     * Set to true on every tick that still shows seconds left, and back to false on the tick that
     * reaches zero.
     */
    var isCountDowning = false
    /**
     * The interval in countDownTime is bound to this processor. That interval never completes on
     * its own, so stopping the ticks at zero relies on this binding and on bp being replaced by
     * getBehavior(bp).
     */
    var bp: BehaviorProcessor<Boolean> = BehaviorProcessor.create()
    /**
     * Disables the button, then updates its label once a second on the main thread. The button is
     * enabled again only when the count reaches zero.
     */
    fun countDownTime(mSendCode: RoundTextView) {
        mSendCode.isEnabled = false
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .defPolicy(this)
            .bindToBehavior(bp)
            .subscribe {
                // interval emits 0 after the first second, so the label reads 60 at first. When it
                // is 59 the label reads 1, and when it is 60, i is 0 and the button resets.
                val i: Int = TOTAL_COUNT - it.toInt()
                if (i == 0) {
                    // The cast requires the view to be a Context, such as an Activity. Any other
                    // view throws a ClassCastException here.
                    val string = (view() as Context).getString(R.string.my_study_exam_center_register_send_resend_code)
                    // Formatting with no arguments only matters if the resource contains format
                    // escapes; plain text passes through unchanged.
                    val result = java.lang.String.format(string)
                    mSendCode.text = result
                    // Replaces the processor the ended countdown was bound to, so a later
                    // countDownTime call binds to the new one.
                    bp = getBehavior(bp)
                    mSendCode.isEnabled = true
                    mSendCode.setTextColor(Color.parseColor("#696969"))
                    isCountDowning = false
                } else {
                    val string = (view() as Context).getString(R.string.my_study_exam_center_register_send_already)
                    // The resource takes the remaining seconds as its argument, for example "59"
                    // on the second tick.
                    val result = java.lang.String.format(string, i.toString())
                    mSendCode.text = result
                    mSendCode.setTextColor(Color.parseColor("#8d8d92"))
                    isCountDowning = true
                }
            }

    }
//激活页结束




////////////////////////////////////////////////////////////////////////////////
    //个人信息及绑定
////////////////////////////////////////////////////////////////////////////////

    //获取院校地址列表
    fun getSchoolAddressAdapter(end : ()->Unit) : AddressProvider {
        // Feeds a cascading picker with schools at the province level, colleges at the city level
        // and majors at the county level. The street level never has data. end() is called
        // whenever a level comes back empty, including the last one.
        return object : AddressProvider {
            override fun provideProvinces(addressReceiver: AddressProvider.AddressReceiver<Province>) {
                // The empty list goes out before the request starts, and the real list follows
                // when the schools arrive. end() is not called for this first, empty send.
                addressReceiver.send(ArrayList<Province>())
                Api.IMPL.getSchools().defPolicy(this@MainActivityPresenter).compose(UoocTransformer())
                    .subscribe({
                        val list = ArrayList<Province>()
                        it.data?.forEach {d ->
                            if (d.id != -1) {
                                val p = Province()
                                p.id = d.id
                                p.name = d.name
                                list.add(p)
                            }
                        }
                        addressReceiver.send(list)
                        // The check is made after filtering, so a reply that holds only id -1
                        // entries also ends the picker.
                        if (list.isEmpty()) {
                            end()
                        }
                    },{ e ->
                        e.parse { error, msg ->
                            view().showMessage(msg)
                        }
                    })
            }

            /**
             * provinceId is the id of the school chosen at the first level. On an error only a
             * message is shown: nothing is sent to the receiver and end() is not called.
             */
            override fun provideCitiesWith(provinceId: Int, addressReceiver: AddressProvider.AddressReceiver<City>) {
                Api.IMPL.getColleges(provinceId).defPolicy(this@MainActivityPresenter).compose(UoocTransformer())
                    .subscribe({
                        val list = ArrayList<City>()
                        it.data?.colleges?.forEach {d->
                            val p = City()
                            p.id = d.id
                            p.name = d.name
                            list.add(p)
                        }
                        addressReceiver.send(list)
                        if (list.isEmpty()) {
                            end()
                        }
                    },{ e ->
                        e.parse { error, msg ->
                            view().showMessage(msg)
                        }
                    })
            }

            /**
             * cityId is the college id picked at the second level. Majors come straight from data,
             * while colleges come from data.colleges.
             */
            override fun provideCountiesWith(cityId: Int, addressReceiver: AddressProvider.AddressReceiver<County>) {
                Api.IMPL.getMajors(cityId).defPolicy(this@MainActivityPresenter).compose(UoocTransformer())
                    .subscribe({
                        val list = ArrayList<County>()
                        it.data?.forEach { d ->
                            val p = County()
                            p.id = d.id
                            p.name = d.name
                            list.add(p)
                        }
                        addressReceiver.send(list)
                        if (list.isEmpty()) {
                            end()
                        }
                    },{ e ->
                        e.parse { error, msg ->
                            view().showMessage(msg)
                        }
                    })
            }

            /**
             * The fourth level is always empty, so choosing a major always finishes the selection.
             */
            override fun provideStreetsWith(countyId: Int, addressReceiver: AddressProvider.AddressReceiver<Street>) {
              addressReceiver.send(emptyList<Street>())
                end()
            }

        }
    }




    //获取院校或准考证号
    fun getAuthSchoolList(iList : IList) {
        // Fills iList with schools and sends errors to iList.setMessage, not to the view. The
        // third field is the label for the identity number the school uses: identify_method 1
        // gives "学号", and any other value gives "准考证号".
        Api.IMPL.getSchools().defPolicy(this).compose(UoocTransformer())
            .subscribe({ request ->
                val list = ArrayList<AuthSelItem>()
                request.data?.forEach { d ->
                    if (d.id != -1) {
                        list.add(
                            AuthSelItem(
                                d.id, d.name,
                                if (d.identify_method == 1) "学号" else "准考证号"
                            )
                        )
                    }
                }
                // The list may be empty if data is null or every entry has id -1.
                iList.setData(list, false)
            } ,{ e ->
                e.parse { error, msg ->
                    iList.setMessage(error, msg)
                }
            })
    }

    //获取学院列表
    fun getAuthCollegeList(schoolId : Int, iList : IList) {
        // schoolId selects which school's colleges are fetched. A null data or a null colleges
        // list yields an empty list.
        Api.IMPL.getColleges(schoolId).defPolicy(this).compose(UoocTransformer())
            .subscribe({ request ->
                val list = ArrayList<AuthSelItem>()
                request.data?.colleges?.forEach { d ->
                    list.add(
                        AuthSelItem(
                            d.id, d.name
                        )
                    )
                }
                iList.setData(list, false)
            } ,{ e ->
                e.parse { error, msg ->
                    iList.setMessage(error, msg)
                }
            })
    }

    //获取专业列表
    fun getAuthProfessionList(collegeId : Int, iList : IList) {
        // collegeId selects the majors fetched. Items carry only id and name, without the label
        // the school items have.
        Api.IMPL.getMajors(collegeId).defPolicy(this).compose(UoocTransformer())
            .subscribe({ request ->
                val list = ArrayList<AuthSelItem>()
              request.data?.forEach {d ->
                  list.add(AuthSelItem(
                          d.id, d.name
                  ))
              }
                iList.setData(list, false)
            } ,{ e ->
                e.parse { error, msg ->
                    iList.setMessage(error, msg)
                }
            })
    }

    /**
     * Stores the new token in the shared account. Failures are dropped without a message, so the
     * stored token stays as it was.
     */
    fun refreshUserToken() {
        Api.IMPL.refreshToken().defPolicy(this).compose(UoocTransformer())
            .subscribe({d ->
                AccountUtil.account.userToken = d.data!!.token
            } ,{e ->

            })
    }

    /**
     * The view hears of logout only on success. Failures only show a message.
     */
    fun logout() {
        Api.IMPL.logout().defPolicy(this).compose(UoocTransformer())
            .subscribe({
                view().logoutSuccess()
            },{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }


    /**
     * The caller's success callback runs before view().updateInfoSuccess(). On failure neither of
     * them runs.
     */
    fun updateBirth(birth : String, success : () -> Unit) {
        Api.IMPL.updateUserInfoBirthday(birth).defPolicy(this).compose(UoocTransformer())
            .subscribe({
                success()
                view().updateInfoSuccess()
            } ,{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }

    /**
     * Same order as updateBirth: first the callback, then the view.
     */
    fun updateAvatar(avatar : String, success : () -> Unit) {
        Api.IMPL.updateUserInfoAvatar(avatar).defPolicy(this).compose(UoocTransformer())
            .subscribe({
                success()
                view().updateInfoSuccess()
            } ,{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }

    /**
     * Same pattern as the other single-field updates.
     */
    fun updateNick(nick : String, success : () -> Unit) {
        Api.IMPL.updateUserInfoNick(nick).defPolicy(this).compose(UoocTransformer())
            .subscribe({
                success()
                view().updateInfoSuccess()
            } ,{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }

    /**
     * This is the only update with a failure callback, and it runs after the error message. A
     * caller can use it to undo a gender choice it already showed.
     */
    fun updateGender(gender : Int, success : () -> Unit, failure : () -> Unit) {
        Api.IMPL.updateUserInfoGender(gender).defPolicy(this).compose(UoocTransformer())
            .subscribe({
                success()
                view().updateInfoSuccess()
            } ,{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                    // Runs only when parse invokes its block for this error.
                    failure()
                }
            })
    }

    /**
     * Sends the province and city ids together in one request.
     */
    fun updateCity(province : Int, city : Int, success : () -> Unit) {
        Api.IMPL.updateUserInfoPlace(province, city).defPolicy(this).compose(UoocTransformer())
            .subscribe({
                success()
                view().updateInfoSuccess()
            } ,{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }

    /**
     * Copies the server profile into AccountUtil.account and marks it logged in. It then posts
     * Refresh_UserInfo_Success, passes a Context to AccountUtil.updateNullMessage and finally
     * calls getUserInfoSuccess. Errors are ignored without any message.
     */
    fun getUserInfo() {
        Api.IMPL.getUserInfo().defPolicy(this).compose(UoocTransformer())
            .subscribe({
                AccountUtil.account.run {
                    id = it.data!!.id
                    email = it.data!!.email
                    name = it.data!!.name
                    phone = it.data.phone
                    rawPhone = it.data.rawPhone
                    avatar = it.data.avatar
                    nick = it.data.nick
                    isAuth = it.data.is_identify
                    // authStatus comes from the identiInfo entry whose identify is 10, and is -1
                    // when there is no such entry.
                    authStatus = it.data.identiInfo.find { it.identify == 10 }?.status ?: -1
                    gender = it.data.gender
                    birthday = it.data.birthday
                    province = it.data.province_text
                    city = it.data.city_text
                    bind_qq = it.data.bind_qq
                    bind_weixin = it.data.bind_weixin
                    isLogin = true
                }
                this.sendEvent(Event.obtain(Refresh_UserInfo_Success))

                // Activity is checked before Context because every Activity is also a Context. A
                // Fragment yields its activity, which can be null; in that case updateNullMessage
                // is skipped.
                when(view()) {
                    is Activity -> {
                        view() as Activity
                    }
                    is Fragment -> {
                        (view() as Fragment).activity
                    }
                    is Context -> {
                        view() as Context
                    }
                    else -> null
                }?.let { AccountUtil.updateNullMessage(it) }

                // Runs after the event and the account update, so the view reads the new values.
                view().getUserInfoSuccess()
            } ,{ e ->

            })
    }

    /**
     * Uses the same identify == 10 entry as getUserInfo. If there is none, the view is not called
     * at all.
     */
    fun getAuthInfo() {
        Api.IMPL.getAuthInfo().defPolicy(this).compose(UoocTransformer())
            .subscribe({
                val data = it.data?.find { d -> d.identify == 10 }
                if (data != null) {
                    view().getUserAuthInfoSuccess(data)
                }
            },{ e ->
                e.parse { error, msg ->
                   view().showMessage(msg)
                }
            })
    }

    /**
     * getUserInfo is started but not awaited. success() runs at once, before the account reflects
     * the removal.
     */
    fun removeAuth(success: () -> Unit) {
        Api.IMPL.removeAuth().defPolicy(this).compose(UoocTransformer())
            .subscribe({
                getUserInfo()
            success()
            },{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }

    /**
     * Only the caller's callback is told of success; the account is not reloaded.
     */
    fun authEdit(college_id: Int, major_id: Int, success: () -> Unit) {
        Api.IMPL.authEdit(college_id, major_id).defPolicy(this).compose(UoocTransformer())
            .subscribe({
                success()
            },{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }

    /*
     * 检测用户学号/准考证号是否存在
     */
    fun checkUserNoExist(orgId : Int, userNo : String, success : (exist: Boolean) -> Unit) {
        // Only a Boolean in data reaches success. A null or a non-Boolean value shows request.msg
        // instead.
        Api.IMPL.checkUserNoExist(orgId, userNo).defPolicy(this).compose(UoocTransformer())
            .subscribe({ request ->
                val isExitst = request.data ?: run {
                    view().showMessage(request.msg)
                    // Leaves the success lambda, so the when below is skipped.
                    return@subscribe
                }
                when(isExitst) {
                    is Boolean -> {
                        success(isExitst)
                    }
                    else -> {
                        view().showMessage(request.msg)
                    }
                }
            },{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }

    /*
     * 用户认证
     */
    fun uploadAuthInfo(item: AuthenticationItem) {
        // AccountUtil.account.gender must already be set, normally by getUserInfo. If it is null,
        // the !! throws before any request is sent.
        Api.IMPL.authSubmit(
            name = item.name,
            gender = AccountUtil.account.gender!!,
            userNo = item.stuId,
            orgId = item.org_id,
            college_id = item.college_id,
            major_id = item.major_id,
            identify_card = item.identify_card,
            email_or_phone = item.email_or_phone,
            vcode = item.vcode,
            self = item.self
        ).defPolicy(this).compose(UoocTransformer())
            .subscribe({
                // On success the account is only reloaded; the view then hears of the change
                // through getUserInfo.
                getUserInfo()
            },{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }


    fun sendValidCode(account : String, type : Int, success : () -> Unit) {
        // The code request is sent only after AliValid.valid calls back with token, sig and
        // sessionId, which are passed on to sendCode unchanged.
        AliValid.valid(view().launcher()) { token, sig, sessionId ->
            Api.IMPL.sendCode(account, type, sessionId, token, sig).defPolicy(this).compose(UoocTransformer())
                .subscribe({
                    success()
                },{ e ->
                    e.parse { error, msg ->
                        view().showMessage(msg)
                    }
                })
        }
    }

    /**
     * type must match the one used in sendValidCode for the same account. On failure only a
     * message is shown and success is not called.
     */
    fun checkValidCode(account : String, code : String, type : Int, success : () -> Unit) {
        Api.IMPL.checkCode(account, type, code).defPolicy(this).compose(UoocTransformer())
            .subscribe({
                success()
            },{ e ->
                e.parse { error, msg ->
                    view().showMessage(msg)
                }
            })
    }

    ////////////////////////////////////////////////////////////////////////////////
    //个人信息及绑定 end
////////////////////////////////////////////////////////////////////////////////


    override fun onViewCreated(view: IMainActivity, arguments: Bundle?, savedInstanceState: Bundle?) {

    }
}
