/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Every method returns a cold RxJava
 * Observable, except uploadImageCall, which returns a Retrofit Call, so no request goes out until
 * a subscription or an execute. Paths beginning with a slash resolve against the host of the base
 * URL the Retrofit instance was built with, while full URLs and @Url arguments replace that host
 * entirely. The companion supplies the shared instance IMPL, the paging default pageSize and
 * relative H5 page paths that callers join to a host. Several methods share one endpoint and
 * differ only in fixed parameters or in the class the response is parsed into.
 */
package com.zennevex.online.api

import com.zennevex.online.api.request.AddNoteResponse
import com.zennevex.online.api.request.BaseRequest
import com.zennevex.online.api.request.CastManagerListRequest
import com.zennevex.online.api.request.CertListRequest
import com.zennevex.online.api.request.CollectionJobListRequest
import com.zennevex.online.api.request.CommonProblemRequest
import com.zennevex.online.api.request.CourseAnnounceListRequest
import com.zennevex.online.api.request.CourseCategoryRequest
import com.zennevex.online.api.request.CourseDetailResponse
import com.zennevex.online.api.request.CourseHotkeySearchResponse
import com.zennevex.online.api.request.CourseListResponse
import com.zennevex.online.api.request.CourseOrgListRequest
import com.zennevex.online.api.request.CourseProgressRequest
import com.zennevex.online.api.request.CourseQuestionListRequest
import com.zennevex.online.api.request.EditNoteResponse
import com.zennevex.online.api.request.ExamListRequest
import com.zennevex.online.api.request.FeedBackTypeResponse
import com.zennevex.online.api.request.ForgetRequest
import com.zennevex.online.api.request.GetCollegesRequest
import com.zennevex.online.api.request.GetMajorsRequest
import com.zennevex.online.api.request.GetSchoolsRequest
import com.zennevex.online.api.request.HahaMobileCommentRequest
import com.zennevex.online.api.request.HahaMobileHotRequest
import com.zennevex.online.api.request.HahaMobileTopicListRequest
import com.zennevex.online.api.request.HomeCouponlistRequest
import com.zennevex.online.api.request.HomeFreeCourseListRequest
import com.zennevex.online.api.request.HomeOpticalListRequest
import com.zennevex.online.api.request.HomeWorkListRequest
import com.zennevex.online.api.request.InternshipHomeRequest
import com.zennevex.online.api.request.InternshipHotkeySearchResponse
import com.zennevex.online.api.request.LivingDetailRequest
import com.zennevex.online.api.request.LivingListRequest
import com.zennevex.online.api.request.LoginRequest
import com.zennevex.online.api.request.LotteryGoodsInfoRequest
import com.zennevex.online.api.request.MessageAnnounceListResponse
import com.zennevex.online.api.request.MessagePriDetaiResponse
import com.zennevex.online.api.request.MessagePrivateListResponse
import com.zennevex.online.api.request.MessageUnreadResponse
import com.zennevex.online.api.request.MicroProfessRequest
import com.zennevex.online.api.request.MicroProfessionCourseRequest
import com.zennevex.online.api.request.MicroProfessionRequest
import com.zennevex.online.api.request.MyResumeList
import com.zennevex.online.api.request.MyScoreBollList
import com.zennevex.online.api.request.MyScoreCoefficientDetail
import com.zennevex.online.api.request.MyScoreEnergyInfoQuery
import com.zennevex.online.api.request.MyScoreExchangeList
import com.zennevex.online.api.request.MyScoreExchangeMeList
import com.zennevex.online.api.request.MyScoreIncomeList
import com.zennevex.online.api.request.MyScorePayList
import com.zennevex.online.api.request.MyScoreTaskDetail
import com.zennevex.online.api.request.MyScoreTaskNormal
import com.zennevex.online.api.request.MyScoreTaskTop
import com.zennevex.online.api.request.NoteListResponse
import com.zennevex.online.api.request.OrderCouponWayRequest
import com.zennevex.online.api.request.OrderCouponlistRequest
import com.zennevex.online.api.request.OrderPaymentRequest
import com.zennevex.online.api.request.PlayRecordRequest
import com.zennevex.online.api.request.PointSharePrizeRequest
import com.zennevex.online.api.request.PointSubmitRequest
import com.zennevex.online.api.request.PostCastListRequest
import com.zennevex.online.api.request.PushSettingRequest
import com.zennevex.online.api.request.RecentStudyRequest
import com.zennevex.online.api.request.RefreshTokenRequest
import com.zennevex.online.api.request.ResgiterRequest
import com.zennevex.online.api.request.ScheduleBannerRequest
import com.zennevex.online.api.request.ScheduleListRequest
import com.zennevex.online.api.request.ScoreGoodsDetailRequest
import com.zennevex.online.api.request.ScoreInvisitGenate
import com.zennevex.online.api.request.SpalshADRequest
import com.zennevex.online.api.request.StudyDeepLevelRequest
import com.zennevex.online.api.request.StudyRequest
import com.zennevex.online.api.request.StudyStatusRequest
import com.zennevex.online.api.request.StudyUploadProgressRequest
import com.zennevex.online.api.request.TaskInfoRequest
import com.zennevex.online.api.request.TaskPaperRequest
import com.zennevex.online.api.request.TaskPaperSaveRequest
import com.zennevex.online.api.request.TaskPaperViewRequest
import com.zennevex.online.api.request.TestListRequest
import com.zennevex.online.api.request.ThreadsDetailsRequest
import com.zennevex.online.api.request.UpdateOrderPaymentRequest
import com.zennevex.online.api.request.UpdateOrderPaymentResultRequest
import com.zennevex.online.api.request.UploadImageRequest
import com.zennevex.online.api.request.UriPreviewRequest
import com.zennevex.online.api.request.UserAccountExistRequest
import com.zennevex.online.api.request.UserAuthInfoRequest
import com.zennevex.online.api.request.UserBindSuccessRequest
import com.zennevex.online.api.request.UserCheckBindRequest
import com.zennevex.online.api.request.UserInfoRequest
import com.zennevex.online.api.request.ViewScoreRequest
import com.zennevex.online.api.request.listProfessionRequest
import com.zennevex.online.api.request.old.ImageRequest
import com.zennevex.online.api.request.old.NewsRequest

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from these annotations, and Kotlin fills in default
 * arguments before each call reaches that implementation. So a request always carries a parameter
 * that has a default, even when the caller omits it.
 */
