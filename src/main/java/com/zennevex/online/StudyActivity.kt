/*
 * Drives a course's study screen: a collapsing header with a video player, five pager pages of
 * course fragments, a floating action sheet, an optional countdown ad overlay and a buy layer that
 * covers the player. onCreate resolves the course id, wires the app bar, refresh, pager, tabs and
 * fab, then loads the course through the presenter once checkLogin passes. getCourseLearnSuccess
 * stores titles, cover, payment state and playback permissions. Event-bus events then drive the
 * rest: STUDY_VIDEO starts the chosen video, and its player-state callbacks report progress
 * through markVideoLength and lock or free header scrolling through setNestScroll. The buy layer's
 * visibility and the presenter's course and catalog ids are shared state read across these paths.
 */
package com.zennevex.online

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.github.florent37.expectanim.ExpectAnim
import com.github.florent37.expectanim.core.Expectations
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.toast
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.applyFullScreen
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusBarWhite
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.dp
import com.github.elvivia.utils.ext.show
import com.github.elvivia.utils.ext.showTipDialog
import com.github.elvivia.utils.ext.toggleFade
import com.github.elvivia.widget.java.Fab
import com.google.android.material.appbar.AppBarLayout
import com.gordonwong.materialsheetfab.MaterialSheetFab
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.pelnerix.mvp_core.base.interfaces.IView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zennevex.online.api.Api
import com.zennevex.online.api.ApiPath
import com.zennevex.online.api.request.StudyStatusRequest
import com.zennevex.online.course.bean.LevelContent
import com.zennevex.online.databinding.ActivityStudyBinding
import com.zennevex.online.player.AbsIjkActivity
import com.zennevex.online.player.IjkVideoView
import com.zennevex.online.player.VideoResourceItem
import com.zennevex.online.view.AppBarStateChangeListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import jp.wasabeef.picasso.transformations.BlurTransformation

import kotlinx.android.synthetic.main.activity_study.*
import kotlinx.android.synthetic.main.activity_study_head.*
import kotlinx.android.synthetic.main.layout_study_fab.*

import kotlin.math.min

class StudyActivity : AbsIjkActivity<StudyFragmentPresenter,ActivityStudyBinding>(), IStudyActivity {

    /**
     * Assigned once in onCreate. Page changes, fab events, fab buttons and back press all
     * dereference it with !!, so it must be set before any of them can run.
     */
    var materialSheetFab: MaterialSheetFab<Fab>? = null


    override fun getLayoutId(): Int = R.layout.activity_study
    /**
     * The level item that the STUDY_VIDEO event plays. This class never assigns it, so STUDY_VIDEO
     * does nothing while it stays null.
     */
    var currentOperatingVideoItem: LevelContent?=null
    /**
     * Filled from app_courseRule_url each time getCourseLearnSuccess runs.
     */
    var examH5Url = ""
    //for wx share H5 use
    var title:String = ""
    /**
     * Built in getCourseLearnSuccess as "org/teacher(title)". For example, org "A", teacher "B"
     * and title "C" give "A/B(C)". It is shown in the collapsed title bar and in the header title
     * animation.
     */
    var subTitle:String = ""
    var cover:String = ""
    var detailUrl:String = ""
    /**
     * Cleared the first time the face-recognition dialog is scheduled, so a later refresh that
     * calls getCourseLearnSuccess again does not show the dialog a second time.
     */
    private var isNeedRecordFace = true
    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing when the activity goes away.
     */
    var faceDialog: QMUIDialog? = null
    /**
     * Request code for WithdrawalActivity. onActivityResult closes this screen when that activity
     * returns RESULT_OK with this code.
     */
    val WITHDRAW_CODE = 7

    /**
     * Ad countdown length in seconds. The interval below emits AD_TIME + 1 ticks (0..3), so the
     * label reads 3, 2, 1, 0 and the overlay closes on the 0 tick.
     */
    val AD_TIME = 3L


