/*
 * Gathers the course data used by the university screens behind one singleton. The suspend
 * functions forward straight to ApiUniversity.INST and return its BaseUoocResponse unchanged, so
 * callers must run them in a coroutine and handle failures themselves. The selected-course list
 * instead goes through an RxJava chain with a response cache and reports through a callback as a
 * Result. Lessons are built locally with random content after a delay. No state is shared between
 * calls.
 */
package com.zennevex.university.model

import com.github.elvivia.utils.ext.parse
import com.zennevex.online.api.Api
import com.zennevex.online.api.ApiCacheProvider
import com.zennevex.online.api.ApiUtils
import com.zennevex.online.api.exception.UoocTransformer
import com.zennevex.online.api.request.ScheduleListRequest
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.api.uooc_university.request.BaseUoocResponse
import com.zennevex.university.model.data.CoursePlanEntity
import com.zennevex.university.model.data.UoocLesson
import com.zennevex.university.model.data.UoocLiveRoomUrl
import com.zennevex.university.model.data.UoocRecentCourses
import com.zennevex.university.model.data.UoocRecentSchedules
import com.zennevex.university.model.data.UoocToken
import io.reactivex.rxjava3.functions.Consumer
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
import io.rx_cache2.Reply
import kotlinx.coroutines.delay

object UoocCourseRepository {
    private val TAG: String = UoocCourseRepository::class.java.simpleName

    suspend fun getUoocOnlineToken(): BaseUoocResponse<UoocToken> {
        return ApiUniversity.INST.uooconlineToken()
    }

    suspend fun enterroomUrl(scheduleId: String): BaseUoocResponse<UoocLiveRoomUrl> {
        return ApiUniversity.INST.enterroomUrl(scheduleId)
    }

    suspend fun getUoocRecentCourses(): BaseUoocResponse<UoocRecentCourses> {
        return ApiUniversity.INST.recentCourses()
    }

    suspend fun getUoocRecentSchedules(): BaseUoocResponse<UoocRecentSchedules> {
        return ApiUniversity.INST.recentSchedules()
    }

    suspend fun teachingplan(teachingPlanId: Int): BaseUoocResponse<CoursePlanEntity> {
        return ApiUniversity.INST.teachingplan(teachingPlanId)
    }

    /**
     * The cache entry is keyed by "learn", and ApiUtils.isRxCacheEvict() decides whether that
     * entry is dropped and fetched again. The request asks for the "learn" list, page 1, 20 items.
     * The result reaches callBack on whatever thread the chain delivers on.
     */
    fun getSelectCourseList(callBack: (Result<MutableList<ScheduleListRequest.Data>?>) -> Unit) {
        ApiCacheProvider.IMPL.getSelectCourseList(
            Api.IMPL.getSelectCourseList("learn", 1, 20),
            DynamicKey("learn"), EvictDynamicKey(ApiUtils.isRxCacheEvict())
        )
            .compose(UoocTransformer<Reply<ScheduleListRequest>>())
            .subscribe(Consumer {
                // The first data unwraps the cache Reply; either inner level may be null, and then
                // Success(null) is delivered rather than an error.
                val data = it.data.data?.data
                callBack.invoke(Result.Success(data))
            }, Consumer {
                // parse yields a code and a message; only the message is passed on, so a null
                // message becomes the text "null".
                it.parse { code, message ->
                    callBack.invoke(Result.Error(message.toString()))
                }
            })
    }

    // 模拟课时数据
    suspend fun requestLessons(cid: String): Result<List<UoocLesson>> {
        // The one-second delay simulates latency; cid is not used.
        delay(1000)
        val list = arrayListOf<UoocLesson>()
        // The range is inclusive, so between 5 and 20 lessons are built, named "name0" up to
        // "name19" at most.
        val num = (5..20).random()
        for (i in 0 until num) {
            list.add(UoocLesson("name$i"))
        }
        return Result.Success(list)
    }
}
