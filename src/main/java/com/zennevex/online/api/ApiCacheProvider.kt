/*
 * Wraps network loads in RxCache read-through caches. The caller passes the loader Observable for
 * a request, and the library returns the stored response while it is fresh, or subscribes to the
 * loader and stores what it emits. Every method keeps entries for seven days and returns a Reply
 * that carries the data and where it came from. Methods taking only an EvictProvider keep a single
 * entry each, while those taking a DynamicKey keep one entry per key; an evict argument set to
 * true forces a reload.
 */
package com.zennevex.online.api

import com.zennevex.online.api.request.BaseRequest
import com.zennevex.online.api.request.CourseCategoryRequest
import com.zennevex.online.api.request.CourseListResponse
import com.zennevex.online.api.request.CourseOrgListRequest
import com.zennevex.online.api.request.HomeFreeCourseListRequest
import com.zennevex.online.api.request.HomeOpticalListRequest
import com.zennevex.online.api.request.InternshipHomeRequest
import com.zennevex.online.api.request.MicroProfessRequest
import com.zennevex.online.api.request.ScheduleBannerRequest
import com.zennevex.online.api.request.ScheduleListRequest
import com.zennevex.online.api.request.SpalshADRequest
import com.zennevex.online.api.request.StudyDeepLevelRequest
import com.zennevex.online.api.request.StudyRequest
import com.zennevex.online.api.request.StudyStatusRequest
import com.zennevex.online.api.request.listProfessionRequest
import com.zennevex.online.api.request.old.ImageRequest
import com.zennevex.online.api.request.old.NewsRequest

import io.reactivex.rxjava3.core.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
import io.rx_cache2.EvictProvider
import io.rx_cache2.LifeCache
import io.rx_cache2.Reply

import java.util.concurrent.TimeUnit

/**
 * RxCache builds the implementation of this interface and names each cache after its method, so
 * renaming a method starts an empty cache.
 */
interface ApiCacheProvider {
    companion object {
        /**
         * Set once, when the companion object is first accessed, to whatever
         * ApiUtils.getApiProvider returns, and shared by every caller that reads it.
         */
        val IMPL = ApiUtils.getApiProvider()
        /**
         * Read only once, at that same moment, so a later change in what ApiUtils.isRxCacheEvict
         * would return is not seen here.
         */
        val NO_CACHE = ApiUtils.isRxCacheEvict()
    }

    /**
     * A stored response is served without calling the loader for seven days; after that, the next
     * call subscribes to the loader again.
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun hotKeyword(
        request: Observable<BaseRequest<List<String>>>,
        evictProvider: EvictProvider
    ): Observable<Reply<BaseRequest<List<String>>>>

    /**
     * Has the same types as hotKeyword, but as a separate method it keeps its own entry, so
     * evicting one does not clear the other.
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun InternshipHotKeyword(
        request: Observable<BaseRequest<List<String>>>,
        evictProvider: EvictProvider
    ): Observable<Reply<BaseRequest<List<String>>>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun courseCategories(
        request: Observable<CourseCategoryRequest>,
        evictProvider: EvictProvider
    ): Observable<Reply<CourseCategoryRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun createOrgList(
        request: Observable<CourseOrgListRequest>,
        evictProvider: EvictProvider
    ): Observable<Reply<CourseOrgListRequest>>

    /**
     * The DynamicKey splits this cache. Calling with key A and then key B stores two entries, and
     * an EvictDynamicKey set to true on the call for B reloads only B while A stays cached.
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun freeCourseList(
        request: Observable<HomeFreeCourseListRequest>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<HomeFreeCourseListRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getCatalogList(
        request: Observable<StudyRequest>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<StudyRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getCourseLearn(
        request: Observable<StudyStatusRequest>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<StudyStatusRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getNewDetail(
        request: Observable<NewsRequest.DetailRes>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<NewsRequest.DetailRes>>

    /**
     * Shares its response type with getNewsList, yet keeps one entry per dynamic key, whereas
     * getNewsList keeps a single entry.
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getNewsListForDate(
        request: Observable<NewsRequest.ListRes>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<NewsRequest.ListRes>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getSelectCourseList(
        request: Observable<ScheduleListRequest>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<ScheduleListRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getSelectCourseBanner(
        request: Observable<ScheduleBannerRequest>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<ScheduleBannerRequest>>

    /**
     * While the EvictProvider is false, the stored response is returned even if the loader would
     * now emit something newer, until the seven days pass.
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getSplashAD(
        request: Observable<SpalshADRequest>,
        evictProvider: EvictProvider
    ): Observable<Reply<SpalshADRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getUnitLearn(
        request: Observable<StudyDeepLevelRequest>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<StudyDeepLevelRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun courseListData(
        request: Observable<CourseListResponse>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<CourseListResponse>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun listProfession(
        request: Observable<listProfessionRequest>,
        evictProvider: EvictProvider
    ): Observable<Reply<listProfessionRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getNewsList(
        request: Observable<NewsRequest.ListRes>,
        evictProvider: EvictProvider
    ): Observable<Reply<NewsRequest.ListRes>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun opticalList(
        request: Observable<HomeOpticalListRequest>,
        evictProvider: EvictProvider
    ): Observable<Reply<HomeOpticalListRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getHomeInternship(
        request: Observable<InternshipHomeRequest>,
        evictProvider: EvictProvider
    ): Observable<Reply<InternshipHomeRequest>>

    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun profession(
        request: Observable<MicroProfessRequest>,
        evictProvider: EvictProvider
    ): Observable<Reply<MicroProfessRequest>>

    /**
     * Like the other keyed methods, it caches and evicts the response only for the given key.
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    fun getImageList(
        resObservable: Observable<ImageRequest.Res>,
        url: DynamicKey,
        evictDynamicKey: EvictDynamicKey
    ): Observable<Reply<ImageRequest.Res>>
}
