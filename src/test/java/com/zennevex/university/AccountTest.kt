/*
 * Robolectric tests of the account screens against the test server. Each one builds a screen,
 * fills its fields and clicks through. It then checks the toast, the next started activity, the
 * token stored under "MToken", ApiUtils.userFlag and the SMS codes the server recorded. Some
 * results are confirmed by calling the API directly, to show the server saw the change as well as
 * the app.
 */
package com.zennevex.university

import android.text.InputFilter
import android.view.View
import com.zennevex.online.api.ApiUtils
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.model.data.LoginRequest
import com.zennevex.university.view.activity.FoundPwdActivity
import com.zennevex.university.view.activity.LoginActivity
import com.zennevex.university.view.activity.MainActivity
import com.zennevex.university.view.activity.ModifyPwdActivity
import com.zennevex.university.view.activity.ResetPwdActivity
import com.zennevex.university.view.activity.SetPasswordActivity
import com.zennevex.university.view.activity.SettingsActivity
import com.zennevex.university.widget.LogoutDialog
import io.paperdb.Paper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The account jobs: SMS code, the two logins, first password, forgotten password, change of password, log out. */
class AccountTest : AppTest() {
    /**
     * An account that already has a password.
     */
    private val phone = "13800138000"
    /**
     * An account with no password, so logging in with a code leads to the set-password screen.
     */
    private val noPassword = "13900139000"

