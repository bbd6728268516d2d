/*
 * Builds and subscribes to the exam-paper submission stream. It reports do_test_submit, shows the
 * dialog on subscribe, prepares the presenter's papers with handleSavePaperData on the io
 * scheduler, and commits the result as JSON with the presenter's cid and tid. Back on the main
 * thread, a response with code 110 and data shows a score tip and emits nothing. Any other
 * response goes through UoocTransformer. On success it clears showExistDialog, sends two
 * broadcasts, opens ExamResultActivity and finishes the activity. Both error and completion
 * dismiss the dialog.
 */
package com.zennevex.online

import android.app.Activity
import android.content.Intent

import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.parse
import com.github.elvivia.utils.ext.showTipDialog
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zennevex.online.api.Api
import com.zennevex.online.api.exception.UoocTransformer
import com.zennevex.online.api.request.TaskPaperSaveRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SubmitRequestAction(
    private val activity: Activity,
    private val presenter: ExamCenterActivityPresenter,
    private val dialog: QMUITipDialog,
    private val view: IExamCenterActivity
) : () -> Disposable {
    override fun invoke(): Disposable {
        activity.MobEvent("do_test_submit")
        return Observable.just(presenter.papers)
            .defPolicy(presenter)
            .doOnSubscribe {
                dialog.show()
            }
            .observeOn(Schedulers.io())
            .flatMap {
                presenter.handleSavePaperData(it)
            }
            .flatMap {
                // The JSON body is built from whatever handleSavePaperData emitted, not from the
                // raw papers list.
                Api.IMPL.paperCommit(presenter.cid, presenter.tid, Gson().toJson(it))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // code 110: show the score tip and end the stream without opening the result page
                if (it.code == 110 && it.data != null) {
                    activity.showTipDialog(
                        "",
                        presenter.getString(
                            R.string.my_study_exam_center_preview_submit_tip2,
                            it.data.score,
                            it.data.pass_score
                        ),
                        DialogBtnItem(
                            activity.getString(R.string.my_basic_nick_dialog_positive)
                        ) {
                            activity.MobEvent("do_test_ok")
                        }
                    )
                    // An empty Observable completes without calling onNext, so the success block
                    // never runs, but onComplete still dismisses the dialog.
                    Observable.empty<TaskPaperSaveRequest>()
                } else {
                    Observable.just(it)
                }
            }
            .compose(UoocTransformer())
            .subscribe({
                presenter.showExistDialog = false
                activity.sendBroadcast(Intent(STUDY_REFRESH_EXAM_LIST))
                activity.sendBroadcast(Intent(STUDY_NODE_CHANGE_EXAM))
                activity.router<ExamResultActivity>(
                    "cTitle" to activity.intent.getStringExtra("cTitle"),
                    "cid" to presenter.cid,
                    "tid" to presenter.tid
                )
                activity.finish()
            }, {
                // RxJava calls onError instead of onComplete, never both, so the dialog must also
                // be dismissed on this path.
                dialog.dismiss()
                it.parse { _, message ->
                    view.showMessage(message)
                }
            }) {
                dialog.dismiss()
            }
    }
}
