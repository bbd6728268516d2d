/*
 * Sends note, discussion-post and like requests and loads the question-thread list, reporting
 * results to the IStudyNoteActivity passed into each call. All four requests pass through
 * defPolicy(this) and UoocTransformer before subscribing, and failures go through parse, which
 * yields an error and a message for the view. The thread list is mapped to StudyDiscussItem rows
 * on the io scheduler, then handed to the view on the main thread. onViewCreated does nothing, so
 * no request starts until the view calls one of these methods.
 */
package com.zennevex.online

import android.os.Bundle

import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.parse
import com.github.elvivia.utils.eventbus.sendEvent
import com.pelnerix.mvp_core.base.BasePresenter
import com.zennevex.online.api.Api
import com.zennevex.online.api.exception.UoocTransformer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class StudyNotePresenter : BasePresenter<IStudyNoteActivity>() {

    override fun onViewCreated(view: IStudyNoteActivity, arguments: Bundle?, savedInstanceState: Bundle?) {

    }

    fun addNotes(view: IStudyNoteActivity,cid:String, catalog_id:String,content:String){
        Api.IMPL.addNotes(cid, catalog_id, content)
            .defPolicy(this)
            .compose(UoocTransformer())
            .subscribe({
                // A success with null data shows no toast, so the view gets no feedback in that
                // case.
                if(it.data != null){
                    view.showRequsetToast(true,"添加成功")
                }

            },{
                it.parse{error,message->
                    view.showRequsetToast(false,message)
                }
            })
    }

    /**
     * type is sent as its decimal string, images defaults to an empty list, and catalog_id goes
     * last in the API call, after images.
     */
    fun threadsPost(view: IStudyNoteActivity,type:Int, cid:String,catalog_id:String,subject:String,content:String, images:ArrayList<String> = arrayListOf()){
        Api.IMPL.threadsPost(cid, type.toString(), subject, content,images, catalog_id)
            .defPolicy(this)
            .compose(UoocTransformer())
            .subscribe({
                // Posts event STUDY_REFRESH_DISCUSS before the toast, so listeners hear of the new thread even if
                // the view is gone.
                sendEvent(Event.obtain(STUDY_REFRESH_DISCUSS))
                view.showRequsetToast(true,it.msg)
            },{
                it.parse { error, message ->
                    view.showRequsetToast(false,message)
                }
            })
    }

    fun getQuestionThreadsList(catalog_id:String, view: IStudyNoteActivity,cid:String,page:Int,loadMore:Boolean){
        // Only cid and page come from the caller; the other filter arguments are fixed literals.
        Api.IMPL.getQuestionThreadsList("",cid, "10", "", "", "", page)
            .defPolicy(this)
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .map {
                // Null outer or inner data yields an empty list rather than an error, so setData
                // still runs.
                val list = arrayListOf<StudyDiscussItem>()
                it.data?.let {dara->
                    dara.data?.forEach {item->
                        //标签处理,"顶","精","教师参与"
                        val labelStr = buildString {
                            // Each label carries a trailing space; for example top=1, cream=2 and
                            // no staff replies give "顶 精 ".
                            if(item.top > 0)append("顶 ")
                            if(item.cream > 0)append("精 ")
                            // Teacher and assistant replies are summed, so a single reply from
                            // either one adds the teacher-joined string.
                            if(item.teacher_reply_count + item.assistant_reply_count > 0){
                                append( getString(R.string.study_discuss_teacher_join))
                            }
                        }
                        // Counts and ids are converted to strings, the image flag is only whether
                        // images is non-empty, and the 0 argument is a literal.
                        val discussItem = StudyDiscussItem(item.subject,item.create_time,item.content,
                            item.images.isNotEmpty(),item.like_count.toString(),item.replies.toString(),item.tid.toString(),
                            item.create_name,item.app_h5_url,item.avatar,0,item.is_like,item.course_id.toString())

                        list.add(discussItem)
                    }
                }
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread because of the observeOn just above.
                view.setData(it, loadMore)
            },{
                it.parse{error,message->
                    view.showMessage(message)
                }
            })
    }

    fun threadsLike(view: IStudyNoteActivity, cid: String, pid:String, tie:String,ac:String ){
        Api.IMPL.threadsLike(cid, pid, tie, ac)
            .defPolicy(this)
            .compose(UoocTransformer())
            .subscribe({
                // An ac of "1" is passed as true and any other value as false, together with tie.
                view.liekSuccess(ac == "1",tie)
            },{
                // Unlike the other methods, errors here go to setMessage with the error as well as
                // the message.
                it.parse { error, message ->
                    view.setMessage(error,message)
                }
            })
    }
}