interface Api {

    /**
     * Const values are inlined wherever they are used. The non-const values IMPL, APIConfig and
     * pageSize are initialized together, in declaration order, the first time the companion is
     * touched. So the first read of pageSize also evaluates ApiUtils.api.
     */
    companion object {
        const val HOST1 = "http://192.168.1.210"
        const val HOST2 = "http://test.course-portal.example"
        /**
         * sendCode uses these two as the defaults for its afs_appkey and afs_scene fields. login
         * writes the same values as literals instead of referencing them, so changing a constant
         * here does not change what login sends.
         */
        const val ApfsAppKey = "YOUR_AFS_APP_KEY"
        const val ApfsAppScene = "ic_register_h5"
        /**
         * Assigned once, from ApiUtils.api, when the companion initializes. If ApiUtils.api later
         * returns a different object, IMPL keeps the first one.
         */
        val IMPL: Api = ApiUtils.api
        // Missing keys resolve to 0
        private val APIConfig = mapOf<String, Int>("pageSize" to 10, "startOffset" to 1).withDefault { 0 }
        /**
         * Delegated reads look up the key "pageSize" in APIConfig, so this yields 10. Every method
         * below that defaults pagesize to Api.pageSize therefore sends pagesize=10 unless the
         * caller passes another value.
         */
        val pageSize by APIConfig

        /** The bundled privacy policy page. */
        const val PrivatePolicy = "file:///android_asset/index_privacy_policy.html"
        /**
         * These two prefixes end in a slash, so an id appended to them becomes the last path
         * segment: an id of 42 gives /app/corporation/id/42.
         */
        const val InternshipCompanyDetailInfo = "/app/corporation/id/"
        const val InternshipJobDetailInfo = "/app/position/id/"
        /**
         * The H5 paths from here on are relative and start with a slash. A host must be prefixed
         * before a WebView can load them.
         */
        const val PayH5 = "/app/html/type/pay"
        const val DisclaimerH5 = "/app/html/disclaimer"
        const val ComQuestionH5 = "/app/html/question"
        const val CouponUseRuleH5 = "/app/html/type/couponusage"
        const val Auth_Review = "/app/html/type/faqidentify"

        /**
         * Also ends in /id/, so the goods id is appended as the final segment.
         */
        const val Score_Good_Detail = "/app/goodsDetail/id/"
        const val AfsCheck = "/app/html/afscheck"
        const val MattersNeedAttention = "/app/html/type/facenotes"
        const val Score_Help = "/app/html/type/pexplain"
        /**
         * Ends in a question mark, so text appended to it becomes the query string: appending a=1
         * gives /app/invitation?a=1.
         */
        const val Score_Visit_Page = "/app/invitation?"
        const val Score_lottery_Page = "/app/luckdraw"
    }

    /**
     * An absolute URL in the annotation bypasses the base URL, so this request goes to an external
     * news host rather than the app's server.
     */
    @GET("http://news-at.zhihu.com/api/4/news/latest")
    fun getNewsList(): Observable<NewsRequest.ListRes>

    /**
     * The date fills a single path segment and is URL-encoded. A slash inside the value would
     * therefore be escaped rather than treated as a separator.
     */
    @GET("http://news-at.zhihu.com/api/4/news/before/{date}")
    fun getNewsListForDate(@Path("date") date: String): Observable<NewsRequest.ListRes>

    /**
     * The Int id is converted to text and placed as the last path segment.
     */
    @GET("http://news-at.zhihu.com/api/4/news/{id}")
    fun getNewDetail(@Path("id") id: Int): Observable<NewsRequest.DetailRes>


    /**
     * Another absolute external URL. size fills the first segment and page the second, so swapping
     * the two arguments swaps the segments in the URL.
     */
    @GET("http://gank.io/api/data/{size}/{page}")
    fun getImageList(@Path("size") size: Int, @Path("page") page: Int): Observable<ImageRequest.Res>


    /***************** 接口API  *****************/
    // 添加笔记
    @FormUrlEncoded
    @POST("/apis/learn/addNotes")
    fun addNotes(@Field("cid") cid: String, @Field("catalog_id") catalog_id: String, @Field("content") content: String): Observable<AddNoteResponse>

    /**
     * page has no default and must be supplied; pagesize falls back to Api.pageSize, which is 10.
     */
    @GET("/apis/points/ratioDetails")
    fun MyScoreCoefficientList(@Query("page") page: Int, @Query("pagesize") pagesize: Int = Api.pageSize): Observable<MyScoreCoefficientDetail>

    @GET("/apis/shop/orderDetail")
    fun MyScoreDetail(@Query("order_id") order_id: Int): Observable<ScoreGoodsDetailRequest>

    /**
     * Shares pointsDetails with MyScorePayList. Here type defaults to 0, there to 1, and each
     * parses into its own response class. Because type comes before page, which has no default,
     * Kotlin callers that skip type must name page, as in MyScoreIncomeList(page = 2).
     */
    @GET("/apis/points/pointsDetails")
    fun MyScoreIncomeList(@Query("type") type: Int = 0, @Query("page") page: Int,
                          @Query("pagesize") pagesize: Int = Api.pageSize): Observable<MyScoreIncomeList>

    /**
     * Same endpoint as MyScoreIncomeList, with type defaulting to 1. The same named-argument rule
     * applies for page.
     */
    @GET("/apis/points/pointsDetails")
    fun MyScorePayList(@Query("type") type: Int = 1, @Query("page") page: Int,
                       @Query("pagesize") pagesize: Int = Api.pageSize): Observable<MyScorePayList>

    /**
     * The Kotlin parameter is named page but is sent as the query more. It defaults to 1 here and
     * to 0 in MyScoreTaskNormal, and the two calls parse the shared endpoint into different
     * classes.
     */
    @GET("/apis/points/task")
    fun MyScoreTaskDetail(@Query("more") page: Int = 1): Observable<MyScoreTaskDetail>

