/*
 * Shows an account-binding screen whose buttons switch which sections are visible by setting
 * observable fields on the view model, which the layout reads through data binding. The bind
 * button builds an OAuth authorize URL, opens it in a web view and closes this screen. The URL's
 * state value carries the stored user's id, RSA-encrypted and URL-encoded.
 */
package com.zennevex.university.view.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.github.elvivia.utils.ext.Pref
import com.zennevex.online.AuthCenterActivity
import com.zennevex.online.routerWebView
import com.zennevex.university.R
import com.zennevex.university.base.BaseActivity
import com.zennevex.university.databinding.ActivityAuthenticateTipsBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.model.data.UserInfo
import com.zennevex.university.viewmodel.AuthenticateTipsViewModel
import java.net.URLEncoder

class AuthenticateTipsActivity : BaseActivity<ActivityAuthenticateTipsBinding>() {
    private val viewModel by viewModels<AuthenticateTipsViewModel>()
    var userInfo : UserInfo by Pref("key_user_info", UserInfo())
    override fun enter() {
        binding.viewModel = viewModel
        binding.eventHandler = this
        binding.topBar.apply {
            setTitle("账号绑定")
            addLeftImageButton(R.drawable.arrow_back,-1)?.setOnClickListener(SingleClickListener{ onBackPressed() })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_authenticate_tips

    /**
     * Hides the buttons and shows the new section while hiding the old one; onClickNew differs
     * only by showing both.
     */
    fun onClickOld(){
        viewModel.btnVisible.set(View.GONE)
        viewModel.newVisible.set(View.VISIBLE)
        viewModel.oldVisible.set(View.GONE)
    }

    fun onClickNew(){
        viewModel.btnVisible.set(View.GONE)
        viewModel.newVisible.set(View.VISIBLE)
        viewModel.oldVisible.set(View.VISIBLE)
    }

    fun onClickBind(){
        // If info is null, the safe call makes the id text "null", and that string is what gets
        // encrypted into state.
        val oauthUrl = "http://auth.online-school.example/oauth/show?appid=YOUR_APP_ID&redirect_uri=http://teaching.campus.example/api/app/callback/partner/oauth&response_type=code&scope=api&state=${encryptRSA(userInfo.info?.id.toString())}"
        routerWebView(oauthUrl)
        // Finishing after routing means going back from the web view skips this screen.
        finish()
    }
    /**
     *  RSA 加密后做 URL 编码
     */
    fun encryptRSA(data:String = "uooc"): String {
        val base64EncodedKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCLnogulz4NHwG7aLTtDVbCF/sCAn4PojnJdgud4WZSEPi5LOAG6JFpxcyWYT+DvQENn3sk9yIX/dS7Jf/NYX00G6aCKmPR+1ExMqWJizrPFdkNSMpUpzn9HNYPDbzfOru4PWU2DeI5EvH0ZNqOescZ4Q19haPZnhJTLrEhAF24+wIDAQAB"
        val decode = EncodeUtils.base64Decode(base64EncodedKey)
        // Base64 ciphertext may hold "+", "/" and "=", so URL-encoding keeps it intact as a single
        // query value.
        return URLEncoder.encode(String(EncryptUtils.encryptRSA2Base64(data.toByteArray(),
            decode, 1024, "RSA/ECB/PKCS1Padding")),"UTF-8")
    }

    fun onClickAuthenticateActivity(){
        val intent = Intent(this,AuthCenterActivity::class.java)
        startActivity(intent)
        finish()
    }
}
