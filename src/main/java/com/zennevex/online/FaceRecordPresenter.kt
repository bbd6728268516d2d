/*
 * Uploads a face photo, then files its returned URL as a face-recognition record and reports the
 * outcome to the view. upLoadImagePicture sends the file tagged "face" and, on success, hands the
 * URL to updateOrder, which makes the second request. A failure at either step, whether a server
 * message or a parsed error, ends in failureUpload. Success of both ends in recordSuccess, and
 * results are observed on the main thread.
 */
package com.zennevex.online

import android.os.Bundle
import android.text.TextUtils
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.parse
import com.pelnerix.mvp_core.base.BasePresenter
import com.zennevex.online.api.Api
import com.zennevex.online.api.exception.UoocTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File

class FaceRecordPresenter : BasePresenter<IFaceRecordActivity>(){

    fun upLoadImagePicture(mFile: File){
        ImageUploadNetUtil
            .uploadObservable(mFile, "face")
            .defPolicy(this)
            .compose(UoocTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only code 1 counts as success; any other code reports the server's msg.
                if (it.code == 1){
                    updateOrder(it.data?.url)
                } else {
                    view().failureUpload(it.msg)
                }
            }, {
                it.parse { _, message ->
                    view().failureUpload(message)
                }
            })
    }

    fun updateOrder(img: String?){
        when {
            // A null or empty URL stops here, before the record request is made.
            TextUtils.isEmpty(img) -> view().failureUpload("上传失败：服务器暂时异常")
            else -> Api.IMPL.faceRecognitionRecord(img!!)
                .defPolicy(this)
                .compose(UoocTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view().recordSuccess()
                    },
                    {
                        it.parse { _, message ->
                            view().failureUpload(message)
                        }
                    }
                )
        }
    }

    /**
     * Nothing is set up when the view is created.
     */
    override fun onViewCreated(view: IFaceRecordActivity, arguments: Bundle?, savedInstanceState: Bundle?) {
    }

}