    /**
     * The same points/task request as MyScoreTaskDetail, but with more=0 by default.
     */
    @GET("/apis/points/task")
    fun MyScoreTaskNormal(@Query("more") page: Int = 0): Observable<MyScoreTaskNormal>

    @GET("/apis/points/news")
    fun MyScoreCoefficientTop(): Observable<MyScoreTaskTop>

    @POST("/apis/announce/allRead")
    fun messageAllRead(): Observable<BaseRequest<Any>>

    /**
     * 实名认证
     */

    @GET("/apis/identify/getSchools")
    fun getSchools(): Observable<GetSchoolsRequest>

    /**
     * Sends the school id under the query name id, not schoolId.
     */
    @GET("/apis/identify/getColleges")
    fun getColleges(@Query("id") schoolId: Int): Observable<GetCollegesRequest>

    /**
     * Sends the college id under the query name id, the same name getColleges uses for a school
     * id.
     */
    @GET("/apis/identify/getMajors")
    fun getMajors(@Query("id") collegeId: Int): Observable<GetMajorsRequest>

    /**
     * Posts only the college and major ids, as form fields.
     */
    @FormUrlEncoded
    @POST("/apis/identify/edit")
    fun authEdit(@Field("college_id") college_id: Int, @Field("major_id") major_id: Int): Observable<BaseRequest<Any>>

    /**
     * Posts the organization id and user number. The result carries no typed payload, only
     * BaseRequest<Any>.
     */
    @FormUrlEncoded
    @POST("/apis/identify/checkUserNo")
    fun checkUserNoExist(@Field("org_id") orgId: Int, @Field("user_no") userNo: String): Observable<BaseRequest<Any>>

    /**
     * A plain GET with no parameters. The response is parsed into UserAuthInfoRequest.
     */
    @GET("/apis/identify/info")
    fun getAuthInfo(): Observable<UserAuthInfoRequest>

    /**
     * A bodiless POST, like messageAllRead.
     */
    @POST("/apis/identify/deleteNoPass")
    fun removeAuth(): Observable<BaseRequest<Any>>

    /**
     * All ten parameters are non-null, so each call sends all ten form fields, including self and
     * gender as integers.
     */
    @FormUrlEncoded
    @POST("/apis/identify/submit")
    fun authSubmit(@Field("name") name: String, @Field("gender") gender: Int, @Field("user_no") userNo: String,
                   @Field("org_id") orgId: Int, @Field("college_id") college_id: Int,
                   @Field("major_id") major_id: Int, @Field("identify_card") identify_card: String,
                   @Field("email_or_phone") email_or_phone: String,
                   @Field("vcode") vcode: String, @Field("self") self: Int): Observable<BaseRequest<Any>>


    /**
     * 修改资料
     **/
    @FormUrlEncoded
    @POST("/apis/member/modifyInfo")
    fun updateUserInfoAvatar(@Field("avatar") avatar: String): Observable<BaseRequest<Any>>

    /**
     * Each modifyInfo method posts to the same endpoint with its own subset of fields. Only the
     * fields a method declares appear in its request.
     */
    @FormUrlEncoded
    @POST("/apis/member/modifyInfo")
    fun updateUserInfoNick(@Field("nick") nick: String): Observable<BaseRequest<Any>>

    /**
     * Sends gender alone, as an integer.
     */
    @FormUrlEncoded
    @POST("/apis/member/modifyInfo")
    fun updateUserInfoGender(@Field("gender") gender: Int): Observable<BaseRequest<Any>>

    /**
     * Sends birthday as whatever text the caller passes. No format is applied here.
     */
    @FormUrlEncoded
    @POST("/apis/member/modifyInfo")
    fun updateUserInfoBirthday(@Field("birthday") birthday: String): Observable<BaseRequest<Any>>

    /**
     * Sends province and city together as integer ids.
     */
    @FormUrlEncoded
    @POST("/apis/member/modifyInfo")
    fun updateUserInfoPlace(@Field("province") province: Int, @Field("city") city: Int): Observable<BaseRequest<Any>>

    /**
     * Sends the nick, birthday, gender and avatar fields in one request.
     */
    @FormUrlEncoded
    @POST("/apis/member/modifyInfo")
    fun updateUserInfo(@Field("nick") nick: String, @Field("birthday") birthday: String,
                       @Field("gender") gender: Int, @Field("avatar") avatar: String): Observable<BaseRequest<Any>>

    /**
     * Pairs the new account with a code value in one form post.
     */
    @FormUrlEncoded
    @POST("/apis/member/modifyAccount")
    fun modifyAccount(@Field("account") account: String, @Field("code") code: String): Observable<BaseRequest<Any>>

    /**
     * The current password goes in pass and the new one in newpass.
     */
    @FormUrlEncoded
    @POST("/apis/member/modifyPassword")
    fun modifyPassword(@Field("pass") pass: String, @Field("newpass") newpass: String): Observable<BaseRequest<Any>>

    /**
     * Posts a single password field to checkPassword.
     */
    @FormUrlEncoded
    @POST("/apis/member/checkPassword")
    fun checkPassword(@Field("password") password: String): Observable<BaseRequest<Any>>

    /**
     * Posts open_id together with from.
     */
    @FormUrlEncoded
    @POST("/apis/member/bind")
    fun bind(@Field("open_id") open_id: String, @Field("from") from: String): Observable<BaseRequest<Any>>

    /**
     * Sends only from; no open_id goes with it.
     */
    @FormUrlEncoded
    @POST("/apis/member/unbindAuth")
    fun unBind(@Field("from") from: String): Observable<BaseRequest<Any>>

    /**
     * Sends one code field to clearPhone.
     */
    @FormUrlEncoded
    @POST("/apis/member/clearPhone")
    fun clearPhone(@Field("code") code: String): Observable<BaseRequest<Any>>
    /**
     * 公告
     */

    @GET("/apis/announce/list")
    fun messageListData(@Query("pagesize") size: Int, @Query("page") page: Int, @Query("cate") status: Int): Observable<MessageAnnounceListResponse>

    /**
     * This no-argument overload of messagePrivateListData reads the unread count from the announce
     * endpoint. The two-argument overload further down lists private dialogs from a different
     * endpoint.
     */
    @GET("/apis/announce/getUnreadCnt")
    fun messagePrivateListData(): Observable<MessageUnreadResponse>


