/*
 * Hosts a compose screen for one of three study post kinds chosen by the integer "type" extra: a
 * note, a question, or a discussion that may carry up to MAX_SEL picked images. Below the form it
 * sets up a paged list of question threads. onCreate reads the extras, shows or hides sections per
 * type, and wires the submit button, text watchers, image picker and both adapters, then asks the
 * presenter for thread data. Submitting goes through rule() and then a presenter call; a
 * discussion first uploads its images one by one through upLoadImg and collects the results in
 * imgArr. The presenter answers through setData, setMessage, showRequsetToast and liekSuccess, and
 * back() asks for confirmation while input is unsaved.
 */
package com.zennevex.online

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.ext.toast
import com.github.refresh.RefreshCustomerLayout
import com.github.elvivia.utils.common.picker.ImagePicker
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.hideKeyboard
import com.github.elvivia.utils.ext.setRefreshListener
import com.github.elvivia.utils.ext.setViewStateListener
import com.github.elvivia.utils.ext.shake
import com.github.elvivia.utils.ext.showSoftInput
import com.github.elvivia.utils.ext.showTipDialog
import com.github.elvivia.utils.ext.zoom
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zennevex.online.adapter.CommonListAdapter
import com.zennevex.online.adapter.MyStudyAdapterForComment
import com.zennevex.online.api.Api
import com.zennevex.online.api.ApiPath
import com.zennevex.online.api.ApiUtils
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityStudyLaunchBinding
import kotlinx.android.synthetic.main.activity_study_launch.*
import kotlinx.android.synthetic.main.activity_study_request_head.*

import java.io.File
import java.util.ArrayList

class StudyLaunchActivity : UocBaseActivity<StudyNotePresenter, ActivityStudyLaunchBinding>(), IStudyNoteActivity {

    /**
     * On a first page (loadMore false) that comes back empty, header collapsing is turned off so
     * the header stays put over an empty list; the page is then handed to the refresh layout with
     * loadMore.
     */
    override fun setData(beanList: List<*>, loadMore: Boolean) {
        if (!loadMore && beanList.isEmpty()) {
            setNestScroll(false)
        }

        mQuestionRefreshLayout.setData(beanList, loadMore)
    }

    override fun setMessage(error: Any, content: String) {
        mQuestionRefreshLayout.setMessage(error, content)
    }

    /**
     * A true d means the post request succeeded: after any message is toasted, the refresh event
     * is broadcast and the screen closes; on false the user stays to retry.
     */
    override fun showRequsetToast(d: Boolean, str: String) {
        if (!TextUtils.isEmpty(str)) toast(str)
        if (d) {
            sendEvent(Event.obtain(STUDY_COMMOM_LIST_REFRESH))
            finish()
        }
    }

    /**
     * These codes are matched against the integer parsed from the "type" string extra, both in
     * onCreate and in the submit handler, rule() and back().
     */
    companion object {
        val TYPE_NOTE = 0
        val TYPE_QUESTION = 1
        val TYPE_POSTING_DISCUSS = 2
    }

    /**
     * This is the image cap: the touch interceptor on mAddImage stops the picker once the image
     * adapter holds this many files.
     */
    val MAX_SEL = 3

    override fun getLayoutId(): Int = R.layout.activity_study_launch

    override fun onStateViewRetryListener() {
        mQuestionRefreshLayout.startRequest()
    }

    var mAQuestionAdapter: MyStudyAdapterForComment? = null
    var mImgAdapter: CommonListAdapter<File>? = null

    var mCatalogId: String = ""
    var mCid: String = ""
    /**
     * Nullable because a missing "type" extra yields null through ?.toInt(); null takes the else
     * branches, giving the discussion title and making back() always ask for confirmation.
     */
    var mType: Int? = TYPE_NOTE

    var mTipDialog: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super<UocBaseActivity>.onCreate(savedInstanceState)
        applyStatusBarBlack()
        applyStatusMargin(mContain)

