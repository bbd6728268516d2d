/*
 * A presenter for the feedback screen that makes two API calls and sends their results to the
 * passed-in fragment interface on the main thread. feedBackConstants fetches feedback types and
 * wraps each one in a FeedBackItem before passing the list to ontainFeedbackType. feedBackCreate
 * submits feedback with the platform fixed to "Android" and calls setData on success. Both pass
 * errors through parse to the bound view's setMessage.
 */
package com.zennevex.online

import android.os.Bundle
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.parse
import com.pelnerix.mvp_core.base.BasePresenter
import com.zennevex.online.api.Api
import com.zennevex.online.api.exception.UoocTransformer
import com.zennevex.online.api.request.FeedBackTypeResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ActivityFeedBackPresenter : BasePresenter<IFeedBackFragment>() {

    fun feedBackConstants(iList: IFeedBackFragment) {
        Api.IMPL.feedBackConstants()
            .defPolicy(this)
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .map { toFeedBackItems(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    iList.ontainFeedbackType(data)
                },
                {
                    it.parse { error, message ->
                        view().setMessage(error, message)
                    }
                }
            )
    }

    private fun toFeedBackItems(response: FeedBackTypeResponse) =
        ArrayList<FeedBackItem>().apply {
            // Missing data or types yields an empty list, not an error.
            response.data?.types?.forEach { data ->
                add(FeedBackItem("1", data))
            }
        }

    fun feedBackCreate(iList: IFeedBackFragment, contain: String, type: String, title: String) {
        // The third argument sends the platform as the literal "Android".
        Api.IMPL.feedbackCreate(contain, type, "Android", title)
            .defPolicy(this)
            .compose(UoocTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    iList.setData(arrayListOf(String), false)
                },
                {
                    it.parse { error, message ->
                        view().setMessage(error, message)
                    }
                }
            )
    }

    /**
     * Nothing runs on view creation, so the screen must call the request methods itself.
     */
    override fun onViewCreated(view: IFeedBackFragment, arguments: Bundle?, savedInstanceState: Bundle?) {

    }

}