    /**
     * 用户操作
     **/
    @FormUrlEncoded
    @POST("/apis/user/checkAccount")
    fun checkAccount(@Field("account") account: String): Observable<UserAccountExistRequest>

    /**
     * type is an integer here and in sendCode, but it is a String in bindAccountByCode and
     * checkUserBind.
     */
    @FormUrlEncoded
    @POST("/apis/user/checkCode")
    fun checkCode(@Field("account") account: String,@Field("type") type: Int, @Field("code") code: String): Observable<BaseRequest<Any>>

    /**
     * All five afs fields are always sent. Any the caller omits take the defaults shown, with
     * scene and app key coming from the companion constants.
     */
    @FormUrlEncoded
    @POST("/apis/user/sendCode")
    fun sendCode(@Field("account") account: String, @Field("type") type: Int,
                 @Field("afs_sessionId") afs_sessionId: String = "",
                 @Field("afs_token") afs_token: String = "",
                 @Field("afs_sig") afs_sig: String = "",
                 @Field("afs_scene") afs_scene: String = ApfsAppScene,
                 @Field("afs_appkey") afs_appkey: String = ApfsAppKey
    ): Observable<BaseRequest<Any>>

    /**
     * Six string fields are posted together, with type passed as text.
     */
    @FormUrlEncoded
    @POST("/apis/user/bindAccountByCode")
    fun bindAccountByCode(@Field("account") account: String,
                          @Field("code") code: String,
                          @Field("open_id") open_id: String,
                          @Field("type") type: String,
                          @Field("password") password: String,
                          @Field("invite_code") invite_code: String): Observable<UserBindSuccessRequest>

    /**
     * Uses the same five afs fields and defaults as sendCode, but the scene and app key defaults
     * are literal strings.
     */
    @FormUrlEncoded
    @POST("/apis/user/login")
    fun login(@Field("account") account: String, @Field("password") password: String,
              @Field("afs_sessionId") afs_sessionId: String = "",
              @Field("afs_token") afs_token: String = "",
              @Field("afs_sig") afs_sig: String = "",
              @Field("afs_scene") afs_scene: String = "ic_register_h5",
              @Field("afs_appkey") afs_appkey: String = "YOUR_AFS_APP_KEY"): Observable<LoginRequest>

    /**
     * A bodiless POST.
     */
    @POST("/apis/user/logout")
    fun logout(): Observable<BaseRequest<Any>>

    /**
     * The password goes out under the field name passwd, not password as in login.
     */
    @FormUrlEncoded
    @POST("/apis/user/register")
    fun register(@Field("account") account: String, @Field("passwd") passwd: String
                 , @Field("code") code: String, @Field("invite_code") invite_code: String): Observable<ResgiterRequest>

    /**
     * Also uses the passwd field name, along with account and code.
     */
    @FormUrlEncoded
    @POST("/apis/user/resetPwd")
    fun resetPassword(@Field("account") account: String, @Field("passwd") passwd: String, @Field("code") code: String): Observable<ForgetRequest>


    /**
     * A plain GET; the response is parsed into RefreshTokenRequest.
     */
    @GET("/apis/member/refreshToken")
    fun refreshToken(): Observable<RefreshTokenRequest>

    /**
     * Reads the current user with no parameters.
     */
    @GET("/apis/member/user")
    fun getUserInfo(): Observable<UserInfoRequest>

    /**
     * No parameters; the result is parsed into CourseOrgListRequest.
     */
    @GET("/apis/course/createOrgList")
    fun createOrgList(): Observable<CourseOrgListRequest>


    /**
     * Reads the common config endpoint. include selects what it returns, and the result is parsed
     * as course categories.
     */
    @GET("/apis/common/config")
    fun courseCategories(@Query("include") include: String): Observable<CourseCategoryRequest>

    /**
     * cid is a String here, while several learn and task calls take it as an Int.
     */
    @GET("/apis/course/progress")
    fun courseProgress(@Query("cid") cid: String): Observable<CourseProgressRequest>

    /**
     * 课程信息的获取
     * @param cid 课程id
     *
     */
    @GET("/apis/course/getInfo")
    fun getCourseInfo(@Query("cid") cid: String): Observable<CourseDetailResponse>

    /**
     * The path has no /apis prefix. The Kotlin parameter isPlay is sent as the query type.
     */
    @GET("/course/listData")
    fun courseListData(@Query("pagesize") size: Int, @Query("page") page: Int, @Query("type") isPlay: String,
                       @Query("category") category: String, @Query("create_org_id") create_org_id: String,
                       @Query("order") order: String): Observable<CourseListResponse>

    /**
     * Sends cid as an integer query.
     */
    @GET("/apis/learn/getCourseLearn")
    fun getCourseLearn(@Query("cid") cid: Int): Observable<StudyStatusRequest>

    /**
     * Takes only cid; there are no paging parameters.
     */
    @GET("/apis/task/homeworkList")
    fun homeworkListRequest(@Query("cid") cid: Int): Observable<HomeWorkListRequest>

    /**
     * The defaults request page 1 with 1000 items, so a call that omits them gets one large page.
     */
    @GET("/apis/task/testList")
    fun testListRequest(@Query("cid") cid: Int, @Query("page") page: Int = 1, @Query("pagesize") pagesize: Int = 1000): Observable<TestListRequest>

    /**
     * Takes only cid, like homeworkListRequest.
     */
    @GET("/apis/task/examList")
    fun examListRequest(@Query("cid") cid: Int): Observable<ExamListRequest>

    /**
     * Needs both the course id and the task id.
     */
    @GET("/apis/exam/view")
    fun getTaskPaperView(@Query("cid") cid: Int, @Query("tid") tid: Int): Observable<TaskPaperViewRequest>


    /**
     * Takes only the task id.
     */
    @GET("/apis/exam/getTaskPaper")
    fun getTaskPaper(@Query("tid") tid: Int): Observable<TaskPaperRequest>


    /**
     * A bodiless POST that returns data, parsed into RecentStudyRequest.
     */
    @POST("/apis/learn/newestVideo")
    fun newestVideo(): Observable<RecentStudyRequest>

