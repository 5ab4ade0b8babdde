package com.tornevo.core.activity

import android.content.Intent
import com.tornevo.core.adapter.EncryptedRecordDownloadListener
import com.tornevo.core.adapter.ReplyCallback
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NewDownloadViewModel
import downloads.DownloadHelper
import listeners.ChapterDataListener
import listeners.CommentsCallback
import listeners.DialogActionListener
import listeners.FetchingDataListener
import listeners.FirebaseListener
import listeners.VideoCompletionListener
import logging.AppLog

// This file is an excerpt: part 3 of 8 of WebViewPlayerActivityNew. This part builds a
// download entry for the open video, from a course or a folder, and opens the downloads screen.
class WebViewPlayerActivityNew : CustomAppCompatActivity(), FetchingDataListener, CommentsCallback, FirebaseListener, EncryptedRecordDownloadListener, ReplyCallback, ChapterDataListener, VideoCompletionListener, DialogActionListener {

    lateinit var courseViewModel: CourseViewModel

    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var newDownloadViewModel: NewDownloadViewModel
    private lateinit var thumbnail: String
    private lateinit var url: String
    lateinit var allRecordModel: AllRecordModel

    private fun onDownload2Click() {
        try {
            val videoUrl = url
            AppLog.logDebug()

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
                // Runs after the constructor, so the record's values can add to or override what
                // was passed in.
                DownloadHelper.applyRecord(downloadModel, allRecordModel)
                // The string it returns is discarded.
                downloadModel.toString()
                AppLog.logDebug()
                // The entry is stored before the downloads screen starts, so that screen can read
                // it.
                newDownloadViewModel.setLatestVideoDownloadModel(downloadModel)

                // Tab 0 and the course id tell the downloads screen which list to show.
                startActivity(Intent(this, DownloadsActivity::class.java).apply {
                    putExtra("tab", 0)
                    putExtra("courseid", courseModel.id)
                })
                // Closes the player, so going back from the downloads screen does not return to
                // this video.
                finish()
                // Each branch returns after finishing, so the fallback below runs only when the
                // try block throws.
                return
            } else { // folder
                val folderModel = folderCourseViewModel.selectedCourse

                // This differs from the course entry by the "Video-1" type string and by taking
                // the course key, id, name and thumbnail from the selected folder.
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
                AppLog.logDebug()
                newDownloadViewModel.setLatestVideoDownloadModel(downloadModel)

                startActivity(Intent(this, DownloadsActivity::class.java).apply {
                    putExtra("tab", 0)
                    putExtra("courseid", folderModel.id)
                })
                finish()
                return
            }

        } catch (e: Exception) {
            // Any exception thrown in either branch lands here and falls through to the entry
            // without course details below, so the user still gets a download entry.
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
        AppLog.logDebug()
        newDownloadViewModel.setLatestVideoDownloadModel(downloadModel)

        startActivity(Intent(this, DownloadsActivity::class.java).apply {
            putExtra("tab", 0)
            // The course id is an empty string here because no course or folder was found.
            putExtra("courseid", "")
        })
        finish()
    }

}
