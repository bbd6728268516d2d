/*
 * Shows an authentication item's identity card image, lets the user pick and upload a new one, and
 * submits the item. The item arrives as a sticky event before it is used. An upload writes the
 * returned value into that item's identify_card and shows it. Submitting opens a confirmation
 * dialog. On confirm, the item goes to the presenter, or to AuthSecondActivity when email or phone
 * is missing. getUserInfoSuccess then closes this screen and opens the result screen.
 */
package com.zennevex.online

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEventSticky
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.common.picker.ImagePicker
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.shake
import com.github.elvivia.utils.ext.show
import com.github.elvivia.utils.ext.showTipDialog
import com.github.elvivia.utils.ext.zoom
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityAuthImageUploadBinding
import kotlinx.android.synthetic.main.activity_auth_image_upload.*

/**
 * @描述: 图片上传
 */
class AuthImageUploadActivity : UocBaseActivity<MainActivityPresenter, ActivityAuthImageUploadBinding>(), IMainActivity {

    // Null until a sticky event with code Auth_page_upload_item arrives; finish clears its
    // identify_card.
    var basicItem: AuthenticationItem? = null
    // Bound to mUploadImage in onCreate; its results come back through onActivityResult.
    var imagePicker: ImagePicker = ImagePicker()

    override fun isRegisterEventBus(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_auth_image_upload
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyStatusBarBlack()
        applyStatusMargin(mContain)

        // Without a title bar onCreate stops here, so the zoom, picker and submit listeners are
        // never set.
        val titleBar = mTitlebar ?: return
        titleBar.setTitle(R.string.refactor_auth_image_upload_title)
                .setTypeface(Typeface.DEFAULT_BOLD)
        // 后退按钮
        titleBar.addLeftImageButton(R.mipmap.ic_nav_back, -1)
                ?.setOnClickListener {
                    finish()
                }

        // 查看大图
        mImage.setOnClickListener {
            // Falls back to an empty string when there is no item or no image.
            mImage.zoom(basicItem?.identify_card ?: "")
        }

        // 上传身份证
        imagePicker.set(this, mUploadImage, mRxPermissions, false)

        mSubmit.setOnClickListener {
            // The comparison with true is false when basicItem or identify_card is null, so only a
            // present but blank value shakes the image.
            if (basicItem?.identify_card?.isBlank() == true) {
                mImage.shake()
                return@setOnClickListener
            }
            try {
                // The first button's action is empty; only the second button acts.
                showTipDialog("",
                        basicItem!!.getDescription(this),
                        *arrayOf(DialogBtnItem(getString(R.string.menu_auth_dialog_back), {}),
                                DialogBtnItem(getString(R.string.menu_auth_dialog_positive), {
                                    // 基本信息是否填写
                                    if (!TextUtils.isEmpty(AccountUtil.account.email) &&
                                            !TextUtils.isEmpty(AccountUtil.account.phone)) {
                                        // Reached only when both email and phone on the account
                                        // are non-empty.
                                        mPresenter.uploadAuthInfo(basicItem!!)
                                    } else {
                                        router(AuthSecondActivity::class.java)
                                        // The item is posted as a sticky event with code Auth_page_upload_item so
                                        // the next screen can still receive it after it starts;
                                        // this screen reads the same code in onEventSticky.
                                        sendEventSticky(Event.obtain(Auth_page_upload_item, basicItem))
                                    }
                                })
                        ))
            } catch (e: Exception) {
                // Any exception raised while building the dialog is printed, and the click then
                // does nothing more.
                e.printStackTrace()
            }
        }
    }

    override fun <T : Any?> onEventSticky(event: Event<T>?) {
        super.onEventSticky(event)
        if (event?.code == Auth_page_upload_item) {
            // The cast throws if an event with code Auth_page_upload_item carries data of another type.
            basicItem = event.data as AuthenticationItem
        }
    }

    override fun <T : Any?> onEvent(event: Event<T>?) {
        super.onEvent(event)
        // Code Refresh_UserInfo_Success closes this screen from outside, whatever its state.
        if (event?.code == Refresh_UserInfo_Success) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker checks the request itself and calls the block with the picked files.
        imagePicker.onActivityResult(this, requestCode, resultCode, data) {
            this.MobEvent("identity_upload_card")
            // Only the first picked file is uploaded.
            val file = it[0]
            ImageUploadNetUtil.upload(file, this, this, {
                // When basicItem is null the returned value is not stored, and show receives null.
                basicItem?.identify_card = it
                mImage.show(basicItem?.identify_card)
            })
        }
    }

    override fun getUserInfoSuccess() {
        // This screen is finished before AuthResultActivity is opened.
        finish()
        router(AuthResultActivity::class.java)
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, whether from the back button, Refresh_UserInfo_Success or
        // getUserInfoSuccess, so the item's image value never outlives this screen.
        basicItem?.identify_card = ""
    }

}