    /**
     * Every filter is a required String and is always sent. Only pagesize has a default,
     * Api.pageSize.
     */
    @GET("/apis/threads/list")
    fun getQuestionThreadsList(@Query("catalog_id") catalog_id: String, @Query("cid") cid: String, @Query("type") type: String,
                               @Query("my") my: String, @Query("cream") cream: String,
                               @Query("onlyteacher") onlyteacher: String, @Query("page") page: Int, @Query("pagesize") pagesize: Int = Api.pageSize): Observable<CourseQuestionListRequest>

    /**
     * Declared as a property: the get target puts the annotation on the generated getter, which
     * Retrofit treats as a no-argument method. Each read of the property returns a new Observable.
     */
    @get:GET("/apis/learn/getNotesCourseList")
    val notesCourseList: Observable<NoteListResponse>

    /**
     * Sends cid as an integer query.
     */
    @GET("/apis/learn/getCatalogList")
    fun getCatalogList(@Query("cid") cid: Int): Observable<StudyRequest>

    /**
     * The Kotlin parameter cid is sent as the field id.
     */
    @FormUrlEncoded
    @POST("/apis/learn/delNotes")
    fun delNotes(@Field("id") cid: String): Observable<EditNoteResponse>

    /**
     * The note id again goes out as the field id, together with content and image.
     */
    @FormUrlEncoded
    @POST("/apis/learn/editNotes")
    fun editNotes(@Field("id") cid: String, @Field("content") content: String, @Field("image") image: String): Observable<EditNoteResponse>

    /**
     * Defaults to page 1 with 1000 items per page, the same as testListRequest.
     */
    @GET("/apis/threads/details")
    fun threadsDetails(@Query("cid") cid: String, @Query("tid") tid: String,
                       @Query("page") page: Int = 1, @Query("pagesize") pagesize: Int = 1000): Observable<ThreadsDetailsRequest>

    /**
     * All four fields are strings. ac goes to the server unchanged.
     */
    @FormUrlEncoded
    @POST("/apis/threads/like")
    fun threadsLike(@Field("cid") cid: String, @Field("pid") pid: String,
                    @Field("tid") tid: String, @Field("ac") ac: String): Observable<BaseRequest<Any>>

    //发表笔记
    @FormUrlEncoded
    @POST("/apis/threads/post")
    fun threadsPost(@Field("cid") cid: String,
                    @Field("type") type: String,
                    @Field("subject") subject: String,
                    @Field("content") content: String,
                    @Field("images[]") images: ArrayList<String>,
                    @Field("catalog_id") catalog_id: String): Observable<AddNoteResponse>

    //回复笔记
    @FormUrlEncoded
    @POST("/apis/threads/reply")
    fun threadsReply(@Field("cid") cid: String, @Field("tid") tid: String, @Field("content") content: String): Observable<BaseRequest<Any>>

    /**
     * Shares resumeList with getCastManagerList. This one pages by Api.pageSize and parses into
     * MyResumeList.
     */
    @GET("/apis/Recruit/resumeList")
    fun resumeList(@Query("page") page: Int, @Query("pagesize") pagesize: Int = Api.pageSize): Observable<MyResumeList>

    /**
     * The same endpoint as resumeList, but it defaults to page 1 with 1000 items and parses into
     * CastManagerListRequest.
     */
    @GET("/apis/Recruit/resumeList")
    fun getCastManagerList(@Query("page") page: Int = 1, @Query("pagesize") pagesize: Int = 1000): Observable<CastManagerListRequest>

    /**
     * Uses the same page 1 and 1000-item defaults as getCastManagerList.
     */
    @GET("/apis/Recruit/positionCollectList")
    fun getCollectionCastList(@Query("page") page: Int = 1, @Query("pagesize") pagesize: Int = 1000): Observable<CollectionJobListRequest>

    /**
     * Same page 1 and 1000-item defaults, for positionList.
     */
    @GET("/apis/Recruit/positionList")
    fun getPostCastList(@Query("page") page: Int = 1, @Query("pagesize") pagesize: Int = 1000): Observable<PostCastListRequest>

    /**
     * The Kotlin parameter cid is sent as the field id. The province and city ids are integers,
     * while the address is free text.
     */
    @FormUrlEncoded
    @POST("/apis/profession/applyCertificate")
    fun applyCertificate(@Field("id") cid: Int,
                         @Field("cardID") cardID: String,
                         @Field("phone") phone: String,
                         @Field("province_id") province_id: Int,
                         @Field("city_id") city_id: Int,
                         @Field("address") address: String,
                         @Field("remark") remark: String): Observable<BaseRequest<Any>>

    /**
     * Defaults to page 1 with 1000 items.
     */
    @GET("/apis/shop/list")
    fun getScoreExchangeList(@Query("page") page: Int = 1, @Query("pagesize") pagesize: Int = 1000): Observable<MyScoreExchangeList>

    /**
     * Same defaults, for the shop order list.
     */
    @GET("/apis/shop/order")
    fun getScoreExchangeMeList(@Query("page") page: Int = 1, @Query("pagesize") pagesize: Int = 1000): Observable<MyScoreExchangeMeList>

    /**
     * Same defaults, for coupons.
     */
    @GET("/apis/coupon/list")
    fun getCouponList(@Query("page") page: Int = 1, @Query("pagesize") pagesize: Int = 1000): Observable<HomeCouponlistRequest>

    /**
     * Builds exactly the same request as getSelectCourseListScope. Only the method name differs.
     */
    @GET("/apis/course/homelist")
    fun getSelectCourseList(@Query("type") type: String, @Query("page") page: Int, @Query("pagesize") pagesize: Int = Api.pageSize): Observable<ScheduleListRequest>

    /**
     * Identical in path, parameters and response type to getSelectCourseList.
     */
    @GET("/apis/course/homelist")
    fun getSelectCourseListScope(@Query("type") type: String, @Query("page") page: Int, @Query("pagesize") pagesize: Int = Api.pageSize): Observable<ScheduleListRequest>

    /**
     * code selects which operation entry is returned.
     */
    @GET("/apis/public/operation")
    fun getSelectCourseBanner(@Query("code") code: String): Observable<ScheduleBannerRequest>

