/*
 * Plays one downloaded video file, named by the "path", "title" and "key" intent extras, in an
 * ExoPlayer with a speed spinner and a full-screen toggle. In onCreate the download record for the
 * path is looked up in the "VIDEO_DOWNLOAD_LIST" store, and if it is marked "1" the file goes
 * through decrypt() before playback. One second later the player and spinner are built. onPause
 * releases the player, calls encrypt() if the record was marked "0", and always finishes the
 * activity, so every visit ends when the screen leaves the foreground. isFullScreen is the state
 * shared by the two orientation methods and both toggle entry points.
 */
package com.tornevo.core.activity

import flags.BuildFlags
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.databinding.ActivityExo2Binding
import com.tornevo.core.R
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FileHeaderXor
import com.tornevo.core.viewmodel.NewDownloadViewModel
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoSize
import com.jaredrummler.materialspinner.MaterialSpinner
import androidx.core.content.ContextCompat
import logging.DebugLog
import java.io.File

class Exo2Activity : CustomAppCompatActivity(), Player.Listener {

    companion object {
        /** The full-screen button's click: toggles between landscape and portrait. */
        @JvmStatic
        fun onFullScreenClick(activity: Exo2Activity, view: View) {
            // Same toggle as the click listener installed in onCreate. isFullScreen changes only
            // inside setLandscape and setPortrait, so the flag and the button image stay in step.
            if (activity.isFullScreen) activity.setPortrait() else activity.setLandscape()
        }
    }

    /**
     * Null until the delayed initPlayer runs, and it stays null if building failed, hence the safe
     * call in onPause.
     */
    private var player: ExoPlayer? = null
    private lateinit var path: String
    private lateinit var title: String
    private lateinit var key: String
    private lateinit var newDownloadViewModel: NewDownloadViewModel
    private var videoModel: NewDownloadModel? = null
    private lateinit var binding: ActivityExo2Binding
    private lateinit var fileEnDecryptManager: FileHeaderXor
    private lateinit var fullScreenBtn: ImageView
    /**
     * True after setLandscape and false after setPortrait; it starts false to match the portrait
     * layout the activity opens with.
     */
    private var isFullScreen = false

