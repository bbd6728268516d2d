/*
 * Lets the user take a face photo with an embedded camera fragment, preview it, rotate it and then
 * pass the file to the presenter for upload. onCreate sets up the title bar, builds the exit
 * animation and requests permissions, and only a granted request adds the camera fragment under
 * FRAGMENT_TAG. A shot is saved under the cache folder, its orientation tag is rewritten, and
 * ImagePicker resolves it into mFile before the bitmap is decoded off the main thread and the
 * screen switches to preview. The rotate buttons overwrite mFile, retake deletes it and restores
 * the capture state, and confirm uploads it. The presenter's failureUpload and recordSuccess
 * callbacks close the shared loading dialog.
 */
package com.zennevex.online

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.florent37.camerafragment.CameraFragment
import com.github.florent37.camerafragment.CameraFragmentApi
import com.github.florent37.camerafragment.configuration.Configuration
import com.github.florent37.camerafragment.listeners.CameraFragmentControlsAdapter
import com.github.florent37.camerafragment.listeners.CameraFragmentResultAdapter
import com.github.florent37.expectanim.ExpectAnim
import com.github.florent37.expectanim.core.Expectations
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.github.elvivia.utils.ext.router
import com.github.elvivia.utils.common.picker.ImagePicker
import com.github.elvivia.utils.ext.DialogBtnItem
import com.github.elvivia.utils.ext.applyStatusBarBlack
import com.github.elvivia.utils.ext.applyStatusMargin
import com.github.elvivia.utils.ext.requestAllPermission
import com.github.elvivia.utils.ext.setOnClickLimitListener
import com.github.elvivia.utils.ext.showTipDialog
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.databinding.ActivityFaceRecordBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_face_record.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

/**
 * 人脸识别-录入界面
 */
