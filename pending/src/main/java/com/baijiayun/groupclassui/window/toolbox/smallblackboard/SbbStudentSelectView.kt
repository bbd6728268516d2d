/*
 * Builds a two-list student picker inside the given container: the left list shows the room's
 * online students and the right list holds the picked ones. A pick in either adapter updates the
 * other adapter, refreshes the picked-count text and reports the whole picked list to
 * selectListener. createView must run before setSelectList or getSelectUsers, because both
 * adapters are lateinit and only assigned there. Scrolling to the bottom of the left list asks the
 * view model for more users, and each online-user emission refills that list and clears the
 * loading flag; destroy disposes that subscription and empties the container.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livecore.models.imodels.IUserModel
import com.baijiayun.livecore.utils.LPRxUtils
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * sbb的学生选择视图
 */
class SbbStudentSelectView(val iRouter: IRouter, val contentContainer: FrameLayout) {
    /**
     * Shows every online student and is built with the flag false, while studentSelectAdapter
     * holds only the picked students and is built with it true.
     */
    private lateinit var studentAdapter: SbbStudentAdapter
    private lateinit var studentSelectAdapter: SbbStudentAdapter
    var selectListener: SelectListener? = null
    private var disposableOfOnlineUser: Disposable? = null
    private var lastVisibleItem = 0
    /**
     * Stays true from a loadMoreUser request until the next online-user emission, so repeated
     * scroll events trigger only one request.
     */
    private var isLoading = false

    fun createView() {
        // Clears earlier content so a second call does not stack a second layout, since inflating
        // with the container as root attaches the layout to it.
        contentContainer.removeAllViews()
        val context: Context = contentContainer.context
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.bjy_group_layout_sbb_student_select, contentContainer)
        val studentSelectCountTv = inflate.findViewById<TextView>(R.id.sbb_student_select_count_tv)
        val studentCountTv = inflate.findViewById<TextView>(R.id.sbb_student_count_tv)
        val studentRecyclerView = inflate.findViewById<RecyclerView>(R.id.sbb_student_recycler_view)
        val studentSelectRecyclerView = inflate.findViewById<RecyclerView>(R.id.sbb_student_select_recycler_view)
        val noStudentIv = inflate.findViewById<ImageView>(R.id.sbb_no_student_iv)
        val noStudentTv = inflate.findViewById<TextView>(R.id.sbb_no_student_tv)

        // Copied with toMutableList below, so the adapter gets its own list rather than the view
        // model's list.
        val studentList = iRouter.liveRoom.onlineUserVM.studentList
        // Starts at zero because the picked adapter starts empty.
        studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, 0)
        studentCountTv.text = context.getString(R.string.bjy_group_sbb_student_count, studentList.size)
        studentRecyclerView.layoutManager = LinearLayoutWrapManager(context)
        studentSelectRecyclerView.layoutManager = LinearLayoutWrapManager(context)
        studentAdapter = SbbStudentAdapter(studentList.toMutableList(), false)
        studentSelectAdapter = SbbStudentAdapter(arrayListOf(), true)

        studentRecyclerView.adapter = studentAdapter
        studentSelectRecyclerView.adapter = studentSelectAdapter

        studentAdapter.setOnSelectListener(object : SbbStudentAdapter.OnSelectListener {
            override fun select(userModel: IUserModel, selected: Boolean) {
                if (selected) {
                    // A checked student is added to the right list and an unchecked one removed,
                    // and then the count and listener see the new size.
                    studentSelectAdapter.notifyItemInserted(userModel)
                } else {
                    studentSelectAdapter.notifyItemRemoved(userModel)
                }
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)
            }

            // Batch removals reach the right list only, without changing the count text or calling
            // selectListener.
            override fun unSelect(users: List<IUserModel>) {
                studentSelectAdapter.notifyItemRemoved(users)
            }

        })

        studentSelectAdapter.setOnSelectListener(object : SbbStudentAdapter.OnSelectListener {
            override fun select(userModel: IUserModel, selected: Boolean) {
                // A change made in the right list refreshes that user's row in the left list,
                // keeping both in step.
                studentAdapter.notifyItemChanged(userModel)
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)
            }

            override fun unSelect(users: List<IUserModel>) {

            }

        })

        // Clears both lists, then reports the picked adapter's list after the clear.
        inflate.findViewById<View>(R.id.sbb_student_clear_iv).setOnClickListener {
            studentSelectAdapter.clear()
            studentAdapter.clear()
            selectListener?.select(studentSelectAdapter.studentList)
        }

        studentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls count; for example, with 20 rows a last visible position
                // of 19 starts a load.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutWrapManager
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (!isLoading && lastVisibleItem == studentAdapter.itemCount - 1) {
                        isLoading = true
                        iRouter.liveRoom.onlineUserVM.loadMoreUser()
                        studentAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        disposableOfOnlineUser = iRouter.liveRoom.onlineUserVM.observableOfOnlineUser
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    isLoading = false
                    // The left list is rebuilt from the view model's current studentList, and the
                    // empty-state views follow its new size.
                    val temp = iRouter.liveRoom.onlineUserVM.studentList
                    studentAdapter.setData(temp.toMutableList())
                    if (studentAdapter.studentList.isEmpty()) {
                        noStudentIv.visibility = View.VISIBLE
                        noStudentTv.visibility = View.VISIBLE
                    } else {
                        noStudentIv.visibility = View.GONE
                        noStudentTv.visibility = View.GONE
                    }
                }
        // Sets the empty state once for the first snapshot, before any emission arrives.
        if (studentList.isEmpty()) {
            noStudentIv.visibility = View.VISIBLE
            noStudentTv.visibility = View.VISIBLE
        } else {
            noStudentIv.visibility = View.GONE
            noStudentTv.visibility = View.GONE
        }
    }

    /**
     * Applies the same selection to both adapters so the check marks and the picked list agree.
     */
    fun setSelectList(selectList: List<IUserModel>) {
        studentSelectAdapter.setSelectList(selectList)
        studentAdapter.setSelectList(selectList)
    }

    fun getSelectUsers(): List<IUserModel> {
        return studentSelectAdapter.studentList
    }

    fun destroy() {
        LPRxUtils.dispose(disposableOfOnlineUser)
        contentContainer.removeAllViews()
    }

    /**
     * Receives the full picked list on every change, not just the student that changed.
     */
    interface SelectListener {
        fun select(users: List<IUserModel>)
    }
}
