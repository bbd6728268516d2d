/*
 * Robolectric tests of identity authentication, feedback and face capture, run against the server
 * state that AppTest exposes. The helpers act as a user: session walks through the splash, the SMS
 * login and the main screen, and started takes the activity the app asked for and builds it.
 * clickDialog and findText search the latest dialog's view tree for a label. Most tests sign in
 * directly by writing the seeded token, then drive screens by view id. They check both the UI and
 * what the server recorded in onlineAuth.
 */
package com.zennevex.online

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.elvivia.utils.eventbus.Event
import com.github.refresh.RefreshCustomerLayout
import com.zennevex.university.AppTest
import com.zennevex.university.click
import com.zennevex.university.view.activity.LoginActivity
import com.zennevex.university.view.activity.MainActivity
import com.zennevex.university.view.activity.SplashActivity
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Stores the seeded online token of [mobile] as the app does (Pref "userFlag", sent as x-token). */
internal fun AppTest.onlineLogin(mobile: String) =
    Paper.book().write("userFlag", server.state.accounts.first { it.mobile == mobile }.online!!.token)

/**
 * Starts the app as a new user does: the splash's privacy consent, a login of [mobile] with the SMS code the server
 * sends, and the main screen the login opens, which loads the online account (its offer of a newer version put off).
 */
internal fun AppTest.session(mobile: String) {
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    // Agrees to the privacy consent dialog the splash shows.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit).performClick()
    val login = started(LoginActivity::class.java).get()
    login.binding.cbAgree.isChecked = true
    login.binding.username.setText(mobile)
    click(login.binding.sendVercode)
    // The code is read back from the server, as a user would read it from the SMS.
    waitFor { server.lastSmsCode(mobile) != null }
    login.binding.password.setText(server.lastSmsCode(mobile))
    click(login.binding.login)
    started(MainActivity::class.java)
    // The login is complete once the online account carries the mobile.
    waitFor { AccountUtil.account.rawPhone == mobile }
    clickDialog("以后再说")
}

/** The activity the app starts next (or started last), which must be a [cls], built and shown. */
internal fun <T : Activity> AppTest.started(cls: Class<T>): ActivityController<T> {
    // Peeking waits without consuming; nextStartedActivity then takes the intent off the queue, so
    // each call uses up one started activity.
    waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    // Fails when the app started a different activity, or none.
    assertEquals(cls.name, intent?.component?.className)
    return Robolectric.buildActivity(cls, intent).setup()
}

/** The view showing [text] under this one, if any. */
internal fun View.findText(text: String): View? = if (this is TextView && this.text.toString() == text) this
else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText(text) } }

/** This view and every view under it. */
internal fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf()

/** Clicks the button [text] of the dialog shown last (or its first clickable parent), once it shows. */
internal fun AppTest.clickDialog(text: String) {
    waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.findText(text) != null }
    var v: View? = ShadowDialog.getLatestDialog().window!!.decorView.findText(text)
    // The label itself may not be clickable, so the search climbs to the nearest clickable
    // ancestor; if there is none, the test fails.
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
}

