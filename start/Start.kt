// The start (README): the app in its host, Robolectric. main starts the stand-in server and points the app's
// hosts at it; Robolectric then creates App and the manifest's launcher activity as Android would. Each screen
// reached is saved as a PNG (native graphics) with its texts printed, and the start follows the screens that
// the app opens. On the privacy dialog of a first launch it taps "agree", as a user would, to go on.
// Not a test: main enters Robolectric's sandbox through its JUnit runner, the one way in that Robolectric has.
package start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zennevex.university.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

fun main(args: Array<String>) {
    val server = StubServer().start()
    // Both properties are set before JUnit starts Robolectric, so the app and Start can read them.
    // The output folder defaults to "start".
    System.setProperty("zennevex.host", server.baseUrl)
    System.setProperty("start.out", args.firstOrNull() ?: "start")
    println("stand-in server at ${server.baseUrl}")
    val result = JUnitCore().run(Start::class.java)
    result.failures.forEach { println(it.trace) }
    server.stop()
    // Exits 0 only if the run succeeded. The server is stopped first.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private val out = File(System.getProperty("start.out")).apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Each pass saves one or two screens, so a run can end at 9 screens. It also ends when
        // nothing new is started.
        while (shots < 8) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            // The latest dialog may belong to an earlier screen, so only one that is showing is
            // saved.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            save(activity.javaClass.simpleName, activity.window.decorView)
            if (dialog != null) {
                save(dialog.javaClass.simpleName, dialog.window!!.decorView)
                agree(dialog)
                settle()
            }
            intent = shadowOf(activity).nextStartedActivity ?: break
        }
    }

    /**
     * Only a dialog with an R.id.submit is answered. Any other is left open.
     */
    private fun agree(dialog: Dialog) = dialog.findViewById<View>(R.id.submit)?.performClick()

    /** Runs the main looper for two seconds of app time while the app's calls to the server come back. */
    private fun settle() {
        // 20 × 100 ms gives 2 s of looper time. Each 50 ms of real sleep lets the server's replies
        // arrive.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun save(name: String, root: View) {
        // A dialog's decor view may not be laid out yet, so it is measured at most to the screen
        // size. createBitmap throws if a size is still 0.
        if (root.width == 0 || root.height == 0) {
            val metrics = root.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST)
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Files are numbered in the order they are saved, e.g. "1-SplashActivity.png".
        val file = File(out, "${++shots}-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen $shots: $name (${file.path})")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false if this view or any ancestor is not visible.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // An empty field prints its hint in brackets. Without a hint it prints nothing.
        view is EditText && view.text.isEmpty() -> listOfNotNull(view.hint?.let { "[$it]" })
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
