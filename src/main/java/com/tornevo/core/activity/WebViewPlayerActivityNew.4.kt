package com.tornevo.core.activity

import android.content.Intent
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.tornevo.core.R
import com.tornevo.core.adapter.EncryptedRecordDownloadListener
import com.tornevo.core.adapter.ReplyCallback
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.ChapterData
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.VideoDownloadQuality
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NewDownloadViewModel
import com.bumptech.glide.Glide
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import app.config.RemoteConfig
import databinding.ActivityWebViewPlayerBinding
import download.DownloadHelper
import formatting.SizeFormatter
import logging.DebugLog
import java.io.IOException
import java.net.URL
import java.net.URLConnection

class WebViewPlayerActivityNew : CustomAppCompatActivity(), quizPosition.FetchingDataListener, quizPosition.CommentsCallback, quizPosition.FirebaseListener, EncryptedRecordDownloadListener, ReplyCallback, quizPosition.ChapterDataListener, quizPosition.VideoCompletionListener, quizPosition.DialogActionListener {
    lateinit var binding: ActivityWebViewPlayerBinding
    internal lateinit var allRecordModel: AllRecordModel
    private lateinit var thumbnail: String
    private var key: String? = null
    internal lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private var isFullScreen = false
    private lateinit var newDownloadViewModel: NewDownloadViewModel

    private lateinit var url: String
    private var isEncrypted: Boolean = false