    /**
     * Setup order matters: the course id must be resolved before the presenter gets it, and
     * materialSheetFab is created after the pager listener that uses it. The listener only runs on
     * later page selections, not during setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarWhite()
        applyStatusMargin(mToolbar)
        // Makes the title bar transparent over the header and gives it a back button. If the title
        // bar view is absent, the elvis branch returns and the rest of setup is skipped.
        mTitlebar?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.addLeftBackImageButton()
                .setOnClickListener {
                    finish()
                }

        } ?: return

        // A "shortcut" data string reopens the last studied course. Any other launch must carry a
        // cid extra, or the screen shows an error toast and closes.
        var cid = intent.getStringExtra("cid")
        when (intent.dataString) {
            "shortcut" -> {
                // -1 is the Pref default for mLastCid, so it means no course has been stored yet.
                if (mLastCid == -1) {
                    toast(getString(R.string.st_study_disable_message))
                    finish()
                    return
                }
                cid = mLastCid.toString()
            }
            else -> if (cid == null) {
                toast(getString(R.string.study_param_error))
                finish()
                return
            }
        }

        // The course id is persisted here so a later shortcut launch reopens this course. The
        // presenter keeps the same id for fab actions, payment, withdrawal and progress reports.
        mLastCid = cid.toInt()
        mPresenter.currentCouse_id = cid.toInt()



        // Switches the title bar between two looks. When the header is expanded, titles move into
        // the header with a white status bar. When it is collapsed, title and subtitle sit in the
        // bar with a black status bar, and the ad layout is hidden. Other app bar states leave
        // everything unchanged.
        mAppbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarStateChangeListener.State
            ) {
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED -> {
                        mTitlebar?.let {
                            titlebar ->
                            titlebar.setTitle("")
                            titlebar.setSubTitle("")
                            // A null tag means titleAnim has not yet run on this view, so the
                            // header entrance animation plays once, and only after a title has
                            // loaded.
                            if (!TextUtils.isEmpty(title) && mTvTitle.tag == null){
                                noTargetRecordPositionTitleAnim()
                            }
                            // The left and right buttons are removed before being re-added because
                            // this callback fires on every state change. Without the removal, each
                            // switch would stack another back and overflow button.
                            titlebar.removeAllLeftViews()
                            titlebar.addLeftImageButton(
                                R.drawable.qmui_icon_topbar_back,
                                -1
                            )
                            .setOnClickListener {
                                finish()
                            }
                            titlebar.removeAllRightViews()
                            titlebar.addRightImageButton(R.drawable.abc_ic_menu_overflow_material, -1).setOnClickListener { initListPopupIfNeed(it) }
                            applyStatusBarWhite()
                        }

                    }

                    AppBarStateChangeListener.State.COLLAPSED -> {
                        mTitlebar?.let {
                            titlebar ->
                            titlebar.setTitle(title)
                            titlebar.setSubTitle(subTitle)
                            titlebar.removeAllLeftViews()
                            titlebar.addLeftImageButton(
                                R.mipmap.ic_nav_back,
                                -1
                            )
                            .setOnClickListener {
                                finish()
                            }
                            titlebar.removeAllRightViews()
                            titlebar.addRightImageButton(R.drawable.abc_ic_menu_overflow_material, -1).setOnClickListener { initListPopupIfNeed(it) }
                            applyStatusBarBlack()

                            if (adLayout.visibility == View.VISIBLE) {
                                adLayout.visibility = View.GONE
                            }
                        }

                    }
                    else -> {
                    }
                }
            }
        })
        // Fades the title bar as the refresh header is pulled. Percent 0.5 gives alpha 0.5.
        // Percent is capped at 1, so an overscroll of 1.4 gives alpha 0 instead of a negative
        // value.
        mRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {

            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                mTitlebar!!.alpha = 1 - min(percent, 1.0f)
            }
        })
        // Pull to refresh reloads the course data. When the load completes, STUDY_DETAIL_REFRESH
        // is sent carrying the hash code of the fragment on the current page.
        mRefreshLayout.setOnRefreshListener {
            mPresenter.getCourseLearn(this) {
                sendEvent(Event.obtain(STUDY_DETAIL_REFRESH, fragment[mPager.currentItem].hashCode()))
            }

        }
        mPager.apply {
            // Keeps all five pages alive, so switching tabs never destroys a fragment's view.
            offscreenPageLimit = fragment.size
            // The adapter indexes the fixed fragment array directly. Page order must match the tab
            // order added to mTab below: course, notice, test, comment, score.
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragment[position] as Fragment
                }

                override fun getCount(): Int {
                    return fragment.size
                }
            }
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    runOnUiThread {

                        // Passes whether the course page (index 0) is now shown.
                        setCanResume(position == 0)

                        // The page index picks the analytics event name. Page 0 keeps the default
                        // course name.
                        var md = "study_detail_course"
                        when (position) {
                            1 -> md = "study_detail_notice"
                            2 -> md = "study_detail_examine"
                            3 -> md = "study_detail_discuss"
                            4 -> md = "study_detail_score"
                            5 -> {
                                md = "record"
                            }
                        }
                        this@apply.context?.let { it.MobEvent(md) }

                        // On the course page with the buy layer shown, the header expands and
                        // scrolling is locked after 300 ms. setNestScroll adds its own 500 ms
                        // delay, so the lock lands about 800 ms later. Without the buy layer,
                        // scrolling is freed, the header expands and playback resumes after 300
                        // ms.
                        if (position == 0) {
                            when (mBuyLayout.visibility) {
                                View.VISIBLE -> {
                                    runOnUiThread {
                                        mAppbarLayout.setExpanded(true, true)
                                    }
                                    Observable
                                        .timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                        .subscribe {
                                            setNestScroll(false)
                                        }
                                }
                                View.GONE -> {
                                    setNestScroll(true)
                                    runOnUiThread {
                                        mAppbarLayout.setExpanded(true, true)
                                    }
                                    Observable
                                        .timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                        .subscribe {
                                            togglePlayPause(true)
                                        }
                                }
                            }

                            // The fab sheet (note, question, post) is only offered on the course
                            // page; event STUDY_FAB_SHOW is also ignored on other pages.
                            materialSheetFab!!.showFab()

                        } else {
                            // The buy layer had header scrolling locked, so it is freed here to
                            // let the collapse below take effect. The fab sheet is hidden and the
                            // video is paused on every page except the course page.
                            if (mBuyLayout.visibility == View.VISIBLE) {
                                setNestScroll(true)
                            }
                            runOnUiThread {
                                materialSheetFab!!.hideSheetThenFab()
                            }

                            mAppbarLayout.setExpanded(false, true)
                            pauseOrStop()
                        }
                    }
                }
            })
        }

        /**
         * tab
         */
        mTab.apply {
            // The tabs are rebuilt from scratch in the same order as the fragment array. The false
            // argument to setupWithViewPager keeps these tab texts instead of taking titles from
            // the adapter.
            reset()
            setMode(QMUITabSegment.MODE_FIXED)
            // 设置指示器
            setIndicator(QMUITabIndicator(
                resources.getDrawable(R.drawable.bg_indicator_gradient),
                false,
                true
            ))
            addTab(tabBuilder().build(this@StudyActivity).apply { text = getString(R.string.my_study_tab_course) })
            addTab(tabBuilder().build(this@StudyActivity).apply { text = getString(R.string.my_study_tab_notice) })
            addTab(tabBuilder().build(this@StudyActivity).apply { text = getString(R.string.my_study_tab_test) })
            addTab(tabBuilder().build(this@StudyActivity).apply { text = getString(R.string.my_study_tab_comment) })
            addTab(tabBuilder().build(this@StudyActivity).apply { text = getString(R.string.my_study_tab_scoreQuery) })
            notifyDataChanged()

            setupWithViewPager(mPager, false)
        }

