/*
 * Drives the Mine tab and the screens it opens under Robolectric, asserting on view texts, stored
 * settings and the activity each tap starts. Tests build the screen with
 * Robolectric.buildActivity(...).setup(), tap through click, read the started intent with
 * nextStarted, and await asynchronous results by passing a condition to waitFor or by idling the
 * main looper. withText and rows find views by exact text and by adapter position.
 */
package com.zennevex.university

import android.content.Intent
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zennevex.online.AuthCenterActivity
import com.zennevex.online.CommonWebActivity
import com.zennevex.online.api.ApiUtils
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.view.activity.AboutActivity
import com.zennevex.university.view.activity.AuthenticateActivity
import com.zennevex.university.view.activity.AuthenticateTipsActivity
import com.zennevex.university.view.activity.MainActivity
import com.zennevex.university.view.activity.MyCoursesActivity
import com.zennevex.university.view.activity.MyDownloadActivity
import com.zennevex.university.view.activity.PersonInfoActivity
import com.zennevex.university.view.activity.SettingsActivity
import com.zennevex.university.view.fragment.MineFragment
import com.zennevex.university.widget.LogoutDialog
import io.paperdb.Paper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The Mine tab and the screens it opens: person info, settings, about, account binding, my downloads. */
class MineTest : AppTest() {

    /**
     * Searches depth-first. It returns the receiver if it is a TextView with exactly this text.
     * Otherwise it returns the first match among a ViewGroup's children in index order, or null
     * when nothing matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Throws unless every adapter position has a bound view holder, so it only suits lists short
     * enough to be fully laid out.
     */
    private fun rows(recycler: RecyclerView) = (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }

    @Test
    fun mineTabShowsTheUserAndItsRowsOpenTheirScreens() {
        loggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
        // Lets the tab switch's fragment transaction run before MineFragment is looked up.
        ShadowLooper.idleMainLooper()
        val mine = main.getFragment(MineFragment::class.java) as MineFragment
        assertEquals("张晓明", mine.binding.userName.text.toString())
        val rows = rows(mine.binding.recycler)
        // The comparison is by position, so it checks the row order as well as the texts. Each row
        // must be a TextView.
        assertEquals(listOf(R.string.my_classes, R.string.personal_info, R.string.settings).map { main.getString(it) }, rows.map { (it as TextView).text.toString() })
        // Clicks each row in turn, so opened matches the expected activities index for index.
        val opened = rows.map { click(it); nextStarted().component!!.className }
        assertEquals(listOf(MyCoursesActivity::class.java.name, PersonInfoActivity::class.java.name, SettingsActivity::class.java.name), opened)
        // The tab read the account's settings: autoplay is on for this one.
        waitFor { Paper.book().read("auto_play", false)!! }
    }

    @Test
    fun personInfoShowsTheStoredUser() {
        loggedIn()
        val info = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get().binding
        assertEquals(listOf("张晓明", "13800138000", "男", "未知"),
            listOf(info.username, info.phone, info.sex, info.birthday).map { it.detailText.toString() })
    }

    @Test
    fun autoplayIsSavedOnTheServerAndShownOnReturn() {
        // This account's autoplay starts off, as the next assertion checks.
        loggedIn("13900139000")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertFalse(settings.binding.autoPlay.isChecked)
        click(settings.binding.autoPlay)
        waitFor { Paper.book().read("auto_play", false)!! }
        // After the tap, the server reports videoAutoplay as 1.
        assertEquals(1, runBlocking { ApiUniversity.INST.setting() }.data!!.setting!!.videoAutoplay)
        // A fresh SettingsActivity shows the switch on, so the value outlives the screen.
        assertTrue(Robolectric.buildActivity(SettingsActivity::class.java).setup().get().binding.autoPlay.isChecked)
    }

