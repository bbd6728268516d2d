/*
 * Shows a list of notice or announcement messages whose kind comes from the "type" extra. enter()
 * configures NoticeActivityViewModel, binds it and this activity as the layout's event handler,
 * and triggers the first load. The top bar title follows the view model's title LiveData. Clicking
 * a notice or announcement item opens MessageDetailActivity through a result launcher, and the
 * list is reloaded whenever that screen returns.
 */
package com.zennevex.university.view.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.github.elvivia.utils.adapter.interfaces.BaseClickListener
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityNoticeBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.viewmodel.ItemLiveAnnounceMessageVM
import com.zennevex.university.viewmodel.ItemLiveNoticeMessageVM
import com.zennevex.university.viewmodel.NoticeActivityViewModel

class NoticeActivity : BaseActivity<ActivityNoticeBinding>(), BaseClickListener {
    private lateinit var startActivitylaunch: ActivityResultLauncher<Intent>

    override fun enter() {
        // The extras bundle must be present, or the !! throws. getInt yields 0 if "type" is
        // missing.
        val params = intent.extras!!
        val type = params.getInt("type")
        // Assigned here, before anything below reads the lateinit property declared further down.
        noticeViewModel = ViewModelProvider(this)[NoticeActivityViewModel::class.java]
        noticeViewModel.type = type
        // The layout sends item clicks back to itemClick() through this handler.
        binding.eventHandler = this
        binding.viewModel = noticeViewModel
        val topBar = binding.topBar
        noticeViewModel.title.observe(this) {
            topBar.setTitle(it)
        }
        topBar.addLeftImageButton(R.drawable.arrow_back, -1).setOnClickListener(SingleClickListener({
            onBackPressed()
        }))
        // The callback ignores the result code and reloads every time, so changes made in the
        // detail screen appear in the list.
        startActivitylaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            noticeViewModel.loadData(this@NoticeActivity)
        }
        noticeViewModel.loadData(this@NoticeActivity)

    }

    override fun getLayoutId() = R.layout.activity_notice
    lateinit var noticeViewModel: NoticeActivityViewModel

    //消息列表点击事件
    override fun itemClick(item: BindingAdapterItemType) {
        // The two types get the same intent, with the id passed as a string under "msgId". Any
        // other item type is ignored.
        when (item) {
            is ItemLiveNoticeMessageVM -> {
                startActivitylaunch.launch(Intent(this, MessageDetailActivity::class.java).apply {
                    putExtra("msgId", item.id.toString())
                })
            }
            is ItemLiveAnnounceMessageVM -> {
                startActivitylaunch.launch(Intent(this, MessageDetailActivity::class.java).apply {
                    putExtra("msgId", item.id.toString())
                })
            }
        }
    }
}
