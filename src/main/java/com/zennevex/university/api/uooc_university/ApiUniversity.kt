/*
 * Declares the university backend's endpoints as suspending Retrofit methods that must be called
 * from a coroutine. Each returns a BaseUoocResponse envelope whose type argument names the data
 * payload, while endpoints typed BaseUoocResponse<*> leave that payload untyped. Query and Path
 * parameters are written into the URL and Body parameters become the request body. Non-2xx HTTP
 * statuses surface as exceptions from Retrofit, while business results arrive in the envelope's
 * code.
 */
package com.zennevex.university.api.uooc_university

import com.zennevex.university.api.ApiUtilsUniversity
import com.zennevex.university.api.uooc_university.request.BaseUoocResponse
import com.zennevex.university.model.data.CourseListEntity
import com.zennevex.university.model.data.CoursePlanEntity
import com.zennevex.university.model.data.DownloadEntity
import com.zennevex.university.model.data.LessonsDetailEntity
import com.zennevex.university.model.data.LoginRequest
import com.zennevex.university.model.data.LoginResult
import com.zennevex.university.model.data.MajorsEntity
import com.zennevex.university.model.data.MessageDetailEntity
import com.zennevex.university.model.data.MessageIndexEntity
import com.zennevex.university.model.data.MessagePageEntity
import com.zennevex.university.model.data.MonthScheduleDataEntity
import com.zennevex.university.model.data.SettingEntity
import com.zennevex.university.model.data.SettingUpdate
import com.zennevex.university.model.data.TermsEntity
import com.zennevex.university.model.data.UoocLiveRoomUrl
import com.zennevex.university.model.data.UoocRecentCourses
import com.zennevex.university.model.data.UoocRecentSchedules
import com.zennevex.university.model.data.UoocToken
import com.zennevex.university.model.data.UserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiUniversity {
    /**
     * INST exposes the shared implementation held by ApiUtilsUniversity, so callers use
     * ApiUniversity.INST instead of building their own proxy.
     */
    companion object {
        val INST = ApiUtilsUniversity.API_UNIVERSITY

        /**
         * Plain vals rather than const, so Java callers reach them through companion getters.
         */
        val CODE_TYPE_LOGIN = 0
        val CODE_TYPE_FORGET_PASSWORD = 1
    }

    /**
     * Both login calls send a LoginRequest and return a LoginResult; they differ only in path.
     */
    @POST("/api/app/login/password")
    suspend fun loginPassword(@Body request: LoginRequest): BaseUoocResponse<LoginResult>

    @POST("/api/app/login/code")
    suspend fun loginCode(@Body request: LoginRequest): BaseUoocResponse<LoginResult>

    /**
     * 设置密码
     */
    @POST("/api/app/my/resetpassword")
    suspend fun resetPassword(@Body request: LoginRequest): BaseUoocResponse<*>

    /**
     * foundPassword uses the login-scope reset path and returns a LoginResult, unlike
     * resetPassword under /my, which returns an untyped envelope.
     */
    @POST("/api/app/login/resetpassword")
    suspend fun foundPassword(@Body request: LoginRequest): BaseUoocResponse<LoginResult>

    /**
     * 设置密码
     */
    @POST("/api/app/login/setpassword")
    suspend fun setPassword(@Body request: LoginRequest): BaseUoocResponse<*>


    /**
     * 获取首页的课程的列表显示
     */
    @GET("/api/app/home/recentCourses")
    suspend fun recentCourses(): BaseUoocResponse<UoocRecentCourses>

    /**
     * 获取首页的日程列表
     */
    @GET("/api/app/home/recentSchedules")
    suspend fun recentSchedules(): BaseUoocResponse<UoocRecentSchedules>

    /**
     * 获取日程的列表；传递日期参数
     */
    @GET("/api/app/timetable/dailySchedules")
    suspend fun getDayClassSchedule(@Query("date") date: String): BaseUoocResponse<UoocRecentSchedules>

    /**
     * All three filters are required query parameters, e.g. termCode=T1, level=2, examType=0 gives
     * /api/app/course/list?termCode=T1&level=2&examType=0.
     */
    @GET("/api/app/course/list")
    suspend fun courseList(
        @Query("termCode") termCode: String,
        @Query("level") level: Int,
        @Query("examType") examType: Int
    ): BaseUoocResponse<CourseListEntity>

    /**
     * Takes the same examType parameter as courseList.
     */
    @GET("/api/app/course/terms")
    suspend fun terms(@Query("examType") examType: Int): BaseUoocResponse<TermsEntity>

    @GET("/api/app/course/majors")
    suspend fun majors(): BaseUoocResponse<MajorsEntity>

    /**
     * courseId and termCode are both strings here, while teachingplan takes an Int id.
     */
    @GET("/api/app/course/detail")
    suspend fun getLessonsDetail(@Query("courseId") courseId: String, @Query("termCode") termCode: String): BaseUoocResponse<LessonsDetailEntity>

    @GET("/api/app/course/teachingplan")
    suspend fun teachingplan(@Query("teachingPlanId") teachingPlanId: Int): BaseUoocResponse<CoursePlanEntity>

    /**
     * 获取当前的用户信息
     */
    @GET("/api/app/my/info")
    suspend fun mineInfo(): BaseUoocResponse<UserInfo>


    /**
     * Returns the same SettingEntity type that updatesetting returns after a SettingUpdate is
     * posted.
     */
    @GET("/api/app/my/setting")
    suspend fun setting(): BaseUoocResponse<SettingEntity>

    /**
     * 获取验证码
     */
    @GET("/api/app/login/getcode")
    suspend fun getcode(@Query("mobile") mobile: String, @Query("type") type: Int): BaseUoocResponse<*>

    @POST("/api/app/logout")
    suspend fun logout(): BaseUoocResponse<*>

    /**
     * Separate /my getcode endpoint that takes no mobile or type parameter, unlike the login-scope
     * getcode.
     */
    @GET("/api/app/my/getcode")
    suspend fun code(): BaseUoocResponse<*>

    @POST("/api/app/my/updatesetting")
    suspend fun updatesetting(@Body request: SettingUpdate): BaseUoocResponse<SettingEntity>

    /**
     * Paged list with all three values sent as query parameters, e.g. page=1, size=20, type=2
     * gives /api/app/message/list?page=1&size=20&type=2.
     */
    @GET("/api/app/message/list")
    suspend fun getMessagesList(@Query("page") page: Int,
                                @Query("size") size: Int, @Query("type") type: Int): BaseUoocResponse<MessagePageEntity>


    @GET("/api/app/message/main")
    suspend fun getMessages(): BaseUoocResponse<MessageIndexEntity>

    @GET("/api/app/my/appVersion")
    suspend fun getVersionInfo(@Query("platform") platform: Int): BaseUoocResponse<DownloadEntity>

    /**
     * encoded = true puts registionId into the path as given, without percent-encoding, so a '/'
     * or '%' in it changes the URL; calling with no argument sends the default "0".
     */
    @PUT("/api/app/my/jpush/{registionId}")
    suspend fun refreshJpush(@Path(value = "registionId", encoded = true) registionId: String = "0"): BaseUoocResponse<*>

    /**
     * id is placed into the path normally, e.g. id=42 gives /api/app/message/info/42.
     */
    @GET("/api/app/message/info/{id}")
    suspend fun getMessageDetail(@Path(value = "id") id: Int): BaseUoocResponse<MessageDetailEntity>


    /**
     * PUT with no Body parameter, so Retrofit sends an empty request body.
     */
    @PUT("/api/app/message/read_all")
    suspend fun readAll(): BaseUoocResponse<*>

    /**
     *  根据课表 ID 获取进入直播间的 url
     */
    @GET("/api/app/timetable/enterroom")
    suspend fun enterroomUrl(@Query("scheduleId") scheduleId: String): BaseUoocResponse<UoocLiveRoomUrl>

    /**
     * month is passed through as a plain string and is not checked here.
     */
    @GET("/api/app/timetable/monthlyScheduledDates")
    suspend fun monthlyScheduledDates(@Query("month") month: String): BaseUoocResponse<MonthScheduleDataEntity>

    /**
     * GET with no parameters; the token comes back in the envelope's data field.
     */
    @GET("/api/app/login/uooconline/token")
    suspend fun uooconlineToken(): BaseUoocResponse<UoocToken>


}