internal fun RecyclerView.clickRow(position: Int) {
    // A list that has never been laid out has no view holders; measuring and laying it out at
    // 1080x1920 binds the rows that fit.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

class OnlineAuthTest : AppTest() {
    private val auth get() = server.state.onlineAuth

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun AuthSelActivity.rows(): List<String?> =
        (findViewById<RefreshCustomerLayout>(R.id.mRefreshLayout).recyclerView.adapter as MyAuthSelAdapter).data.map { it.name }

    /** Waits for the picker's list, then picks the row named [name]. */
    private fun AuthSelActivity.pick(name: String) {
        waitFor { rows().isNotEmpty() }
        // Picks by name, so the test does not depend on row order.
        findViewById<RefreshCustomerLayout>(R.id.mRefreshLayout).recyclerView.clickRow(rows().indexOf(name))
    }

    /** AuthCenterActivity as the pickers hand it the school chain, with name and student number typed. */
    private fun center(userNo: String): AuthCenterActivity {
        // Keyed as AuthSelActivity hands its picks back, so the center opens with school, college
        // and major already filled.
        val picks = Bundle().apply {
            putParcelable("schoolId", AuthSelItem(101, "华南示例大学", "学号"))
            putParcelable("collegeId", AuthSelItem(1011, "文学院"))
            putParcelable("majorId", AuthSelItem(10111, "汉语言文学"))
        }
        val center = Robolectric.buildActivity(AuthCenterActivity::class.java, Intent().putExtras(picks)).setup().get()
        center.findViewById<EditText>(R.id.mNameInput).setText("张晓明")
        center.findViewById<EditText>(R.id.mStuIdInput).setText(userNo)
        return center
    }

    @Test
    fun basicInfoThroughPickersIsSubmittedAndShownChecking() {
        session("13800138000")
        val controller = Robolectric.buildActivity(AuthCenterActivity::class.java).setup()
        val center = controller.get()
        center.findViewById<EditText>(R.id.mNameInput).setText("张晓明")
        center.findViewById<View>(R.id.mOrganizationLayout).performClick()

        val schools = started(AuthSelActivity::class.java).get()
        // All three seeded schools load before any filter is typed.
        waitFor { schools.rows().size == 3 }
        schools.findViewById<EditText>(R.id.mInput).setText("华南")
        // Typing filters the list in place.
        assertEquals(listOf("华南示例大学"), schools.rows())
        schools.pick("华南示例大学")
        started(AuthSelActivity::class.java).get().pick("文学院")
        started(AuthSelActivity::class.java).get().pick("汉语言文学")
        // Picking the last level finishes the whole picker chain, the first picker included.
        assertTrue(schools.isFinishing)
        // The pickers' result reaches the still-open center as a new intent.
        controller.newIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        waitFor { center.text(R.id.mOrganizationTv) == "华南示例大学" }

        center.findViewById<EditText>(R.id.mStuIdInput).setText("2023010001")
        center.findViewById<View>(R.id.mStart).performClick()
        // Confirms the submission in its dialog.
        clickDialog(center.getString(R.string.menu_auth_dialog_positive))
        waitFor { center.isFinishing }

        val identity = auth.identities["13800138000"]!!
        // The server records the three ids together with the status that the result screen then
        // shows as checking.
        assertEquals(listOf(101, 1011, 10111, 30), listOf(identity.orgId, identity.collegeId, identity.majorId, identity.status))
        val result = started(AuthResultActivity::class.java).get()
        waitFor { result.text(R.id.mStart) == result.getString(R.string.menu_auth_step_checking_btn) }
        assertEquals(result.getString(R.string.menu_auth_step_checking_message), result.text(R.id.mAuthMessage))
        assertEquals(30, AccountUtil.account.authStatus)
    }

    @Test
    fun unknownStudentNumberUploadsIdCardThenSubmits() {
        session("13800138000")
        // A student number the server does not know leads to the ID card upload instead of the
        // result screen.
        center("2099000001").findViewById<View>(R.id.mStart).performClick()
        val upload = started(AuthImageUploadActivity::class.java).get()

        // Without a picture submit only shakes the image.
        upload.findViewById<View>(R.id.mSubmit).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        upload.findViewById<View>(R.id.mUploadImage).performClick()
        val pick = shadowOf(upload).nextStartedActivityForResult
        // The file's content plays no part in the checks; only the upload and its url matter.
        val photo = File(upload.cacheDir, "card.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Answers the picker with the file's uri, as a gallery app would.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { auth.uploads.isNotEmpty() }
        // The upload is finished once its url is on the basic item.
        waitFor { upload.basicItem!!.identify_card.isNotEmpty() }
        assertEquals("common", auth.uploads[0].type)

        upload.findViewById<View>(R.id.mSubmit).performClick()
        clickDialog(upload.getString(R.string.menu_auth_dialog_positive))
        waitFor { upload.isFinishing }
        // The identity stores the exact url that the upload returned.
        assertEquals(auth.uploads[0].url, auth.identities["13800138000"]!!.identifyCard)
        started(AuthResultActivity::class.java)
    }

    @Test
    fun accountWithoutEmailVerifiesByMachineCheckAndCode() {
        onlineLogin("13800138000")
        // With no email on record, the center leads to the second step, which asks for one.
        auth.emails.clear()
        center("2023010001").findViewById<View>(R.id.mStart).performClick()
        clickDialog("确认提交")
        val second = started(AuthSecondActivity::class.java).get()
        second.findViewById<EditText>(R.id.mAccountInput).setText("xm@example.com")
        second.findViewById<View>(R.id.mSendCode).performClick()

        // The verification page hands its session back through the JS bridge, and the screen gets it as its result.
        val check = shadowOf(second).nextStartedActivityForResult
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, check.intent).setup().get()
        val page = URL(server.baseUrl + "/app/html/afscheck").readText()
        val bridge = shadowOf(web.mAgentWeb!!.webCreator.webView as WebView).getJavascriptInterface("android") as JsInterface
        // Calls the bridge with the very argument the check page passes to getParam, taken from
        // the page's source.
        bridge.getParam(page.substringAfter("getParam('").substringBefore("')"))
        // The bridge call ends the web screen with its result.
        assertTrue(web.isFinishing)
        shadowOf(second).receiveResult(check.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        // A code stored on the server shows that sending went through.
        waitFor { server.state.codes.containsKey("13800138000/xm@example.com/30") }

        second.findViewById<EditText>(R.id.mValidCode).setText("000000")
        second.findViewById<View>(R.id.mStart).performClick()
        // A wrong code is refused and no identity is recorded.
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(auth.identities["13800138000"])

        second.findViewById<EditText>(R.id.mValidCode).setText(server.state.codes["13800138000/xm@example.com/30"]!!.code)
        second.findViewById<View>(R.id.mStart).performClick()
        // The right code records the identity and shows a confirmation.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && auth.identities["13800138000"] != null }
        clickDialog("确定")
        assertTrue(second.isFinishing)
        assertEquals("xm@example.com", auth.emails["13800138000"])
        // The email reaches both the server and the local account.
        assertEquals("xm@example.com", AccountUtil.account.email)
        started(AuthResultActivity::class.java)
    }

    @Test
    fun refusedAuthenticationIsRemovedToAuthenticateAgain() {
        onlineLogin("13700137000")
        val result = Robolectric.buildActivity(AuthResultActivity::class.java).setup().get()
        // The second seeded account was refused, so its reason shows next to a visible feedback
        // entry.
        waitFor { result.text(R.id.mAuthMessage) == "认证未通过，原因：姓名与学号不符" }
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.mFeedback).visibility)

        result.findViewById<View>(R.id.mStart).performClick()
        // Starting again deletes the identity on the server and reopens the school picker.
        waitFor { auth.identities["13700137000"] == null }
        assertEquals("school", started(AuthSelActivity::class.java).get().intent.getStringExtra("page"))
    }

    @Test
    fun passedAuthenticationEditsMajorThroughPicker() {
        onlineLogin("13700137000")
        // Changing the seeded status to 10 puts the result screen into the passed state checked
        // below.
        auth.identities["13700137000"]!!.status = 10
        val result = Robolectric.buildActivity(AuthResultActivity::class.java).setup().get()
        waitFor { result.text(R.id.mStart) == "完成" }
        assertEquals("软件工程", result.text(R.id.mMajorTextVal))

        result.findViewById<View>(R.id.mMajorLayout).performClick()
        val majors = started(AuthSelActivity::class.java).get()
        majors.pick("计算机科学与技术")
        waitFor { result.text(R.id.mMajorTextVal) == "计算机科学与技术" }
        // The major change is sent to the server as well.
        assertEquals(10121, auth.identities["13700137000"]!!.majorId)
        assertTrue(majors.isFinishing)
    }

    @Test
    fun feedbackSendsTextAndTypeAndRefusesEmptyText() {
        onlineLogin("13800138000")
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // The type picker is wired only once the feedback types have loaded.
        waitFor { feedback.findViewById<View>(R.id.mCourseDialog).hasOnClickListeners() }
        feedback.findViewById<View>(R.id.mCourseDialog).performClick()
        clickDialog("身份认证")
        assertEquals("身份认证", feedback.text(R.id.mTopTitle))

        val submit = feedback.findViewById<View>(R.id.sRightViewId)
        feedback.findViewById<EditText>(R.id.mTitleInput).setText("无法认证")
        submit.performClick()
        // With empty content nothing is sent, and the submit button stays enabled.
        assertTrue(submit.isEnabled)

        feedback.findViewById<EditText>(R.id.mContentInput).setText("学号提示不存在")
        submit.performClick()
        waitFor { auth.feedbacks.isNotEmpty() }
        val sent = auth.feedbacks.single()
        // Sent with the chosen type and Android as its source.
        assertEquals(listOf("无法认证", "学号提示不存在", "身份认证", "Android"), listOf(sent.title, sent.content, sent.type, sent.from))
        clickDialog("确定")
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun faceIsTakenUploadedAndRecorded() {
        onlineLogin("13800138000")
        // The camera permission is granted up front, so capture needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        val events = mutableListOf<Int>()
        val listener = object {
            // Collects the codes of every event of this type posted during capture.
            @Subscribe fun on(e: Event<Any>) { events.add(e.code) }
        }
        EventBus.getDefault().register(listener)
        val notes = Robolectric.buildActivity(LocationWebActivity::class.java,
            Intent().putExtra("title", "人脸信息采集授权").putExtra("url", "file:///android_asset/index_privacy_policy.html")).setup().get()
        // Agreeing to the notes closes them and opens face capture.
        notes.findViewById<View>(R.id.mAggress).performClick()
        assertTrue(notes.isFinishing)

        val face = started(FaceRecordActivity::class.java).get()
        face.findViewById<View>(R.id.recordButton).performClick()
        // The picture choices appear once a picture has been taken.
        waitFor { face.findViewById<View>(R.id.mSelectPic).visibility == View.VISIBLE }
        face.findViewById<View>(R.id.mUseSelect).performClick()
        waitFor { face.isFinishing }
        EventBus.getDefault().unregister(listener)
        // Exactly one event is posted.
        assertEquals(listOf(65333), events)
        assertEquals("face", auth.uploads.single().type)
        // Entry 1 of the face records holds the uploaded url.
        assertEquals(listOf(auth.uploads[0].url), auth.faceRecords[1])
    }
}