    @Test
    fun clearingTheCacheAsksFirstThenEmptiesItAndShowsTheNewSize() {
        loggedIn()
        val app = RuntimeEnvironment.getApplication()
        // Putting 4096 bytes in the cache makes the shown size differ from the zero-byte text
        // before clearing.
        val cached = File(app.cacheDir, "pictures/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The expected label after clearing is the platform's formatting of zero bytes.
        val empty = Formatter.formatFileSize(app, 0)
        assertNotEquals(empty, settings.binding.clearCache.text.toString())
        click(settings.binding.clearCache)
        ShadowLooper.idleMainLooper()
        // The idle above commits the dialog fragment, shown under the tag "setting", before this
        // lookup.
        val dialog = settings.supportFragmentManager.findFragmentByTag("setting") as LogoutDialog
        assertEquals("您确定要清除所有缓存数据吗？", dialog.requireView().findViewById<TextView>(R.id.text).text.toString())
        click(dialog.requireView().findViewById(R.id.sure))
        // These checks run straight after the tap without waiting, so both the clear and the label
        // update must finish within the click.
        assertFalse(cached.exists())
        assertEquals(empty, settings.binding.clearCache.text.toString())
    }

    @Test
    fun aboutShowsTheVersionAndOffersANewerOneOnly() {
        loggedIn()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("版本号 V2.0.0", about.binding.version.text.toString())
        click(about.binding.checkVersion)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.startsWith("示例学堂 2.1.0\nv2.1.0"))
        // The offer is kept and dismissed so that the second check can be judged by whether a
        // newer dialog appears.
        val offer = ShadowDialog.getLatestDialog().apply { dismiss() }

        // Once the installed version is the server's, checking again offers nothing.
        shadowOf(about.packageManager).getInternalMutablePackageInfo(about.packageName).versionName = "2.1.0"
        click(about.binding.checkVersion)
        // There is nothing positive to wait for, so the looper is advanced twenty times by 100 ms
        // of app time, with real sleeps in between, to give the check time to answer.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        // Passes only if no new dialog was shown for an equal version.
        assertSame(offer, ShadowDialog.getLatestDialog())
    }

    @Test
    fun learnTabPromptsAnUnboundAccountToBind() {
        loggedIn("13900139000")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the Learn tab does not reach LearnFragment yet (the tabs are the main shell's job), so navigate to it.
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.navigation_learn)
        // A lambda, so each call searches the current view tree; the prompt may not exist yet on
        // early polls.
        val prompt = { main.findViewById<View>(R.id.nav_host_fragment).withText(main.getString(R.string.mooc_unbound)) }
        waitFor { prompt()?.isShown == true }
        click(prompt()!!)
        assertEquals(AuthenticateTipsActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun bindingOpensTheOAuthPageWhoseReplyStoresTheOnlineTokenAndNewcomersGoToRealNameCheck() {
        loggedIn()
        val tips = Robolectric.buildActivity(AuthenticateTipsActivity::class.java).setup().get()
        // The have-account option reveals the go-bind button. The idle lets that change apply
        // before isShown is read.
        click(tips.binding.root.withText(tips.getString(R.string.have_account))!!)
        ShadowLooper.idleMainLooper()
        val bind = tips.binding.root.withText(tips.getString(R.string.go_bind))!!
        assertTrue(bind.isShown)
        click(bind)
        val web = nextStarted()
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.startsWith("http://auth.online-school.example/oauth/show?"))
        // The tips screen finishes as it launches the web page.
        assertTrue(tips.isFinishing)

        val page = Robolectric.buildActivity(CommonWebActivity::class.java, web).setup().get()
        // webClient is private, so reflection reads it; renaming that field breaks this test.
        val client = CommonWebActivity::class.java.getDeclaredField("webClient").apply { isAccessible = true }.get(page) as WebViewClient
        // A main-frame GET redirect to the app's own scheme with the token in its query, shaped
        // like the OAuth page's reply.
        val reply = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("uooc://uooconline?token=uo-new-token")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf<String, String>()
        }
        // True means the client consumed the URL instead of loading it. It stores the token and
        // finishes the page.
        assertTrue(client.shouldOverrideUrlLoading(WebView(page), reply))
        assertEquals("uo-new-token", ApiUtils.userFlag)
        assertTrue(page.isFinishing)

        val newcomer = Robolectric.buildActivity(AuthenticateTipsActivity::class.java).setup().get()
        // The click goes to the parent view of the no-account label.
        click(newcomer.binding.root.withText(newcomer.getString(R.string.no_account))!!.parent as View)
        click(newcomer.binding.root.withText(newcomer.getString(R.string.go_authenticate))!!)
        assertEquals(AuthCenterActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun downloadsListShowsItsRowsAndASwipeDeletesOneAndTheRealNamePageShowsItsInfo() {
        val downloads = Robolectric.buildActivity(MyDownloadActivity::class.java).setup().get()
        val recycler = downloads.binding.recycler
        assertEquals(7, rows(recycler).size)
        // ItemTouchHelper attaches itself as an item decoration, which is how it is found here.
        val helper = (0 until recycler.itemDecorationCount).map { recycler.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        // Reads the private mCallback by reflection, so onSwiped can be called directly instead of
        // faking a drag.
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        swipe.onSwiped(recycler.findViewHolderForAdapterPosition(2)!!, ItemTouchHelper.LEFT)
        // A left swipe on position 2 removes exactly one row.
        assertEquals(6, recycler.adapter!!.itemCount)

        val real = Robolectric.buildActivity(AuthenticateActivity::class.java).setup().get().binding
        assertEquals("示例大学", real.school.text.toString())
    }
}