    private fun onDownloadClick() {
        try {
            url
            DebugLog.log()

            val selectedCourse = courseViewModel.selectedCourseModel

            // A course chosen through CourseViewModel takes precedence; otherwise the course from
            // FolderCourseViewModel is used, and that branch marks its batch as "Video-1".
            if (selectedCourse != null) {
                val model = NewDownloadModel(
                    id = allRecordModel.id,
                    title = allRecordModel.title,
                    thumbnail = this.thumbnail,
                    url = this.url,
                    videoId = AppUtils.appendToken(this, loginManager.getUserId()),
                    batchName = "Video",
                    gmd = "0",
                    rmd = "0",
                    paidCourseCategoryName = AppUtils.getCourseFolderPath(selectedCourse),
                    paidCourseDetailsId = selectedCourse.id,
                    yt_flag = allRecordModel.ytFlag.toString(),
                    downlaod_url_lower_version = allRecordModel.downlaod_url_lower_version,
                    downlaod_url_higher_version = allRecordModel.downlaod_url_higher_version,
                    courseName = selectedCourse.courseName,
                    courseThumbnail = selectedCourse.courseThumbnail
                )
                // The model is saved before it is published to the view model and before the
                // downloads screen opens, so that screen can find the record when it loads.
                DownloadHelper.saveDownloadModel(model, allRecordModel)
                model.toString()
                DebugLog.log()

                newDownloadViewModel.setLatestVideoDownloadModel(model)

                val intent = Intent(this, DownloadsActivity::class.java)
                // Tab 0 opens the downloads screen on its first tab, filtered by the course id
                // passed alongside.
                intent.putExtra("tab", 0)
                intent.putExtra("courseid", selectedCourse.id)
                startActivity(intent)
                // The player closes once the downloads screen starts, so back navigation does not
                // return here.
                finish()

            } else {
                val selectedCourse1 =
                    folderCourseViewModel.getSelectedCourse()

                val model = NewDownloadModel(
                    id = allRecordModel.id,
                    title = allRecordModel.title,
                    thumbnail = this.thumbnail,
                    url = this.url,
                    videoId = AppUtils.appendToken(this, loginManager.getUserId()),
                    batchName = "Video-1",
                    gmd = "0",
                    rmd = "0",
                    paidCourseCategoryName = AppUtils.getCourseFolderPath(selectedCourse1),
                    paidCourseDetailsId = selectedCourse1.id,
                    yt_flag = allRecordModel.ytFlag.toString(),
                    downlaod_url_lower_version = allRecordModel.downlaod_url_lower_version,
                    downlaod_url_higher_version = allRecordModel.downlaod_url_higher_version,
                    courseName = selectedCourse1.courseName,
                    courseThumbnail = selectedCourse1.courseThumbnail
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
                id = allRecordModel.id,
                title = allRecordModel.title,
                thumbnail = this.thumbnail,
                url = this.url,
                videoId = AppUtils.appendToken(this, loginManager.getUserId()),
                batchName = "Video",
                gmd = "0",
                rmd = "0",
                paidCourseCategoryName = "0",
                paidCourseDetailsId = AppUtils.getCourseFolderPath(null),
                yt_flag = allRecordModel.ytFlag.toString(),
                downlaod_url_lower_version = allRecordModel.downlaod_url_lower_version,
                downlaod_url_higher_version = allRecordModel.downlaod_url_higher_version,
                courseName = "",
                courseThumbnail = ""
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

    private fun openPdf(pdfUrl: String, key: String?) {
        // The remote flag chooses between showing the PDF inline under the video and opening a
        // separate viewer screen.
        if (RemoteConfig.isOpenPdfBelowVideo()) {
            binding.detailsLayout.visibility = View.GONE
            (binding.pdfLayout.pdfContainer as RelativeLayout).visibility = View.VISIBLE

            // The key is stored only when the record marks its PDF as encrypted with "1";
            // otherwise the field keeps whatever value it held before.
            if ("1" == allRecordModel.isPdfEncrypted) {
                this@WebViewPlayerActivityNew.key = key
            }
            // isEncrypted is only ever set to true here, never reset, so once a version "2" PDF is
            // opened, later PDFs in this activity are also treated as encrypted.
            if ("2" == allRecordModel.pdf_encryption_version) {
                this@WebViewPlayerActivityNew.isEncrypted = true
            }
            downloadAndLoadPdf(pdfUrl, this@WebViewPlayerActivityNew.key, isEncrypted)
        } else {
            val intent = Intent(this, PdfViewerActivity::class.java)
            intent.putExtra("url", pdfUrl)
            intent.putExtra("title", allRecordModel.title)
            // The viewer receives a key only for records flagged "1", and the encrypted extra only
            // for encryption version "2".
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

    private fun setAspectRatio(ratioWidth: Int, ratioHeight: Int) {
        val width = resources.displayMetrics.widthPixels
        // The height follows the screen width; for example, a 1080 px width at 16:9 gives 9 * 1080
        // / 16 = 607 px using integer division. ratioWidth must not be zero.
        val height = ratioHeight * width / ratioWidth
        binding.playerContainer.layoutParams.height = height
    }

    private fun setFileSize(url: String, quality: VideoDownloadQuality) {
        // The network request runs on a plain thread because a blocking connect on the main thread
        // would stall the UI; an IOException is only printed and the label stays unchanged.
        val fetchFileSizetask = Thread { fetchFileSizeAction(url, this, quality) }
        fetchFileSizetask.start()
    }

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

        // In landscape the player fills its parent, replacing the ratio-based height that
        // setPortraitMode sets.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        binding.playerContainer.layoutParams = layoutParams
        binding.playerContainer.requestLayout()
        binding.rootLayout.setBackgroundColor(resources.getColor(R.color.black))
    }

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
        // Returning to portrait restores the 16:9 height, because the landscape layout params
        // replaced it.
        setAspectRatio(16, 9)
        binding.detailsLayout.visibility = View.VISIBLE
        binding.rootLayout.setBackgroundColor(resources.getColor(R.color.colorAccent))

        // Only this method clears isFullScreen; setLandscapeMode does not set it.
        isFullScreen = false
    }


    companion object {
        fun onCreateFirstClick(activity: WebViewPlayerActivityNew, view: View) {
            onCreateFirstClickAction(activity, view)
        }

        fun onCurrentTimeReceived(time: String) {
            onCurrentTimeAction(time)
        }

        fun onCreateSecondClick(activity: WebViewPlayerActivityNew, view: View) {
            onCreateSecondClickAction(activity, view)
        }

        fun onPdfOptionsClick(
            imageView: ImageView,
            activity: WebViewPlayerActivityNew,
            model: AllRecordModel,
            view: View
        ) {
            onPdfOptionsClickAction(imageView, activity, model, view)
        }

        private fun onPauseAction(activity: WebViewPlayerActivityNew) {
            val callback =
                ValueCallback<String> { s -> onCurrentTimeAction(s) }

            // The page must define get_current_time(); its return value arrives as the string
            // handed to onCurrentTimeAction.
            activity.binding.webView.evaluateJavascript(
                "get_current_time();",
                callback
            )
        }

        private fun setChapterDataAction(
            activity: WebViewPlayerActivityNew,
            item: ChapterData
        ) {
            // from_time must be non-null and numeric, or this throws; a start of zero skips the
            // seek entirely.
            val fromTime = item.from_time!!.toLong()
            if (fromTime != 0L) {
                // The seek is delayed by 500 ms, giving the page's player time to be ready before
                // seek_to is called.
                activity.binding.webView.postDelayed(
                    { seekToAction(fromTime, activity) },
                    500
                )
            }
        }

        private fun seekToAction(l: Long, activity: WebViewPlayerActivityNew) {
            val jsCode =
                "seek_to($l);"

            // The result of seek_to is ignored; the callback only satisfies evaluateJavascript.
            val callback =
                ValueCallback<String> { s -> }

            activity.binding.webView.evaluateJavascript(
                jsCode,
                callback
            )
        }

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
                // URLConnection.contentLength is -1 when the server sends no Content-Length or it
                // exceeds Int range, and that value is passed on unchanged to the size formatter.
                val contentLength = openConnection.contentLength
                // The size request runs on a background thread started by setFileSize, so the text
                // views may only be touched after hopping back to the UI thread here.
                activity.runOnUiThread {
                    updateFileSizeAction(contentLength, quality, activity)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        private fun updateFileSizeAction(
            sizeInBytes: Int,
            quality: VideoDownloadQuality,
            activity: WebViewPlayerActivityNew
        ) {
            val formatSize = SizeFormatter.formatSize(sizeInBytes)
            // A blank result or "0K" leaves the label as it was, so a failed or zero-length lookup
            // never replaces existing text with an empty size.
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
