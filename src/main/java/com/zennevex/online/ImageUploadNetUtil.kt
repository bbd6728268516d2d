/*
 * Uploads one image file to the docPath upload endpoint as multipart data in three ways: an RxJava
 * callback whose errors go to a view, a blocking call, and a raw Observable. Each way sends the
 * same two parts, the file under "imgfile" and the save type as plain text.
 */
package com.zennevex.online

import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.parse
import com.pelnerix.mvp_core.base.interfaces.IView
import com.trello.rxlifecycle4.LifecycleProvider
import com.zennevex.online.api.Api
import com.zennevex.online.api.ApiPath
import com.zennevex.online.api.exception.UoocTransformer
import com.zennevex.online.api.request.UploadImageRequest

import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object ImageUploadNetUtil {

    /**
     * defPolicy ties the request to the given lifecycle, and then UoocTransformer is applied.
     * success gets the returned url, but a null url ends the handler without a call. Errors are
     * parsed, and their message is shown on the view.
     */
    fun upload(file: File,view: IView, lifecycle: LifecycleProvider<*>,success:(url:String)->Unit,type:String = "common"){
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("imgfile", file.name, requestFile)
        val savetype = RequestBody.create("text/plain".toMediaTypeOrNull(),type)
        Api.IMPL.uploadImage(ApiPath.docPath+ "/upload/index",body,savetype).defPolicy(lifecycle).compose(UoocTransformer())
            .subscribe({
                val url = it.data?.url ?: return@subscribe
                success.invoke(url)
            },{
                it.parse {
                    error, message ->
                    view.showMessage(message)
                }
            })
    }

    /**
     * execute runs on the calling thread and blocks it, and any IOException it throws reaches the
     * caller. success runs only for HTTP 200 with body code 1 and a non-null url. failure runs
     * when the response is unsuccessful or its code is not 200.
     */
    @Throws(IOException::class)
    fun uploadSync(file: File,success:(url:String)->Unit,failure:()->Unit,type:String = "common"){
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("imgfile", file.name, requestFile)
        val savetype = RequestBody.create("text/plain".toMediaTypeOrNull(),type)
        val result = Api.IMPL.uploadImageCall(ApiPath.docPath+ "/upload/index",body,savetype).execute()
        if (result.isSuccessful && result.code() == 200){
            if(result.body()?.code == 1){
                val url = result.body()?.data?.url ?: return
                success.invoke(url)
            }
        }else{
            failure.invoke()
        }
    }

    /**
     * Neither defPolicy nor UoocTransformer is applied here, so the caller subscribes and handles
     * errors itself.
     */
    fun uploadObservable(file: File,type:String = "common") : Observable<UploadImageRequest>{
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("imgfile", file.name, requestFile)
        val savetype = RequestBody.create("text/plain".toMediaTypeOrNull(),type)
        return Api.IMPL.uploadImage(ApiPath.docPath+ "/upload/index",body,savetype)
    }
}
