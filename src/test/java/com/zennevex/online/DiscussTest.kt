/*
 * Drives the discussion board and the posting screens against the test server. signIn writes
 * ONLINE_TOKEN under "userFlag" before any screen starts. board opens StudyDiscussActivity for a
 * type and waits for its first list, and shown reads the listed thread ids. launch opens
 * StudyLaunchActivity, submit taps its title bar's "发布" text, and threads reads the server's
 * thread list directly. Events records the code of each Event posted on the default EventBus
 * between signIn and stopListening.
 */
package com.zennevex.online

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.github.elvivia.utils.eventbus.Event
import com.github.refresh.RefreshCustomerLayout
import com.zennevex.university.AppTest
import io.paperdb.Paper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DiscussTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The codes of the events the screens send. */
    class Events {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun on(event: Event<Any?>) {
            codes.add(event.code)
        }
    }

    private val events = Events()

    @Before
    fun signIn() {
        // Written before any activity starts, so the screens' calls carry this account's token.
        Paper.book().write("userFlag", ONLINE_TOKEN)
        EventBus.getDefault().register(events)
    }

    @After
    fun stopListening() = EventBus.getDefault().unregister(events)

    private fun board(type: String): StudyDiscussActivity {
        val intent = Intent(app, StudyDiscussActivity::class.java).putExtra("type", type).putExtra("Catalog_id", "0").putExtra("cid", "10001")
        // setup runs the activity through create, start and resume. The wait covers the list's
        // asynchronous first load, so callers may read shown at once.
        return Robolectric.buildActivity(StudyDiscussActivity::class.java, intent).setup().get().also { b -> waitFor { shown(b).isNotEmpty() } }
    }

    private fun shown(board: StudyDiscussActivity) = board.mAdapter!!.data.map { it.tid }

    private fun launch(type: String): StudyLaunchActivity {
        val intent = Intent(app, StudyLaunchActivity::class.java).putExtra("type", type).putExtra("cid", "10001").putExtra("catalog_id", "0")
        return Robolectric.buildActivity(StudyLaunchActivity::class.java, intent).setup().get()
    }

    private fun clickText(root: View, text: String) {
        // A depth-first search that returns the first TextView whose text matches exactly. A view
        // that is neither a TextView nor a ViewGroup yields null, and the !! below then fails the
        // test.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
    }

    /**
     * The search starts at the title bar, so the same label elsewhere on screen is never clicked.
     */
    private fun submit(launch: StudyLaunchActivity) = clickText(launch.mTitlebar!!, "发布")

    /**
     * The list sits in the data object's own data array. Only the first page of ten comes back,
     * and the query adds the filter, such as type=30 or type=10.
     */
    private fun threads(query: String) = online("/apis/threads/list?cid=10001&page=1&pagesize=10&$query")["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    @Test
    fun aBoardShowsOnlyTheThreadsOfItsFilters() {
        val forum = board("0")
        // Type "0" opens the forum, whose three seeded threads arrive in this order.
        assertEquals(listOf("801", "803", "802"), shown(forum))
        // mMyTv acts as a toggle: the first tap narrows the list to 802, and the second tap
        // restores all three.
        forum.findViewById<View>(R.id.mMyTv).performClick()
        waitFor { shown(forum) == listOf("802") }
        // Each tap reloads the list; the next waits for its answer, since replies may cross.
        forum.findViewById<View>(R.id.mMyTv).performClick()
        waitFor { shown(forum).size == 3 }
        forum.findViewById<View>(R.id.mFineTv).performClick()
        waitFor { shown(forum) == listOf("801") }
        forum.findViewById<View>(R.id.mFineTv).performClick()
        waitFor { shown(forum).size == 3 }
        // The teacher filter keeps 801 and 803.
        forum.findViewById<View>(R.id.mTeacherTv).performClick()
        waitFor { shown(forum) == listOf("801", "803") }

        val questions = board("1")
        assertEquals(listOf("804"), shown(questions))
        // The question board, type "1", hides both the teacher filter and the button for new
        // posts.
        assertEquals(View.GONE, questions.findViewById<View>(R.id.mTeacherTv).visibility)
        assertEquals(View.GONE, questions.findViewById<View>(R.id.fab).visibility)
    }

    @Test
    fun likingAThreadCountsOnTheServerAndOnScreen() {
        val forum = board("0")
        val list = forum.findViewById<RefreshCustomerLayout>(R.id.mRefreshLayout).recyclerView
        // Position 2 is thread 802 in the order above. The holder exists only once the
        // RecyclerView has laid that row out, hence the wait.
        list.scrollToPosition(2)
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        // The lambda finds the view again on each use, because a rebind after a reload may give
        // the row a new holder.
        val like = { list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.iv_good) }
        assertEquals("0", like().text.toString())
        like().performClick()
        waitFor { like().text.toString() == "1" }
        // The server confirms the like: count 1 and is_like true for thread 802 in the type=30
        // list.
        val liked = threads("type=30").first { it["tid"].asInt == 802 }
        assertEquals(1, liked["like_count"].asInt)
        assertTrue(liked["is_like"].asBoolean)

        // A second tap takes the like back, and both the screen and the server return to 0.
        like().performClick()
        waitFor { like().text.toString() == "0" }
        assertEquals(0, threads("type=30").first { it["tid"].asInt == 802 }["like_count"].asInt)
    }

    @Test
    fun aDiscussionWithAPictureIsPostedAndTheBoardRefreshes() {
        val forum = board("0")
        forum.findViewById<View>(R.id.fab).performClick()
        val next = shadowOf(forum).nextStartedActivity
        // The forum's button opens the post screen with type "2".
        assertEquals("2", next.getStringExtra("type"))
        val launch = Robolectric.buildActivity(StudyLaunchActivity::class.java, next).setup().get()
        launch.findViewById<EditText>(R.id.mTitleInput).setText("周末读书会")
        launch.findViewById<EditText>(R.id.mContentInput).setText("一起读《朝花夕拾》。")
        launch.findViewById<View>(R.id.mAddImage).performClick()
        // Answers the image picker with a three-byte temporary file, which the image adapter then
        // lists.
        pickImage(launch)
        waitFor { launch.mImgAdapter!!.itemCount == 1 }
        submit(launch)

        waitFor { launch.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // A discussion post sends these two codes, in this order.
        assertEquals(listOf(65312, 65363), events.codes)
        // The board reloads on its own, from the three seeded threads to four.
        waitFor { shown(forum).size == 4 }
        val posted = threads("type=30").first { it["subject"].asString == "周末读书会" }
        assertEquals("晓明", posted["create_name"].asString)
        assertTrue(posted["images"].asJsonArray[0].asString.contains("/uploads/"))
    }

    @Test
    fun aQuestionIsAskedAndANoteTaken() {
        val ask = launch("1")
        ask.findViewById<EditText>(R.id.mTitleInput).setText("期末考试范围？")
        ask.findViewById<EditText>(R.id.mContentInput).setText("请问考到第几章？")
        submit(ask)
        waitFor { ask.isFinishing }
        assertEquals("期末考试范围？", threads("type=10")[0]["subject"].asString)

        val note = launch("0")
        note.findViewById<EditText>(R.id.mContentInput).setText("鲁迅弃医从文。")
        submit(note)
        waitFor { note.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // A note is stored in the server's onlineNotes, not among the threads.
        assertEquals("鲁迅弃医从文。", server.state.onlineNotes.single().content)
        // The question adds 65312 and 65363, and the note adds one more 65363.
        assertEquals(listOf(65312, 65363, 65363), events.codes)
    }

    @Test
    fun anEmptyPostIsRefusedBeforeItIsSent() {
        val note = launch("0")
        // A note with empty content, then a question without a title.
        submit(note)
        val ask = launch("1")
        ask.findViewById<EditText>(R.id.mContentInput).setText("没有标题的问题")
        submit(ask)
        // No waitFor is used, so both refusals happen before any call. Nothing finished, nothing
        // was stored, no event was sent, and the question list still holds only the seeded 804.
        assertFalse(note.isFinishing || ask.isFinishing)
        assertTrue(server.state.onlineNotes.isEmpty())
        assertEquals(emptyList<Int>(), events.codes)
        assertEquals(listOf(804), threads("type=10").map { it["tid"].asInt })
    }
}