    /**
     * Calls a different endpoint from getSelectCourseBanner, also keyed by code.
     */
    @GET("/apis/index/appOperation")
    fun getSplashAD(@Query("code") code: String): Observable<SpalshADRequest>

    /**
     * Posts the id to delJobApply.
     */
    @FormUrlEncoded
    @POST("/apis/Recruit/delJobApply")
    fun delCast1(@Field("id") id: Int): Observable<BaseRequest<Any>>


    /**
     * Posts to collectJob with is_collect defaulting to 1. Passing another value changes only that
     * field.
     */
    @FormUrlEncoded
    @POST("/apis/Recruit/collectJob")
    fun delCast2(@Field("position_id") position_id: Int, @Field("is_collect") is_collect: Int = 1): Observable<BaseRequest<Any>>

    /**
     * Builds the same request as deleteResumeForUserCreate.
     */
    @FormUrlEncoded
    @POST("/apis/Recruit/delResume")
    fun delCast3(@Field("id") id: Int): Observable<BaseRequest<Any>>

    /**
     * Posts the id together with a title string.
     */
    @FormUrlEncoded
    @POST("/apis/Recruit/saveResume")
    fun saveCast(@Field("id") id: Int, @Field("title") title: String): Observable<BaseRequest<Any>>

    /**
     * catalog_id is a Long here, while cid stays an Int.
     */
    @GET("/apis/learn/getUnitLearn")
    fun getUnitLearn(@Query("cid") cid: Int, @Query("catalog_id") catalog_id: Long): Observable<StudyDeepLevelRequest>


    /**
     * code is an Int, so the caller must parse it before calling. Leading zeros do not survive:
     * "0123" is sent as 123.
     */
    @FormUrlEncoded
    @POST("/apis/course/quitCourse")
    fun withDraw(@Field("course_id") course_id: Int, @Field("code") code: Int): Observable<BaseRequest<Any>>

    /**
     * Sends the course id as cid, while withDraw names the same value course_id.
     */
    @FormUrlEncoded
    @POST("/apis/course/sendVerifyCode")
    fun withDrawSendCode(@Field("cid") cid: Int): Observable<BaseRequest<Any>>

    /**
     * Reads the settings with a GET.
     */
    @GET("/apis/announce/getSetting")
    fun getPushSetting(): Observable<PushSettingRequest>

    /**
     * type is sent as a String.
     */
    @FormUrlEncoded
    @POST("/apis/announce/pushSetting")
    fun pushSetting(@Field("type") type: String): Observable<BaseRequest<Any>>

    /**
     * Posts the coupon id and from, both as strings.
     */
    @FormUrlEncoded
    @POST("/apis/coupon/receive")
    fun receive(@Field("id") id: String, @Field("from") from: String): Observable<BaseRequest<Any>>

    /**
     * The order id is a String query.
     */
    @GET("/apis/order/couponList")
    fun couponList(@Query("order_id") order_id: String): Observable<OrderCouponlistRequest>

    /**
     * Bodiless GET for the points ball list.
     */
    @GET("/apis/points/ball")
    fun getUoocEnergy(): Observable<MyScoreBollList>

    /**
     * Bodiless GET for the energy info.
     */
    @GET("/apis/points/getInfo")
    fun getEnergyInfo(): Observable<MyScoreEnergyInfoQuery>

    /**
     * A bodiless POST.
     */
    @POST("/apis/points/signIn")
    fun pointSignIn(): Observable<BaseRequest<Any>>

    /**
     * Posts the id as an integer.
     */
    @FormUrlEncoded
    @POST("/apis/points/receive")
    fun energyReceiver(@Field("id") id: Int): Observable<BaseRequest<Any>>

    /**
     * Reads goods details with an integer goods_id.
     */
    @GET("/apis/shop/goodsDetail")
    fun pointGoodsDetail(@Query("goods_id") goods_id: Int): Observable<PointSubmitRequest>

    @FormUrlEncoded
    @POST("/apis/shop/exchange")
    fun pointExchange(@Field("goods_id") goods_id: Int, @Field("amount") amount: Int, @Field("addressee") addressee: String?,
                      @Field("contact_phone") contact_phone: String?, @Field("province") province: String?, @Field("city") city: String?,
                      @Field("area") area: String?, @Field("address") address: String?): Observable<BaseRequest<Any>>

    /**
     * This overload posts to points/exchange with no body. The overload further down sends address
     * fields to the same path.
     */
    @POST("/apis/points/exchange")
    fun lotteryExchange(): Observable<BaseRequest<Any>>

    /**
     * A bodiless POST that returns goods info.
     */
    @POST("/apis/points/goodsInfo")
    fun lotteryGoodsInfo(): Observable<LotteryGoodsInfoRequest>

    /**
     * A bodiless POST whose response is parsed into ScoreInvisitGenate.
     */
    @POST("/apis/points/inviting")
    fun pointInviting(): Observable<ScoreInvisitGenate>

    /**
     * id, channel and type are all sent as integers.
     */
    @FormUrlEncoded
    @POST("/apis/points/share")
    fun pointShare(@Field("id") id: Int, @Field("channel") channel: Int, @Field("type") type: Int): Observable<BaseRequest<Any>>

    /**
     * A bodiless POST.
     */
    @POST("/apis/points/sharePrize")
    fun sharePrize(): Observable<PointSharePrizeRequest>

    /**
     * The same endpoint as the bodiless lotteryExchange, with six required address fields, all
     * non-null.
     */
    @FormUrlEncoded
    @POST("/apis/points/exchange")
    fun lotteryExchange(@Field("addressee") addressee: String, @Field("contact_phone") contact_phone: String,
                        @Field("province") province: String, @Field("city") city: String, @Field("area") area: String,
                        @Field("address") address: String): Observable<BaseRequest<Any>>

    /**
     * Takes the same three fields as paperSave but posts them to commit. The response is parsed
     * into TaskPaperSaveRequest.
     */
    @FormUrlEncoded
    @POST("/apis/exam/commit")
    fun paperCommit(@Field("cid") cid: Int, @Field("tid") tid: Int, @Field("data") data: String): Observable<TaskPaperSaveRequest>

