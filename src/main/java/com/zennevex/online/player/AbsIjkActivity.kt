package com.zennevex.online.player

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.github.elvivia.utils.ext.defPolicy
import com.pelnerix.mvp_core.base.BasePresenter
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zennevex.online.base.UocBaseActivity
import com.zennevex.online.course.bean.LevelContent
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.random.Random

/**
 * A screen with the course video player (IjkVideoView): it loads and switches videos, picks one of
 * a video's lines at random by weight, shows SRT subtitles, locks forward seeking on demand and
 * pauses with the screen.
 */
abstract class AbsIjkActivity<P : BasePresenter<*>, B : ViewDataBinding> : UocBaseActivity<P, B>() {

    var mVideoPlayer: IjkVideoView? = null
        private set

    /** Whether the player is playing, as the screen tracks it from the play states. */
    var mPlayerIsPaying = false

    private var stateWatcher: ((IjkVideoView.VideoControl.PlayState, Int) -> Unit)? = null
    private var resourceItems: List<VideoResourceItem> = emptyList()
    private var lineItems: List<LevelContent.VideoItem> = emptyList()
    private var currentUrl: String? = null
    private var canResume = true
    private var pausedByScreen = false

    /**
     * Binds the player: its cover, and the url and title to show (played by changePlayUrl).
     * cacheWithPlay is kept from the player's options; Android's player streams without a cache.
     */
    fun setVideoParam(player: StandardGSYVideoPlayer, cover: ImageView, url: String, title: String, cacheWithPlay: Boolean) {
        // The cast throws ClassCastException for any other player type; only IjkVideoView can be
        // passed here.
        val video = player as IjkVideoView
        mVideoPlayer = video
        video.setThumbImageView(cover)
        video.setTitle(title)
        // An empty url keeps the previous currentUrl, so isSomeUrl and onComplete still refer to
        // it.
        if (url.isNotEmpty()) currentUrl = url
        // Replaces any earlier listener; onComplete runs before the watcher sees Complete.
        video.onStateChanged = { state, position ->
            if (state == IjkVideoView.VideoControl.PlayState.Complete) onComplete(currentUrl ?: "", position)
            stateWatcher?.invoke(state, position)
        }
    }

    /** The play states (and positions in ms) go to watcher, replacing the one before. */
    fun watchState(watcher: (state: IjkVideoView.VideoControl.PlayState, position: Int) -> Unit) {
        stateWatcher = watcher
    }

    /** The lines (and subtitles) of the video about to play; sources give each line's weight. */
    fun loadVideoSrtItems(items: List<VideoResourceItem>, sources: List<LevelContent.VideoItem>) {
        // Paired by index: lineItems[i] gives the weight of resourceItems[i]. A missing or
        // negative weight counts as 0.
        resourceItems = items
        lineItems = sources
    }

    /**
     * Plays url from posMs. When url is one of the loaded lines, one line is picked at random by
     * weight (lines of weights 3 and 1 play 3 times in 4 and once in 4).
     */
    fun changePlayUrl(url: String, title: String, posMs: Long) {
        // currentUrl keeps the url the caller asked for, not the picked line, so isSomeUrl and
        // onComplete see the caller's url.
        currentUrl = url
        mVideoPlayer?.play(pickLine(url), title, posMs)
    }

    private fun pickLine(url: String): String {
        // A url that is not one of the lines plays as it is.
        if (resourceItems.none { it.url == url }) return url
        val weights = resourceItems.mapIndexed { i, _ -> lineItems.getOrNull(i)?.weight?.coerceAtLeast(0.0) ?: 0.0 }
        val total = weights.sum()
        // All weights 0, or no sources, falls back to url itself.
        if (total <= 0.0) return url
        var roll = Random.nextDouble(total)
        weights.forEachIndexed { i, w ->
            if (roll < w) return resourceItems[i].url
            roll -= w
        }
        // Only floating-point rounding can leave roll past the last weight; the last line takes it
        // then.
        return resourceItems.last().url
    }