class FaceRecordActivity : UocBaseActivity<FaceRecordPresenter, ActivityFaceRecordBinding>(),
    IFaceRecordActivity {
    /**
     * addCamera registers the fragment under this tag. The record handler, reSelectPicOnclick and
     * getCameraFragment find it by the same string, so all of them must use the same value.
     */
    private val FRAGMENT_TAG = "camera"
    /**
     * Subfolder of cacheDir that holds the shots. onDestroy empties the whole folder.
     */
    private val PIC_PATH = "/face/"
    /**
     * Set by the ImagePicker callback and overwritten in place by both rotate handlers. The upload
     * reads it with !!, and retake and onDestroy delete it.
     */
    private var mFile: File? = null
    private var mImagePick: ImagePicker? = null
    private var mExpectAnimMove: ExpectAnim? = null
    /**
     * Created once by openDialogProgress and reused. Each path that opens it is expected to
     * dismiss it when its work ends.
     */
    var mTipDialog: QMUITipDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_face_record
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 配置状态栏
        applyStatusBarBlack()
        // 配置内容外层布局
        applyStatusMargin<RelativeLayout>(mContain)
        // When the title bar is absent, the early return skips all later setup, including the
        // permission request, so the camera is never added.
        val mTitlebar = mTitlebar
        if (null == mTitlebar) return
        mTitlebar.setTitle(R.string.face_record_record_page)
            .setTextColor(mTitlebar.resources.getColor(R.color.white))
        mTitlebar.setBackgroundColor(mTitlebar.resources.getColor(R.color.black))
        val mIconPlay: QMUIAlphaImageButton? = mTitlebar.addLeftImageButton(
            R.drawable.qmui_icon_topbar_back,
            -1
        )
        if (null != mIconPlay) {
            mIconPlay.setOnClickListener { finish() }
        }

        // 清空以前的文件
        if (null != mFile) {
            if (mFile!!.exists()) mFile!!.delete()
        }
        mImagePick = ImagePicker()
        // 添加版式动画
        movieAnimal()

        // 权限允许. From Android 13 the storage permissions are never granted, so only the camera
        // is asked for there.
        requestAllPermission(this@FaceRecordActivity, mRxPermissions, {
            // 打开相机
            addCamera()
        }, "android.permission.CAMERA", *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf() else
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"))

        // Returns early until addCamera has run (for example, before permission is granted), so
        // getCameraFragment below cannot throw for a missing fragment.
        setOnClickLimitListener(recordButton, 2 * 1000) { view ->
            if (null == supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)) return@setOnClickLimitListener
            this@FaceRecordActivity.MobEvent("get_face_shot")
            openDialogProgress()
            // The name is "record_android" followed by the current millis, so each shot in the
            // face folder gets a distinct file.
            val basePhotoFolder: String = cacheDir.absolutePath + PIC_PATH
            val pic_name = "record_android" + TimeUtils.getNowMills()
            getCameraFragment().takePhotoOrCaptureVideo(object : CameraFragmentResultAdapter() {
                override fun onPhotoTaken(
                    bytes: ByteArray,
                    filePath: String,
                ) {
                    // 重置照片方向信息
                    setPictureDegreeZero(filePath)
                    // The resolved file replaces mFile. The preview is built only when that file
                    // exists on disk.
                    mImagePick?.getTargetFile(
                        this@FaceRecordActivity,
                        filePath,
                    ) { fileItem ->
                        mFile = fileItem
                        if (null != mFile && mFile!!.exists()) {
                            val emitter: Observable<String> = Observable.just(filePath)
                            // The file is decoded on the io scheduler, and the result is moved
                            // back to the main thread because the views below may only be touched
                            // there.
                            emitter.observeOn(Schedulers.io()).map { s -> ImageUtils.getBitmap(s) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ bitmap ->
                                    // 展示图片
                                    mSelectPic.setImageBitmap(bitmap)
                                    // 隐藏拍摄按钮
                                    mSelectPic.visibility = View.VISIBLE
                                    img_rotate.visibility = View.VISIBLE
                                    img_rotate_left.visibility = View.VISIBLE
                                    // Hides the capture controls and shows the rotate buttons. The
                                    // animation started below fades the record button and brings
                                    // in the retake and use buttons.
                                    recordButton.visibility = View.GONE
                                    mPrecautions.visibility = View.GONE
                                    ic_facecase.visibility = View.GONE
                                    mExpectAnimMove?.start()
                                    // Closes the dialog opened before the shot was taken.
                                    mTipDialog?.dismiss()
                                }, { it.printStackTrace() })
                        }
                    }
                }
            }, basePhotoFolder, pic_name)
        }
        mReSelect.setOnClickListener {
            reSelectPicOnclick()
        }
        mUseSelect.setOnClickListener {
            openDialogProgress()
            // The result comes back through failureUpload or recordSuccess, and both of them
            // dismiss the dialog.
            uploadFacePicture()
        }

        img_rotate.setOnClickListener {
            openDialogProgress()
            val drawable = mSelectPic.drawable
            // Only a BitmapDrawable can be rotated, and any other drawable leaves the preview
            // unchanged.
            val bitmap = if (drawable is BitmapDrawable) drawable.bitmap else null
            bitmap?.let {
                val emitter: Observable<Bitmap> = Observable.just(it)
                emitter.observeOn(Schedulers.io())
                    .map {
                        // Turns the shown bitmap 90 degrees clockwise about (0,0). The source
                        // bitmap is not recycled, as the preview may still draw it.
                        val rotated = ImageUtils.rotate(it, 90, 0f, 0f, false)
                        // Writing the rotated bitmap back to mFile keeps the file that gets
                        // uploaded in step with the preview. When mFile is null, only the preview
                        // turns.
                        mFile?.let { f -> convertBitmap2File(rotated, f) }
                        rotated
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mSelectPic.setImageBitmap(it)
                    }, {
                        // 旋转失败时忽略
                    }, {
                        // The completion callback runs after the single rotated bitmap has been
                        // delivered.
                        mTipDialog?.dismiss()
                    })
            }
        }

        img_rotate_left.setOnClickListener {
            openDialogProgress()
            val drawable = mSelectPic.drawable
            val bitmap = if (drawable is BitmapDrawable) drawable.bitmap else null
            bitmap?.let {
                val emitter: Observable<Bitmap> = Observable.just(it)
                emitter.observeOn(Schedulers.io())
                    .map {
                        // Works the same as the right turn, but -90 turns the bitmap
                        // counter-clockwise.
                        val rotated = ImageUtils.rotate(it, -90, 0f, 0f, false)
                        mFile?.let { f -> convertBitmap2File(rotated, f) }
                        rotated
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mSelectPic.setImageBitmap(it)
                    }, {
                        // 旋转失败时忽略
                    }, {
                        mTipDialog?.dismiss()
                    })
            }
        }

        // The assignment replaces every paint flag with the underline flag alone, so anti-aliasing
        // has to be turned back on in the next line.
        mPrecautions.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mPrecautions.paint.isAntiAlias = true
        mPrecautions.setOnClickListener {
            // 如何拍摄精准人脸数据
            this@FaceRecordActivity.MobEvent("get_face_notice")
            // Opens the shared web screen with a title and a relative page path.
            this@FaceRecordActivity.router(
                CommonWebActivity::class.java,
                "title" to getString(R.string.face_record_select_face_notify),
                "url" to "/app/html/type/facenotes"
            )
        }
    }

    /**
     * The whole PNG is encoded in memory first and then written over the file's contents. PNG is
     * lossless, so the quality argument 0 is ignored, and a write error propagates to the caller's
     * Rx chain.
     */
    private fun convertBitmap2File(b: Bitmap, f: File) {
        val output = ByteArrayOutputStream()
        b.compress(Bitmap.CompressFormat.PNG, 0, output)
        val bytes = output.toByteArray()
        val fos = FileOutputStream(f)
        fos.write(bytes)
        fos.flush()
        fos.close()
    }

    /**
     * Writes the string "no" into the file's orientation tag and saves the attributes. An
     * IOException is printed and swallowed, so capture carries on.
     */
    internal fun setPictureDegreeZero(path: String) {
        try {
            val exifInterface = ExifInterface(path!!)
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, "no")
            exifInterface.saveAttributes()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Builds the loading dialog on first use only. It cannot be cancelled by back or by an outside
     * touch while the work runs.
     */
    fun openDialogProgress() {
        // 展示进度条
        if (null == mTipDialog) {
            mTipDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(resources.getString(R.string.load))
                .create()
            mTipDialog?.setCancelable(false)
            mTipDialog?.setCanceledOnTouchOutside(false)
        }
        mTipDialog?.show()
    }

    private fun uploadFacePicture() {
        MobEvent("get_face_pick")
        // mFile!! throws if no photo file is set. The use button only appears in the preview
        // state, after a photo has been resolved.
        mPresenter.upLoadImagePicture(mFile!!)
    }

    /**
     * Reverses the preview state. The catch swallows any exception, including the requireNonNull
     * failure when no camera fragment exists.
     */
    private fun reSelectPicOnclick() {
        // 重新输入内容
        try {
            MobEvent("get_face_retry")
            // 展示拍摄界面
            mSelectPic.visibility = View.GONE
            img_rotate.visibility = View.GONE
            img_rotate_left.visibility = View.GONE
            recordButton.visibility = View.VISIBLE
            mPrecautions.visibility = View.VISIBLE
            ic_facecase.visibility = View.VISIBLE
            // Calling the fragment's onResume directly restarts the camera preview without a
            // lifecycle change.
            val cameraFragment =
                Objects.requireNonNull(
                    supportFragmentManager.findFragmentByTag(
                        FRAGMENT_TAG
                    ),
                    "null cannot be cast to non-null type com.github.florent37.camerafragment.CameraFragment"
                ) as CameraFragment
            // 打开相机
            cameraFragment.onResume()
            // 删除文件
            if (null != mFile) if (mFile!!.exists()) {
                // mFile is cleared only when its file existed and was deleted.
                mFile!!.delete()
                mFile = null
            }
            // Puts the animated views back at their start positions, so the next shot can play the
            // animation again.
            mExpectAnimMove?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 添加相机
     */
    private fun addCamera() {
        val configuration =
            Configuration.Builder().setCamera(7).setCamera(
                6
            ).setMediaQuality(14).build()
        val cameraFragment = CameraFragment.newInstance(configuration)
        // Replaces whatever sits in the content container. commitAllowingStateLoss lets the commit
        // go through even after the state has been saved, for example when the permission result
        // arrives late.
        supportFragmentManager.beginTransaction().replace(
            R.id.content, cameraFragment, FRAGMENT_TAG
        ).commitAllowingStateLoss()
        // The listener mirrors the camera's lock and record state onto recordButton's enabled
        // flag.
        if (null != cameraFragment) {
            cameraFragment.setControlsListener(object : CameraFragmentControlsAdapter() {
                override fun lockControls() {
                    recordButton.isEnabled = false
                }

                override fun unLockControls() {
                    recordButton.isEnabled = true
                }

                override fun allowRecord(allow: Boolean) {
                    recordButton.isEnabled = allow
                }

            })
        }

    }

    /**
     * 布局动画效果
     */
    private fun movieAnimal() {
        // Fades and hides the record button, moves the notice off the end edge, and places retake
        // and use 35dp left and right of mCenterPoint, all over 600 ms. start runs after a
        // capture, and reset runs on retake.
        mExpectAnimMove = ExpectAnim().expect(recordButton).toBe(Expectations.alpha(0.5f), Expectations.invisible())
            .expect(mPrecautions)
            .toBe(Expectations.invisible(), Expectations.outOfScreen(Gravity.END))
            .expect(mReSelect).toBe(
                Expectations.visible(),
                Expectations.alignLeft(mCenterPoint).withMarginDp(35f)
            )
            .expect(mUseSelect).toBe(
                Expectations.visible(),
                Expectations.alignRight(mCenterPoint).withMarginDp(35f)
            )
            .toAnimation().setDuration(600)
    }


    /**
     * Removes the current shot and then everything else left in the face cache folder.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTipDialog?.let { if (mTipDialog != null) mTipDialog!!.dismiss() }
        // 清空以前的文件
        if (null != mFile) if (mFile!!.exists()) mFile!!.delete()
        // 清空目录下文件
        FileUtils.deleteAllInDir(cacheDir.getAbsolutePath() + PIC_PATH)
    }

    /**
     * Offers two choices: leave the screen, or return to capture through reSelectPicOnclick.
     */
    override fun failureUpload(str: String) {
        mTipDialog?.dismiss()
        showTipDialog("", str,
            DialogBtnItem(getString(R.string.face_record_select_not_enter_now), {
                this@FaceRecordActivity.MobEvent("get_face_not_now")
                finish()
            }),
            DialogBtnItem(getString(R.string.face_record_select_reupload), {
                this@FaceRecordActivity.MobEvent("get_face_upload")
                reSelectPicOnclick()
            })
        )
    }

    /**
     * Posts STUDY_RECORD_FACE_NOTIFY on the event bus and then closes the screen.
     */
    override fun recordSuccess() {
        // 记录成功后完成操作
        mTipDialog?.dismiss()
        sendEvent(Event.obtain(STUDY_RECORD_FACE_NOTIFY))
        finish()
    }

    /**
     * requireNonNull throws with the given message when no fragment has the tag. The cast throws
     * if the fragment is not a CameraFragmentApi.
     */
    private fun getCameraFragment(): CameraFragmentApi {
        return Objects.requireNonNull<Fragment>(
            supportFragmentManager.findFragmentByTag(
                FRAGMENT_TAG
            ),
            "null cannot be cast to non-null type com.github.florent37.camerafragment.CameraFragmentApi"
        ) as CameraFragmentApi
    }
}