    private fun decrypt() {
        DebugLog.log()
        FileHeaderXor.obfuscatePath(path, key)
        newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "0")
    }

    private fun encrypt() {
        DebugLog.log()
        FileHeaderXor.obfuscatePathChecked(path, key)
        newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "1")
    }

    /**
     * Builds the player for a local file URI through a progressive source with default extractors.
     * Any exception during setup closes the activity instead of leaving an empty player.
     */
    private fun initPlayer() {
        try {
            player = ExoPlayer.Builder(this).build()
            binding.playerView.useController = true
            binding.playerView.requestFocus()
            binding.playerView.player = player
            // The second argument is the user agent string of DefaultDataSourceFactory.
            val defaultDataSourceFactory = DefaultDataSourceFactory(this, "Example Classes")
            val parse = File(path)
            val builder = MediaItem.Builder()
            builder.setUri(Uri.fromFile(parse))
            val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(
                defaultDataSourceFactory, DefaultExtractorsFactory()
            ).createMediaSource(builder.build())
            player!!.setMediaSource(mediaSource)
            player!!.prepare()
            player!!.playWhenReady = true
            player!!.addListener(this)
        } catch (e: Exception) {
            finish()
        }
    }

    private fun initSpinner() {
        val speedOptions: ArrayList<String> = AppUtils.getSpeedOptions()
        binding.speedSpinner.setItems(speedOptions)
        // The index i points back into the same speedOptions list given to setItems. For the item
        // "0.5x", splitting on "x" gives "0.5", so the speed becomes 0.5f.
        binding.speedSpinner.setOnItemSelectedListener { materialSpinner: MaterialSpinner?, i: Int, j: Long, s: Any? ->
            // Items look like "1.5x"; the part before the "x" is the speed
            player!!.setPlaybackParameters(
                PlaybackParameters(
                    speedOptions[i].split("x").toTypedArray()[0].toFloat()
                )
            )
        }
    }

    /**
     * Phones use the resize mode from AppUtils.getResizeMode() and tablets fill the width. The
     * orientation follows the sensor between the two landscape directions.
     */
    private fun setLandscape() {
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fullscreen_exit))
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        if (!AppUtils.isTablet(this)) {
            binding.playerView.resizeMode = AppUtils.getResizeMode()
        } else {
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
        val params = binding.playerView.layoutParams as RelativeLayout.LayoutParams
        // -1 is MATCH_PARENT, so the view fills the parent in both directions while the action bar
        // is hidden.
        params.width = -1
        params.height= -1
        binding.playerView.layoutParams = params
        isFullScreen = true
    }

    private fun setPortrait() {
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fullscreen))
        if (supportActionBar != null) {
            supportActionBar!!.show()
        }
        // Unspecified hands orientation back to the system rather than forcing portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        val params = binding.playerView.layoutParams as RelativeLayout.LayoutParams
        params.width = -1
        // Portrait keeps the full width but takes a fixed height from the exo_player_view_height
        // dimension, with the video fitted inside it.
        params.height = resources.getDimensionPixelSize(R.dimen.exo_player_view_height)
        binding.playerView.layoutParams = params
        isFullScreen = false
    }

    private fun setUpToolbar() {
        // The included layout's toolbar is cast to Toolbar. The title is left blank because the
        // video title is shown in titleText instead.
        setSupportActionBar(binding.toolbarInclude.toolbar as Toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setTitle("")
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings when either build
        // flag asks for it.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // Keeps the display awake while this window is visible, since watching a video gives no
        // touch input.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityExo2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        newDownloadViewModel = ViewModelProvider(this).get(
            NewDownloadViewModel::class.java
        )
        // The icon lives in the player view's controller layout. The !! makes a layout without it
        // fail here at once.
        fullScreenBtn = binding.playerView.findViewById(R.id.exo_fullscreen_icon)!!

        fileEnDecryptManager = FileHeaderXor.getInstance()

        val intent = intent
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null". These lateinit fields are therefore always set, though possibly to that text.
        path = intent.getStringExtra("path").toString()
        title = intent.getStringExtra("title").toString()
        key = intent.getStringExtra("key").toString()
        binding.titleText.text = title

        // An encrypted download is decrypted for playback and encrypted again in onPause
        videoModel = newDownloadViewModel.getDownloadModel(path, "VIDEO_DOWNLOAD_LIST")
        // Nothing is decrypted when encryption is disabled or no record exists for the path; only
        // "1" triggers decrypt().
        if (!loginManager.isEncryptionDisabled()) {
            if (videoModel != null) {
                if (videoModel!!.encryption == "1") {
                    decrypt()
                } else {
                    DebugLog.log()
                }
            }
        }
        // decrypt() has already run synchronously above, so the delayed block opens the file after
        // it. The isFinishing check skips setup if the activity was closed during the one-second
        // wait, for example by onPause.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing) {
                initPlayer()
                initSpinner()
            }
        }, 1000)
        fullScreenBtn.setOnClickListener {
            if (isFullScreen) {
                setPortrait()
            } else {
                setLandscape()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the player, and the item is still passed on to the
        // superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The player is released before encrypt(), so it no longer reads the file while the file
        // is processed.
        player?.release()
        if (!loginManager.isEncryptionDisabled()) {
            if (videoModel != null) {
                if (videoModel!!.encryption == "0") {
                    encrypt()
                } else {
                    DebugLog.log()
                }
            }
        }
        // Finishing here means that returning to this screen always goes through onCreate again,
        // which re-runs the decrypt check.
        finish()
    }

    /**
     * Every Player.Listener callback here is empty, so playback errors, state changes and size
     * changes have no effect on the screen.
     */
    override fun onPlayerError(error: PlaybackException) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    @Deprecated("")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    /**
     * Has no override modifier, so it is not one of the listener callbacks the player calls.
     */
    fun onSeekProcessed() {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    @Deprecated("")
    override fun onCues(cues: List<Cue>) {}

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onVolumeChanged(volume: Float) {}

    /**
     * Empty like the rest, so the activity reacts to no playback state.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onRenderedFirstFrame() {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    /**
     * The three-argument overload with old and new positions; it is also empty.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
    ) {
    }
}
