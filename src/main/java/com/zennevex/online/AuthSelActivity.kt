/*
 * Lets the user pick a school, then a college within it, then a profession within that college.
 * Each level is shown by a new instance of this screen, launched on top of the previous one. Every
 * instance writes its pick into one Bundle held in the companion object, so the stacked screens
 * build a single result together. The presenter loads each level's list and returns it through
 * setData or setMessage, and typing in the search box filters that list locally. finishSel either
 * posts the collected Bundle as an event or opens AuthCenterActivity with it, then broadcasts a
 * close event that makes every open instance finish.
 */
package com.zennevex.online

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.SuperButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.router
import com.github.refresh.RefreshCustomerLayout
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.addSoftkeyboardNext
import com.github.elvivia.utils.ext.addTextChangeListener
import com.github.elvivia.utils.ext.setRefreshListener
import com.github.elvivia.utils.ext.setViewStateListener
import com.github.elvivia.utils.ext.switchDelICon
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityAuthSelBinding

class AuthSelActivity : UocBaseActivity<MainActivityPresenter, ActivityAuthSelBinding>(),
    IMainActivity,
    IList {

    companion object {
        /**
         * Values of the "page" extra; the click handler advances from school to college to
         * profession.
         */
        val TYPE_SCHOOL = "school"
        val TYPE_COLLEGE = "college"
        val TYPE_PROFESSION = "profession"
        /**
         * Shared by every instance because it lives in the companion object. The school page
         * clears it so each chain starts empty, and later pages add their keys on top.
         */
        val mDeliverData = Bundle()
        /**
         * The extra's string value is parsed with toBoolean, so only "true" (in any case) switches
         * the screen into single-pick mode; a missing or other value gives false.
         */
        val FROM_AUTH_RESULT = "from_auth_result"
        /**
         * Overwritten with the type of the school most recently picked on a school page; holds the
         * initial text until then.
         */
        var SCHOOL_NUM_TYPE = "学号"
    }

    /**
     * When true, one tap finishes the flow at the current level instead of opening the next one.
     */
    private var fromAuthResult = false
    /**
     * Full, unfiltered list for the search box. It is taken from the adapter on the first setData
     * call and then kept, so later filtered calls do not replace it.
     */
    private var mOriginDatas: List<AuthSelItem>? = null
    private var mAdapter = MyAuthSelAdapter()
    private var mSubTitle = ""

    /**
     * Receives presenter results and also the filtered lists from findResult, always with loadMore
     * false in the latter case.
     */
    override fun setData(beanList: List<*>, loadMore: Boolean) {
        findViewById<RefreshCustomerLayout>(R.id.mRefreshLayout).setData(beanList, loadMore)
        if (mOriginDatas == null) {
            mOriginDatas = mAdapter.data
        }
    }

    override fun setMessage(error: Any, content: String) {
        findViewById<RefreshCustomerLayout>(R.id.mRefreshLayout).setMessage(error, content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarBlack()
        val mContain = findViewById<LinearLayout>(R.id.mContain)
        applyStatusMargin(mContain)
        val page = intent.getStringExtra("page")
        val schoolId = intent.getStringExtra("schoolId")
        val collegeId = intent.getStringExtra("collegeId")
        val fromAuthResultFlag = intent.getStringExtra(FROM_AUTH_RESULT)
        fromAuthResult = fromAuthResultFlag?.toBoolean() ?: false
        mSubTitle = intent.getStringExtra("subTitle") ?: ""

        // Without a title bar, the rest of setup is skipped, including the click handler and the
        // first load.
        val titleBar = mTitlebar ?: return
        titleBar.setTitle(
            when (page) {
                TYPE_SCHOOL -> getString(R.string.refactor_auth_sel_title1)
                TYPE_COLLEGE -> getString(R.string.refactor_auth_sel_title2)
                TYPE_PROFESSION -> getString(R.string.refactor_auth_sel_title3)
                else -> ""
            }
        ).setTypeface(Typeface.DEFAULT_BOLD)
        titleBar.setSubTitle(mSubTitle)
        findViewById<EditText>(R.id.mInput).hint = when (page) {
            TYPE_SCHOOL -> getString(R.string.refactor_auth_sel_search1)
            TYPE_COLLEGE -> getString(R.string.refactor_auth_sel_search2)
            TYPE_PROFESSION -> getString(R.string.refactor_auth_sel_search3)
            else -> ""
        }

        titleBar.addLeftImageButton(R.mipmap.ic_nav_back, -1)
            ?.setOnClickListener {
                finish()
            }
        // Single-pick mode always starts from an empty Bundle. Otherwise only the school page
        // clears it, so the college and profession pages keep the ids stored by earlier pages.
        if (fromAuthResult) {
            mDeliverData.clear()
        } else {
            if (page == TYPE_SCHOOL) {
                mDeliverData.clear()
            }
        }

        findViewById<EditText>(R.id.mInput).addTextChangeListener { findResult(it) }
        findViewById<EditText>(R.id.mInput).switchDelICon(findViewById<ImageView>(R.id.mIvClear))
        addSoftkeyboardNext(
            arrayListOf(findViewById<EditText>(R.id.mInput))
        ) {

        }

        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // Each tap stores the item under this level's key, then either ends the flow or opens the
        // next level.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AuthSelItem
            if (page == TYPE_SCHOOL) {
                SCHOOL_NUM_TYPE = item.type.toString()
            }
            // Example: on the college page, selType is profession and selKey is collegeId, so the
            // next screen receives collegeId=item.id and loads that college's professions.
            val selType = if (page == TYPE_SCHOOL)
                TYPE_COLLEGE
            else if (page == TYPE_COLLEGE)
                TYPE_PROFESSION
            else ""
            val selKey = if (page == TYPE_SCHOOL)
                "schoolId"
            else if (page == TYPE_COLLEGE)
                "collegeId"
            else ""
            val selValue = item.id.toString()
            // The profession level stores its pick under majorId, while an unrecognised page
            // stores it under an empty key.
            val fillKey =
                if (page == TYPE_SCHOOL)
                    "schoolId"
                else if (page == TYPE_COLLEGE)
                    "collegeId"
                else if (page == TYPE_PROFESSION) {
                    "majorId"
                } else {
                    ""
                }
            mDeliverData.putParcelable(fillKey, item)
            if (fromAuthResult) {
                finishSel()
            } else {
                if (page == TYPE_SCHOOL) {
                    // An id of -1 ends the chain at the school level, with the item already stored
                    // under schoolId.
                    if (item.id == -1) {
                        finishSel()
                    } else {
                        router(
                            AuthSelActivity::class.java,
                            "page" to selType,
                            selKey to selValue,
                            "subTitle" to item.name
                        )
                    }
                } else if (page == TYPE_COLLEGE) {
                    // An id of -1 ends the chain at the college level, with schoolId and collegeId
                    // both in the Bundle.
                    if (item.id == -1) {
                        finishSel()
                    } else {
                        // The subtitle grows as a path: if school "A" and then college "B" are
                        // picked, the profession page shows "A->B".
                        router(
                            AuthSelActivity::class.java,
                            "page" to selType,
                            selKey to selValue,
                            "subTitle" to "$mSubTitle->${item.name}"
                        )
                    }
                } else if (page == TYPE_PROFESSION) {
                    finishSel()
                }
            }
        }
        findViewById<RefreshCustomerLayout>(R.id.mRefreshLayout).apply {
            setLayoutManager(
                LinearLayoutManager(this@AuthSelActivity)
            )
            setItemDecoration(
                DividerItemDecoration(this@AuthSelActivity, DividerItemDecoration.VERTICAL)
            )
            setViewType(0)
            setViewStateListener(
                {
                    // The first state callback shows the empty layout. Its button stores the
                    // string "-1" under this level's key, in place of a picked item, and ends the
                    // flow.
                    this@AuthSelActivity.showEmpty(R.layout.auth_sel_empty_view,
                        R.id.btn
                    ) {
                        val selKey = if (page == TYPE_SCHOOL)
                            "schoolId"
                        else if (page == TYPE_COLLEGE)
                            "collegeId"
                        else if (page == TYPE_PROFESSION) {
                            "majorId"
                        } else {
                            ""
                        }
                        mDeliverData.putString(selKey, "-1")
                        finishSel()
                    }?.let { view ->
                        val tv = view.findViewById<TextView>(R.id.tv)
                        val subTv = view.findViewById<TextView>(R.id.subTv)
                        val btn = view.findViewById<SuperButton>(R.id.btn)
                        // The school page shows only the texts, while the college and profession
                        // pages show only the button.
                        when (page) {
                            TYPE_SCHOOL -> {
                                subTv?.visibility = View.VISIBLE
                                tv?.visibility = View.VISIBLE
                                btn?.visibility = View.GONE
                            }
                            TYPE_COLLEGE,
                            TYPE_PROFESSION -> {
                                subTv?.visibility = View.GONE
                                tv?.visibility = View.GONE
                                btn?.visibility = View.VISIBLE
                            }
                        }
                        tv?.setText(
                            when (page) {
                                TYPE_SCHOOL -> R.string.refactor_auth_sel_empty1
                                TYPE_COLLEGE -> R.string.refactor_auth_sel_empty2
                                TYPE_PROFESSION -> R.string.refactor_auth_sel_empty3
                                else -> -1
                            }
                        )
                        btn?.setText(
                            when (page) {
                                TYPE_SCHOOL -> R.string.refactor_auth_sel_empty1

                                TYPE_COLLEGE -> {
                                    R.string.refactor_auth_sel_empty2
                                }
                                TYPE_PROFESSION -> R.string.refactor_auth_sel_empty3
                                else -> -1
                            }
                        )
                    }
                },
                { this@AuthSelActivity.showContent() },
                {
                    this@AuthSelActivity.showLoading()
                },
                {
                    this@AuthSelActivity.showMessage(it)
                },
                { error, content ->
                    this@AuthSelActivity.showMessageFromNet(error, content)
                }
            )

            // Refresh repeats the initial load for this page. toInt throws NumberFormatException
            // for a non-numeric id, and a missing id makes refresh do nothing.
            setRefreshListener(
                onRefresh = {
                    if (page == TYPE_SCHOOL) {
                        mPresenter.getAuthSchoolList(this@AuthSelActivity)
                    } else if (page == TYPE_COLLEGE) {
                        schoolId?.let {
                            mPresenter.getAuthCollegeList(it.toInt(), this@AuthSelActivity)
                        }
                    } else if (page == TYPE_PROFESSION) {
                        if (null != collegeId) {
                            mPresenter.getAuthProfessionList(
                                collegeId.toInt(),
                                this@AuthSelActivity
                            )
                        }
                    }
                },
                onLoadMore = { _, _ ->

                }
            )
                .setAdapter(mAdapter)
        }

        // The first load uses the same branching as onRefresh, and its results arrive through
        // setData or setMessage.
        if (page == TYPE_SCHOOL) {
            mPresenter.getAuthSchoolList(this@AuthSelActivity)
        } else if (page == TYPE_COLLEGE) {
            schoolId?.let {
                mPresenter.getAuthCollegeList(it.toInt(), this@AuthSelActivity)
            }
        } else if (page == TYPE_PROFESSION) {
            if (null != collegeId) {
                mPresenter.getAuthProfessionList(
                    collegeId.toInt(),
                    this@AuthSelActivity
                )
            }
        }

    }

    /**
     * Ends the selection chain. In single-pick mode, the Bundle goes out as an event; otherwise it
     * becomes the extras of a new AuthCenterActivity. Both paths then broadcast the close event.
     */
    internal fun finishSel() {
        if (fromAuthResult) {
            // hand the selection back to the page that opened the selection flow
            sendEvent(Event.obtain(AUTH_SEL_AUTH_RESULT, mDeliverData))
        } else {
            val intent = Intent(this@AuthSelActivity, AuthCenterActivity::class.java)
            intent.putExtras(mDeliverData)
            startActivity(intent)
        }
        // closes every open selection page
        sendEvent(Event.obtain(AUTH_SEL_CLOSE))
    }

    /**
     * Blank input restores the full list. Otherwise, only items whose name contains the text,
     * ignoring case, are shown, and an item with a null name never matches. Before the first load,
     * mOriginDatas is null, so typing changes nothing.
     */
    private fun findResult(it: String) {
        if (it.isBlank()) {
            mOriginDatas?.let {
                setData(it, false)
            }
        } else {
            mOriginDatas?.filter { item ->
                item.name?.contains(it, true) == true
            }?.let {
                setData(it, false)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_auth_sel

    /**
     * Every registered instance receives AUTH_SEL_CLOSE, so the whole stack of selection screens
     * finishes together after finishSel.
     */
    override fun <T> onEvent(event: Event<T>?) {
        super.onEvent(event)
        when (event?.code) {
            AUTH_SEL_CLOSE -> {
                finish()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
