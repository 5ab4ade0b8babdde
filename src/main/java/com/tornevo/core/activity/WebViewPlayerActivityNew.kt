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
import com.tornevo.core.databinding.ActivityWebViewPlayerBinding
import com.tornevo.core.databinding.DialogReportVideoBinding
import com.tornevo.core.databinding.QualityDialogBinding
import com.tornevo.core.databinding.RatingDialogLayoutBinding
import com.tornevo.core.databinding.ToolbarBinding
import logging.DebugLog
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
import android.Manifest
import android.content.Intent
import android.util.ArrayMap
import android.widget.Toast
import com.tornevo.core.R
import com.google.firebase.database.ServerValue
import androidx.core.content.ContextCompat
import logging.Logger
import permissions.PermissionCompat
import java.util.ArrayList
import com.tornevo.core.model.NewDownloadModel
import downloads.DownloadHelper
import android.webkit.ValueCallback
import androidx.appcompat.widget.Toolbar
import com.tornevo.core.model.ChapterData
import com.tornevo.core.model.VideoDownloadQuality
import com.bumptech.glide.Glide
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import format.FileSizeFormatter
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Window
import android.widget.Button
import android.widget.RatingBar
import androidx.recyclerview.widget.AsyncListDiffer
import compat.ContextDrawableCompat
import com.tornevo.core.adapter.AppListAdapter
import com.tornevo.core.model.EncryptedRecordModel
import com.tornevo.core.viewmodel.DashboardViewModel
import kotlin.jvm.internal.Ref
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.webkit.CookieManager
import com.tornevo.core.model.TestPaperModel
import network.NetworkStateCallback
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tornevo.core.databinding.DialogTestAttemptBinding
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.TestSectionModel
import com.tornevo.core.model.TestUiTypes
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import checks.BlockedAppsCheck
import flags.BuildFlags

/**
 * Player screen for a recorded item. It handles the comment box, the PDF, quiz and test buttons,
 * completion marking and video download. The flags below carry state between these click handlers.
 *
 * Screen for playing a record's video in a web view, with side dialogs for rating, reporting the
 * player, quality and download links, PDF choice and the test attached to the video.
 *
 * Player screen for a recorded video. It also hosts chapter markers, recorded chat, view-limit
 * checks, linked quizzes and tests, and the cleanup of a downloaded file when the screen closes.
 */
