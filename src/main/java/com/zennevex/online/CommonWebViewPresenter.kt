/*
 * Connects actions from the web page to server calls on Api.IMPL and reports each result to the
 * ICommonWebView passed in or to lambdas the caller supplies. Each method checks its input, then
 * builds an Rx chain bound to this presenter with defPolicy, usually passes it through
 * UoocTransformer, and turns errors into a message with parse. In joinCourse and receiveCoupon,
 * flatMap catches one response code before the transformer and ends the chain without emitting, so
 * the normal success callback does not run for that code. The presenter keeps no state of its own
 * between calls.
 */
package com.zennevex.online

import android.os.Bundle
import android.text.TextUtils

import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.parse
import com.github.elvivia.utils.eventbus.sendEvent
import com.pelnerix.mvp_core.base.BasePresenter
import com.zennevex.online.api.Api
import com.zennevex.online.api.exception.UoocTransformer
import com.zennevex.online.api.request.LotteryGoodsInfoRequest
import com.zennevex.online.api.request.PointSubmitRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class CommonWebViewPresenter : BasePresenter<ICommonWebView>() {

    /**
     * Nothing is set up when the view is created, because every method takes the view as an
     * argument instead.
     */
    override fun onViewCreated(view: ICommonWebView, arguments: Bundle?, savedInstanceState: Bundle?) {
    }

    /**
     * A blank cid sends no request and gives the view no callback. On success the view gets "true"
     * with the cover, title and subtitle. On error it gets "false" with the parsed message.
     */
    fun joinCourse(cid: String, view: ICommonWebView, corverImg: String = "", title: String = "", subTitle: String = "") {
        if (TextUtils.isEmpty(cid)) return
        Api.IMPL.joinLearn(cid)
            .defPolicy(this@CommonWebViewPresenter)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it.code == 103) {
                    // identity verification is required before joining, so finish the chain silently
                    sendEvent(Event.obtain(CERTIFI_AUTH))
                    // This Observable completes without emitting, so for code 103 the success
                    // lambda never calls view.joinCourse.
                    Observable.create { emitter -> emitter.onComplete() }
                } else {
                    Observable.just(it)
                }
            }
            .compose(UoocTransformer())
            .subscribe({
                view.joinCourse("true", cid, corverImg, title, subTitle)
            }, {
                // An error whose message contains this identity-verification phrase is dropped
                // without telling the view. Every other error reaches the view through the shorter
                // overload, which takes no cover or title.
                it.parse { err, String ->
                    if (!String.contains("身份认证")) {
                        view.joinCourse("false", cid, String)
                    }
                }
            })
    }

    /**
     * 优惠券领取
     */
    fun receiveCoupon(couponId: String, view: ICommonWebView) {
        if (TextUtils.isEmpty(couponId)) return
        Api.IMPL.receive(couponId, "app")
            .defPolicy(this@CommonWebViewPresenter)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Code 666 is reported as a success with "666" as the third argument. The chain
                // then completes empty, so the "0" success below is not sent a second time.
                if (it.code == 666) {
                    view.receiveCouponResult("true", couponId, "666")
                    Observable.create { emitter -> emitter.onComplete() }
                } else {
                    Observable.just(it)
                }

            }
            .compose(UoocTransformer())
            .subscribe({
                view.receiveCouponResult("true", couponId, "0")
            }, {
                it.parse { err, String ->
                    view.receiveCouponResult("false", couponId, String)
                }
            })
    }

    /**
     * 积分商城商品预览
     */
    fun previewPointOrder(goodId: String, qulity: String, view: ICommonWebView, success: (PointSubmitRequest.Data) -> Unit) {
        // Both strings must be non-blank and must parse as integers, because toInt throws on text
        // such as "2a". The returned data has its count overwritten with the requested quantity.
        // When data is null, success is skipped.
        if (goodId.isNotBlank() && qulity.isNotBlank()) {
            Api.IMPL.pointGoodsDetail(goodId.toInt())
                .defPolicy(this)
                .compose(UoocTransformer())
                .subscribe({ request ->
                    request.data?.count = qulity.toInt()
                    success(request.data ?: return@subscribe)
                }, {
                    it.parse { error, message ->
                        view.showMessage(message)
                    }
                })
        }
    }

    /**
     * 兑换
     */
    fun postPointOrder(goodId: String, qulity: String, view: ICommonWebView, success: () -> Unit) {
        if (goodId.isNotBlank() && qulity.isNotBlank()) {
            // Only the goods id and the quantity are sent. The six trailing arguments are null.
            Api.IMPL.pointExchange(goodId.toInt(), qulity.toInt(), null, null, null, null, null, null)
                .defPolicy(this)
                .compose(UoocTransformer())
                .subscribe({ requst ->
                    success()
                }, {
                    it.parse { error, message ->
                        view.showMessage(message)
                    }
                })
        }
    }

    /**
     * 领取幸运礼品内容
     */
    fun receiverLottery(type: Int, view: ICommonWebView, success1: () -> Unit, success2: (LotteryGoodsInfoRequest.Data) -> Unit) {
        // Type 1 runs the exchange and calls success1. Type 2 fetches goods info without
        // UoocTransformer and calls success2 only when data is non-null. Any other type sends no
        // request and calls nothing.
        when (type) {
            1 -> {
                Api.IMPL.lotteryExchange().defPolicy(this)
                    .compose(UoocTransformer())
                    .subscribe({
                        success1()
                    }, {
                        it.parse { error, message ->
                            view.showMessage(message)
                        }
                    })
            }
            2 -> {
                Api.IMPL.lotteryGoodsInfo().defPolicy(this)
                    .subscribe({
                        it.data?.let { it1 -> success2(it1) }
                    }, {
                        it.parse { error, message ->
                            view.showMessage(message)
                        }
                    })
            }
        }
    }

    /**
     * 数据分享
     */
    fun sharePrize(view: ICommonWebView, success: (String) -> Unit) {
        // Unlike the other methods, this one takes no input and has no guard. success receives the
        // url from the response data, which is asserted non-null.
        Api.IMPL.sharePrize().defPolicy(this)
            .compose(UoocTransformer())
            .subscribe({
                success(it.data!!.url)
            }, {
                it.parse { error, message ->
                    view.showMessage(message)
                }
            })
    }
}