        // Binds the fab, its sheet and the dimming overlay. The two -1 values are the sheet and
        // fab colours as ARGB ints, which is opaque white.
        materialSheetFab = MaterialSheetFab(
            mFab, mFabSheet, mFabOverlay,
            -1,
            -1
        )




        // All three fab actions follow one pattern: log the event, ignore the tap while the course
        // id is still 0, open StudyLaunchActivity with a type plus the course and catalog ids,
        // then close the sheet. When the id is 0 the sheet stays open.
        mFabNote.setOnClickListener {
            this.MobEvent("study_detail_take_notes")
            if (mPresenter.currentCouse_id == 0 ){
                return@setOnClickListener
            }
            router<StudyLaunchActivity>(
                "type" to StudyLaunchActivity.TYPE_NOTE,
                "cid" to mPresenter.currentCouse_id,
                "catalog_id" to mPresenter.currentCatalog_id
            )

            materialSheetFab!!.hideSheet()
        }
        mFabQuestion.setOnClickListener {
            this.MobEvent("study_detail_ask_question")

            if (mPresenter.currentCouse_id == 0 ){
                return@setOnClickListener
            }
            router<StudyLaunchActivity>(
                "type" to StudyLaunchActivity.TYPE_QUESTION,
                "cid" to mPresenter.currentCouse_id,
                "catalog_id" to mPresenter.currentCatalog_id
            )
            materialSheetFab!!.hideSheet()
        }
        mFabPosting.setOnClickListener {
            this.MobEvent("study_detail_new_topic")
            if (mPresenter.currentCouse_id == 0){
                return@setOnClickListener
            }
            router<StudyLaunchActivity>(
                "type" to StudyLaunchActivity.TYPE_POSTING_DISCUSS,
                "cid" to mPresenter.currentCouse_id,
                "catalog_id" to mPresenter.currentCatalog_id
            )
            materialSheetFab!!.hideSheet()
        }