class WebViewPlayerActivityNew : CustomAppCompatActivity(), screencallbacks.FetchingDataListener,
    screencallbacks.CommentsCallback, screencallbacks.FirebaseListener, EncryptedRecordDownloadListener,
    ReplyCallback, screencallbacks.ChapterDataListener, screencallbacks.VideoCompletionListener,
    screencallbacks.RatingSubmitListener {
    /**
     * Candidate values for the watermark's RelativeLayout rule. Only animateWaterMark fills it and
     * only changedPosition reads it, so changedPosition must not run before animateWaterMark.
     */
    private lateinit var positionProperties: MutableList<Int>

    private var startTime: Long = 0
    /**
     * Last playback position passed in through setTime. onDestroy sends it both as the resume time
     * and alongside the watch time.
     */
    private var time: Long = 0
    /**
     * Whole-number rating taken from the RatingBar by showRatingChanged and sent by
     * showRatingSubmit. It stays 0 when the bar is never moved, and it is not reset between
     * openings of the dialog.
     */
    private var userRating: Int = 0

    /**
     * PDF key. openPdf updates it only when the record's isPdfEncrypted is "1", so an earlier
     * value survives otherwise. A non-empty key is what lets onCloseDownloadClick and onDestroy
     * release downloadedFile.
     */
    private var key: String? = null

    /**
     * Set true by onFullScreenToggle and setPotraitOnLandscape, and false by setPortraitMode. The
     * fullscreen button reads it to choose which way to switch.
     */
    private var isFullScreen: Boolean = false

    /**
     * Chat node id used for comments, replies and the live-user mark. It is the record id, with
     * "_f" added for folder-wise courses.
     */
    private lateinit var firebaseNode: String

    /**
     * Play counter set through setPlaycount. onDestroy reports watch time and touches
     * stopWatchHelper only when it is above 0.
     */
    private var playcount = 0

    internal lateinit var allRecordModel: AllRecordModel

    private lateinit var firebaseViewModel: FirebaseViewModel
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    private var recordedViewModel: RecordedViewModel? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var newDownloadViewModel: NewDownloadViewModel
    private var chapterDataAdapter: ChapterAdapter? = null
    /**
     * True once openPdf sees pdf_encryption_version "2". While it is true, the release of
     * downloadedFile in onCloseDownloadClick and onDestroy is skipped.
     */
    private var isEncrypted: Boolean = false

    /**
     * True when url contains ".m3u8" anywhere. Download paths and the size lookup then strip that
     * substring from the URL.
     */
    private var isM3u8: Boolean = false
    /**
     * Records which completion button was tapped last. markedAsCompleted uses it, not the returned
     * data, to choose which button to show.
     */
    private var isMarkAsCompletedClicked: Boolean = false
    /**
     * Chat list with the newest entry at index 0. Locally sent comments are inserted at the front
     * under the key "", and setRecordedComments replaces the whole list.
     */
    private lateinit var localChat: MutableList<Map<String, RecordedCommentModel>>

    private lateinit var commentsAdapter: RecordedCommentAdapter

    lateinit var binding: ActivityWebViewPlayerBinding

    @JvmField
    var downloadedFile: File? = null
    /**
     * Download URL: the first encrypted link's path when the record has encrypted links, otherwise
     * downloadLink. The download visibility test in onCreate compares it with "0" and "".
     */
    private lateinit var url: String
    private var url2: String? = null
    private lateinit var random: Random

    /**
     * Self reference set at the start of onCreate. showTestOptions and showTestOptionsClick use it
     * as the dialog context and as the listener for the test fetch.
     */
    private lateinit var webViewPlayerActivityNew: WebViewPlayerActivityNew
    /**
     * Watch-time stopwatch. onDestroy dereferences it with !! whenever playcount is above 0, so it
     * must be set before playcount is raised.
     */
    @JvmField internal var stopWatchHelper: StopWatchHelper? = null

    @JvmField
    var fileEnDecryptManager: FileHeaderXor? = null
    /**
     * Cleared to false whenever downloadedFile is released.
     */
    @JvmField
    var isDecrypted: Boolean = false
    internal lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel

    /**
     * Rebuilt on each showReportDialog call. The player click handlers read this field, so they
     * always act on the dialog that is open now.
     */
    private var dialogReportVideoBinding: DialogReportVideoBinding? = null
    @JvmField internal var isFolder: Boolean = false

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Inflated once in onCreate, used as the content of downloadDialog and reused by every
     * showDownloadPopup call.
     */
    private var qualityBinding: QualityDialogBinding? = null
    private lateinit var ratingDialogLayoutBinding: RatingDialogLayoutBinding
    /**
     * Built once in onCreate around ratingDialogLayoutBinding and reused by each showRatingDialog
     * call.
     */
    private lateinit var ratingDialog: Dialog

    internal lateinit var videoRecordViewModel: VideoRecordViewModel

    private var downloadDialog: Dialog? = null
    /**
     * Which download button started the permission request: "1" or "2", empty before any tap.
     * onRequestPermissionsResult reads it to continue the matching path.
     */
    private var downloadButton: String = ""

    /**
     * Set to the same value as thumbnail in onCreate. startDownload passes it in the thumbnail
     * slot of NewDownloadModel.
     */
    private var youtubeLink: String? = null
    /**
     * Record's imageUrl, or "" when that is null or empty.
     */
    private lateinit var thumbnail: String

    /**
     * Comment throttle. onCommentSendClick clears it, and resetCommentButton sets it back after
     * chatDelay milliseconds.
     */
    private var isButtonEnabled: Boolean = true
    /**
     * These RemoteConfig values are read once, when the activity object is created. A later config
     * change takes effect only on the next screen instance.
     */
    private val removeVideoDownload = RemoteConfig.isRemoveVideoDownload()
    private val showChatInRecordedVideos = RemoteConfig.isShowChatInRecordedVideos()
    private val showVideoSize = RemoteConfig.isShowVideoSize()
    /**
     * Milliseconds between chat sends. The wait message divides it by 1000, so 3000 shows "3" and
     * 2500 shows "2" because of integer division.
     */
    private val chatDelay = RemoteConfig.getChatDelay()
    private val waterMarkForVideos = RemoteConfig.isWaterMarkForVideos()
    /**
     * Request code that tags the storage request. onRequestPermissionsResult acts only on this
     * code.
     */
    private val STORAGE_PERMISSION_REQUEST = 10011
    internal val handler = Handler()
    /**
     * Timer that moves the watermark. It is kept so onDestroy can cancel it.
     */
    private var watermarkTimer: Timer? = null
    /**
     * URL of the PDF last shown below the video. The open-in-viewer icon sends this URL, not the
     * record's links, to PdfViewerActivity.
     */
    private var shownPdfUrl: String? = null
    /**
     * Callback registered in checkInternet from Android N on. onPause unregisters it and nulls the
     * field, so each resume registers a fresh instance.
     */
    private var networkCallback: NetworkStateCallback? = null
    /**
     * When true, onDestroy stores time as the record's resume point.
     */
    @JvmField internal var playFromPreviousPosition: Boolean = RemoteConfig.isPlayFromPreviousPosition()
    /**
     * Turns the mark-as-complete buttons on; when false, both stay hidden.
     */
    private val videoMarkAsCompleteFlowOn = RemoteConfig.isVideoMarkAsComplete()
    /**
     * When true, the fullscreen button opens the player-choice popup instead of rotating.
     */
    private val setPortraitOnLandscape = RemoteConfig.isSetPortraitOnLandscape()
    @JvmField internal val videoTimestamp = RemoteConfig.isVideoTimestamp()
    private val rateTeacher = RemoteConfig.isRateTeacher()

    // Fills the candidate watermark positions and moves the watermark every ten seconds.
    private fun animateWaterMark() {
        // setWaterMark calls this once from onCreate. Each of the seven values is later passed to
        // RelativeLayout.LayoutParams.addRule, one at a time.
        try {
            random = Random()
            positionProperties = ArrayList()
            positionProperties.add(9)
            positionProperties.add(12)
            positionProperties.add(11)
            positionProperties.add(10)
            positionProperties.add(15)
            positionProperties.add(14)
            positionProperties.add(13)
            // The timer starts at once and repeats every 10000 ms; the Timer is kept so that
            // onDestroy can cancel it.
            watermarkTimer = Timer()
            // The TimerTask runs on the Timer's own thread, so it posts to the watermark view to
            // change layout parameters on the main thread.
            watermarkTimer!!.schedule(kotlin.concurrent.timerTask { binding.watermarkLayout.watermarkText.post { setWatermarkLayout() } }, 0L, 10000L)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the update prompt when the package com.android.chrome is missing, or when its
     * versionCode is below 626106426 on API 27 (O_MR1) or later. Below API 27 an installed package
     * always passes, but a missing one still reaches the prompt through the catch.
     */
    private fun checkChromeVersion() {
        DebugLog.log()
        val pm = packageManager
        try {
            val info = pm.getPackageInfo("com.android.chrome", 0)
            if (info.versionCode >= 626106426 || Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return
            else showCustomDialog("com.android.chrome")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            showCustomDialog("com.android.chrome")
        }
    }

    /**
     * Returns the versionCode of com.android.chrome, or 0 when it is not installed. onCreate
     * compares the result with 353806410, so a missing package counts as an old one.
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

    /**
     * Shows a PDF file inline with swipe paging. The loader is hidden and the open and close icons
     * appear only once the library reports the document loaded.
     */
    fun displayPdfFromFile(file: File) {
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

    /**
     * Starts the PDF download on a ToolbarBinding built with a main-looper Handler, so callbacks
     * can reach the UI. The key arrives as pdfFileName and the encryption flag as isSolutionPdf,
     * and the literal numbers pass through unchanged.
     */
    private fun downloadAndLoadPdf(pdfUrl: String, pdfFileName: String?, isSolutionPdf: Boolean) {
        val mainHandler = Handler(Looper.getMainLooper())
        ToolbarBinding(
            this, mainHandler, PdfDownloadCallback(
                2, this,
                pdfFileName,
                isSolutionPdf
            ), 11
        ).download(pdfUrl)
    }

    /**
     * Picks the URL to download. For recordingType "3" or "4": with no encrypted links it uses
     * url, with exactly one it uses that link's path, and with several it lets the user choose in
     * a popup. Any other type uses url directly. For example, "a/b.m3u8" becomes "a/b" before
     * startDownload.
     */
    private fun downloadVideo() {
        if (!AppUtils.isNullOrEmptyString(allRecordModel.recordingType) &&
            ("3" == allRecordModel.recordingType || "4" == allRecordModel.recordingType)
        ) {
            if (AppUtils.isNullOrEmptyList(allRecordModel.encryptedLinks)) {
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
            val url =
                if (isM3u8) url.replace(".m3u8", "") else url
            startDownload(url)
        }
    }

    /**
     * Builds the web test address from AppUtils.getTestWebBaseUrl plus a path and query. The path
     * is "test-results" when videoQuizViewModel.testMode is 3, otherwise "test-attempt". Values
     * are concatenated without encoding. For example, series 5, test 7 and uiType "x" give base +
     * "test-attempt?testSeriesId=5&testId=7&uiType=x&userId=…".
     */
    private fun generateUrl(testTitleModel: TestTitleModel): String {
        val baseUrl = AppUtils.getTestWebBaseUrl()
        val id = videoQuizViewModel.testMode
        var url = "test-attempt"
        if (id == 3) {
            url = "test-results"
        }
        url += "?testSeriesId=" + testTitleModel.testSeriesId +
                "&testId=" + testTitleModel.id +
                "&uiType=" + testTitleModel.uiType +
                "&userId=" + SessionPrefs.getInstance().userId +
                "&token=" + SessionPrefs.getInstance().token +
                "&baseUrl=" + "https://backend.example/"

        return baseUrl + url
    }

    /**
     * Random entry of positionProperties. nextInt(size) returns 0 to size − 1, so with seven
     * entries any one of them can come back on each tick.
     */
    private val changedPosition: Int
        get() = positionProperties[random.nextInt(positionProperties.size)]


    /**
     * Shows the chat and the chat button, attaches a fresh adapter, and asks FirebaseViewModel for
     * recorded comments. The list arrives through setRecordedComments. It must run after
     * firebaseViewModel and firebaseNode are set, as onCreate does.
     */
    private fun initChat() {
        (binding.chatLayout.chatRoot as RelativeLayout).visibility = View.VISIBLE
        binding.chatButton.visibility = View.VISIBLE
        commentsAdapter = RecordedCommentAdapter(this)
        val commentsRecycler = binding.chatLayout.commentsRecycler as RecyclerView
        commentsRecycler.layoutManager = LinearLayoutManager(commentsRecycler.context)
        commentsRecycler.adapter = commentsAdapter
        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false)
    }

    // Below Android N this receiver stands in for the network callback: losing the connection shows
    // the same no-internet message.
    private val connectivityReceiver = object : android.content.BroadcastReceiver() {
        // Runs on every connectivity broadcast but shows a toast only when AppUtils reports
        // offline. A reconnect passes silently.
        override fun onReceive(context: android.content.Context, intent: Intent) {
            if (!AppUtils.isOnline(context)) {
                Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Checks in order: blocked user, then empty text, then the throttle. An accepted comment
     * starts the chatDelay timer and is sent with ServerValue.TIMESTAMP. Its local copy then gets
     * the device time in postedAt, so the list can show a time at once, and it is prepended to
     * localChat.
     */
    private fun onCommentSendClick(activity: WebViewPlayerActivityNew, view: View) {
        val text = activity.binding.commentInput.text.toString()
        if (activity.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(activity, activity.resources.getString(R.string.you_are_blocked), Toast.LENGTH_SHORT).show()
        } else if (text.isNotEmpty()) {
            if (activity.isButtonEnabled) {
                activity.isButtonEnabled = false
                // Handler() with no looper binds to the current thread's looper, which is the main
                // thread in a click handler.
                Handler().postDelayed({ resetCommentButton(activity) }, (activity.chatDelay).toLong())
                val recordedCommentModel = RecordedCommentModel(activity.loginManager.userId, activity.loginManager.userName, text, ServerValue.TIMESTAMP, ArrayList())
                activity.firebaseViewModel.sendRecordedComment(recordedCommentModel, activity.firebaseNode)
                recordedCommentModel.postedAt = System.currentTimeMillis()
                val arrayMap = ArrayMap<String, RecordedCommentModel>()
                arrayMap[""] = recordedCommentModel
                activity.localChat.add(0, arrayMap)
                activity.commentsAdapter.setItems(activity.localChat)
                activity.binding.commentInput.setText("")
            } else {
                val string = activity.resources.getString(R.string.wait_sec_msg)
                Toast.makeText(activity, String.format(string, (activity.chatDelay) / 1000), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, activity.resources.getString(R.string.enter_some_text), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Re-opens the comment throttle. It is posted from onCommentSendClick after chatDelay.
     */
    private fun resetCommentButton(activity: WebViewPlayerActivityNew) {
        activity.isButtonEnabled = true
    }

    /**
     * Opens the full comment list, passing the record title and firebaseNode as "title" and "key".
     */
    private fun onCommentsClick(activity: WebViewPlayerActivityNew, view: View) {
        val intent = Intent(activity, AllCommentsActivity::class.java)
        intent.putExtra("title", activity.allRecordModel.title)
        intent.putExtra("key", activity.firebaseNode)
        activity.startActivity(intent)
    }

    /**
     * With both links it offers a choice. With only pdfLink it opens that link with its key, and
     * otherwise it opens pdfLink2 with pdf2EncryptionKey. onCreate hides the button when both are
     * empty, so the last branch is reached only when pdfLink2 is set.
     */
    private fun onPdfButtonClick(activity: WebViewPlayerActivityNew, view: View) {
        if (!AppUtils.isNullOrEmpty(activity.allRecordModel.pdfLink) && !AppUtils.isNullOrEmpty(activity.allRecordModel.pdfLink2)) {
            activity.showPdfOptions(activity.allRecordModel)
        } else if (!AppUtils.isNullOrEmpty(activity.allRecordModel.pdfLink)) {
            activity.openPdf(activity.allRecordModel.pdfLink, activity.allRecordModel.pdfEncryptionKey)
        } else {
            activity.openPdf(activity.allRecordModel.pdfLink2, activity.allRecordModel.pdf2EncryptionKey)
        }
    }

    /**
     * Hides the inline PDF and shows the details again. The file is released only when key is
     * non-empty, downloadedFile is held and isEncrypted is false, the same test onDestroy applies.
     */
    private fun onCloseDownloadClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.binding.detailsLayout.visibility = View.VISIBLE
        (activity.binding.pdfLayout.pdfContainer as RelativeLayout).visibility = View.GONE
        if (!AppUtils.isNullOrEmpty(activity.key)) {
            val downloadedFile = activity.downloadedFile
            if (downloadedFile != null && !activity.isEncrypted) {
                activity.isDecrypted = false
                activity.isEncrypted = false
                // Scramble the played file again before the reference is dropped
                if (activity.fileEnDecryptManager != null) {
                    FileHeaderXor.obfuscateFileChecked(downloadedFile, activity.key)
                }
                DebugLog.clear()
                activity.downloadedFile = null
            }
        }
    }

    /**
     * Opens the inline PDF in the full viewer. Unlike openPdf's own branch, it sends shownPdfUrl
     * and the stored key field, with the same "key", "encrypted" and "save_flag" extras.
     */
    private fun onOpenPdfViewerClick(activity: WebViewPlayerActivityNew, view: View) {
        val intent = Intent(activity, PdfViewerActivity::class.java)
        intent.putExtra("url", activity.shownPdfUrl)
        intent.putExtra("title", activity.allRecordModel.title)
        if ("1" == activity.allRecordModel.isPdfEncrypted) {
            intent.putExtra("key", activity.key)
        }
        if ("2" == activity.allRecordModel.pdf_encryption_version) {
            intent.putExtra("encrypted", true)
        }
        intent.putExtra("save_flag", activity.allRecordModel.saveFlag)
        activity.startActivity(intent)
    }

    /**
     * Opens the rating dialog. The rate button that calls this is visible only when rateTeacher is
     * on.
     */
    private fun onRatingClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.showRatingDialog()
    }

    /**
     * Fetches the quiz for quizTitleId, passing this screen as the listener. The quiz screen is
     * opened in setQuizTitleModel.
     */
    private fun onQuizClick(activity: WebViewPlayerActivityNew, view: View) {
        Logger.log(
            """
                    onCreate: 
                    ${activity.allRecordModel}.quizTitleId
                    ${activity.loginManager.userId}
                    """
        )
        DebugLog.clear()
        activity.videoQuizViewModel.fetchQuizByTitleId(activity, activity.allRecordModel.quizTitleId)
    }

    /**
     * A test paper already stored for testTitleId goes straight to the start, resume or result
     * dialog. Otherwise the test is fetched first, with this screen as the listener.
     */
    private fun onTestClick(activity: WebViewPlayerActivityNew, view: View) {
        if (activity.videoQuizViewModel.isTestPaperPresent(activity.allRecordModel.testTitleId)) {
            activity.showTestOptions(activity.allRecordModel)
        } else activity.videoQuizViewModel.fetchTestByTitleId(activity, activity.allRecordModel.testTitleId, false)
    }

    /**
     * Both completion buttons call the same toggle. The flag set here tells markedAsCompleted
     * which state the toggle is expected to reach.
     */
    private fun onMarkCompleteClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.isMarkAsCompletedClicked = true
        activity.folderCourseViewModel.markAsCompletedToggle(activity, activity.allRecordModel, activity.isFolder)
    }

    private fun onUnmarkCompleteClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.isMarkAsCompletedClicked = false
        activity.folderCourseViewModel.markAsCompletedToggle(activity, activity.allRecordModel, activity.isFolder)
    }

    /**
     * Marks path "1". From Android 13 no storage permission is asked. Below it, a granted
     * permission downloads at once, a denied one with rationale shows a toast only, and otherwise
     * permission is requested. After a grant, onRequestPermissionsResult continues with
     * onDownloadClick, not downloadVideo.
     */
    private fun onFirstDownloadClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.downloadButton = "1"
        // Storage permission is only asked for below Android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.downloadVideo()
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.downloadVideo()
            } else if (PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, activity.resources.getString(R.string.storage_pe_denied_pd), Toast.LENGTH_SHORT).show()
            } else {
                PermissionCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), activity.STORAGE_PERMISSION_REQUEST)
            }
        }
    }

    /**
     * Same permission flow as onFirstDownloadClick but marks path "2". After a grant,
     * onRequestPermissionsResult continues with onDownload2Click.
     */
    private fun onSecondDownloadClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.downloadButton = "2"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.downloadVideo()
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.downloadVideo()
            } else if (PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, activity.resources.getString(R.string.storage_pe_denied_pd), Toast.LENGTH_SHORT).show()
            } else {
                PermissionCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), activity.STORAGE_PERMISSION_REQUEST)
            }
        }
    }

    /**
     * Forwards the tap to actionButton, whose listener is onCreateFirstClick. The high-quality
     * text therefore shares download path "1".
     */
    private fun onPlayButtonClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.binding.actionButton.performClick()
    }

    /**
     * Builds the entry from the selected course (type "Video"), else from the folder course (type
     * "Video-1"). Each of those branches finishes and returns. The generic entry below, with empty
     * course fields, is reached only when the try block throws, including the !! on a missing
     * folder course.
     */
    private fun onDownload2Click() {
        try {
            val videoUrl = url
            DebugLog.logDebug()

            val courseModel = courseViewModel.selectedCourseModel

            if (courseModel != null) { // course
                val downloadModel = NewDownloadModel(
                    allRecordModel.id, allRecordModel.title, thumbnail, videoUrl,
                    AppUtils.getDownloadUserKey(this, loginManager.getLanguage()),
                    "Video", "0",
                        "0",
                    AppUtils.getCourseKey(courseModel), courseModel.id,
                    "${allRecordModel.ytFlag}",
                    allRecordModel.downlaod_url_lower_version, allRecordModel.downlaod_url_higher_version,
                    courseModel.courseName,
                    courseModel.courseThumbnail
                )
                DownloadHelper.applyRecord(downloadModel, allRecordModel)
                downloadModel.toString()
                DebugLog.logDebug()
                newDownloadViewModel.setLatestVideoDownloadModel(downloadModel)

                startActivity(Intent(this, DownloadsActivity::class.java).apply {
                    putExtra("tab", 0)
                    putExtra("courseid", courseModel.id)
                })
                finish()
                return
            } else { // folder
                val folderModel = folderCourseViewModel.getSelectedCourse()!!

                val downloadModel = NewDownloadModel(
                    allRecordModel.id, allRecordModel.title, thumbnail, url,
                    AppUtils.getDownloadUserKey(this, loginManager.getLanguage()), "Video-1",
                    "0",
                    "0",
                    AppUtils.getCourseKey(folderModel), folderModel.id,
                    "${allRecordModel.ytFlag}",
                    allRecordModel.downlaod_url_lower_version, allRecordModel.downlaod_url_higher_version,
                    folderModel.courseName,
                    folderModel.courseThumbnail
                )
                DownloadHelper.applyRecord(downloadModel, allRecordModel)
                downloadModel.toString()
                DebugLog.logDebug()
                newDownloadViewModel.setLatestVideoDownloadModel(downloadModel)

                startActivity(Intent(this, DownloadsActivity::class.java).apply {
                    putExtra("tab", 0)
                    putExtra("courseid", folderModel.id)
                })
                finish()
                return
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // no course details available: save the video without them
        val downloadModel = NewDownloadModel(
            allRecordModel.id, allRecordModel.title, thumbnail, url,
            AppUtils.getDownloadUserKey(this, loginManager.getLanguage()), "Video",
            "0",
            "0",
            AppUtils.getCourseKey(null), "",
            "${allRecordModel.ytFlag}",
            allRecordModel.downlaod_url_lower_version, allRecordModel.downlaod_url_higher_version,
            "",
            ""
        )
        DownloadHelper.applyRecord(downloadModel, allRecordModel)
        downloadModel.toString()
        DebugLog.logDebug()
        newDownloadViewModel.setLatestVideoDownloadModel(downloadModel)

        startActivity(Intent(this, DownloadsActivity::class.java).apply {
            putExtra("tab", 0)
            putExtra("courseid", "")
        })
        finish()
    }

    /**
     * Same course, folder and fallback order as onDownload2Click, but with appendToken,
     * getCourseFolderPath and saveDownloadModel. Here the fallback runs inside the catch. Every
     * branch records the model in NewDownloadViewModel, opens DownloadsActivity on tab 0 and
     * finishes.
     */
    private fun onDownloadClick() {
        try {
            url
            DebugLog.log()

            val selectedCourse = courseViewModel.selectedCourseModel

            if (selectedCourse != null) {
                val model = NewDownloadModel(
                    allRecordModel.id,
                    allRecordModel.title,
                    this.thumbnail,
                    this.url,
                    AppUtils.appendToken(this, loginManager.getUserId()),
                    "Video",
                    "0",
                    "0",
                    AppUtils.getCourseFolderPath(selectedCourse),
                    selectedCourse.id,
                    allRecordModel.ytFlag.toString(),
                    allRecordModel.downlaod_url_lower_version,
                    allRecordModel.downlaod_url_higher_version,
                    selectedCourse.courseName,
                    selectedCourse.courseThumbnail
                )
                DownloadHelper.saveDownloadModel(model, allRecordModel)
                model.toString()
                DebugLog.log()

                newDownloadViewModel.setLatestVideoDownloadModel(model)

                val intent = Intent(this, DownloadsActivity::class.java)
                intent.putExtra("tab", 0)
                intent.putExtra("courseid", selectedCourse.id)
                startActivity(intent)
                finish()

            } else {
                val selectedCourse1 =
                    folderCourseViewModel.getSelectedCourse()!!

                val model = NewDownloadModel(
                    allRecordModel.id,
                    allRecordModel.title,
                    this.thumbnail,
                    this.url,
                    AppUtils.appendToken(this, loginManager.getUserId()),
                    "Video-1",
                    "0",
                    "0",
                    AppUtils.getCourseFolderPath(selectedCourse1),
                    selectedCourse1.id,
                    allRecordModel.ytFlag.toString(),
                    allRecordModel.downlaod_url_lower_version,
                    allRecordModel.downlaod_url_higher_version,
                    selectedCourse1.courseName,
                    selectedCourse1.courseThumbnail
                )
                DownloadHelper.saveDownloadModel(model, allRecordModel)
                model.toString()
                DebugLog.log()

                newDownloadViewModel.setLatestVideoDownloadModel(model)

                val intent = Intent(this, DownloadsActivity::class.java)
                intent.putExtra("tab", 0)
                intent.putExtra("courseid", selectedCourse1.id)
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()

            val subject = NewDownloadModel(
                allRecordModel.id,
                allRecordModel.title,
                this.thumbnail,
                this.url,
                AppUtils.appendToken(this, loginManager.getUserId()),
                "Video",
                "0",
                "0",
                "0",
                AppUtils.getCourseFolderPath(null),
                allRecordModel.ytFlag.toString(),
                allRecordModel.downlaod_url_lower_version,
                allRecordModel.downlaod_url_higher_version,
                "",
                ""
            )
            DownloadHelper.saveDownloadModel(subject, allRecordModel)
            subject.toString()
            DebugLog.log()

            newDownloadViewModel.setLatestVideoDownloadModel(subject)

            val intent = Intent(this, DownloadsActivity::class.java)
            intent.putExtra("tab", 0)
            intent.putExtra("courseid", "")
            startActivity(intent)
            finish()
        }
    }

    /**
     * The remote flag decides between inline display and PdfViewerActivity. Inline, the key field
     * changes only for isPdfEncrypted "1", and downloadAndLoadPdf receives that field, not the
     * parameter. With "0", an earlier or null key is used.
     */
    private fun openPdf(pdfUrl: String, key: String?) {
        if (RemoteConfig.isOpenPdfBelowVideo()) {
            binding.detailsLayout.visibility = View.GONE
            (binding.pdfLayout.pdfContainer as RelativeLayout).visibility = View.VISIBLE
            shownPdfUrl = pdfUrl

            if ("1" == allRecordModel.isPdfEncrypted) {
                this@WebViewPlayerActivityNew.key = key
            }
            if ("2" == allRecordModel.pdf_encryption_version) {
                this@WebViewPlayerActivityNew.isEncrypted = true
            }
            downloadAndLoadPdf(pdfUrl, this@WebViewPlayerActivityNew.key, isEncrypted)
        } else {
            val intent = Intent(this, PdfViewerActivity::class.java)
            intent.putExtra("url", pdfUrl)
            intent.putExtra("title", allRecordModel.title)
            if ("1" == allRecordModel.isPdfEncrypted) {
                intent.putExtra("key", key)
            }
            if ("2" == allRecordModel.pdf_encryption_version) {
                intent.putExtra("encrypted", true)
            }
            intent.putExtra("save_flag", allRecordModel.saveFlag)
            startActivity(intent)
        }
    }

    /**
     * Changes only the height, computed with integer division. A 1080-pixel-wide screen at 16:9
     * gives 9 × 1080 / 16 = 607.
     */
    private fun setAspectRatio(ratioWidth: Int, ratioHeight: Int) {
        val width = resources.displayMetrics.widthPixels
        val height = ratioHeight * width / ratioWidth
        binding.playerContainer.layoutParams.height = height
    }

    /**
     * The size lookup opens a network connection, so it runs on a new Thread. fetchFileSizeAction
     * posts the result back to the UI thread.
     */
    private fun setFileSize(url: String, quality: VideoDownloadQuality) {
        val fetchFileSizetask = Thread { fetchFileSizeAction(url, this, quality) }
        fetchFileSizetask.start()
    }

    /**
     * Applied when the configuration turns landscape. It hides the bottom layout and toolbar, lets
     * the player fill its parent and paints the root black, but leaves isFullScreen unchanged.
     */
    private fun setLandscapeMode() {
        binding.bottomLayout.visibility = View.GONE
        Glide.with(this)
            .load(R.drawable.portrait_screen)
            .into(binding.fullscreenIcon)
        binding.fullscreenIcon.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        (binding.toolbarLayout.toolbar as Toolbar).visibility = View.GONE

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        binding.playerContainer.layoutParams = layoutParams
        binding.playerContainer.requestLayout()
        binding.rootLayout.setBackgroundColor(resources.getColor(R.color.black))
    }

    /**
     * Restores the bottom layout, toolbar, details and 16:9 height, then clears isFullScreen. It
     * does not set the orientation; callers do that.
     */
    private fun setPortraitMode() {
        binding.bottomLayout.visibility = View.VISIBLE
        Glide.with(this)
            .load(R.drawable.ic_fullscreen_black_24dp)
            .into(binding.fullscreenIcon)
        binding.fullscreenIcon.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        (binding.toolbarLayout.toolbar as Toolbar).visibility = View.VISIBLE
        setAspectRatio(16, 9)
        binding.detailsLayout.visibility = View.VISIBLE
        binding.rootLayout.setBackgroundColor(resources.getColor(R.color.colorAccent))

        isFullScreen = false
    }

    /**
     * Fills the screen with the player while keeping portrait orientation, and sets isFullScreen
     * to true. The next fullscreen tap then takes the setPortraitMode path.
     */
    private fun setPotraitOnLandscape() {

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.bottomLayout.visibility = View.GONE
        val ic = Glide.with(this)
        val request = ic.load(R.drawable.ic_fullscreen)
        request.into(binding.fullscreenButton)
        val color = ContextCompat.getColor(this, R.color.white)
        binding.fullscreenButton.setColorFilter(color)

        (binding.toolbarLayout.rootToolbar as Toolbar).visibility = View.GONE
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.playerContainer.layoutParams = lp
        binding.playerContainer.requestLayout()

        val black = getResources().getColor(R.color.black_divider)
        binding.mainLayout.setBackgroundColor(black)
        isFullScreen = true
    }

    /**
     * Uses the bound toolbar as the action bar with an empty title and a back arrow. Without an
     * action bar it only logs.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar as Toolbar)
        if (getSupportActionBar() != null) {
            supportActionBar!!.setTitle("")
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        } else {
            DebugLog.log()
        }
    }

    /**
     * Starts the moving watermark and shows the login's watermark text when the remote flag is on,
     * otherwise hides it.
     */
    private fun setWaterMark() {
        if (waterMarkForVideos) {
            animateWaterMark()
            binding.watermarkLayout.watermarkText.visibility = View.VISIBLE
            binding.watermarkLayout.watermarkText.text = loginManager.getWatermarkText()
        } else {
            binding.watermarkLayout.watermarkText.visibility = View.GONE
        }
    }

    /**
     * Fresh LayoutParams each tick, so the watermark carries only the one new rule and the earlier
     * position is dropped.
     */
    fun setWatermarkLayout() {
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp.addRule(changedPosition)
        binding.watermarkLayout.watermarkText.layoutParams = lp
    }

    /**
     * Update prompt. OK opens the store page for the given package, and Back only dismisses.
     */
    private fun showCustomDialog(appPackage: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Please Update Chrome From Playstore")
        val positiveListener = DialogInterface.OnClickListener { dialog, which -> showCustomDialogPositive(appPackage, this, dialog, which) }
        builder.setPositiveButton("OK", positiveListener)
        val negativeListener = DialogInterface.OnClickListener { dialog, which -> showCustomDialogNegative(dialog, which) }
        builder.setNegativeButton("Back", negativeListener)
        builder.create().show()
    }

    /**
     * Tries the market: scheme first. If no app handles it, ActivityNotFoundException leads to the
     * https store page.
     */
    private fun showCustomDialogPositive(appPackage: String, wvpan: WebViewPlayerActivityNew, dialog: DialogInterface, which: Int) {

        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$appPackage"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            wvpan.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=$appPackage"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            wvpan.startActivity(intent)
        }
    }

    private fun showCustomDialogNegative(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Fills the download-choice dialog with the record's encrypted links. The adapter receives
     * this screen, which implements EncryptedRecordDownloadListener through downloadOnClick. The
     * close listener is set again on each call because the dialog is reused.
     */
    private fun showDownloadPopup() {
        val linksAdapter = AppListAdapter(this)
        val encryptedLinks: List<EncryptedRecordModel> = allRecordModel.encryptedLinks

        // The adapter's auxiliary object is cast to AsyncListDiffer so the encrypted links can be pushed into
        // it with b(list, null). The cast throws if auxiliary has another type.
        val adapter = linksAdapter.auxiliary as AsyncListDiffer<EncryptedRecordModel>

        adapter.submitList(encryptedLinks, null)
        qualityBinding!!.qualityRecycler.setLayoutManager(LinearLayoutManager(this))
        qualityBinding!!.qualityRecycler.setAdapter(linksAdapter)
        val closeListener = View.OnClickListener { v -> showDownloadPopupClose(this, v) }
        qualityBinding!!.closeButton.setOnClickListener(closeListener)
        downloadDialog!!.show()
    }

    /**
     * Dismisses the shared download dialog; it is built in onCreate, so the !! holds after that.
     */
    private fun showDownloadPopupClose(wvpan: WebViewPlayerActivityNew, v: View) {
        val downloadDialog = wvpan.downloadDialog
        downloadDialog!!.dismiss()
    }

    /**
     * When the test shows results ("1"), it fetches the attempt so the result can open. Otherwise
     * it shows the max-attempt toast. The dialog is dismissed in both cases, and a null model
     * throws at the !!.
     */
    private fun showMaxTestAttemptDialogOk(model: TestTitleModel?, wvpan: WebViewPlayerActivityNew, isQuiz: Boolean, dialog: Dialog, v: View) {

        if ("1" == model!!.getShowResult()) {
            val videoQuizViewModel = wvpan.videoQuizViewModel
            videoQuizViewModel.getTestAttempt(wvpan, model, isQuiz)
        } else {
            Toast.makeText(wvpan, wvpan.getResources().getString(R.string.max_test_attempt), Toast.LENGTH_SHORT).show()
        }

        dialog.dismiss()
    }

    /**
     * Builds a new choice dialog each time. Each option first clicks close, which dismisses the
     * dialog, and then opens its own link and key.
     */
    private fun showPdfOptions(model: AllRecordModel) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.pdf_optioins)
        val window = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val option1 = dialog.findViewById<Button>(R.id.pdf1)!!
        val option2 = dialog.findViewById<Button>(R.id.pdf2)!!
        val close = dialog.findViewById<ImageView>(R.id.close)!!

        val firstOptionListener = View.OnClickListener { v -> showPdfOptionClick(close, this, model, v) }
        option1.setOnClickListener(firstOptionListener)

        val secondOptionListener = View.OnClickListener { v -> showPdfOptionClick2(close, this, model, v) }
        option2.setOnClickListener(secondOptionListener)

        close.setOnClickListener { v -> showPdfOptionsDismiss(dialog, v) }
        dialog.show()
    }

    private fun showPdfOptionClick(view: ImageView, wvpan: WebViewPlayerActivityNew, model: AllRecordModel, v: View) {
        view.callOnClick()
        val pdfLink: String = model.pdfLink
        val pdfEncryptionKey: String = model.pdfEncryptionKey
        wvpan.openPdf(pdfLink, pdfEncryptionKey)
    }

    private fun showPdfOptionClick2(view: ImageView, wvpan: WebViewPlayerActivityNew, model: AllRecordModel, v: View) {
        view.callOnClick()
        val pdfLink2: String = model.pdfLink2
        val pdf2EncryptionKey: String = model.pdf2EncryptionKey
        wvpan.openPdf(pdfLink2, pdf2EncryptionKey)
    }

    private fun showPdfOptionsDismiss(dialog: Dialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Player-choice popup shown from the fullscreen button when setPortraitOnLandscape is on. One
     * button keeps portrait while filling the screen, and the other follows the normal rotate
     * toggle. Both close the popup afterwards.
     */
    private fun showPopupToSelectPlayer() {
        val player = Dialog(this)
        player.setContentView(R.layout.player_select_popup)
        val window = player.getWindow()
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val dev = player.findViewById<Button>(R.id.dev)!!
        val normal = player.findViewById<Button>(R.id.normal)!!
        val close = player.findViewById<ImageView>(R.id.close)!!

        dev.setOnClickListener { v -> showPopupLandscapeClick(this, close, v) }

        normal.setOnClickListener { v -> showPopupFullScreenClick(this, close, v) }

        close.setOnClickListener { v -> showPopupDismiss(player, v) }
        player.show()
    }

    private fun showPopupLandscapeClick(wvpan: WebViewPlayerActivityNew, view: ImageView, v: View) {
        wvpan.setPotraitOnLandscape()
        view.callOnClick()
    }

    /**
     * In the else branch isFullScreen is false, so the conditional always gives SENSOR_LANDSCAPE
     * before the flag turns true.
     */
    private fun showPopupFullScreenClick(wvpan: WebViewPlayerActivityNew, view: ImageView, v: View) {
        val isFullScreen = wvpan.isFullScreen
        if (isFullScreen) {
            wvpan.setPortraitMode()
        } else {
            wvpan.setRequestedOrientation(if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            wvpan.isFullScreen = !wvpan.isFullScreen
        }
        view.callOnClick()
    }

    private fun showPopupDismiss(dialog: Dialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Resets the hint text and replaces the bar and submit listeners on each opening. The dialog
     * can only be left through submit, not by touching outside.
     */
    private fun showRatingDialog() {
        ratingDialog.setCanceledOnTouchOutside(false)

        val ratingHint = getResources().getString(R.string.tap_to_rate)
        ratingDialogLayoutBinding.ratingTitle.setText(ratingHint)

        ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this, 5))
        ratingDialogLayoutBinding.submitButton.setOnClickListener { v -> showRatingSubmit(this, v) }
        ratingDialog.show()
    }

    /**
     * Truncates to a whole number, so 4.5 stars stores 4.
     */
    private fun showRatingChanged(wvpan: WebViewPlayerActivityNew, bar: RatingBar, rating: Float, fromUser: Boolean) {
        wvpan.userRating = rating.toInt()
    }

    /**
     * Sends the rating with the course id, record id, ytFlag as a string and isFolder, passing
     * this screen as the listener, then closes the dialog. ratingSubmitted shows the success
     * toast.
     */
    private fun showRatingSubmit(wvpan: WebViewPlayerActivityNew, v: View) {
        val dashboardViewModel: DashboardViewModel = wvpan.dashboardViewModel
        val courseId = wvpan.allRecordModel.courseId
        val id = wvpan.allRecordModel.id
        val ytFlag = wvpan.allRecordModel.ytFlag
        dashboardViewModel.rateTeacher(wvpan, courseId, id, ytFlag.toString(), wvpan.userRating, wvpan.isFolder)

        val ratingDialog = wvpan.ratingDialog
        ratingDialog.dismiss()
    }

    /**
     * Inflates a new report layout each time, labels the two player choices and starts the
     * selection at "0". The Ref lets the three click lambdas share one mutable choice.
     */
    private fun showReportDialog() {
        val dialog = Dialog(this)
        dialog.setCancelable(true)


        val icon: Drawable? = ContextDrawableCompat.getDrawable(this, R.drawable.ic_close)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialogReportVideoBinding = DialogReportVideoBinding.inflate(layoutInflater)

        dialogReportVideoBinding?.root?.let { dialog.setContentView(it) }


        dialogReportVideoBinding?.playerOne?.setText("Player 1")
        dialogReportVideoBinding?.playerTwo?.setText("Player 2")


        dialogReportVideoBinding?.playerOne?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        dialogReportVideoBinding?.playerTwo?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)


        val ref = Ref.ObjectRef<String>()
        ref.element = "0"
        dialogReportVideoBinding?.playerOne?.setOnClickListener { v -> showReportPlayer1Click(this, "Player 1", ref, v) }
        dialogReportVideoBinding?.playerTwo?.setOnClickListener { v -> showReportPlayer2Click(this, "Player 2", ref, v) }
        dialogReportVideoBinding?.applyButton?.setOnClickListener { v -> showReportApply(ref, this, v) }
        dialog.show()
    }

    /**
     * Highlights player one, resets player two to colour -1 and records "1".
     */
    private fun showReportPlayer1Click(wvpan: WebViewPlayerActivityNew, playerLabel: String, ref: Ref.ObjectRef<String>, v: View) {

        wvpan.dialogReportVideoBinding?.playerOne?.setBackgroundResource(2131232077)
        wvpan.dialogReportVideoBinding?.playerTwo?.setBackgroundColor(-1)

        val text = wvpan.dialogReportVideoBinding?.playerOne?.text
        playerLabel == text.toString()
        ref.element = "1"
    }

    /**
     * Highlights player two, resets player one to colour -1 and records "2".
     */
    private fun showReportPlayer2Click(wvpan: WebViewPlayerActivityNew, playerLabel: String, ref: Ref.ObjectRef<String>, v: View) {

        wvpan.dialogReportVideoBinding?.playerOne?.setBackgroundColor(-1)
        wvpan.dialogReportVideoBinding?.playerTwo?.setBackgroundResource(2131232077)
        val text = wvpan.dialogReportVideoBinding?.playerTwo?.text
        playerLabel == text.toString()
        ref.element = "2"
    }

    /**
     * Stores PLAYER_TYPE "1" only when player one was chosen. Any other state, including no choice
     * ("0"), stores "2". The screen then closes, and the next onCreate reads the stored type.
     */
    private fun showReportApply(ref: Ref.ObjectRef<String>, wvpan: WebViewPlayerActivityNew, v: View) {

        if (ref.element.equals("1")) {
            wvpan.sharedpreferences.edit().putString("PLAYER_TYPE", "1").apply()
        } else wvpan.sharedpreferences.edit().putString("PLAYER_TYPE", "2").apply()

        Toast.makeText(wvpan, "Please play the video again — we've updated our player configuration", Toast.LENGTH_LONG).show()
        wvpan.finish()
    }

    /**
     * Closes the start-test dialog through its close view, then fetches the test with the stored
     * self reference as listener.
     */
    private fun showTestOptionsClick(view: ImageView, wvpan: WebViewPlayerActivityNew, model: AllRecordModel, v: View) {
        view.callOnClick()

        val videoQuizViewModel = wvpan.videoQuizViewModel
        val activity = wvpan.webViewPlayerActivityNew

        videoQuizViewModel.fetchTestByTitleId(activity, model.testTitleId, false)
    }

    fun getDeviceModelNumber(): String {
        return Build.MODEL
    }

    /**
     * Used by downloadVideo and the encrypted-link chooser. It builds the model with youtubeLink
     * in the thumbnail slot, from the course, else the folder course. When anything throws, it
     * saves a generic entry with empty course fields and opens DownloadsActivity without a course
     * id.
     */
    private fun startDownload(url: String) {
        try {
            val selectedCourse = courseViewModel.selectedCourseModel
            val intent = Intent(this, DownloadsActivity::class.java)
            if (selectedCourse != null) {
                val model = NewDownloadModel(
                    allRecordModel.id, allRecordModel.title, youtubeLink, url,
                    AppUtils.getUserDownloadId(this, loginManager.getUserId()), "Video", "0", "0",
                    AppUtils.getCourseDownloadInfo(selectedCourse), selectedCourse.id, allRecordModel.ytFlag.toString(),
                    allRecordModel.downlaod_url_lower_version, allRecordModel.downlaod_url_higher_version,
                    selectedCourse.courseName, selectedCourse.courseThumbnail
                )
                DownloadHelper.saveDownloadDetails(model, allRecordModel, url)
                intent.putExtra("courseid", selectedCourse.id)
                newDownloadViewModel.setLatestVideoDownloadModel(model)
            } else {
                val selectedFolderCourse = folderCourseViewModel.getSelectedCourse()!!
                val model = NewDownloadModel(
                    allRecordModel.id, allRecordModel.title, youtubeLink, url,
                    AppUtils.getUserDownloadId(this, loginManager.getUserId()), "Video-1", "0", "0",
                    AppUtils.getCourseDownloadInfo(selectedFolderCourse), selectedFolderCourse.id, allRecordModel.ytFlag.toString(),
                    allRecordModel.downlaod_url_lower_version, allRecordModel.downlaod_url_higher_version,
                    selectedFolderCourse.courseName, selectedFolderCourse.courseThumbnail
                )
                DownloadHelper.saveDownloadDetails(model, allRecordModel, url)
                newDownloadViewModel.setLatestVideoDownloadModel(model)
                intent.putExtra("courseid", selectedFolderCourse.id)
            }
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to a download entry without any course details
            val model = NewDownloadModel(
                allRecordModel.id, allRecordModel.title, youtubeLink, url,
                AppUtils.getUserDownloadId(this, loginManager.getUserId()), "Video", "0", "0",
                AppUtils.getCourseDownloadInfo(null), "", allRecordModel.ytFlag.toString(),
                allRecordModel.downlaod_url_lower_version, allRecordModel.downlaod_url_higher_version, "", ""
            )
            DownloadHelper.saveDownloadDetails(model, allRecordModel, url)
            newDownloadViewModel.setLatestVideoDownloadModel(model)
            startActivity(Intent(this@WebViewPlayerActivityNew, DownloadsActivity::class.java))
            intent.putExtra("courseid", "")
            finish()
        }
    }

    /**
     * Writes pending cookies to storage. onCreate calls it right after setCookie and before
     * loadUrl.
     */
    private fun syncCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.flush()
    }

    /**
     * Called from each onResume. From Android N it registers a NetworkStateCallback for
     * internet-capable networks; below N it registers the connectivity broadcast receiver. onPause
     * undoes whichever was registered.
     */
    fun checkInternet() {
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val builder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            networkCallback = NetworkStateCallback(this, 1)
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback!!)
        } else {
            registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    /**
     * Runs when an encrypted link is picked. It closes the chooser by clicking its close view and
     * downloads that link's path.
     */
    override fun downloadOnClick(model: EncryptedRecordModel) {
        qualityBinding!!.close.callOnClick()
        model.path
        DebugLog.log()
        val path = model.path
        startDownload(path)
    }

    /**
     * Shows or hides the shared wait dialog while a view model loads.
     */
    override fun fetchingData(isFetchingData: Boolean) {
        if (isFetchingData) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    fun getTestPaperPresent(chapter: TestTitleModel?): TestPaperModel? {
        return videoQuizViewModel.getTestPaperPresent(chapter)
    }

    fun isTestPaperPresent(chapter: TestTitleModel?): Boolean {
        return videoQuizViewModel.isTestPaperPresent(chapter)
    }

    /**
     * Saves the returned completion map, then swaps the two completion buttons according to
     * isMarkAsCompletedClicked and shows a toast.
     */
    override fun markedAsCompleted(data: Map<String, Int>) {
        AppUtils.saveCompletionStatus(this, isFolder, data, allRecordModel.ytFlag)
        if (isMarkAsCompletedClicked) {
            binding.markAsComplete.visibility = View.GONE
            binding.markedComplete.visibility = View.VISIBLE
            Toast.makeText(this, "Mark as Completed Done", Toast.LENGTH_SHORT).show()
        } else {
            binding.markAsComplete.visibility = View.VISIBLE
            binding.markedComplete.visibility = View.GONE
            Toast.makeText(this, "Marked as In complete", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reapplies the landscape or portrait layout after a configuration change. An undefined
     * orientation changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeMode()
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitMode()
        }
    }

    fun setTime(time: Long) {
        this.time = time
    }

    override fun ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Replaces localChat with the fetched list, so local sends not in it disappear from view.
     */
    override fun setRecordedComments(comments: List<Map<String, RecordedCommentModel>>) {
        localChat = comments.toMutableList()
        commentsAdapter.setItems(localChat as ArrayList<Map<String, RecordedCommentModel>>)
    }

    /**
     * Saves the parent comment as JSON under REPLY_COMMENT, then opens the comment screen with the
     * same extras as onCommentsClick.
     */
    override fun reply(parentComment: MutableMap<String, out RecordedCommentModel>?) {
        sharedpreferences.edit().putString("REPLY_COMMENT", Gson().toJson(parentComment)).apply()
        val intent = Intent(this, AllCommentsActivity::class.java)
        intent.putExtra("title", allRecordModel.title)
        intent.putExtra("key", firebaseNode)
        startActivity(intent)
    }

    /**
     * A non-empty list builds a new ChapterAdapter and shows the chapter section. An empty list
     * hides the section.
     */
    override fun setChapterData(chapterData: List<ChapterData>) {
        if(chapterData.isNotEmpty()) {
            chapterDataAdapter = ChapterAdapter(chapterData, ActionInvoker(this, 3))
            (binding.chapterLayout.layout as ConstraintLayout).visibility = View.VISIBLE
            (binding.chapterLayout.recyclerView as RecyclerView).setLayoutManager(LinearLayoutManager((binding.chapterLayout.recyclerView as RecyclerView).getContext()))
            (binding.chapterLayout.recyclerView as RecyclerView).adapter = chapterDataAdapter
        }
        else {
            (binding.chapterLayout.layout as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * If viewing is allowed, a non-empty timeLeft shows "Time Left : …", else a non-zero count
     * shows "Count Left : …", else the banner hides. For example, ("", 3) shows "Count Left : 3".
     * If viewing is not allowed, a toast shows and the screen closes.
     */
    override fun setPermission(
        isAllowed: Boolean,
        timeLeft: String,
        count: Int
    ) {
        if (isAllowed) {
            if (!AppUtils.isEmpty(timeLeft)) {
                binding.timeLeftLayout.visibility = View.VISIBLE
                val timeLeftText = "Time Left : $timeLeft"
                binding.timeLeftText.text = timeLeftText
            } else if (count != 0) {
                binding.timeLeftLayout.visibility = View.VISIBLE
                binding.timeLeftText.text = String.format("Count Left : %s", count)
            } else {
                binding.timeLeftLayout.visibility = View.GONE
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Opens the quiz attempt screen with the model as the "quizTitleModel" extra.
     */
    override fun setQuizTitleModel(quizTitleModel: QuizTitleModel?) {
        val intent = Intent(this, VideoQuizAttemptActivity::class.java)
        intent.putExtra("quizTitleModel", quizTitleModel)
        startActivity(intent)
    }

    /**
     * Forwards the chosen test with the literal "1" and the quiz flag.
     */
    override fun setTestTitleModel(testTitleModel: TestTitleModel?, isQuiz: Boolean) {
        videoQuizViewModel.setTestTitleClick(this,testTitleModel,"1",isQuiz)
    }

    fun getPlaycount(): Int = playcount

    fun setPlaycount(playcount: Int){
        this.playcount = playcount
    }

    /**
     * A non-empty uiType matching none of TestUiTypes opens the web test with generateUrl and
     * saves an empty-section paper. Otherwise testMode 3 opens results, and testMode 1 with
     * showSectionSelector "1" opens sections. Every other case opens TestActivity. An empty uiType
     * never takes the web view, and a null model throws at the !!.
     */
    override fun selectTestTitle(testTitleModel: TestTitleModel?, isQuiz: Boolean) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissPleaseWaitDialog()
        val uiType: String = testTitleModel!!.uiType
        // A ui type that matches none of the known test layouts is opened in a web view
        val showWebView = !AppUtils.isEmpty(uiType) &&
            TestUiTypes.values().none { it.value.equals(uiType, ignoreCase = true) }
        val intent = if (showWebView) {
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", generateUrl(testTitleModel))
                putExtra("is_notification", false)
                putExtra("rotate", false)
                putExtra("hideToolbar", true)
                putExtra("goBack", true)
                testSeriesViewModel.saveTestPaper(
                    TestPaperModel(
                        testTitleModel,
                        ArrayList<TestSectionModel>()
                    )
                )
            }
        } else {
            if ("1" == testTitleModel.showSectionSelector) {
                if (testSeriesViewModel.testMode == 1) {
                    Intent(this, TestSectionActivity::class.java)
                } else {
                    if (testSeriesViewModel.testMode == 3) {
                        Intent(this, TestResultActivity::class.java)
                    } else {
                        Intent(this, TestActivity::class.java)
                    }
                }
            } else {
                if (testSeriesViewModel.testMode == 3) {
                    Intent(this, TestResultActivity::class.java)
                } else {
                    Intent(this, TestActivity::class.java)
                }
            }
        }

        startActivity(intent)
    }

    /**
     * The local binding shadows the screen's binding inside this method. The window background is
     * a ColorDrawable of 0, and the action button runs showMaxTestAttemptDialogOk.
     */
    override fun showMaxTestAttemptDialog(
        testTitleModel: TestTitleModel?,
        isQuiz: Boolean
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        val binding = DialogTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.actionButton.setOnClickListener { v ->
            showMaxTestAttemptDialogOk(testTitleModel, this, isQuiz, dialog, v)
        }
        dialog.show()
    }

    /**
     * The record comes from VideoRecordViewModel, where every caller stores it before starting this
     * screen; the intent carries no extras. IS_FOLDER is the flag the callers write to preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order of the steps below matters. The bindings exist before setContentView and the
        // dialogs, the view models before allRecordModel, and allRecordModel before every derived
        // field.
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays when either
        // build flag asks for it.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Keeps the display on while the screen is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        webViewPlayerActivityNew = this
        binding = ActivityWebViewPlayerBinding.inflate(layoutInflater)
        qualityBinding = QualityDialogBinding.inflate(layoutInflater)
        ratingDialogLayoutBinding = RatingDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startTime = System.currentTimeMillis()
        setToolbar()

        newDownloadViewModel = ViewModelProvider(this)[NewDownloadViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        videoQuizViewModel = ViewModelProvider(this)[VideoQuizViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        firebaseViewModel = ViewModelProvider(this)[FirebaseViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]

        allRecordModel = videoRecordViewModel.selectedRecordVideo
        isFolder = sharedpreferences.getBoolean("IS_FOLDER", false)
        // Folder-wise courses keep their chat under a separate node, e.g. "123_f".
        firebaseNode = if ("1" == allRecordModel.folderWiseCourse) allRecordModel.id + "_f" else allRecordModel.id
        // Never null, so NewDownloadModel and youtubeLink always get a string.
        thumbnail = if (AppUtils.isNullOrEmpty(allRecordModel.imageUrl)) "" else allRecordModel.imageUrl
        youtubeLink = thumbnail
        // An encrypted link, when present, is the download URL; only the first entry is used.
        url = if (!AppUtils.isNullOrEmptyList(allRecordModel.encryptedLinks)) allRecordModel.encryptedLinks[0].path else allRecordModel.downloadLink
        // Tested once here. The download and size paths reuse the flag.
        isM3u8 = url.contains(".m3u8")
        localChat = ArrayList()

        // Both dialogs are built once and reused, so their listeners must be re-set each time they
        // open.
        downloadDialog = Dialog(this)
        downloadDialog!!.setContentView(qualityBinding!!.root)
        downloadDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        ratingDialog = Dialog(this)
        ratingDialog.setContentView(ratingDialogLayoutBinding.root)

        // May show the update prompt, but setup continues underneath it.
        checkChromeVersion()
        setAspectRatio(16, 9)
        setWaterMark()

        // The page reports play/pause and the current time through the bridge.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.addJavascriptInterface(WebPlayerBridge(this), "AndroidInterface")
        if (!AppUtils.isNullOrEmpty(allRecordModel.video_player_token)) {
            // Player 1 (set from the report dialog) is the lower-version player; with no choice made,
            // it is also used on a Chrome at or below 353806410.
            val playerType = sharedpreferences.getString("PLAYER_TYPE", "")
            // With no stored choice, a version code of 0 (not installed) or up to 353806410
            // selects the lower player. A stored "2" never does.
            val lowerPlayer = (AppUtils.isNullOrEmpty(playerType) && checkChromeVersionForPlayer() <= 353806410) || "1" == playerType
            // The lower URL is used only when it is non-empty; otherwise the main player URL is
            // kept.
            val playerUrl = if (lowerPlayer && !AppUtils.isNullOrEmpty(allRecordModel.video_player_lower_url)) allRecordModel.video_player_lower_url else allRecordModel.video_player_url
            // The cookie is set for the exact player URL and flushed before the load.
            if (!AppUtils.isNullOrEmpty(allRecordModel.cookie_value)) {
                // Sets the cookie for the exact address loaded below, as "key=value".
                CookieManager.getInstance().setCookie(playerUrl + allRecordModel.video_player_token, allRecordModel.cookie_key + "=" + allRecordModel.cookie_value)
                syncCookies()
            }
            // The player stays hidden behind the loading view until PlayerWebViewClient sees the page load.
            binding.loadingView.visibility = View.VISIBLE
            binding.playerWebView.visibility = View.GONE
            binding.webView.webViewClient = PlayerWebViewClient(this, PlayerWebViewClient.DEFAULT_MODE)
            binding.webView.loadUrl(playerUrl + allRecordModel.video_player_token)
        } else {
            binding.loadingView.visibility = View.GONE
            binding.playerWebView.visibility = View.VISIBLE
            // Without a player token, the record's embed URL is shown directly and no loading view
            // is used.
            binding.webView.loadUrl(allRecordModel.embedUrl)
        }

        // Download is hidden for url "0" or "", or when the remote flag removes it. The size is
        // fetched only when showVideoSize is on, and always as HIGH_QUALITY, so only the
        // high-quality label gets a size.
        if (url.equals("0", ignoreCase = true) || url.isEmpty() || removeVideoDownload) {
            binding.downloadContainer.visibility = View.GONE
        } else if (showVideoSize) {
            setFileSize(if (isM3u8) url.replace(".m3u8", "") else url, VideoDownloadQuality.HIGH_QUALITY)
        }
        // actionButton and the high-quality text lead to path "1", the low-quality text to path
        // "2".
        binding.actionButton.setOnClickListener { v -> onCreateFirstClick(this, v) }
        binding.downloadHighQualityText.setOnClickListener { v -> onPlayButtonClick(this, v) }
        binding.downloadLowQualityText.setOnClickListener { v -> onCreateSecondClick(this, v) }

        if (videoMarkAsCompleteFlowOn) {
            // The initial button state comes from AppUtils' saved completion for this record and
            // folder mode.
            val completed = AppUtils.isVideoCompleted(allRecordModel, this, isFolder)
            binding.markAsComplete.visibility = if (completed) View.GONE else View.VISIBLE
            binding.markedComplete.visibility = if (completed) View.VISIBLE else View.GONE
        } else {
            binding.markAsComplete.visibility = View.GONE
            binding.markedComplete.visibility = View.GONE
        }
        binding.markAsComplete.setOnClickListener { v -> onMarkCompleteClick(this, v) }
        binding.markedComplete.setOnClickListener { v -> onUnmarkCompleteClick(this, v) }

        // Quiz and test buttons show only for a positive numeric id.
        val quizTitleId = allRecordModel.quizTitleId
        // For example, "0" hides the button and "12" shows it.
        binding.quizButton.visibility = if (!AppUtils.isNullOrEmpty(quizTitleId) && quizTitleId.toInt() > 0) View.VISIBLE else View.GONE
        binding.quizButton.setOnClickListener { v -> onQuizClick(this, v) }
        val testTitleId = allRecordModel.testTitleId
        binding.testButton.visibility = if (!AppUtils.isNullOrEmpty(testTitleId) && testTitleId.toInt() > 0) View.VISIBLE else View.GONE
        binding.testButton.setOnClickListener { v -> onTestClick(this, v) }

        // Visible when either PDF link is present.
        binding.pdfButton.visibility = if (AppUtils.isNullOrEmpty(allRecordModel.pdfLink) && AppUtils.isNullOrEmpty(allRecordModel.pdfLink2)) View.GONE else View.VISIBLE
        binding.pdfButton.setOnClickListener { v -> onPdfButtonClick(this, v) }
        (binding.pdfLayout.closeIcon as ImageView).setOnClickListener { v -> onCloseDownloadClick(this, v) }
        (binding.pdfLayout.actionIcon as ImageView).setOnClickListener { v -> onOpenPdfViewerClick(this, v) }

        binding.rateTeacherButton.visibility = if (rateTeacher) View.VISIBLE else View.GONE
        binding.rateTeacherButton.setOnClickListener { v -> onRatingClick(this, v) }
        binding.reportButton.setOnClickListener { v -> onReportClick(this, v) }
        binding.fullscreenButton.setOnClickListener { v -> onFullScreenToggle(this, v) }
        binding.fullscreenIcon.setOnClickListener { v -> onFullScreenToggle(this, v) }

        // The same test guards the live-user calls in the lifecycle methods.
        if (!AppUtils.isEmpty(firebaseNode) && showChatInRecordedVideos) {
            // Chat starts only with a node and the remote flag on. The send and view-all listeners
            // below are attached either way.
            initChat()
        } else {
            (binding.chatLayout.chatRoot as RelativeLayout).visibility = View.GONE
            binding.chatButton.visibility = View.GONE
        }
        binding.chatLayout.sendButton.setOnClickListener { v -> onCommentSendClick(this, v) }
        binding.chatLayout.viewAllText.setOnClickListener { v -> onCommentsClick(this, v) }

        // The answer comes back through setPermission, which can close the screen.
        if (AppUtils.isConfigEnabled(dashboardViewModel.configurationModel)) {
            // Falls back to the folder course when no course is selected; it needs one of the two,
            // or the !! throws.
            val selectedCourse = courseViewModel.selectedCourseModel ?: folderCourseViewModel.getSelectedCourse()!!
            videoRecordViewModel.getVideoPermission(allRecordModel.courseId, allRecordModel.id, allRecordModel.ytFlag, this, selectedCourse.folderWiseCourse)
        }
        // finish() does not return from onCreate, so postWatchVideo below still runs.
        if (BlockedAppsCheck.shouldFinish(this)) {
            finish()
        }
        // Posts a watch entry each time the screen is created.
        videoRecordViewModel.postWatchVideo(allRecordModel.courseId, allRecordModel.id, allRecordModel.ytFlag, this)
    }

    /**
     * With a positive playcount, it reads the elapsed time before stopping the stopwatch,
     * optionally stores the resume point, and blanks the WebView. It then posts watch seconds and
     * position; for example, 125900 ms is sent as "125". The last flag is always false.
     */
    override fun onDestroy() {
        if(playcount>0){
            val watchTime: Long = stopWatchHelper!!.elapsedMillis
            stopWatchHelper!!.stop()
            stopWatchHelper!!.elapsedMillis
            DebugLog.log()
            if (this.playFromPreviousPosition) {
                videoRecordViewModel.setVideoResumeTime(allRecordModel.id, time)
            }

            binding.webView.loadUrl("")
            dashboardViewModel.postVideoWatchTime(
                allRecordModel.courseId, allRecordModel.id, allRecordModel.ytFlag.toString(), TimeUnit.MILLISECONDS.toSeconds(
                    watchTime
                ).toString(),
                time.toString(),
                allRecordModel.folderWiseCourse == "1",
                false
            )
        }
        // onPause also removes the mark, so this repeats it on the way out.
        if (!AppUtils.isEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.removeLiveUser(firebaseNode,loginManager.userId)
        }
        // Same release test as onCloseDownloadClick: a key, a held file and isEncrypted false.
        if (!AppUtils.isEmpty(key)) {
            downloadedFile?.let {
                if (!isEncrypted) {
                    isDecrypted = false
                    isEncrypted = false
                    if (fileEnDecryptManager != null) {
                        FileHeaderXor.obfuscateFileChecked(it, key)
                    }
                    DebugLog.log()
                    downloadedFile = null
                }
            }
        }
        // Stops further watermark ticks, which would otherwise keep posting to this screen's
        // views.
        watermarkTimer?.cancel()
        super.onDestroy()
    }

    /**
     * After a one-second delay it asks the page for its time; the answer is only logged. It also
     * removes the live-user mark that onStart and onResume set.
     */
    override fun onPause() {
        super.onPause()
        val runnable = Runnable { onPauseAction(this) }
        binding.webView.postDelayed(runnable, 1000)
        endUsd()

        // What checkInternet registered in onResume is unregistered: the receiver below Android N,
        // the network callback from N on. This must mirror the API level at which it was
        // registered, or unregisterReceiver throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            unregisterReceiver(this.connectivityReceiver)
        } else {
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            networkCallback = null
        }
        if (!AppUtils.isEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.removeLiveUser(firebaseNode,loginManager.userId)
        }

    }

    /**
     * Registers network watching and marks the user live. onStart sets the same mark, so a fresh
     * start writes it twice.
     */
    override fun onResume() {
        super.onResume()
        connectUsb()
        checkInternet()
        if (!AppUtils.isEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.setLiveUser(firebaseNode,loginManager.userId)
        }
    }

    override fun onStart() {
        super.onStart()

        if (!AppUtils.isEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.setLiveUser(firebaseNode,loginManager.userId)
        }
    }

    /**
     * An empty grant array, as from a cancelled dialog, counts as denied.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // STORAGE_PERMISSION_REQUEST is the storage request code. downloadButton records which
        // download was tapped, "1" or "2", so that the same action resumes after permission is
        // granted. Any other value does nothing.
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.storage_permission_error),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                DebugLog.log()
                if (downloadButton.isNotEmpty() && "1" == downloadButton) {
                    this.onDownloadClick()
                } else if (downloadButton.isNotEmpty() && "2" == downloadButton) {
                    this.onDownload2Click()
                }
            }
        }
    }

    /**
     * Byte-array form of the inline display, with the same load handling as the file form.
     */
    private fun displayPdfFromFile(pdfBytes: ByteArray) {
        (binding.pdfLayout.pdfView as PDFView)
            .fromBytes(pdfBytes)
            .onLoad {
                (binding.pdfLayout.loaderLayout as LinearLayout).visibility = View.GONE
                (binding.pdfLayout.actionIcon as ImageView).visibility = View.VISIBLE
                (binding.pdfLayout.closeIcon as ImageView).visibility = View.VISIBLE
            }
            .enableSwipe(true)
            .load()
    }

    /**
     * The button text is "view result" for a completed stored paper, "resume" for an unfinished
     * one, and "start" when none is stored. The !! comes after a presence check on the same id.
     * Start fetches the test, and skip and close only dismiss.
     */
    fun showTestOptions(allRecordModel: AllRecordModel) {
        val dialog = Dialog(webViewPlayerActivityNew)
        dialog.setContentView(R.layout.dialog_start_test)

        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent) // Remove default dialog background
        }

        val startTestBtn: Button = dialog.findViewById(R.id.action_btn)!!
        val skipBtn: Button = dialog.findViewById(R.id.skipBtn)!!
        val closeImageView: ImageView = dialog.findViewById(R.id.closeImageView)!!
        val dialogTitle: TextView = dialog.findViewById(R.id.dialog_title)!!
        dialogTitle.text = allRecordModel.title

        if(videoQuizViewModel.isTestPaperPresent(allRecordModel.testTitleId)
            && videoQuizViewModel.getTestPaperPresent(allRecordModel.testTitleId)!!.isCompleted){
            startTestBtn.text = resources.getString(R.string.view_result)
        }else if(videoQuizViewModel.isTestPaperPresent(allRecordModel.testTitleId)){
            startTestBtn.text = resources.getString(R.string.resume_test_m)
        }else {
            startTestBtn.text = resources.getString(R.string.start_test)
        }


        startTestBtn.setOnClickListener { v -> showTestOptionsClick(closeImageView, this, allRecordModel, v) }

        skipBtn.setOnClickListener { closeImageView.callOnClick() }

        closeImageView.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {

        @JvmStatic
        private fun onReportClick(`this`: WebViewPlayerActivityNew, v: View) {
            `this`.showReportDialog()

        }

        /**
         * From fullscreen, it locks portrait and restores the portrait layout. Otherwise it opens
         * the player-choice popup when setPortraitOnLandscape is on, leaving the flag unchanged.
         * If not, it requests sensor landscape and sets the flag. The landscape layout itself is
         * applied in onConfigurationChanged.
         */
        @JvmStatic
        private fun onFullScreenToggle(`this`: WebViewPlayerActivityNew, it: View) {

            if (`this`.isFullScreen) {
                `this`.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                `this`.setPortraitMode()
            } else {
                if (`this`.setPortraitOnLandscape) {
                    `this`.showPopupToSelectPlayer()
                    return
                }
                `this`.requestedOrientation =
                    if (`this`.isFullScreen) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                `this`.isFullScreen = !`this`.isFullScreen

            }
        }

        /**
         * Same three visibility changes as the PDF load callbacks. The index is not read.
         */
        @JvmStatic
        private fun hidePdfLoader(`this`: WebViewPlayerActivityNew, index: Int) {
            (`this`.binding.pdfLayout.loaderLayout as LinearLayout).visibility = View.GONE
            (`this`.binding.pdfLayout.actionIcon as ImageView).visibility = View.VISIBLE
            (`this`.binding.pdfLayout.closeIcon as ImageView).visibility = View.VISIBLE
        }


        /**
         * Entry for actionButton; it runs download path "1".
         */
        fun onCreateFirstClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.onFirstDownloadClick(activity, view)
        }

        /**
         * Receives a time string and only logs it; nothing on this screen stores it.
         */
        @JvmStatic
        fun onCurrentTimeReceived(time: String) {
            onCurrentTimeAction(time)
        }

        // The page reports its current time; nothing on this screen keeps it, so it is only logged.
        private fun onCurrentTimeAction(time: String) {
            DebugLog.log()
        }

        /**
         * Only logs; the title is not kept.
         */
        @JvmStatic
        fun logChapterTitle(title: String) {
            DebugLog.log()
        }

        /**
         * Stores the new rating on the given activity.
         */
        @JvmStatic
        fun relayRatingChanged(activity: WebViewPlayerActivityNew, bar: RatingBar, rating: Float, fromUser: Boolean) {
            activity.showRatingChanged(activity, bar, rating, fromUser)
        }

        /**
         * Same label update as the size lookup, callable with a known size.
         */
        @JvmStatic
        fun applyFileSizeQuality(sizeInBytes: Int, quality: VideoDownloadQuality, activity: WebViewPlayerActivityNew) {
            updateFileSizeAction(sizeInBytes, quality, activity)
        }

        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Seeks to the chapter and returns Unit typed as Any.
         */
        @JvmStatic
        fun onChapterSelected(activity: WebViewPlayerActivityNew, item: ChapterData): Any {
            setChapterDataAction(activity, item)
            return Unit
        }

        /**
         * Entry for the low-quality text; it runs download path "2".
         */
        fun onCreateSecondClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.onSecondDownloadClick(activity, view)
        }

        /**
         * Opens the first PDF option for the given model, closing the dialog through its close
         * view first.
         */
        fun onPdfOptionsClick(
            imageView: ImageView,
            activity: WebViewPlayerActivityNew,
            model: AllRecordModel,
            view: View
        ) {
            activity.showPdfOptionClick(imageView, activity, model, view)
        }

        /**
         * Calls the page's get_current_time(). WebView hands the result to the callback as a
         * JSON-encoded string, which is only logged.
         */
        private fun onPauseAction(activity: WebViewPlayerActivityNew) {
            val callback =
                ValueCallback<String> { s -> onCurrentTimeAction(s) }

            activity.binding.webView.evaluateJavascript(
                "get_current_time();",
                callback
            )
        }

        /**
         * from_time must be non-null and numeric. "0" skips the seek, and "95" runs seek_to(95)
         * after 500 ms.
         */
        private fun setChapterDataAction(
            activity: WebViewPlayerActivityNew,
            item: ChapterData
        ) {
            val fromTime = item.from_time!!.toLong()
            if (fromTime != 0L) {
                activity.binding.webView.postDelayed(
                    { seekToAction(fromTime, activity) },
                    500
                )
            }
        }

        /**
         * Builds the script call with the value inlined and ignores the page's reply.
         */
        private fun seekToAction(l: Long, activity: WebViewPlayerActivityNew) {
            val jsCode =
                "seek_to($l);"

            val callback =
                ValueCallback<String> { s -> }

            activity.binding.webView.evaluateJavascript(
                jsCode,
                callback
            )
        }

        /**
         * Runs on the worker thread from setFileSize. URLConnection reports -1 when the length is
         * unknown or above Int range. The label update is posted back with runOnUiThread, and
         * IOException only prints.
         */
        private fun fetchFileSizeAction(
            fileUrl: String,
            activity: WebViewPlayerActivityNew,
            quality: VideoDownloadQuality
        ) {
            try {
                DebugLog.log()
                val openConnection =
                    FirebasePerfUrlConnection.instrument(URL(fileUrl).openConnection()) as URLConnection
                openConnection.connect()
                val contentLength = openConnection.contentLength
                activity.runOnUiThread {
                    updateFileSizeAction(contentLength, quality, activity)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Skips blank sizes and "0K". HIGH_QUALITY writes "Download Video (size)" on the
         * high-quality text; any other quality writes it on the low-quality text.
         */
        private fun updateFileSizeAction(
            sizeInBytes: Int,
            quality: VideoDownloadQuality,
            activity: WebViewPlayerActivityNew
        ) {
            val formatSize = FileSizeFormatter.format(sizeInBytes.toLong())
            if (!AppUtils.isEmptyOrBlank(formatSize) && formatSize != "0K") if (VideoDownloadQuality.HIGH_QUALITY == quality) {
                activity.binding.downloadHighQualityText.text = String.format(
                    "Download Video (%s)",
                    formatSize
                )
            } else {
                activity.binding.downloadLowQualityText.text = String.format(
                    "Download Video (%s)",
                    formatSize
                )
            }
        }
    }

}