    /**
     * Same fields as paperCommit, sent to save. The result is typed only as Any.
     */
    @FormUrlEncoded
    @POST("/apis/exam/save")
    fun paperSave(@Field("cid") cid: Int, @Field("tid") tid: Int, @Field("data") data: String): Observable<Any>

    /**
     * Takes only the task id.
     */
    @GET("/apis/exam/taskInfo")
    fun getTaskPaperInfo(@Query("tid") tid: Int): Observable<TaskInfoRequest>

    /**
     * Takes only the task id.
     */
    @GET("/apis/exam/viewScore")
    fun viewScore(@Query("tid") tid: Int): Observable<ViewScoreRequest>

    /**
     * img is sent as a single form string.
     */
    @FormUrlEncoded
    @POST("/apis/exam/faceRecognitionRecord")
    fun faceRecognitionRecord(@Field("img") img: String): Observable<BaseRequest<Any>>

    /**
     * The body is sent as given, not form-encoded, to an absolute external URL outside the base
     * host.
     */
    @POST("https://api.mch.weixin.qq.com/pay/unifiedorder")
    fun wechatPay(@Body type: RequestBody): Observable<BaseRequest<String>>

    /**
     * goods and type are posted as strings, and the response is parsed into OrderPaymentRequest.
     */
    @FormUrlEncoded
    @POST("/apis/order/orderForGoods")
    fun orderForGoods(@Field("goods") goods: String, @Field("type") type: String): Observable<OrderPaymentRequest>

    /**
     * The id goes out as the field orderId, while other order calls name it order_id.
     */
    @FormUrlEncoded
    @POST("/apis/order/checkPay")
    fun checkPay(@Field("orderId") orderId: String): Observable<UpdateOrderPaymentResultRequest>

    /**
     * Posts the same order and coupon values that couponWay queries, plus pay_method.
     */
    @FormUrlEncoded
    @POST("/apis/order/updateOrder")
    fun updateOrder(@Field("order_id") order_id: String, @Field("pay_method") pay_method: String,
                    @Field("coupon_code") coupon_code: String, @Field("coupon_id") coupon_id: String): Observable<UpdateOrderPaymentRequest>

    /**
     * A GET carrying the order id, coupon code and coupon id as queries.
     */
    @GET("/apis/order/couponWay")
    fun couponWay(@Query("order_id") order_id: String,
                  @Query("coupon_code") coupon_code: String,
                  @Query("coupon_id") coupon_id: String): Observable<OrderCouponWayRequest>


    /**
     * city is the only query.
     */
    @GET("/apis/recruit/indexApp")
    fun getHomeInternship(@Query("city") city: String): Observable<InternshipHomeRequest>


    /**
     * Parsed directly as BaseRequest wrapping a list of strings.
     */
    @GET("/apis/search/hotKeyword")
    fun hotKeyword(): Observable<BaseRequest<List<String>>>

    /**
     * Same response shape as hotKeyword, read from the recruit path.
     */
    @GET("/apis/recruit/hotKeyword")
    fun InternshipHotKeyword(): Observable<BaseRequest<List<String>>>

    /**
     * No parameters.
     */
    @GET("/apis/app/appIndex")
    fun opticalList(): Observable<HomeOpticalListRequest>

    /**
     * The path starts with /app rather than /apis. page is required and pagesize defaults to
     * Api.pageSize.
     */
    @GET("/app/freeCourse")
    fun freeCourseList(@Query("category") category: String,
                       @Query("sort") sort: String,
                       @Query("page") page: Int,
                       @Query("pagesize") pagesize: Int = Api.pageSize): Observable<HomeFreeCourseListRequest>

    /**
     * Every filter is a required String and is always sent, followed by page and a pagesize that
     * defaults to Api.pageSize.
     */
    @GET("/apis/recruit/listApp")
    fun listApp(@Query("city") city: String,
                @Query("keyword") keyword: String,
                @Query("daily_wage") daily_wage: String,
                @Query("weekday") weekday: String,
                @Query("work_month") work_month: String,
                @Query("min_educational") min_educational: String,
                @Query("regular_worker") regular_worker: String,
                @Query("page") page: Int,
                @Query("pagesize") pagesize: Int = Api.pageSize): Observable<InternshipHotkeySearchResponse>


    /**
     * keyword and page are required; pagesize defaults to Api.pageSize.
     */
    @GET("/apis/public/searchCourselist")
    fun searchCourseList(@Query("keyword") keyword: String, @Query("page") page: Int,
                         @Query("pagesize") pagesize: Int = Api.pageSize
    ): Observable<CourseHotkeySearchResponse>

    /**
     * cid is an integer query.
     */
    @GET("/apis/live/living")
    fun getLivingDetail(@Query("cid") cid: Int): Observable<LivingDetailRequest>


    /**
     * id is sent as a String.
     */
    @GET("/apis/live/playBack")
    fun playBack(@Query("id") id: String): Observable<PlayRecordRequest>


    /**
     * The Kotlin parameter id is sent as the query cid. pagesize defaults to the literal 10,
     * independent of Api.pageSize.
     */
    @GET("/apis/live/list")
    fun liveList(@Query("cid") id: String,
                 @Query("page") page: Int = 1,
                 @Query("pagesize") pagesize: Int = 10): Observable<LivingListRequest>


    /**
     * resource_id is a Long, while the video position and length are integers.
     */
    @FormUrlEncoded
    @POST("/apis/learn/markVideoLearn")
    fun markVideoLearn(@Field("cid") cid: Int, @Field("resource_id") resource_id: Long,
                       @Field("video_pos") video_pos: Int, @Field("video_length") video_length: Int,
                       @Field("network") network: Int, @Field("source") source: Int): Observable<StudyUploadProgressRequest>

    /**
     * All four fields are strings.
     */
    @FormUrlEncoded
    @POST("/apis/feedback/appCreate")
    fun feedbackCreate(@Field("content") content: String, @Field("type") type: String,
                       @Field("from") from: String, @Field("title") title: String): Observable<BaseRequest<Any>>

    /**
     * pagesize defaults to Api.pageSize.
     */
    @GET("/apis/announce/courseAnnounceList")
    fun courseAnnounceList(@Query("cid") cid: Int,
                           @Query("page") page: Int, @Query("pagesize") pagesize: Int = Api.pageSize): Observable<CourseAnnounceListRequest>