        // First player setup with an empty cover view. getCourseLearnSuccess calls setVideoParam
        // again with the loaded cover image.
        setVideoParam(mIjkPlayer as StandardGSYVideoPlayer, ImageView(this), "", "", false)

        // Runs only after the login check passes. It loads the course, then asks the course
        // fragment for its catalog list, and shows the ad overlay when AdManager supplies an ad.
        checkLogin({
            mPresenter.getCourseLearn(this) {
                (fragment[0] as StudyFragmentForCourse).getCatalogList()
            }
            //adlayout
            if (AdManager.app_study_ad() != null) {
                applyStatusMargin(mAdLeaveTime)
                mAdLayout2.visibility = View.VISIBLE
                // Closing the ad slides the overlay up off the screen while fading it over 300 ms,
                // and hides it at the end. It also lets the course fragment shrink its header. It
                // can run twice (tap plus countdown); the second run only replays the same
                // animation and flags.
                val close = {
                    ExpectAnim()
                        .expect(mAdLayout2)
                        .toBe(
                            Expectations.outOfScreen(Gravity.TOP),
                            Expectations.alpha(0f)
                        )
                        .toAnimation()
                        .setDuration(300)
                        .addEndListener {
                            mAdLayout2.visibility = View.GONE
                        }
                        .start()
                    (fragment[0] as StudyFragmentForCourse).isShrinkHeader = true
                    (fragment[0] as StudyFragmentForCourse).retryShrinkHeader(false)
                }
                // Tapping the ad image opens its h5Url in the web view router.
                mAdImage.apply {
                    show(AdManager.app_study_ad()!!.imgUrl)
                    setOnClickListener {
                        this@StudyActivity.routerWebView(AdManager.app_study_ad()!!.h5Url, "", "true", "true")
                    }
                }
                mAdLeaveTime.setOnClickListener {
                    close()
                }

                // The first tick fires immediately. Ticks 0, 1, 2 and 3 map to remaining times 3,
                // 2, 1 and 0. Only the 0 tick maps to true and triggers close. The chain runs
                // through defPolicy with this activity.
                Observable
                    .interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .take(AD_TIME + 1)
                    .defPolicy(this@StudyActivity)
                    .map {
                        val i = AD_TIME - it
                        mAdLeaveTime.text = getString(R.string.splash_time_tip, i.toString())
                        i == 0L
                    }
                    .subscribe {
                        if (it)
                            close()
                    }
            } else {
                (fragment[0] as StudyFragmentForCourse).isShrinkHeader = true
                mAdLayout2.visibility = View.GONE
            }
        })
    }

    /**
     * An open fab sheet takes the back press and closes. Only a second press leaves the screen.
     */
    override fun onBackPressed() {
        if (materialSheetFab!!.isSheetVisible) {
            materialSheetFab!!.hideSheet()
            return
        }
        super.onBackPressed()
    }

    /**
     * Changes whether the header scrolls away with the content, applied after 500 ms on the main
     * thread. With true, the toolbar layout gets SCROLL and EXIT_UNTIL_COLLAPSED, and the header
     * collapses if a page other than the course page is shown. With false, only SNAP is set;
     * without SCROLL the header stays pinned while the video plays or the buy layer shows.
     */
    private fun setNestScroll(b:Boolean) {
        Observable
            .timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                if (b){
                    if (mPager.currentItem!=0)
                        mAppbarLayout.setExpanded(false, true)
                }
                var params =
                    collapsing_toolbar_layout.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = if (b)
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                else
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                collapsing_toolbar_layout.layoutParams = params
            }


    }
    /**
     * Shows or hides the title bar on the UI thread and passes the same flag to applyFullScreen.
     * Playback hides it; pause, completion, error and refresh completion show it.
     */
    private fun titleVisiable(visiable: Boolean) {
        runOnUiThread {
            mTitlebar?.visibility = if (visiable)
                View.VISIBLE
            else
                View.GONE
            applyFullScreen(visiable)
        }
    }

    /**
     * Persisted through the Pref delegate with default -1. It survives restarts and is what a
     * shortcut launch reads.
     */
    var mLastCid: Int by Pref<Int>(null, -1)

    /**
     * fragment
     */
    val fragment:Array<IView> = arrayOf(
        StudyFragmentForCourse(),
        StudyFragmentForAnnounce(),
        StudyFragmentForExam(),
        StudyFragmentForComment(),
        StudyFragmentForResult()
    )

    override fun isRegisterEventBus(): Boolean = true
    /**
     * Set from app_can_learn in getCourseLearnSuccess; 1 maps to true.
     */
    var canStudyCourseVideo = true
    /**
     * Handles a successful course load and stops the refresh spinner. It fills the share and title
     * fields, replaces the player cover, and derives payment state (a value of 1 means true for
     * both flags). It also sets seek, badge, review-mode and acceleration flags, and may schedule
     * the one-time face dialog.
     */
    override fun getCourseLearnSuccess(data: StudyStatusRequest.Data) {
        super.getCourseLearnSuccess(data)

        mRefreshLayout.finishRefresh()
        title = data.parent_name
        subTitle = data.org_name+"/"+data.teacher_name+ "(" +data.teacher_title+ ")"
        Log.e("studyActivity",title+"，"+subTitle)
        cover = data.cover_img
        detailUrl = data.app_h5_url

        val context = this
        val coverImage = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            show(cover)
        }
        // The same cover is shown blurred behind the buy layer.
        mBuyLayoutCover.show(cover, true, BlurTransformation(context))
        setVideoParam(mIjkPlayer as StandardGSYVideoPlayer, coverImage, "", "", false)
        mPresenter.course_pay = data.course_pay == 1
        mPresenter.course_pay_complete = data.pay_status == 1
        // The buy layer (visible from the layout) stays only for a paid course not yet paid.
        if (!mPresenter.course_pay || mPresenter.course_pay_complete){
            mBuyLayout.visibility = View.GONE
        }

        // When profession_h5_url is set, the buy button first offers that page or continuing to
        // pay. Otherwise it goes straight to OrderPaymentActivity with this course id and goodType
        // "10".
        mBuyCourse.setOnClickListener {
            context.let {
                context ->
                context.MobEvent("study_detail_buy")
                if (data.profession_h5_url.isNotBlank()){
                    showTipDialog("",
                        getString(R.string.study_video_try_buy_dialog),
                        DialogBtnItem(
                            getString(R.string.study_video_try_buy_dialog_positive),
                            {
                                this@StudyActivity.MobEvent("study_detail_goto_nanodegree")
                                this@StudyActivity.routerLogin<CommonWebActivity>(
                                    "title" to "",
                                    "url" to data.profession_h5_url
                                )
                            }
                        ),
                        DialogBtnItem(getString(R.string.study_video_try_buy_dialog_negative),
                            {
                                this@StudyActivity.MobEvent("study_detail_continue_buy")
                                router(
                                    "OrderPaymentActivity",
                                    "goodId" to mPresenter.currentCouse_id,
                                    "goodType" to "10"
                                )
                            }
                        )
                    )
                }else{
                    context.MobEvent("study_detail_continue_buy")
                    router(
                        "OrderPaymentActivity",
                        "goodId" to mPresenter.currentCouse_id,
                        "goodType" to "10"
                    )
                }
            }
        }

        mPresenter.currentCatalog_id = data.catalog_id
        examH5Url = data.app_courseRule_url

        // Seeking forward is allowed only when can_drag_video is 1. markVideoLength and
        // STUDY_VIDEO can turn it on later.
        toggleForward(data.can_drag_video == 1)

        // An is_read of 0 puts a badge on tab index 2, the test tab.
        if (data.is_read == 0){
            mTab.showSignCountView(context, 2, 0)
            mTab.notifyDataChanged()
        }

        // Any course_status of 32 or more turns on review mode in the presenter and tells the user
        // with a toast.
        if (data.course_status>= 32){
            mPresenter.course_review_mode = true
            toast(getString(R.string.study_course_review_mode))
        }

        //show face recognition hint dialog
        if (data.need_face_recognition == 1 && isNeedRecordFace) {
            isNeedRecordFace = false
            // The 300 ms delay lets the screen settle before the dialog falls in. The "enter now"
            // button opens a local asset page in LocationWebActivity.
            Observable
                .timer(300, TimeUnit.MILLISECONDS)
                .defPolicy(this@StudyActivity)
                .subscribe {
                    context.let {
                        faceDialog = it.showTipDialog(
                            getString(R.string.face_record_select_import_tips),
                            getString(R.string.face_record_select_important_contain),
                            R.style.studyDetailDialogFallAnim,
                            DialogBtnItem(
                                getString(R.string.face_record_select_not_now),
                                {
                                    it.MobEvent("face_not_now")
                                }
                            ),
                            DialogBtnItem(
                                getString(R.string.face_record_select_enter_now),
                                {
                                    it.MobEvent("face_now")
                                    context.router<LocationWebActivity>(
                                        "title" to getString(R.string.face_record_select_privacy_policy),
                                        "url" to "file:///android_asset/index_privacy_policy.html "
                                    )
                                }
                            )
                        )
                    }
                }
        }

        // Playback speed-up is enabled only when can_acceleration_video is 1.
        mIjkPlayer.setAccelerationSpeed(data.can_acceleration_video == 1)

        canStudyCourseVideo = data.app_can_learn == 1
        return
    }
    /**
     * Reports progress in seconds: a position of 65400 ms and a duration of 120000 ms send 65 and
     * 120. On success, forward seeking is enabled and the item is marked complete. The stored
     * position only moves forward, so replaying an earlier part never lowers it.
     */
    private fun markVideoLength(resource_id:Long, video_pos:Int, originVideo: LevelContent.Video) {
        mPresenter.markVideoLearn(this, mPresenter.currentCouse_id, resource_id,
            video_pos/1000, mVideoPlayer!!.duration/1000, 1, 3) { suc->

            if (suc) toggleForward(true)
            if (suc && !originVideo.isComplete) {
                originVideo.isComplete = true
            }
            if (video_pos > originVideo.position) {
                originVideo.position = video_pos.toLong()
            }
        }
    }
    /**
     * The base class handles the event first. Fab show and hide events act only while the course
     * page is visible; the other codes below act on every page.
     */
    override fun <T> onEvent(event: Event<T>?) {
        super.onEvent(event)

        // fab events only apply on the first page
        if (mPager.currentItem == 0 ) {
            // Events STUDY_FAB_SHOW and STUDY_FAB_HIDE show or hide the fab; they only act while the course page is
            // shown.
            when (event?.code){
                STUDY_FAB_SHOW -> materialSheetFab!!.showFab()
                STUDY_FAB_HIDE -> materialSheetFab!!.hideSheetThenFab()
            }
        }

        when(event?.code){
            /**
             * refresh all
             */
            STUDY_DETAIL_MAIN_PAGE_REFRESH -> mRefreshLayout.autoRefresh()

            // A finished detail refresh stops the spinner, pauses the video and brings the title
            // bar back.
            STUDY_DETAIL_REFRESH_COMPLETE -> {
                mRefreshLayout.finishRefresh()
                pauseOrStop()
                titleVisiable(true)
            }

            // The purchase prompt pins the header, fades the buy layer in if it was hidden and
            // pauses playback.
            STUDY_VIDEO_buy -> {
                setNestScroll(false)
                if (mBuyLayout.visibility == View.GONE) {
                    mBuyLayout.toggleFade()

                }

                pauseOrStop()
            }

            // Shows a success tip and dismisses it on the main thread after 1500 ms.
            STUDY_RECORD_FACE_NOTIFY -> {
                val dialog = QMUITipDialog.Builder(this)
                    .setTipWord(getString(R.string.face_record_select_success))
                    .create()
                dialog.show()

                Observable
                    .just(dialog)
                    .delay(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        it.dismiss()
                    }
            }

            // Plays currentOperatingVideoItem when it has at least one resource. Every resource is
            // turned into a player item, and a state watcher is registered. If the buy layer is
            // showing, it fades out, and the same URL resumes instead of reloading. Otherwise the
            // first URL starts from 0 for a finished video or from its saved position.
            STUDY_VIDEO -> {

                this.currentOperatingVideoItem?.let {

                    val video = it.video
                    val title = video.title
                    val position = video.position

                    if( (video.videoItems).isNotEmpty()) {


                        val orgVideo = video.videoItems
                        val videos = ArrayList<VideoResourceItem>()
                        for (item in orgVideo) {
                            videos.add(VideoResourceItem(item.videoUrl, item.videoTitle, item.srtUrl))
                        }
                        loadVideoSrtItems(videos, video.videoItems)

                        // Progress is reported on Playing, Pause and Complete with the position
                        // the watcher passes in. Playing forces the course page, pins the header
                        // and hides the title bar. Pause frees scrolling only when the buy layer
                        // is gone.
                        watchState { state, i ->
                            when(state){
                                IjkVideoView.VideoControl.PlayState.Playing -> {
                                    mPlayerIsPaying = true
                                    if (mPager.currentItem != 0) mPager.currentItem = 0
                                    setNestScroll(false)

                                    markVideoLength(video.id, i, video)
                                    titleVisiable(false)
                                }

                                IjkVideoView.VideoControl.PlayState.Pause -> {
                                    mPlayerIsPaying = false

                                    if (mBuyLayout.visibility == View.GONE) {
                                        setNestScroll(true)
                                    }

                                    markVideoLength(video.id, i, video)
                                    titleVisiable(true)
                                }
                                IjkVideoView.VideoControl.PlayState.Complete -> {
                                    markVideoLength(video.id, i, video)
                                    setNestScroll(true)
                                    titleVisiable(true)
                                    mIjkPlayer.exitFullScreen()

                                }
                                IjkVideoView.VideoControl.PlayState.Error -> {

                                    setNestScroll(true)
                                    titleVisiable(true)
                                    runOnUiThread {
                                        toast(getString(R.string.study_video_error_tip))
                                    }

                                }

                                IjkVideoView.VideoControl.PlayState.Start -> {
                                    setNestScroll(false)
                                }
                                else->{
                                    setNestScroll(true)
                                }

                            }
                        }

                        val url = video.videoItems[0].videoUrl
                        if (mBuyLayout.visibility == View.VISIBLE) {
                            mBuyLayout.toggleFade()
                            if (isSomeUrl(url) && resumeVideo()) {
                                return
                            }
                        }

                        // The saved position is in the same milliseconds that markVideoLength
                        // stores from the player.
                        changePlayUrl(url, title, if(video.isFinish) 0L else position)
                        // srtUrl is a list per resource; only the first subtitle of the first
                        // resource is loaded.
                        if ((video.videoItems[0].srtUrl).isNotEmpty()) {
                            loadSrt(video.videoItems[0].srtUrl[0])
                        }

                        // When free dragging is off, forward seeking for this video is allowed
                        // only if it is already finished.
                        if (!isCanDrag()){
                            toggleForward(video.isFinish)
                        }
                    }
                }
            }
            // Acts only while a video is playing. It pauses and asks with the study_mobile_net_tip
            // text: continue resumes playback, and cancel leaves it paused.
            4080 -> {
                if (mPlayerIsPaying){
                    togglePlayPause(false)


                    showTipDialog("",
                        getString(R.string.study_mobile_net_tip),
                        DialogBtnItem(
                            getString(R.string.my_study_exam_dialog_continue),
                            {
                                togglePlayPause(true)
                            }
                        ),
                        DialogBtnItem(
                            getString(R.string.my_basic_nick_dialog_cancel),
                            {}
                        )
                    )
                }
            }
        }
    }

    /**
     * Fades the title in while sliding it up from one view height below, and the subtitle down
     * from one height above, over 400 ms. A view height of 0 falls back to 15 dp. The delay flag
     * adds a 300 ms start delay. Setting a tag marks each view as done, so each animates only
     * once. Errors are printed, not thrown.
     */
    fun titleAnim(mTvTitle: TextView?, mTvSubTitle: TextView?, delay: Boolean = true) {
        val i = 300L
        try {
            mTvTitle?.run {
            if (tag == null) {
                this.translationY =
                    (if (this.measuredHeight == 0) dp(15f) else this.measuredHeight).toFloat()
                this.alpha = 0f
                this.animate().translationY(0f).alpha(1f)
                    .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(400)
                    .setStartDelay(if (delay) i else 0).start()
                    tag = "oj8k"
                }
            }

            mTvSubTitle?.run {
                if (tag == null) {
                    this.alpha = 0f
                    this.translationY =
                        -(if (this.measuredHeight == 0) dp(15f) else this.measuredHeight).toFloat()
                    this.animate().translationY(0f).alpha(1f)
                        .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(400)
                        .setStartDelay(if (delay) i else 0).start()
                    tag = "oj8k"
                }
            }
        }catch (e: Exception){e.printStackTrace()}

    }

    /**
     * Copies the loaded title and subtitle into the header text views before animating them. The
     * EXPANDED branch calls it only when a title exists.
     */
    fun noTargetRecordPositionTitleAnim(delay: Boolean = true) {
        mTvTitle.text = title
        mTvSubTitle.text = subTitle
        titleAnim(mTvTitle, mTvSubTitle, delay)
    }
    private var mListPopup: QMUIPopup? = null
    /**
     * The popup is built on first use and reused afterwards. Item 0 opens the course detail page
     * with sharing enabled. Item 1 opens the withdrawal screen for a result that onActivityResult
     * checks.
     */
    private fun initListPopupIfNeed(v: View) {
        if (mListPopup == null) {

            val listItems = listOf(getString(R.string.study_course_detail_menu),getString(R.string.withdraw_cancel))

            val adapter =
                ArrayAdapter(this,
                    R.layout.simple_list_item, listItems
                )
            mListPopup = QMUIPopups.listPopup(this,
                QMUIDisplayHelper.dp2px(this, 150),
                QMUIDisplayHelper.dp2px(this, 200),
                adapter,
                AdapterView.OnItemClickListener { _, _, position, _ ->

                    when(position){
                        0 ->{
                            this.MobEvent("study_detail_course_detail")
                            routerLogin<CommonWebActivity>("title" to "",
                                    "url" to detailUrl,
                                    "useShare" to "true"
                            )
                            mListPopup!!.dismiss()
                        }

                        1 -> {
                            routerForResultLogin<WithdrawalActivity>(WITHDRAW_CODE, "cid" to mPresenter.currentCouse_id.toString())
                            this.MobEvent("study_detail_drop")
                            mListPopup?.dismiss()
                        }

                     }})

        }

        mListPopup!!.apply {
            animStyle(2)
            show(v)
        }


    }
    /**
     * A successful withdrawal ends this screen, since the course no longer applies.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WITHDRAW_CODE && resultCode == Activity.RESULT_OK){
            finish()
        }
    }
    /**
     * Shares the course by WeChat, moments or QQ with the title, subtitle and cover. The URL is
     * the share path plus detailUrl, with every "app" replaced by "#" and every "id" by "detail";
     * for example "appid" becomes "#detail". After a share, pointReq reports channel 1, 2 or 3.
     */
    private fun showShareBottomDialog() {

        val builder = QMUIBottomSheet.BottomGridSheetBuilder(this)
        val shareUrl = ApiPath.getCourseSharePath() +"/"+ detailUrl
        val profileShareUrl = shareUrl

        // The report type is 11 when the URL contains "course" and 10 when it contains
        // "profession". Otherwise nothing is sent. Request errors are ignored.
        fun pointReq(typeCode:Int) {
            try {
                val type = when{
                    "course" in profileShareUrl-> 11
                    "profession" in profileShareUrl-> 10
                    else -> -1
                }

                if (type != -1)
                    Api.IMPL.pointShare(mPresenter.currentCouse_id, typeCode, type)
                        .defPolicy(this@StudyActivity)
                        .subscribe({}, {})


            } catch (e: Exception){ e.run{printStackTrace()}}

        }

        builder
            .addItem(
                R.mipmap.ic_cert_share_wx,
                getString(R.string.menu_cert_share_wx),
                0,
                QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
            )
            .addItem(
                R.mipmap.ic_cert_share_friend,
                getString(R.string.menu_cert_share_friend),
                1,
                QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
            )
            .addItem(
                R.mipmap.ic_cert_share_qq,
                getString(R.string.menu_cert_share_qq),
                2,
                QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
            )

            .setOnSheetItemClickListener { dialog, itemView ->
                val url = profileShareUrl.replace("app",
                    "#"
                ).replace("id",
                    "detail"
                )
                dialog.dismiss()
                when (itemView.tag as Int) {
                    0 -> ThirdShareUtil.shareWechat(this@StudyActivity, title,
                        subTitle, url, cover) {pointReq(1)}
                    1 -> ThirdShareUtil.shareFriendCircle(this@StudyActivity,
                        title, subTitle, url, cover) {pointReq(2)}
                    2 -> ThirdShareUtil.shareQQ(this@StudyActivity,
                        title, subTitle, url, cover) { pointReq(3) }
                }
            }
            .build()
            .show()
    }

    /**
     * Dismisses the face dialog if it is still on screen when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (faceDialog != null && faceDialog!!.isShowing)
            faceDialog?.dismiss()
    }

    /**
     * IView callbacks that this screen leaves empty.
     */
    override fun setMessage(error: Any, content: String) {
    }
    override fun onComplete(url: String, vararg any: Any?) {
    }

    override fun setData(beans: List<*>, loadMore: Boolean) {
    }
}
