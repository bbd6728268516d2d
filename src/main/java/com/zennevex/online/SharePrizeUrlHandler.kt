/*
 * Shows a loading dialog and downloads the image at the url with Glide on an IO thread. It then
 * opens the share sheet with the bitmap on the main thread.
 */
package com.zennevex.online

import com.bumptech.glide.Glide
import com.github.elvivia.utils.ext.TipDialogForLoading
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class SharePrizeUrlHandler(private val activity: CommonWebActivity) : (String)->Unit{
    override fun invoke(url: String) {
        val dialog = activity.TipDialogForLoading("请稍后")
        dialog.show()
        Observable.just(url)
                .observeOn(Schedulers.io())
                .map {
                    // submit().get() blocks until the image loads, so it must run after the switch
                    // to the IO scheduler; a failed load throws and goes to the error branch.
                    Glide.with(activity)
                            .asBitmap()
                            .load(it)
                            .submit().get()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This branch leaves the dialog open; the completion branch, which follows the
                    // single emitted item, closes it.
                    activity.showShareBottomDialog(it)
                }, {
                    // On error the dialog is closed and no share sheet is shown.
                    dialog.dismiss()
                }, {
                    dialog.dismiss()
                })
    }
}
