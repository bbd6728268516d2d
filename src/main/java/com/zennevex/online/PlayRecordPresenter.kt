/*
 * Fetches a live session's replay data by id and maps it into a PlayRecordItem for the view. Each
 * returned file becomes a segment labelled with its index and a duration text from getTime. The
 * first segment is marked as playing, and its URL becomes the starting video. Results reach
 * view.obtainRecord on the main thread. Any error, including one thrown during mapping, is reduced
 * to a message for view.showMessage.
 */
package com.zennevex.online

import android.os.Bundle
import android.text.TextUtils
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.parse
import com.pelnerix.mvp_core.base.BasePresenter
import com.zennevex.online.api.Api
import com.zennevex.online.api.exception.UoocTransformer
import com.zennevex.online.api.request.PlayRecordRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PlayRecordPresenter : BasePresenter<IPlayRecordActivity>() {
    override fun onViewCreated(view: IPlayRecordActivity, arguments: Bundle?, savedInstanceState: Bundle?) {
    }

    fun obtainPlayRecord(id: String, view: IPlayRecordActivity) {
        Api.IMPL.playBack(id)
            .defPolicy(this)
            .compose(UoocTransformer())
            .map { request: PlayRecordRequest ->
                val files = ArrayList<PlayRecordItem.File>()
                val size = request.data?.files?.size
                if (size != null) {
                    for (i in 0 until size) {
                        // A null entry throws here, which ends the stream in the error callback
                        // below.
                        val playBack = request.data?.files?.get(i)
                        val file = PlayRecordItem.File(
                            null,
                            "视频片段$i",
                            getTime(playBack!!.end_time_stamp, playBack.start_time_stamp),
                            playBack.url
                        )
                        files.add(file)
                    }
                }
                val title = request.data?.live?.subject
                val img = request.data?.live?.main_img_url
                // Organisation name, followed by "/" and the host name only when that name is
                // non-empty.
                val subTitle = request.data?.live?.org + (if (TextUtils.isEmpty(request.data?.live?.emcee_name)) "" else "/" + request.data?.live?.emcee_name)
                var videoPath: String? = ""
                // With no segments, the starting video stays an empty string and nothing is
                // flagged as playing.
                if (files.size > 0) {
                    val firstFile = files[0]
                    firstFile.isPlay = true
                    videoPath = firstFile.videlUrl
                }
                val h5Contain = request.data?.live?.description
                PlayRecordItem(videoPath, img, title?:"", subTitle, h5Contain, files)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ request: PlayRecordItem -> view.obtainRecord(request) }) { e: Throwable ->
                e.parse { _, message ->
                    view.showMessage(
                        message
                    )
                }
            }
    }

    /**
     * Formats the gap between two timestamps, treated as milliseconds, as hours, minutes and
     * seconds, and skips any unit the remaining gap doesn't reach. Only hours and seconds are
     * zero-padded. Example: 3,725,000 gives "01:2:05", and 65,000 gives "1:05". A gap of 0 returns
     * "0", and a gap of 1 to 999 returns an empty string.
     */
    private fun getTime(endTime: Long, startTime: Long): String {
        val delta: Long = Math.abs(endTime - startTime)
        if (delta < 0) return ""
        val separator = arrayOf(":", ":", "")
        if (delta == 0L) return 0.toString() + separator[2]
        val result = StringBuilder()
        val timeEntities = intArrayOf(3600 * 1000, 60 * 1000, 1000)
        var difference = delta
        for (i in 0..2) {
            val temp = difference / timeEntities[i]
            if (difference >= timeEntities[i]) {
                difference -= timeEntities[i] * temp
                if ((temp < 10) and ((i == 0) or (i == 2))) {
                    result.append(0)
                }
                result.append(temp)
                result.append(separator[i])
            }
        }
        return result.toString()
    }
}
