/*
 * Shows one play record: a collapsible header with a video player above a two-page pager holding
 * an introduction page and a file list page. onCreate wires the title bar to the app bar's
 * collapse state and the pull-to-refresh drag, builds the pager and tabs, then asks the presenter
 * for the record. obtainRecord receives it, starts the main video and hands the HTML and the file
 * list to the two fragments. A PLAY_RECORD_NOTIFY event switches to a chosen file, and the
 * player's state callbacks then toggle full screen and, on completion, move on to the next file.
 * mCurrentPlayUrl and mCurrentPlayName are shared by obtainRecord, onEvent and autoNextPlayUrl.
 */
package com.zennevex.online

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusBarWhite
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.show
import com.github.elvivia.utils.ext.showTipDialog
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.pelnerix.mvp_core.base.interfaces.IView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zennevex.online.databinding.ActivityPlayRecordDetailBinding
import com.zennevex.online.player.AbsIjkActivity
import com.zennevex.online.player.IjkVideoView
import com.zennevex.online.view.AppBarStateChangeListener

import kotlin.math.min

class PlayRecordDetailsActivity : AbsIjkActivity<PlayRecordPresenter, ActivityPlayRecordDetailBinding>(),IPlayRecordActivity {
    /**
     * The record's file list, replaced on every obtainRecord; while it is null, autoNextPlayUrl
     * returns null.
     */
    private var mPlayFile:MutableList<PlayRecordItem.File>?=null
    private var mId:String? =null
    /**
     * URL now playing; autoNextPlayUrl finds the next file by exact string match against this
     * value.
     */
    private var mCurrentPlayUrl:String?= ""
    private var mCurrentPlayName:String?= ""
    /**
     * Order matters: index 0 is cast to PlayRecordIntroductionFragment and index 1 to
     * PlayRecordListFragment in obtainRecord and onEvent, and the tabs are added in the same
     * order.
     */
    val fragment = arrayOf<IView>(PlayRecordIntroductionFragment(),PlayRecordListFragment())
    override fun getLayoutId() = R.layout.activity_play_record_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarWhite()
        val mToolbar = findViewById<Toolbar>(R.id.mToolbar)
        applyStatusMargin(mToolbar)
        mId = intent.getStringExtra("id")
        // A missing or empty id shows the empty state, but setup below still runs.
        if(TextUtils.isEmpty(mId)){
            showEmpty()
        }
        (mTitlebar ?: return).let {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.addLeftBackImageButton().setOnClickListener {
                finish()
            }
            // Collapsed copies the header texts into the title bar and switches to the dark back
            // icon and status bar; expanded clears them and restores the white style; other states
            // change nothing.
            findViewById<AppBarLayout>(R.id.mAppbarLayout).addOnOffsetChangedListener(object :AppBarStateChangeListener(){
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    when (state) {
                        State.COLLAPSED -> {
                            // 折叠状态
                            mTitlebar?.let {
                                it.setTitle(findViewById<TextView>(R.id.mTvTitle).text.toString())
                                it.setSubTitle(findViewById<TextView>(R.id.mTvSubTitle).text.toString())
                                // Left views are cleared first so each state change replaces the
                                // back button instead of stacking another one.
                                it.removeAllLeftViews()
                                it.addLeftImageButton(R.mipmap.ic_nav_back, -1).setOnClickListener {
                                    finish()
                                }
                                applyStatusBarBlack()
                            }
                        }
                        State.EXPANDED -> {
                            // 展开状态
                            mTitlebar?.let {
                                it.setTitle("")
                                it.setSubTitle("")
                                it.removeAllLeftViews()
                                it.addLeftImageButton(R.drawable.qmui_icon_topbar_back, -1).setOnClickListener {
                                    finish()
                                }
                                applyStatusBarWhite()
                            }
                        }
                        else -> {}
                    }
                }
            })
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnMultiListener(object :SimpleMultiListener(){
                override fun onHeaderMoving(
                        header: RefreshHeader?,
                        isDragging: Boolean,
                        percent: Float,
                        offset: Int,
                        headerHeight: Int,
                        maxDragHeight: Int
                ) {
                    super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                    // Fades the title bar while the header is pulled: percent 0 gives alpha 1, 0.4
                    // gives 0.6, and an overdrag such as 1.3 is clamped so alpha stays at 0.
                    mTitlebar!!.alpha = 1 - min(percent, 1.0f)
                }
            })
        }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            // Playback is paused or stopped before reloading; obtainRecord ends the refresh with
            // finishRefresh.
            pauseOrStop()
            mPresenter.obtainPlayRecord(mId.toString(),this)
        }
        findViewById<ViewPager>(R.id.mPager).let {
            // With a limit equal to the page count, both pages are kept once created, so switching
            // tabs does not tear either fragment down.
            it.offscreenPageLimit=fragment.size
            it.adapter= object :FragmentPagerAdapter(supportFragmentManager){
                override fun getItem(position: Int) = fragment[position] as Fragment
                override fun getCount() = fragment.size
            }
        }
        findViewById<QMUITabSegment>(R.id.mTab).apply {
            // reset clears earlier tabs before the two tabs are added in pager order.
            reset()
            setMode(QMUITabSegment.MODE_FIXED)
            setIndicator(QMUITabIndicator(resources.getDrawable(R.drawable.bg_indicator_gradient), false, true))
            tabBuilder().build(this@PlayRecordDetailsActivity).apply {
                setText(getString(R.string.play_record_living_intruduction))
            }.run { addTab(this) }
            tabBuilder().build(this@PlayRecordDetailsActivity).apply {
                setText(getString(R.string.play_record_video_list))
            }.run { addTab(this) }
            notifyDataChanged()
            setupWithViewPager(findViewById(R.id.mPager), false)
        }
        mPresenter.obtainPlayRecord(mId.toString(),this)
    }

    /**
     * Loads the cover as the player's placeholder, starts the main video at position 0 with no
     * subtitles, then fills the header texts and both pages.
     */
    override fun obtainRecord(info: PlayRecordItem) {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
        val coverImg  = ImageView(this)
        coverImg.scaleType = ImageView.ScaleType.CENTER_CROP
        coverImg.show(info.img)
        setVideoParam(findViewById<IjkVideoView>(R.id.mIjkPlayer),coverImg,info.videoUrl ?:"", "",true)
        toggleForward(true)
        mCurrentPlayName=""
        mCurrentPlayUrl=info.videoUrl
        loadVideoSrtItems(mutableListOf(), mutableListOf())
        // The main video starts with an empty name; if its URL matches no file in cycles, a later
        // Complete finds no next file.
        changePlayUrl(mCurrentPlayUrl ?:"","",0)
        findViewById<TextView>(R.id.mTvTitle).text = info.title
        findViewById<TextView>(R.id.mTvSubTitle).text = info.subTitle
        mPlayFile=info.cycles
        mCurrentPlayUrl=info.videoUrl
        (fragment[0] as PlayRecordIntroductionFragment).also {
            it.loadData(info.h5Contain)
        }
        (fragment[1] as PlayRecordListFragment).also {
            it.setPlayRecordList(info.cycles)
        }
    }
    /**
     * Wrapped in runOnUiThread so player state callbacks can call it; hiding the title bar also
     * enters full screen.
     */
    private fun titleVisible(visible:Boolean){
        runOnUiThread {
            mTitlebar?.visibility=if(visible) View.VISIBLE else View.GONE
            if(visible){
                window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }else{
                window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }
    /**
     * Scans for the first file whose videlUrl equals the current URL (case-sensitive) and returns
     * the URL of the file after it, setting mCurrentPlayName to that file's name. Example: URLs
     * [a, b, c] with current b return c; with current c or no match, the result is null.
     */
    private fun autoNextPlayUrl():String?{
        if(null!=mPlayFile && !TextUtils.isEmpty(mCurrentPlayUrl)){
            for (index in  mPlayFile!!.indices){
                if(mPlayFile!![index].videlUrl.equals(mCurrentPlayUrl,false) && index<mPlayFile!!.size-1){
                    mCurrentPlayName=mPlayFile!![index+1].videoName
                    return mPlayFile!![index+1].videlUrl
                }
            }
        }
        return null
    }

    override fun <T> onEvent(event: Event<T>?) {
        super.onEvent(event)
        when(event?.code){
            PLAY_RECORD_NOTIFY ->{
                val file = event.data as PlayRecordItem.File
                val videoName = file.videoName
                if(!TextUtils.isEmpty(file.videlUrl)){
                    // Registered each time a file with a non-empty URL arrives, before that file
                    // is started below.
                    watchState { state, _ ->
                        when(state){
                            IjkVideoView.VideoControl.PlayState.Playing ->{
                                mPlayerIsPaying = true
                                // Playing jumps back to the introduction page.
                                if(findViewById<ViewPager>(R.id.mPager).currentItem!=0){
                                    findViewById<ViewPager>(R.id.mPager).setCurrentItem(0)
                                }
                                titleVisible(false)
                            }
                            IjkVideoView.VideoControl.PlayState.Pause->{
                                mPlayerIsPaying = false
                                titleVisible(true)
                            }
                            IjkVideoView.VideoControl.PlayState.Complete ->{
                                //播放结束
                                titleVisible(true)
                                // autoNextPlayUrl sets the name; the url is stored here, so a
                                // later Complete searches from the entry now playing.
                                val nextPlayItem = autoNextPlayUrl();
                                if(!TextUtils.isEmpty(nextPlayItem)){
                                    mCurrentPlayUrl=nextPlayItem
                                    changePlayUrl(nextPlayItem ?:"", mCurrentPlayName ?:"",0)
                                    (fragment[1] as PlayRecordListFragment).changePlaytoOther(nextPlayItem)
                                }
                            }
                            IjkVideoView.VideoControl.PlayState.Error->{
                                titleVisible(true)
                            }
                            else -> {}
                        }
                    }
                    // The chosen file becomes current and starts at position 0.
                    mCurrentPlayUrl=file.videlUrl
                    mCurrentPlayName= videoName
                    changePlayUrl(mCurrentPlayUrl ?:"",videoName ?:"",0)
                }
            }
            4080 ->{
                // Only acts while playing: pauses and asks the user; Continue resumes and Cancel
                // leaves playback paused.
                if(mPlayerIsPaying){
                    togglePlayPause(false)
                    showTipDialog("", getString(R.string.study_mobile_net_tip),
                            DialogBtnItem(getString(R.string.my_study_exam_dialog_continue), {
                                togglePlayPause(true)
                            }),DialogBtnItem(getString(R.string.my_basic_nick_dialog_cancel), {

                            }))
                }
            }
        }
    }



    /**
     * Needed for onEvent to receive PLAY_RECORD_NOTIFY and code 4080.
     */
    override fun isRegisterEventBus() = true


    override fun onComplete(url: String, vararg params: Any?) {

    }

}
