/*
 * Covers SplashActivity's first-launch privacy dialog and the launch with a stored token. Agreeing
 * must store the consent marker and lead to LoginActivity, and the dialog's links must open
 * CommonWebActivity with the agreement and privacy URLs. Declining must exit the process and store
 * nothing. With a consent marker and an MToken already stored, no dialog shows, and the splash
 * loads the user and opens MainActivity.
 */
package com.zennevex.university

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.eventbus.sendEvent
import com.zennevex.online.CommonWebActivity
import com.zennevex.online.api.ApiUtils
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.view.activity.LoginActivity
import com.zennevex.university.view.activity.MainActivity
import com.zennevex.university.view.activity.SplashActivity
import com.zennevex.university.widget.PrivacyRemindDialog
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

class SplashActivityTest : AppTest() {

    /**
     * Fails the test instead of returning null when no privacy dialog is showing.
     */
    private fun privacyDialog(): PrivacyRemindDialog {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyRemindDialog && dialog.isShowing)
        return dialog as PrivacyRemindDialog
    }

    @Test
    fun agreeingStoresConsentInitialisesAndOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyDialog().findViewById<TextView>(R.id.submit).performClick()

        // Consent is recorded as the string isFirst written under the same key.
        assertEquals("isFirst", Paper.book().read("isFirst", ""))
        // Event 1123142 made App run commonInit, which builds the online API client.
        ApiUtils.getApiProvider()
        // The next intent is read only once the splash has finished.
        waitFor { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertEquals("获取验证码", login.findViewById<TextView>(R.id.sendVercode).text.toString())
        assertEquals("登录", login.findViewById<TextView>(R.id.login).text.toString())
    }

    @Test
    fun theDialogsLinksOpenTheAgreementAndPrivacyPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = privacyDialog().findViewById<TextView>(R.id.tv_content)
        // Collects every ClickableSpan over the whole text, in span order; each is clicked on the
        // content view.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val urls = links.map { link ->
            link.onClick(content)
            shadowOf(splash).nextStartedActivity.also { assertEquals(CommonWebActivity::class.java.name, it.component!!.className) }.getStringExtra("url")
        }
        // Order matters: the agreement link comes first and the privacy link second.
        assertEquals(listOf(splash.getString(R.string.protocol_url), splash.getString(R.string.privacy_url)), urls)
    }

    @Test
    fun decliningFinishesAndStoresNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val exited = try {
            // Declining calls System.exit. This manager turns the exit into a SecurityException,
            // so exited becomes true. Its empty checkPermission lets every other check pass.
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: Permission) {}
                override fun checkExit(status: Int) = throw SecurityException("exit $status")
            })
            privacyDialog().findViewById<TextView>(R.id.cancel).performClick()
            false
        } catch (e: SecurityException) {
            true
        } finally {
            // Cleared in finally, whichever branch ran, so later tests run without it.
            System.setSecurityManager(null)
        }
        assertTrue(exited)
        assertTrue(splash.isFinishing)
        // Nothing was stored, so the supplied default comes back.
        assertEquals("", Paper.book().read("isFirst", ""))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun storedTokenFetchesUserAndOpensMain() {
        Paper.book().write("isFirst", "isFirst")
        Paper.book().write("MToken", login())
        // Sent by hand because the consent tap that would send it is skipped here.
        sendEvent(Event.obtain(1123142))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        waitFor { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The user record was fetched for the stored token.
        assertEquals("13800138000", UserInfoRepository.userInfo.info?.phone)
    }
}
