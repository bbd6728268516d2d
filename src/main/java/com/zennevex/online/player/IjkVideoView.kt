/*
 * Wraps a platform VideoView in the player base class and builds its own cover, title, subtitle
 * and control views over it in code. play stops any earlier video, records the start position and
 * reports Start. The VideoView's prepared callback then sets prepared, applies the speed, seeks to
 * startAt and starts or pauses. Every control does nothing until prepared is true, and stop or an
 * error clears it again. While the view is attached, a 300 ms ticker keeps the seek bar, subtitle,
 * startAt and maxPlayed in step with the playing position.
 */
package com.zennevex.online.player

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The course video player, on Android's VideoView and MediaPlayer: a cover until playback starts,
 * the title, subtitles, and a control bar (play/pause, seek bar, speed, full screen). A tap on the
 * video shows or hides the bar.
 *
 * Each state change is reported to onStateChanged with the position in ms. Forward seeking can be
 * locked (canForward = false): the seek bar then stops at the furthest point played.
 */
class IjkVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    /** The playback control's states, as reported to onStateChanged. */
    interface VideoControl {
        enum class PlayState { Idle, Start, Playing, Pause, Complete, Error }
    }

    /** A subtitle line and its time span in ms. */
    class Cue(val startMs: Long, val endMs: Long, val text: String)

    /**
     * change updates state before invoking this, so a listener that reads state sees the new
     * value.
     */
    var onStateChanged: ((VideoControl.PlayState, Int) -> Unit)? = null

    /**
     * Only change and stop write it; stop sets Idle without calling onStateChanged.
     */
    var state = VideoControl.PlayState.Idle
        private set

    /** Whether the user may seek past the furthest point played. */
    var canForward = true

    /** The loaded video's length in ms, 0 before it is prepared. */
    val duration: Int
        get() = if (prepared) videoView.duration.coerceAtLeast(0) else 0

    /**
     * 0 while not prepared, so callers need not check isPrepared first.
     */
    val currentPosition: Int
        get() = if (prepared) videoView.currentPosition else 0

    var isFullScreen = false
        private set

    private val videoView = VideoView(context)
    private val coverLayout = FrameLayout(context)
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val controls = LinearLayout(context)
    private val playButton = TextView(context)
    private val seekBar = SeekBar(context)
    private val speedButton = TextView(context)
    private val fullButton = TextView(context)

    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false
    private var url: String? = null
    /**
     * The position in ms to resume from. play, seekTo and pause set it, and the ticker follows it
     * while playing, so the prepared listener seeks a reload back to it.
     */
    private var startAt = 0
    /**
     * The furthest position reached while playing, starting at play's startMs; with canForward
     * false, seekTo caps its target here.
     */
    private var maxPlayed = 0
    private var cues: List<Cue> = emptyList()
    /**
     * speedIndex cycles through these, and the label is built from the float, so 1f shows as 1.0X.
     */
    private var speeds = floatArrayOf(1f, 1.25f, 1.5f, 2f)
    private var speedIndex = 0
    /**
     * The height the view had before entering full screen, restored by exitFullScreen.
     */
    private var savedLayoutHeight = 0

    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            if (prepared) {
                val pos = videoView.currentPosition
                // Only playing positions count, so a paused position raises neither maxPlayed nor
                // startAt.
                if (videoView.isPlaying) { maxPlayed = maxOf(maxPlayed, pos); startAt = pos }
                // The seek bar runs 0..1000 of the duration, and the product is taken as a Long
                // because ms times 1000 passes the Int range: 3000000 ms of 6000000 gives
                // 3000000000 / 6000000 = 500.
                if (videoView.duration > 0) seekBar.progress = (pos.toLong() * 1000 / videoView.duration).toInt()
                // The first cue whose span holds the position is shown, both ends included; with
                // none, the line is cleared.
                subtitleView.text = cues.firstOrNull { pos in it.startMs..it.endMs }?.text ?: ""
            }
            // Reposting itself keeps it running until removed in onDetachedFromWindow or release.
            handler.postDelayed(this, 300)
        }
    }

    init {
        setBackgroundColor(Color.BLACK)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(coverLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        subtitleView.setTextColor(Color.WHITE)
        subtitleView.gravity = Gravity.CENTER
        // Pinned 44 dp above the bottom edge, where the control bar is also pinned.
        addView(subtitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply { bottomMargin = dp(44) })
        titleView.setTextColor(Color.WHITE)
        titleView.setPadding(dp(12), dp(8), dp(12), dp(8))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))

        controls.orientation = LinearLayout.HORIZONTAL
        controls.gravity = Gravity.CENTER_VERTICAL
        controls.setBackgroundColor(0x66000000)
        listOf(playButton, speedButton, fullButton).forEach {
            it.setTextColor(Color.WHITE)
            it.setPadding(dp(10), dp(8), dp(10), dp(8))
        }
        playButton.text = "播放"
        speedButton.text = "1.0X"
        // Hidden until setAccelerationSpeed(true).
        speedButton.visibility = View.GONE
        fullButton.text = "全屏"
        // Progress is counted in thousandths of the duration, the same scale the ticker and the
        // seek listener use.
        seekBar.max = 1000
        controls.addView(playButton)
        controls.addView(seekBar, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        controls.addView(speedButton)
        controls.addView(fullButton)
        addView(controls, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))

        playButton.setOnClickListener { if (isPlaying()) pause() else start() }
        speedButton.setOnClickListener {
            speedIndex = (speedIndex + 1) % speeds.size
            applySpeed()
        }
        fullButton.setOnClickListener { if (isFullScreen) exitFullScreen() else enterFullScreen() }
        // Before prepare, start returns at once, so the cover stays until the video can actually
        // play.
        coverLayout.setOnClickListener { start() }
        setOnClickListener { controls.visibility = if (controls.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {
                // Maps thousandths back to ms: progress 250 on an 80000 ms video seeks to 20000,
                // and seekTo then applies the forward lock.
                if (prepared && videoView.duration > 0) seekTo((bar.progress.toLong() * videoView.duration / 1000).toInt())
            }
        })

        videoView.setOnPreparedListener { mp ->
            // A first load, or a reload of a video that was asked to play, plays; a paused one
            // stays paused.
            val play = state == VideoControl.PlayState.Start || state == VideoControl.PlayState.Playing
            mediaPlayer = mp
            prepared = true
            applySpeed()
            // startAt is applied before start, so a reload resumes where it stopped rather than at
            // 0.
            if (startAt > 0) videoView.seekTo(startAt)
            if (play) start() else pause()
        }
        videoView.setOnCompletionListener {
            playButton.text = "播放"
            // Completion reports the full duration as the position.
            change(VideoControl.PlayState.Complete, videoView.duration)
        }
        videoView.setOnErrorListener { _, _, _ ->
            prepared = false
            playButton.text = "播放"
            change(VideoControl.PlayState.Error, 0)
            true
        }
    }

    /** The cover shown over the video until it plays. */
    fun setThumbImageView(cover: View) {
        coverLayout.removeAllViews()
        (cover.parent as? ViewGroup)?.removeView(cover)
        coverLayout.addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        coverLayout.visibility = View.VISIBLE
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /** Loads url and plays it from startMs once it is prepared; an empty url only stops. */
    fun play(url: String, title: String, startMs: Long) {
        // stop resets the state to Idle, so an empty url leaves the player idle with only the
        // title changed.
        stop()
        setTitle(title)
        if (url.isEmpty()) return
        this.url = url
        // Clamped to the Int range VideoView uses: a negative start becomes 0, and anything above
        // Int.MAX_VALUE is cut to it.
        startAt = startMs.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
        // A new video may be sought forward only up to its starting point until more of it has
        // played.
        maxPlayed = startAt
        // Start is reported before loading, and the prepared listener reads it to decide whether
        // to play.
        change(VideoControl.PlayState.Start, startAt)
        videoView.setVideoURI(Uri.parse(url))
    }

    /** Stops and unloads the video; the cover shows again. */
    fun stop() {
        prepared = false
        // Without a MediaPlayer, applySpeed only relabels the button until the next prepare.
        mediaPlayer = null
        url = null
        cues = emptyList()
        subtitleView.text = ""
        videoView.stopPlayback()
        playButton.text = "播放"
        // The cover shows again only if one was set.
        coverLayout.visibility = if (coverLayout.childCount > 0) View.VISIBLE else View.GONE
        state = VideoControl.PlayState.Idle
    }

    /** Whether a video is loaded and ready, playing or paused. */
    fun isPrepared() = prepared

    fun setSubtitles(cues: List<Cue>) {
        this.cues = cues
    }

    /** Shows the speed button (1.0X, 1.25X, 1.5X, 2.0X) when allowed; otherwise plays at 1.0X. */
    fun setAccelerationSpeed(enabled: Boolean) {
        speedButton.visibility = if (enabled) View.VISIBLE else View.GONE
        if (!enabled) {
            speedIndex = 0
            applySpeed()
        }
    }

    private fun applySpeed() {
        speedButton.text = "${speeds[speedIndex]}X"
        val mp = mediaPlayer ?: return
        // A non-zero speed also starts a MediaPlayer, so a player that was paused is paused again.
        // Any exception, such as one from a player in the wrong state, is swallowed.
        runCatching {
            val playing = mp.isPlaying
            mp.playbackParams = mp.playbackParams.setSpeed(speeds[speedIndex])
            if (!playing) mp.pause()
        }
    }

    fun start() {
        // Before the prepared listener runs this does nothing; the listener calls it itself when
        // state is Start or Playing.
        if (!prepared) return
        coverLayout.visibility = View.GONE
        videoView.start()
        playButton.text = "暂停"
        change(VideoControl.PlayState.Playing, videoView.currentPosition)
    }

    fun pause() {
        if (!prepared) return
        // The resume point is taken only while playing, so a second pause keeps the first
        // position.
        if (videoView.isPlaying) startAt = videoView.currentPosition
        videoView.pause()
        playButton.text = "播放"
        change(VideoControl.PlayState.Pause, videoView.currentPosition)
    }

    /** Seeks to ms; with forward seeking locked, no further than the furthest point played. */
    fun seekTo(ms: Int) {
        if (!prepared) return
        // With maxPlayed at 90000 and canForward false, a seek to 120000 lands at 90000, and a
        // seek back to 30000 is kept as it is.
        val target = if (canForward) ms else minOf(ms, maxPlayed)
        startAt = target
        videoView.seekTo(target)
    }

    fun isPlaying() = prepared && videoView.isPlaying

    /** Landscape and full screen for the player's activity. */
    fun enterFullScreen() {
        // Orientation and window flags need an Activity context; with any other context nothing
        // happens.
        val activity = context as? Activity ?: return
        if (isFullScreen) return
        isFullScreen = true
        // Saved before the height becomes MATCH_PARENT so that exitFullScreen can restore it; with
        // no layout params, MATCH_PARENT is saved.
        savedLayoutHeight = layoutParams?.height ?: LayoutParams.MATCH_PARENT
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Reassigning layoutParams makes the view request a layout with the new height.
        layoutParams?.let { it.height = ViewGroup.LayoutParams.MATCH_PARENT; layoutParams = it }
        fullButton.text = "退出"
    }

    fun exitFullScreen() {
        val activity = context as? Activity ?: return
        if (!isFullScreen) return
        isFullScreen = false
        // The activity always returns to portrait, whatever orientation it had before.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        layoutParams?.let { it.height = savedLayoutHeight; layoutParams = it }
        fullButton.text = "全屏"
    }

    /** Stops playback and the position ticker for good. */
    fun release() {
        handler.removeCallbacks(ticker)
        stop()
        onStateChanged = null
    }

    private fun change(state: VideoControl.PlayState, position: Int) {
        this.state = state
        onStateChanged?.invoke(state, position)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the ticker first keeps a single ticker chain when the view is attached again.
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
