/*
 * Shows the detail of a single message. `enter()` reads `msgId` from the launching intent
 * (defaulting to "0"), gives it to `MessageDetailActivityViewModel`, and binds both the activity
 * and the view model into the data-binding layout. It then sets up the top bar and calls
 * `loadData`, which must come after `msgId` is assigned. RichText's cache directory is initialised
 * before any content loads.
 */
package com.zennevex.university.view.activity

import androidx.lifecycle.ViewModelProvider

import com.github.elvivia.utils.adapter.interfaces.BaseClickListener
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityMessageDetailBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.viewmodel.MessageDetailActivityViewModel
import com.zzhoujay.richtext.RichText

/**
 * 消息详情
 */
class MessageDetailActivity : BaseActivity<ActivityMessageDetailBinding>()
    , BaseClickListener {

    lateinit var detailViewModel: MessageDetailActivityViewModel

    override fun enter() {
        RichText.initCacheDir(this)
        RichText.debugMode = true
        // Throws if the activity is started without extras, so callers must always attach a
        // bundle.
        val bundle = intent.extras!!
        val msgId= bundle.getString("msgId","0")

        detailViewModel= ViewModelProvider(this).get(MessageDetailActivityViewModel::class.java)
        // Must be set before `loadData()` below, which runs against this view model.
        detailViewModel.msgId = msgId
        binding.apply {
            // The layout receives the activity as its click handler through `BaseClickListener`.
            eventHandler = this@MessageDetailActivity
            viewModel = detailViewModel
        }

        binding.topBar.apply {
            setTitle(R.string.title_msg_detail)
            addLeftImageButton(R.drawable.arrow_back, -1)
                .setOnClickListener(SingleClickListener {
                    onBackPressed()
                })
        }
        detailViewModel.loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_detail
    }

}
