package com.tornevo.core.activity

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import com.tornevo.core.adapter.EncryptedRecordDownloadListener
import com.tornevo.core.adapter.ReplyCallback
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.EncryptedRecordModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NewDownloadViewModel
import com.tornevo.core.viewmodel.VideoQuizViewModel
import databinding.ActivityWebViewPlayerBinding
import databinding.QualityDialogBinding
import download.DownloadHelper
import listener.ChapterDataListener
import listener.CommentsCallback
import listener.DialogActionListener
import listener.FetchingDataListener
import listener.FirebaseListener
import listener.VideoCompletionListener
import logging.DebugLogger
import network.NetworkStateCallback

class WebViewPlayerActivityNew : CustomAppCompatActivity(), FetchingDataListener, CommentsCallback,
    FirebaseListener, EncryptedRecordDownloadListener, ReplyCallback, ChapterDataListener,
    VideoCompletionListener, DialogActionListener {
    lateinit var binding: ActivityWebViewPlayerBinding
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var newDownloadViewModel: NewDownloadViewModel
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    private var youtubeLink: String? = null
    private var qualityBinding: QualityDialogBinding? = null
    private lateinit var webViewPlayerActivityNew: WebViewPlayerActivityNew
    private val connectivityReceiver = ConnectivityReceiver()
    var time: Long = 0
        private set
    var playcount: Int = 0
    lateinit var allRecordModel: AllRecordModel
    var isFolder: Boolean = false
    private var isMarkAsCompletedClicked: Boolean = false

    fun getDeviceModelNumber(): String {
        return Build.MODEL
    }

    /**
     * Builds a download entry for the current record, hands it to the downloads screen and
     * finishes this player. Course data comes from the course view model when one is selected,
     * otherwise from the folder-course view model.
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
                // Details are saved before the model is published and the downloads screen starts,
                // so that screen can read the entry.
                DownloadHelper.saveDownloadDetails(model, allRecordModel, url)
                intent.putExtra("courseid", selectedCourse.id)
                newDownloadViewModel.setLatestVideoDownloadModel(model)
            } else {
                val selectedFolderCourse = folderCourseViewModel.selectedCourse
                // Folder courses tag the entry as "Video-1" instead of "Video", which keeps the
                // two sources apart.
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
            // This player is finished right after the downloads screen launches, so back
            // navigation does not return to it.
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            // Any exception while building the course-based entry lands here, so the download is
            // still recorded, with empty course id, name and thumbnail.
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

    private fun syncCookies() {
        val cookieManager = CookieManager.getInstance()
        // Flushing writes in-memory WebView cookies to persistent storage so they survive the
        // process.
        cookieManager.flush()
    }

    fun checkInternet() {
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 24 and above get a network callback limited to internet-capable networks. Older
        // versions fall back to the connectivity-change broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val builder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            connectivityManager.registerNetworkCallback(builder.build(), NetworkStateCallback(this, 1))
        } else {
            registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    override fun downloadOnClick(model: EncryptedRecordModel) {
        // The quality dialog binding must already exist, because the `!!` throws when no dialog
        // has been shown. Clicking its close view dismisses the dialog before the download screen
        // opens.
        qualityBinding!!.close.callOnClick()
        model.path
        DebugLogger.log()
        val path = model.path
        startDownload(path)
    }

    /**
     * This shows the blocking wait dialog while data is fetched and dismisses it when the fetch
     * ends.
     */
    override fun fetchingData(isFetchingData: Boolean) {
        if (isFetchingData) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    override fun getTestPaperPresent(chapter: TestTitleModel?): TestPaperModel? {
        return videoQuizViewModel.getTestPaperPresent(chapter)
    }

    override fun isTestPaperPresent(chapter: TestTitleModel?): Boolean {
        return videoQuizViewModel.isTestPaperPresent(chapter)
    }

    override fun markedAsCompleted(data: Map<String, Int>) {
        // Completion is persisted before the UI changes, so the stored status does not depend on
        // the toast or the visibility switch.
        AppUtils.saveCompletionStatus(this, isFolder, data, allRecordModel.ytFlag)
        // The flag records which action the user took. True shows the completed state, and false
        // restores the mark-as-complete button.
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

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The orientation is read from the current resources after super has applied the change.
        // Undefined orientations leave the layout untouched.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeMode()
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitMode()
        }
    }
}
