/*
 * Builds the "mine" tab. It binds the activity-shared MainActivityViewModel to the layout, shows
 * the stored user's name and fills a three-row menu whose row positions open the courses, personal
 * info and settings screens. The click handler matches rows by position, so dataList and the
 * when-branches must keep the same order. Setup ends by calling viewModel.setting().
 */
package com.zennevex.university.view.fragment

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import com.github.elvivia.utils.ext.Pref
import com.qmuiteam.qmui.kotlin.dip
import com.zennevex.online.adapter.CommonListAdapter
import com.zennevex.university.R
import com.zennevex.university.base.BaseFragment
import com.zennevex.university.databinding.FragmentMineBinding
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.utils.RecyclerItemDecoration
import com.zennevex.university.view.activity.MyCoursesActivity
import com.zennevex.university.view.activity.PersonInfoActivity
import com.zennevex.university.view.activity.SettingsActivity
import com.zennevex.university.viewmodel.MainActivityViewModel

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * activityViewModels gives the same instance the host activity and its other fragments use, so
     * state set here is seen by them too.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()

    /**
     * Backed by the preference key "key_user_info", with an empty UserInfo when nothing is stored;
     * enter() needs its info to be non-null, because the !! below throws otherwise.
     */
    var userInfo by Pref("key_user_info", UserInfo())

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun enter() {
        binding.viewModel = viewModel
        binding.userName.text = userInfo.info!!.name
        binding.topBar.setTitle(R.string.title_mine)

        val dataList =
            arrayListOf(
                R.string.my_classes,
                R.string.personal_info,
                R.string.settings
            )
        binding.recycler.apply {
            // Each item is a string resource id, handed to the row layout's "item" binding
            // variable; executePendingBindings applies it immediately so a recycled row is updated
            // before it is drawn.
            adapter = object : CommonListAdapter<Int>(R.layout.item_mine_section, dataList) {
                override fun convert(helper: BindHolder, item: Int) {
                    val binding = helper.dataBinding
                    //给变量绑定值
                    binding?.setVariable(com.zennevex.university.BR.item, item)
                    binding?.executePendingBindings()

                }
            }.apply {
                setOnItemClickListener { _, _, position ->
                    System.out.println("position::$position")
                    // Positions index dataList: 0 my_classes, 1 personal_info, 2 settings; any
                    // other position does nothing.
                    when (position) {
                        0 -> startActivity(Intent(activity, MyCoursesActivity::class.java))
                        1 -> startActivity(Intent(activity, PersonInfoActivity::class.java))
                        2 -> startActivity(Intent(activity, SettingsActivity::class.java))
                    }
                }
            }
            addItemDecoration(
                RecyclerItemDecoration(
                    dip(1),
                    Color.parseColor("#F5F5F5"),
                    true,
                    dip(15),
                    dip(15)
                )
            )
        }

        viewModel.setting()
    }

}
