package com.zennevex.university

import com.zennevex.university.view.activity.SplashActivity
import com.zennevex.university.widget.PrivacyRemindDialog
import io.paperdb.Paper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun firstLaunchAsksForPrivacyConsent() {
        Paper.book().destroy()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyRemindDialog && dialog.isShowing)
    }
}