    /**
     * Null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Every login screen starts with the agreement box ticked and the number typed; an empty
     * number is passed to reach the empty-number check.
     */
    private fun loginScreen(mobile: String) = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        binding.cbAgree.isChecked = true
        binding.username.setText(mobile)
    }

    /** Asks for the login code on [login] and types it in. */
    private fun typeSmsCode(login: LoginActivity, mobile: String) {
        click(login.binding.sendVercode)
        // Waits until the server has recorded a code for the number, then types that code.
        waitFor { server.lastSmsCode(mobile) != null }
        login.binding.password.setText(server.lastSmsCode(mobile))
    }

    @Test
    fun smsCodeIsSentWithCountdownOnlyForAValidPhone() {
        val login = loginScreen("")
        click(login.binding.sendVercode)
        // An empty number is refused at once, with no request, so no wait is needed.
        assertEquals(login.getString(R.string.invalid_username), toast())
        login.binding.username.setText("1380013")
        click(login.binding.sendVercode)
        // A short number gets the server's message, and the button keeps its label: no countdown
        // starts.
        waitFor { toast() == "手机号格式不正确" }
        assertEquals(login.getString(R.string.send_verification), login.binding.sendVercode.text.toString())

        login.binding.username.setText(phone)
        click(login.binding.sendVercode)
        waitFor { login.binding.sendVercode.text.toString() == "60s" }
        assertEquals("已发送您的验证码到您的手机号", toast())
        assertNotNull(server.lastSmsCode(phone))
    }

    @Test
    fun smsLoginStoresTheSessionAndOpensMainWhileAWrongCodeShowsTheServersMessage() {
        val login = loginScreen(phone)
        typeSmsCode(login, phone)
        // The real code is kept aside so a wrong one can be tried first.
        val code = login.binding.password.text.toString()
        login.binding.password.setText("000000")
        click(login.binding.login)
        waitFor { toast() == "验证码错误" }
        // A wrong code leaves the login screen open.
        assertFalse(login.isFinishing)

        login.binding.password.setText(code)
        click(login.binding.login)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        waitFor { login.isFinishing }
        assertTrue(Paper.book().read("MToken", "")!!.isNotEmpty())
        assertEquals("张晓明", UserInfoRepository.userInfo.info?.name)
        // The account is bound to the online school: its token came with the login.
        assertEquals("uo-access-13800138000", ApiUtils.userFlag)
    }

    @Test
    fun passwordLoginAfterSwitchingTheMode() {
        val login = loginScreen(phone)
        click(login.binding.loginChangeType)
        assertEquals(login.getString(R.string.hint_password), login.binding.password.hint)
        // In password mode the field takes at most 20 characters.
        assertEquals(20, (login.binding.password.filters[0] as InputFilter.LengthFilter).max)
        assertEquals(View.VISIBLE, login.binding.forgetPassword.visibility)
        login.binding.password.setText("abc12345")
        click(login.binding.login)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(Paper.book().read("MToken", "")!!.isNotEmpty())
    }

    @Test
    fun anAccountWithoutPasswordSetsOneAndThenOpensMain() {
        val login = loginScreen(noPassword)
        typeSmsCode(login, noPassword)
        click(login.binding.login)
        val next = nextStarted()
        assertEquals(SetPasswordActivity::class.java.name, next.component!!.className)

        val set = Robolectric.buildActivity(SetPasswordActivity::class.java, next).setup().get()
        set.binding.password.setText("abcdefgh")
        set.binding.passwordRepeat.setText("abcdefgh")
        click(set.binding.submit)
        // Letters alone are refused.
        assertEquals("密码至少8位，密码需含数字与字母", toast())
        set.binding.password.setText("abc12345")
        set.binding.passwordRepeat.setText("abc12345")
        click(set.binding.submit)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(set.getString(R.string.reset_password_success), toast())
        assertTrue(set.isFinishing)
        // Logging in through the API with the new password, encrypted as the app sends it, shows
        // the server stored it.
        val request = LoginRequest().apply { mobile = noPassword; password = UserInfoRepository.encryptRSA("abc12345") }
        assertTrue(runBlocking { ApiUniversity.INST.loginPassword(request) }.isSuccess)
    }

    @Test
    fun aForgottenPasswordIsSetAgainAfterTheSmsCheck() {
        val login = loginScreen(phone)
        click(login.binding.loginChangeType)
        click(login.binding.forgetPassword)
        val found = Robolectric.buildActivity(FoundPwdActivity::class.java, nextStarted()).setup().get()
        found.binding.foundUsername.setText(phone)
        click(found.binding.foundSendVercode)
        waitFor { server.lastSmsCode(phone, 1) != null }
        found.binding.foundCode.setText(server.lastSmsCode(phone, 1))
        click(found.binding.foundSubmit)
        val next = nextStarted()
        assertEquals(ResetPwdActivity::class.java.name, next.component!!.className)
        // The reset screen receives the verified number as the "phone" extra.
        assertEquals(phone, next.getStringExtra("phone"))

        val controller = Robolectric.buildActivity(ResetPwdActivity::class.java, next).setup()
        controller.get().binding.resetPassword.setText("xyz98765")
        controller.get().binding.resetPasswordRepeat.setText("xyz98765")
        click(controller.get().binding.resetSubmit)
        waitFor { controller.get().isFinishing }
        // The reset screen is destroyed before the token is read, so the check sees the state once
        // that screen is gone.
        controller.destroy()
        // Back on the login screen: the session of the reset is dropped.
        assertEquals("", Paper.book().read("MToken", "x"))
    }

    @Test
    fun thePasswordIsChangedFromSettingsWithTheSmsCode() {
        loggedIn(phone)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        click(settings.binding.resetPassword)
        val modify = Robolectric.buildActivity(ModifyPwdActivity::class.java, nextStarted()).setup().get()
        // The number is shown with only its first three and last four digits.
        assertEquals("138****8000", modify.binding.textPhone.text.toString())
        assertTrue(modify.binding.modySubmit.isShown)
        click(modify.binding.sendVercode)
        waitFor { server.lastSmsCode(phone, 2) != null && modify.binding.sendVercode.text.toString() == "60s" }
        // The form stays while the code counts down; only the prompt row hides.
        assertTrue(modify.binding.modifyPassword.isShown && modify.binding.modySubmit.isShown)

        modify.binding.modifyPassword.setText("new12345")
        modify.binding.modifyPasswordRepeat.setText("new12345")
        modify.binding.code.setText("000000")
        click(modify.binding.modySubmit)
        // The wrong code is refused and the screen stays open.
        waitFor { toast() == "验证码错误" }
        assertFalse(modify.isFinishing)
        modify.binding.code.setText(server.lastSmsCode(phone, 2))
        click(modify.binding.modySubmit)
        waitFor { modify.isFinishing }
    }

    @Test
    fun logoutTellsTheServerClearsTheSessionAndOpensLogin() {
        val token = loggedIn(phone)
        // Sets the online-school flag as a bound login would, so logout has it to clear.
        ApiUtils.userFlag = "uo-access-13800138000"
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        click(settings.binding.tvLogout)
        // Idling the main looper commits the dialog fragment, so it can be found by its "setting"
        // tag.
        ShadowLooper.idleMainLooper()
        val dialog = settings.supportFragmentManager.findFragmentByTag("setting") as LogoutDialog
        click(dialog.requireView().findViewById(R.id.sure))
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(settings.isFinishing)
        assertEquals("", Paper.book().read("MToken", "x"))
        assertEquals("", ApiUtils.userFlag)
        // The old token is stored again, so the call below is sent with it.
        Paper.book().write("MToken", token)
        // The 401 shows the server ended the session itself, not only the local copy.
        assertEquals(401, runBlocking { ApiUniversity.INST.mineInfo() }.code)
    }
}