        // Both extras are dereferenced with !!, so a missing one throws here; empty values stop
        // setup at the next check, before the title bar, listeners or adapters are set.
        mCatalogId = intent.getStringExtra("catalog_id")!!
        mCid = intent.getStringExtra("cid")!!
        // toInt throws NumberFormatException if the extra is present but not numeric.
        mType = intent.getStringExtra("type")?.toInt()
        if (TextUtils.isEmpty(mCatalogId) || TextUtils.isEmpty(mCid)) return
        val titleBar = mTitlebar ?: return
        titleBar.addLeftImageButton(R.mipmap.ic_nav_back, -1)?.setOnClickListener { back() }
        var mTitle = ""
        // Note mode hides the title field, images and thread list; question mode hides images and
        // lets the header collapse as the list scrolls; discussion mode hides the list.
        when {
            mType == TYPE_NOTE -> {
                view_layout_title.visibility = View.GONE
                view_layout_images.visibility = View.GONE
                mQuestionRefreshLayout.visibility = View.GONE
                setNestScroll(false)
                mTitle = getString(R.string.my_study_launch_title_note)
            }
            mType == TYPE_QUESTION -> {
                view_layout_images.visibility = View.GONE
                setNestScroll(true)
                mTitle = getString(R.string.my_study_launch_title_question)
            }
            mType == TYPE_POSTING_DISCUSS -> {
                mQuestionRefreshLayout.visibility = View.GONE
                setNestScroll(false)
                mTitle = getString(R.string.my_study_launch_title_discuss)
            }
            else -> {
                mTitle = getString(R.string.my_study_launch_title_discuss)
            }
        }

        titleBar.setTitle(mTitle)
        val submitView = titleBar.addRightTextButton(R.string.my_study_launch_submit_reply, -1)
        submitView.setTextColor(submitView.resources.getColor(R.color.colorPrimary))
        submitView.setOnClickListener {
            // The type is parsed again from the intent here rather than taken from mType; both
            // come from the same extra.
            when (intent.getStringExtra("type")?.toInt()) {
                TYPE_NOTE -> {
                    this.MobEvent("take_notes_submit")
                    if (rule()) {
                        val content = mContentInput.text
                        mPresenter.addNotes(this, mCid, mCatalogId, content.trim().toString())
                    }
                }
                TYPE_QUESTION -> {
                    this.MobEvent("ask_question_submit")
                    if (rule()) {
                        val title = mTitleInput.text.trim().toString()
                        val content = mContentInput.text.trim().toString()
                        mPresenter.threadsPost(this, 10, mCid, mCatalogId, title, content)
                    }
                }
                TYPE_POSTING_DISCUSS -> {
                    //发布讨论
                    this.MobEvent("new_topic_submit")
                    if (rule()) {
                        // The progress dialog opens first, and imgArr is cleared so a repeated
                        // submit does not resend earlier upload results before the chain starts at
                        // index 0.
                        openDialogProgress()
                        imgArr.clear()
                        upLoadImg(0, mImgAdapter?.data)
                    }
                }
            }
        }

        //设置最大文字限制
        val maxInput = 500
        // Once the length reaches 500, the text is cut to its first 499 characters and the cursor
        // is moved to the end; below the limit the counter shows the characters left, e.g. 120
        // typed gives 380.
        mContentInput.textChanges()
                .map { contain ->
                    if (contain.length >= maxInput) {
                        ToastUtils.showShort(getString(R.string.the_maximum_word_limit_has_been_reached))
                        mContentInput.setText(contain.subSequence(0, maxInput - 1))
                        mContentInput.setSelection(maxInput - 1)
                    }
                    tv_Remain.text = (maxInput - contain.length).toString()
                }
                .subscribe { }
        // The clear icon is shown only while the title is non-empty; its click listener is set
        // again on every emission.
        mTitleInput.textChanges()
                .subscribe { inputText ->
                    mIvClear.setOnClickListener { mTitleInput.setText("") }
                    if (inputText.toString().isEmpty()) {
                        mIvClear.visibility = View.GONE
                    } else {
                        mIvClear.visibility = View.VISIBLE
                    }
                }