    /**
     * No parameters.
     */
    @GET("/apis/feedback/constants")
    fun feedBackConstants(): Observable<FeedBackTypeResponse>

    /**
     * Sends cid as a String, while courseSignin sends it as an Int.
     */
    @FormUrlEncoded
    @POST("/apis/course/joinLearn")
    fun joinLearn(@Field("cid") cid: String): Observable<BaseRequest<Any>>

    /**
     * Posts cid as an integer.
     */
    @FormUrlEncoded
    @POST("/apis/learn/signin")
    fun courseSignin(@Field("cid") cid: Int): Observable<BaseRequest<Any>>

    /**
     * No parameters.
     */
    @GET("/apis/profession/index")
    fun profession(): Observable<MicroProfessRequest>

    /**
     * No parameters.
     */
    @GET("/apis/profession/certificate")
    fun certificate(): Observable<CertListRequest>

    /**
     * No parameters; parsed into listProfessionRequest.
     */
    @GET("/apis/profession/listProfession")
    fun listProfession(): Observable<listProfessionRequest>

    /**
     * The defaults request page 1 with 500 items and set isPagination to "yes".
     */
    @GET("/apis/profession/collegeCourseList")
    fun collegeCourseList(
            @Query("college_cate_id") college_cate_id: Int,
            @Query("pagesize") pagesize: Int = 500,
            @Query("page") page: Int = 1,
            @Query("isPagination") isPagination: String = "yes"): Observable<MicroProfessionCourseRequest>

    /**
     * No parameters.
     */
    @GET("/apis/profession/appProfession")
    fun appProfession(): Observable<MicroProfessionRequest>

    //删除平台生成的简历
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/resume/api/userResume/delete", hasBody = true)
    fun deleteResumeForPlatform(@Field("id") id: Int): Observable<BaseRequest<Any>>

    //删除用户自己创建的简历
    @FormUrlEncoded
    @POST("/apis/Recruit/delResume")
    fun deleteResumeForUserCreate(@Field("id") id: Int): Observable<BaseRequest<Any>>

    //复制简历
    @FormUrlEncoded
    @POST("/apis/resume/api/userResume/copyResume")
    fun copyResume(@Field("resume_id") id: Int): Observable<BaseRequest<Any>>


    /**
     * Posts the uri as one form field.
     */
    @FormUrlEncoded
    @POST("/files/online")
    fun previewUri(@Field("uri") uri: String): Observable<UriPreviewRequest>

    @Multipart
    @POST
    fun uploadImage(
            @Url url: String,
            @Part file: MultipartBody.Part,
            @Part("type") type: RequestBody
    ): Observable<UploadImageRequest>

    /**
     * Builds the same request as uploadImage but returns a Call. Run it with execute or enqueue; a
     * Call runs only once, so clone it to retry.
     */
    @Multipart
    @POST
    fun uploadImageCall(@Url url: String,
                        @Part file: MultipartBody.Part,
                        @Part("type") type: RequestBody): Call<UploadImageRequest>


    /**
     * The two-argument overload, which lists private dialogs from the message endpoint.
     */
    @GET("/apis/message/getPriDialogList")
    fun messagePrivateListData(@Query("pagesize") size: Int, @Query("page") page: Int): Observable<MessagePrivateListResponse>

    /**
     * All five parameters are required. order is sent as a String.
     */
    @GET("/apis/message/getPriDetails")
    fun getPriDetails(@Query("pagesize") size: Int, @Query("page") page: Int,
                      @Query("dialog_id") dialog_id: String, @Query("to_uid") to_uid: String,
                      @Query("order") order: String): Observable<MessagePriDetaiResponse>

    /**
     * Posts content together with to_uid.
     */
    @FormUrlEncoded
    @POST("/apis/message/sendPriMsg")
    fun sendPriMsg(@Field("content") content: String, @Field("to_uid") to_uid: String): Observable<BaseRequest<Any>>


    /**
     * Defaults to page 1 with 10 items, as literals rather than Api.pageSize.
     */
    @GET("/apis/misc/faqList")
    fun faqList(@Query("theme") theme: String, @Query("page") page: Int = 1, @Query("pagesize") pagesize: Int = 10): Observable<CommonProblemRequest>


    /**
     * open_id and type are both String queries.
     */
    @GET("/apis/user/getBindUser")
    fun checkUserBind(@Query("open_id") open_id: String, @Query("type") type: String): Observable<UserCheckBindRequest>

    /**
     * Another absolute external URL. Each value is URL-encoded into its own path segment. The raw
     * ResponseBody must be consumed or closed by the caller to release the connection.
     */
    @GET("https://www.haha.mx/{top}/{second}/{page}")
    fun haha(@Path("top") top: String,
             @Path("second") second: String = "",
             @Path("page") id: Int = 1): Observable<ResponseBody>

    /**
     * Shares one external endpoint with haha_app_comment and haha_app_hot. The r field selects
     * what comes back; here it defaults to topic, and the response parses as a list.
     */
    @FormUrlEncoded
    @POST("http://www.haha.mx/mobile_app_data_api.php")
    fun haha_app_topic(@Field("page") page: Int = 1, @Field("r") r: String = "topic",
                       @Field("type") type: String = "update"): Observable<List<HahaMobileTopicListRequest.Comment>>

    /**
     * Same endpoint with r defaulting to comment_list. The Kotlin parameter id is sent as the
     * field page.
     */
    @FormUrlEncoded
    @POST("http://www.haha.mx/mobile_app_data_api.php")
    fun haha_app_comment(@Field("jid") jid: Int, @Field("page") id: Int = 1, @Field("r") r: String = "comment_list",
                         @Field("order") order: String = "time"): Observable<HahaMobileCommentRequest>

    /**
     * Same endpoint with r defaulting to hot_comment. The response parses as a list.
     */
    @FormUrlEncoded
    @POST("http://www.haha.mx/mobile_app_data_api.php")
    fun haha_app_hot(@Field("r") r: String = "hot_comment", @Field("page") page: Int = 1): Observable<List<HahaMobileHotRequest>>


}
