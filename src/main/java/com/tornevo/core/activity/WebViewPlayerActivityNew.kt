package com.tornevo.core.activity

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.PdfDownloadCallback
import app.config.RemoteConfig
import app.config.StopWatchHelper
import app.databinding.ActivityWebViewPlayerBinding
import app.databinding.DialogReportVideoBinding
import app.databinding.QualityDialogBinding
import app.databinding.RatingDialogLayoutBinding
import app.download.PdfDownloader
import app.logging.DebugLog
import com.tornevo.core.adapter.ChapterAdapter
import com.tornevo.core.adapter.EncryptedRecordDownloadListener
import com.tornevo.core.adapter.RecordedCommentAdapter
import com.tornevo.core.adapter.ReplyCallback
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FileHeaderXor
import com.tornevo.core.utils.SessionPrefs
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NewDownloadViewModel
import com.tornevo.core.viewmodel.RecordedViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.viewmodel.VideoQuizViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.util.Random
import java.util.Timer

class WebViewPlayerActivityNew : CustomAppCompatActivity(), quizPosition.FetchingDataListener,
    quizPosition.CommentsCallback, quizPosition.FirebaseListener, EncryptedRecordDownloadListener,
    ReplyCallback, quizPosition.ChapterDataListener, quizPosition.VideoCompletionListener,
    quizPosition.DialogActionListener {
    private lateinit var positionProperties: MutableList<Int>

    private var startTime: Long = 0
    private var time: Long = 0
    private var userRating: Int = 0

    private var key: String? = null

    private var isFullScreen: Boolean = false

    private lateinit var firebaseNode: String

    private var playcount = 0

    internal lateinit var allRecordModel: AllRecordModel

    private lateinit var firebaseViewModel: FirebaseViewModel
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    private var recordedViewModel: RecordedViewModel? = null
    private var testSeriesViewModel: TestSeriesViewModel? = null
    private var newDownloadViewModel: NewDownloadViewModel? = null
    private var chapterDataAdapter: ChapterAdapter? = null
    private var isEncrypted: Boolean = false

    private var isM3u8: Boolean = false
    private var isMarkAsCompletedClicked: Boolean = false
    private var localChat: List<Map<String?, RecordedCommentModel?>>? = null

    private lateinit var commentsAdapter: RecordedCommentAdapter

    lateinit var binding: ActivityWebViewPlayerBinding

    var downloadedFile: File? = null
    private lateinit var url: String
    private var url2: String? = null
    private lateinit var random: Random

    private var webViewPlayerActivityNew: WebViewPlayerActivityNew? = null
    internal var stopWatchHelper: StopWatchHelper? = null

    lateinit var fileEnDecryptManager: FileHeaderXor
    var isDecrypted: Boolean = false
    internal lateinit var courseViewModel: CourseViewModel
    private var folderCourseViewModel: FolderCourseViewModel? = null

    private var dialogReportVideoBinding: DialogReportVideoBinding? = null
    internal var isFolder: Boolean = false

    private var connectivityManager: ConnectivityManager? = null
    private var qualityBinding: QualityDialogBinding? = null
    private var ratingDialogLayoutBinding: RatingDialogLayoutBinding? = null
    private var ratingDialog: Dialog? = null

    internal lateinit var videoRecordViewModel: VideoRecordViewModel

    private var downloadDialog: Dialog? = null
    private var downloadButton: String = ""

    private var youtubeLink: String? = null
    private var thumbnail: String? = null

    private var isButtonEnabled: Boolean = true
    private val configHelper = RemoteConfig
    private val removeVideoDownload = configHelper.isRemoveVideoDownload
    private val showChatInRecordedVideos = configHelper.isShowChatInRecordedVideos
    private val showVideoSize = configHelper.isShowVideoSize
    private val chatDelay = configHelper.chatDelay
    private val waterMarkForVideos = configHelper.isWaterMarkForVideos
    /**
     * Request code used to match the storage permission result back to this screen.
     */
    private val STORAGE_PERMISSION_REQUEST = 10011
    internal val handler = Handler()
    internal var playFromPreviousPosition: Boolean = configHelper.isPlayFromPreviousPosition
    private val videoMarkAsCompleteFlowOn = configHelper.isVideoMarkAsComplete
    private val setPortraitOnLandscape = configHelper.isSetPortraitOnLandscape
    internal val videoTimestamp = configHelper.isVideoTimestamp
    private val rateTeacher = configHelper.isRateTeacher

    // Fills the candidate watermark positions and moves the watermark every ten seconds.
    private fun animateWaterMark() {
        try {
            random = Random()
            // The list is rebuilt on each call, so calling this again replaces the candidates
            // instead of adding duplicates.
            positionProperties = ArrayList()
            positionProperties.add(9)
            positionProperties.add(12)
            positionProperties.add(11)
            positionProperties.add(10)
            positionProperties.add(15)
            positionProperties.add(14)
            positionProperties.add(13)
            // The timer starts at once and repeats every 10000 ms; the Timer is not kept, so
            // nothing here cancels it.
            Timer().schedule(WaterMarkTimerTask(this), 0L, 10000L)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun checkChromeVersion() {
        DebugLog.log()
        val pm = packageManager
        try {
            val info = pm.getPackageInfo("com.android.chrome", 0)
            // Returns without a dialog when the installed Chrome has at least this versionCode, or
            // when the device runs below Android 8.1 (O_MR1); otherwise the user is asked to
            // update Chrome.
            if (info.versionCode >= 626106426 || Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return
            else showCustomDialog("com.android.chrome")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            showCustomDialog("com.android.chrome")
        }
    }

    /**
     * Returns the installed Chrome versionCode, or 0 when Chrome is not installed, so callers can
     * compare against a minimum without catching exceptions.
     */
    private fun checkChromeVersionForPlayer(): Int {
        DebugLog.log()
        val pm = packageManager
        try {
            val info = pm.getPackageInfo("com.android.chrome", 0)
            return info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return 0
        }
    }

    private fun displayPdfFromFile(file: File) {
        (binding.pdfLayout.pdfView as PDFView)
            .fromFile(file)
            .onLoad {
                (binding.pdfLayout.loaderLayout as LinearLayout).visibility = View.GONE
                (binding.pdfLayout.actionIcon as ImageView).visibility = View.VISIBLE
                (binding.pdfLayout.closeIcon as ImageView).visibility = View.VISIBLE
            }
            .enableSwipe(true)
            .load()
    }

    private fun downloadAndLoadPdf(pdfUrl: String, pdfFileName: String, isSolutionPdf: Boolean) {
        val mainHandler = Handler(Looper.getMainLooper())
        // The handler is bound to the main looper so the download callback can touch views; 11 is
        // passed through unchanged.
        PdfDownloader(
            this, mainHandler, PdfDownloadCallback(
                this,
                pdfFileName,
                isSolutionPdf
            ), 11
        ).download(pdfUrl)
    }

    private fun downloadVideo() {
        if (!AppUtils.isNullOrEmptyString(allRecordModel.recordingType) &&
            ("3" == allRecordModel.recordingType || "4" == allRecordModel.recordingType)
        ) {
            if (AppUtils.isNullOrEmptyList(allRecordModel.encryptedLinks)) {
                // With no encrypted links, the ".m3u8" suffix is stripped so the download points
                // at the underlying media path rather than the playlist.
                val url =
                    if (isM3u8) url.replace(".m3u8", "") else url
                startDownload(url)
            } else if ((allRecordModel.encryptedLinks.size == 1)) {
                DebugLog.log()
                val model = allRecordModel.encryptedLinks[0]
                startDownload(model.path)
            } else {
                showDownloadPopup()
            }
        } else {
            // Recording types other than "3" and "4" always download from the plain URL, with the
            // same ".m3u8" stripping.
            val url =
                if (isM3u8) url.replace(".m3u8", "") else url
            startDownload(url)
        }
    }

    // Pushes the player state to the web page, then runs again after five seconds.
    private fun every5Second() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Nothing is pushed to the page while the player is idle, but the task still
                // reschedules itself at the end of run.
                if (binding.playerView.getCurrentState() == IdleState.INSTANCE) {
                } else {
                    // The seek bar update is sent only after playback has advanced past zero, so
                    // the page never receives a reset to the start from a player that has not yet
                    // begun.
                    if (binding.playerView.getCurrentPosition() > 0) {
                        binding.playerView.getCurrentPosition()
                            .let {
                                (binding.webViewContainer.focusedChild as WebView).loadUrl(
                                    "javascript:setVideoSeekBar($it)"
                                )
                            }
                    }
                    // The page scripts are called only while the web view container is on screen;
                    // the focused child is assumed to be the WebView, and the casts throw if focus
                    // is elsewhere.
                    if (this@WebViewPlayerActivityNew.webViewPlayerActivityNew != null && this@WebViewPlayerActivityNew.binding.webViewContainer != null && this@WebViewPlayerActivityNew.binding.webViewContainer.isShown()) {
                        if (videoTimestamp) {
                            val millisSeconds: Long = stopWatchHelper?.currentTime ?: 0
                            (this@WebViewPlayerActivityNew.binding.webViewContainer.getFocusedChild() as WebView).loadUrl(
                                "javascript:setSeconds(" + (if (millisSeconds / 1000 < 0) 30 else millisSeconds / 1000) + ")"
                            )
                        }

                        (binding.webViewContainer.focusedChild as WebView).loadUrl(
                            "javascript:setVideoPlayerState(" + binding.playerView.getCurrentState() + ")"
                        )
                        webViewPlayerActivityNew!!.runOnUiThread {
                            (binding.webViewContainer.focusedChild as WebView)
                                .evaluateJavascript(
                                    "javascript:secWatchedCallback" + "()"
                                ) { value: String? -> }
                        }
                    }
                }
                // The same Runnable is posted again, so the loop runs every five seconds for as
                // long as the handler keeps its messages; removing this line makes it fire only
                // once.
                handler.postDelayed(this, 5000L)
            }
        }, 0)
    }

    private fun generateUrl(testTitleModel: TestTitleModel): String {
        val baseUrl = AppUtils.getTestWebBaseUrl()
        val id = videoQuizViewModel.testMode
        var url = "test-attempt"
        // Test mode 3 opens the results page; every other mode opens the attempt page.
        if (id == 3) {
            url = "test-results"
        }
        // The user id and token travel as query parameters, so the resulting URL carries the
        // session credentials; the values are not URL-encoded, so reserved characters in them
        // would alter the query.
        url += "?testSeriesId=" + testTitleModel.testSeriesId +
                "&testId=" + testTitleModel.id +
                "&uiType=" + testTitleModel.uiType +
                "&userId=" + SessionPrefs.getInstance().userId +
                "&token=" + SessionPrefs.getInstance().token +
                "&baseUrl=" + "https://backend.example/"

        return baseUrl + url
    }

    /**
     * Picks one of the stored positions uniformly at random; it requires animateWaterMark to have
     * initialised both the list and the generator first, or a lateinit access throws.
     */
    private val changedPosition: Int
        get() = positionProperties[random.nextInt(positionProperties.size)]


    private fun initChat() {
        (binding.chatLayout.chatRoot as RelativeLayout).visibility = View.VISIBLE
        binding.chatButton.visibility = View.VISIBLE
        commentsAdapter = RecordedCommentAdapter(this)
        val commentsRecycler = binding.chatLayout.commentsRecycler as RecyclerView
        commentsRecycler.layoutManager = LinearLayoutManager(commentsRecycler.context)
        commentsRecycler.adapter = commentsAdapter
        // Loads the first 20 comments for this video's Firebase node; firebaseNode must already be
        // set or the lateinit access throws.
        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false)
    }

    private val connectivityReceiver: ConnectivityReceiver = ConnectivityReceiver(this)

    companion object {

        @JvmStatic
        private fun onReportClick(`this`: WebViewPlayerActivityNew, v: View) {
            `this`.showReportDialog()

        }

        @JvmStatic
        private fun onFullScreenToggle(`this`: WebViewPlayerActivityNew, it: View) {

            // Leaving full screen forces portrait; note that isFullScreen is not reset on this
            // branch.
            if (`this`.isFullScreen) {
                `this`.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                `this`.setPortraitMode()
            } else {
                // With this setting on, entering full screen is handed over to the player-choice
                // popup, and neither orientation nor the flag is changed here.
                if (`this`.setPortraitOnLandscape) {
                    `this`.showPopupToSelectPlayer()
                    return
                }
                // isFullScreen is always false on this branch, so sensor landscape is the
                // orientation requested; the flag is flipped only afterwards.
                `this`.requestedOrientation =
                    if (`this`.isFullScreen) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                `this`.isFullScreen = !`this`.isFullScreen

            }
        }

        @JvmStatic
        private fun hidePdfLoader(`this`: WebViewPlayerActivityNew, index: Int) {
            (`this`.binding.pdfLayout.loaderLayout as LinearLayout).visibility = View.GONE
            (`this`.binding.pdfLayout.actionIcon as ImageView).visibility = View.VISIBLE
            (`this`.binding.pdfLayout.closeIcon as ImageView).visibility = View.VISIBLE
        }

    }

}