    /** Fetches the SRT file and shows its lines over the video; a failure leaves no subtitles. */
    fun loadSrt(url: String) {
        if (url.isEmpty()) return
        Observable.fromCallable {
            // execute() blocks, so this callable must not run on the main thread. A reply without
            // a body gives empty text and so no cues.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() ?: "" }
        }
            .map { parseSrt(it) }
            .defPolicy(this)
            .subscribe({ mVideoPlayer?.setSubtitles(it) }, {})
    }

    fun togglePlayPause(play: Boolean) {
        if (play) mVideoPlayer?.start() else mVideoPlayer?.pause()
    }

    /** Pauses a playing video; otherwise stops and unloads it. */
    fun pauseOrStop() {
        val player = mVideoPlayer ?: return
        // stop() unloads the video, so resumeVideo returns false until the next play.
        if (player.isPlaying()) player.pause() else player.stop()
    }

    /** Continues a loaded, paused video when resuming is allowed; false when there is none. */
    fun resumeVideo(): Boolean {
        val player = mVideoPlayer ?: return false
        // Not prepared covers a video that was never loaded, one that was stopped, and one that
        // failed.
        if (!canResume || !player.isPrepared()) return false
        if (!player.isPlaying()) player.start()
        return true
    }

    fun isSomeUrl(url: String): Boolean = url == currentUrl

    /** Allows or locks seeking past the furthest point played. */
    fun toggleForward(enabled: Boolean) {
        mVideoPlayer?.canForward = enabled
    }

    fun isCanDrag(): Boolean = mVideoPlayer?.canForward ?: false

    /** Whether the video may continue (resumeVideo, and coming back to the screen). */
    fun setCanResume(canResume: Boolean) {
        this.canResume = canResume
    }

    /** A video reached its end; params holds the position in ms. */
    abstract fun onComplete(url: String, vararg params: Any?)

    override fun onPause() {
        super.onPause()
        val player = mVideoPlayer ?: return
        // Remembered so that onResume restarts only a video that was playing, not one the user
        // paused.
        pausedByScreen = player.isPlaying()
        if (pausedByScreen) player.pause()
    }

    override fun onResume() {
        super.onResume()
        // With canResume false the video stays paused; the flag is cleared either way.
        if (pausedByScreen && canResume) mVideoPlayer?.start()
        pausedByScreen = false
    }

    override fun onBackPressed() {
        val player = mVideoPlayer
        // Back leaves full screen first, and only a second press leaves the screen.
        if (player != null && player.isFullScreen) player.exitFullScreen() else super.onBackPressed()
    }

    override fun onDestroy() {
        // release() drops onStateChanged, so no Complete reaches onComplete after this.
        mVideoPlayer?.release()
        super.onDestroy()
    }

    companion object {
        /**
         * hours:minutes:seconds followed by the millis, on both sides of the arrow; a comma or a
         * dot may come before the millis.
         */
        private val TIME = Regex("""(\d+):(\d+):(\d+)[,.](\d+)\s*-->\s*(\d+):(\d+):(\d+)[,.](\d+)""")

        /** The cues of an SRT text: blocks of an index, a time line and the text lines. */
        fun parseSrt(srt: String): List<IjkVideoView.Cue> =
            srt.replace("\r\n", "\n").split(Regex("\n\\s*\n")).mapNotNull { block ->
                val lines = block.trim().lines()
                // The time line need not be the second line, so a block without an index still
                // parses; every line after the time line is cue text.
                val at = lines.indexOfFirst { TIME.containsMatchIn(it) }
                if (at < 0) return@mapNotNull null
                // The !! holds because the line was found with the same regex.
                val g = TIME.find(lines[at])!!.groupValues.drop(1).map { it.toLong() }
                // For example, 00:01:02,500 gives (0*60+1)*60+2 = 62 s, which is 62 500 ms.
                IjkVideoView.Cue(
                    ((g[0] * 60 + g[1]) * 60 + g[2]) * 1000 + g[3],
                    ((g[4] * 60 + g[5]) * 60 + g[6]) * 1000 + g[7],
                    lines.drop(at + 1).joinToString("\n")
                )
            }
    }
}