        //imagePicker 设置
        imagePicker.set(this, mAddImage, mRxPermissions, false)
        //拦截图片
        mAddImage.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (mImgAdapter!!.itemCount == MAX_SEL) {
                        v.shake()
                        toast(String.format(getString(R.string.my_study_launch_add_tip), MAX_SEL))
                        return@setOnTouchListener true
                    }
                }
            }

            return@setOnTouchListener false
        }

        val mContext = this

        mRecycleView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // Each File is bound to the item layout through the BR.item binding variable; clicks on
        // the child view "del" remove that position, and a click on the item zooms the image from
        // its absolute path.
        mImgAdapter = object : CommonListAdapter<File>(R.layout.item_study_launch_img) {
            override fun convert(holder: BindHolder, item: File) {
                val binding = holder.dataBinding ?: return
                binding.setVariable(BR.item, item)
                binding.executePendingBindings()
            }
        }.also {
            it.addChildClickViewIds(R.id.del)
        }
        mRecycleView.adapter = mImgAdapter!!.also {
            it.setOnItemChildClickListener { adapter, _, position ->
                adapter.remove(position)
            }
            it.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as File
                view.findViewById<ImageView>(R.id.content).zoom(item.absolutePath)
            }
        }

        // Tapping a question row routes to StudyPostingActivity with the course id and the row's
        // tid.
        mAQuestionAdapter = MyStudyAdapterForComment().also {
            it.setOnItemClickListener { _, _, position ->
                mContext.MobEvent("ask_question_post_detail")
                mContext.router("StudyPostingActivity",
                        "cid" to mCid,
                        "tid" to mAQuestionAdapter!!.data[position].tid
                )
            }
        }
        // A flag of ITEM_TYPE_GOOD toggles the like, sending "0" when the item is already liked
        // and "1" otherwise, and the result comes back through liekSuccess; ITEM_TYPE_ITEM opens
        // the thread as a web page.
        mAQuestionAdapter?.mCallback = { str, flag, obj ->
            val item = obj as StudyDiscussItem
            if (flag.equals(StudyDiscussItem.ITEM_TYPE_GOOD)) {
                mPresenter.threadsLike(this, item.courseId, "", item.tid,
                        if (item.isGood) "0" else "1")
            } else if (flag.equals(StudyDiscussItem.ITEM_TYPE_ITEM)) {
                this.MobEvent("ask_question_post_detail")
                var url = ApiPath.getH5iPath() + "/app/discuss/cid/" + item.courseId + "/tid/" + item.tid + "/tokid/" + ApiUtils.userFlag
                // The pointer is added as a query parameter: a URL with no "?" gets "?pointer=5",
                // one that already has "?" gets "&pointer=5".
                if (url.contains("?")) url += "&pointer=" + item.pointerValue else url += "?" + "pointer=" + item.pointerValue
                router(CommonWebActivity::class.java,
                        "title" to "",
                        "url" to url,
                        "useUrlTitle" to "true")
            }
        }

        // A pull-to-refresh asks the presenter for page 0 with loadMore false, so the list is
        // replaced; load-more passes the page number supplied by the layout with loadMore true, so
        // rows are appended.
        mQuestionRefreshLayout
                .setLayoutManager(LinearLayoutManager(mContext))
                .setItemDecoration(DividerItemDecoration(mBinding.mQuestionRefreshLayout.context, DividerItemDecoration.VERTICAL))
                .setLoadSize(Api.pageSize)
                .setPageStartOffset(1)
                .setViewType(RefreshCustomerLayout.LoadMore)
                .setViewStateListener(onEmpty = { showEmpty() },
                        onContent = { showContent() },
                        onLoading = { showLoading() },
                        onMessage = { msg: String -> showMessage(msg) },
                        MsgFromNet = { error: Any, content: String -> showMessageFromNet(error, content) })
                .setRefreshListener(
                        onRefresh = { mPresenter.getQuestionThreadsList(mCatalogId, this, mCid, 0, false) },
                        onLoadMore = { _, page: Int -> mPresenter.getQuestionThreadsList(mCatalogId, this, mCid, page, true) }
                )
                .setAdapter(mAQuestionAdapter)
        mQuestionRefreshLayout.setTotalPage(10)
        mQuestionRefreshLayout.startRequest()

        // The keyboard is hidden whenever the thread list starts settling or comes to rest after a
        // scroll.
        mQuestionRefreshLayout.recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            hideKeyboard()
                        }
                    }
                }
        )

        mPresenter.getQuestionThreadsList(mCatalogId, this, mCid, 0, false)

        // The keyboard opens on the content field as soon as setup ends.
        showSoftInput(mContentInput)

    }

    /**
     * Every row whose tid equals tie gets its like state set and its string likeCount moved by
     * one, e.g. "7" becomes "8" on like and "6" on unlike; toInt throws if the count is not
     * numeric.
     */
    override fun liekSuccess(like: Boolean, tie: String) {
        super.liekSuccess(like, tie)
        mAQuestionAdapter?.also {
            val data = it.data
            if (data == null) return@also
            data.forEach { item ->
                if (item.tid == tie) {
                    item.isGood = like
                    if (like) item.likeCount = (item.likeCount.toInt() + 1).toString()
                    else item.likeCount = (item.likeCount.toInt() - 1).toString()
                }
            }
        }
        mAQuestionAdapter?.notifyDataSetChanged()
    }

    val imagePicker = ImagePicker()
    /**
     * This list holds the upload results in file order; it is cleared on each discussion submit,
     * sent with the post, and checked by back().
     */
    var imgArr: ArrayList<String> = ArrayList<String>()
    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(this, requestCode, resultCode, data) {
            if (mImgAdapter!!.itemCount == 0) {
                mImgAdapter!!.setNewData(it)
            } else {
                mImgAdapter!!.addData(it[0])
            }
        }
    }

    /**
     * Each type is checked in turn: notes need content, while questions and discussions need
     * content and then a title, so an empty content field is reported before an empty title. The
     * failing field shakes and takes focus, and any other type passes.
     */
    fun rule(): Boolean {
        when (intent.getStringExtra("type")?.toInt()) {
            TYPE_NOTE -> {
                if (mContentInput.text.isEmpty()) {
                    ToastUtils.showShort("请输入内容")
                    mContentInput.shake()
                    mContentInput.requestFocus()
                    return false
                }
            }
            TYPE_QUESTION -> {
                if (mContentInput.text.isEmpty()) {
                    ToastUtils.showShort("请输入内容")
                    mContentInput.shake()
                    mContentInput.requestFocus()
                    return false
                }
                if (mTitleInput.text.isEmpty()) {
                    ToastUtils.showShort("请输入标题")
                    mTitleInput.shake()
                    mTitleInput.requestFocus()
                    return false
                }
            }
            TYPE_POSTING_DISCUSS -> { //发布讨论
                if (mContentInput.text.isEmpty()) {
                    ToastUtils.showShort("请输入内容")
                    mContentInput.shake()
                    mContentInput.requestFocus()
                    return false
                }
                if (mTitleInput.text.isEmpty()) {
                    ToastUtils.showShort("请输入标题")
                    mTitleInput.shake()
                    mTitleInput.requestFocus()
                    return false
                }
            }
        }
        return true
    }

    /**
     * True sets SCROLL plus EXIT_UNTIL_COLLAPSED, so the collapsing toolbar scrolls away with the
     * content until only its collapsed height is left; false leaves only SNAP, and without SCROLL
     * the header stays fixed.
     */
    fun setNestScroll(scroll: Boolean) {
        val params = collapsing_toolbar_layout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = if (scroll) {
            //设置 CollapsingToolbarLayout 随着滚动自动收缩/展开 效果
            (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }
        collapsing_toolbar_layout.layoutParams = params
    }

    /**
     * Images upload one at a time: each success callback appends its result to imgArr and then
     * either uploads index + 1 or, at the last index, posts with all results. With three files,
     * indexes 0, 1 and 2 upload in turn, and after the third callback 2 >= 2 posts three entries.
     * A null or empty list posts without images.
     */
    fun upLoadImg(index: Int, files: List<File>?) {
        if (files.isNullOrEmpty()) {
            val title = mTitleInput.text.trim().toString()
            val content = mContentInput.text.trim().toString()
            mPresenter.threadsPost(this, 30, mCid, mCatalogId, title, content)
            mTipDialog?.dismiss()
            return
        }
        ImageUploadNetUtil.upload(files.get(index), this, this, {
            imgArr.add(it)
            if (index >= files.size - 1) {
                val title = mTitleInput.text.trim().toString()
                val content = mContentInput.text.trim().toString()
                mPresenter.threadsPost(this, 30, mCid, mCatalogId, title, content, imgArr)
                mTipDialog?.dismiss()
            } else {
                upLoadImg(index + 1, files)
            }
        })
    }

    /**
     * The loading dialog is built once on first use and reused on later submits.
     */
    fun openDialogProgress() {
        if (mTipDialog == null) {
            mTipDialog = QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(resources.getString(R.string.load))
                    .create()
        }
        mTipDialog?.show()
    }

    /**
     * The progress dialog is dismissed before back() runs, even when back() then keeps the screen
     * open behind the confirmation dialog.
     */
    override fun onBackPressed() {
        mTipDialog?.dismiss()
        back()
    }

    /**
     * Notes close at once only when the trimmed content is empty; questions also need an empty
     * title; discussions also need an empty imgArr, which holds upload results rather than picked
     * files. Any other type always asks.
     */
    fun back(){
        when (mType) {
            TYPE_NOTE -> {
                if (mContentInput.text.trim().isEmpty()) {
                    finish()
                } else {
                    showPop()
                }
            }
            TYPE_QUESTION -> {
                if ((mContentInput.text.trim().isEmpty() && mTitleInput.text.trim().isEmpty() )) {
                    finish()
                } else {
                    showPop()
                }
            }
            TYPE_POSTING_DISCUSS -> {
                if ((mContentInput.text.trim().isEmpty() && mTitleInput.text.trim().isEmpty() && imgArr.isEmpty())) {
                    finish()
                } else {
                    showPop()
                }
            }
            else -> showPop()
        }
    }

    /**
     * The positive button finishes the activity; the cancel button's action is empty, so the
     * screen stays with its input intact.
     */
    fun showPop(){
        showTipDialog(getString(R.string.notice),
            getString(R.string.whether_to_confirm_to_abandon_the_editorial_content),
            DialogBtnItem(getString(R.string.my_basic_nick_dialog_positive), { finish() }),
            DialogBtnItem(getString(R.string.my_basic_nick_dialog_cancel), {  })
        )
    }
}
