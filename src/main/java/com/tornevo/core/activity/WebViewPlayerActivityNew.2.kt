package com.tornevo.core.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.util.ArrayMap
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.tornevo.core.R
import com.tornevo.core.adapter.EncryptedRecordDownloadListener
import com.tornevo.core.adapter.RecordedCommentAdapter
import com.tornevo.core.adapter.ReplyCallback
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FileHeaderXor
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.VideoQuizViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.google.firebase.database.ServerValue
import content.ContextColors
import databinding.ActivityWebViewPlayerBinding
import debug.DebugLog
import enums.ChatDelayEnums
import listeners.ChapterDataListener
import listeners.CommentsCallback
import listeners.DialogActionListener
import listeners.FetchingDataListener
import listeners.FirebaseListener
import listeners.VideoCompletionListener
import logging.LogUtils
import permissions.PermissionCompat

import java.io.File
import java.util.ArrayList

/**
 * Player screen for a recorded item. It handles the comment box, the PDF, quiz and test buttons,
 * completion marking and video download. The flags below carry state between these click handlers.
 */
class WebViewPlayerActivityNew : CustomAppCompatActivity(), FetchingDataListener, CommentsCallback, FirebaseListener, EncryptedRecordDownloadListener, ReplyCallback, ChapterDataListener, VideoCompletionListener, DialogActionListener {
    lateinit var allRecordModel: AllRecordModel
    lateinit var binding: ActivityWebViewPlayerBinding
    private lateinit var commentsAdapter: RecordedCommentAdapter
    @JvmField
    var downloadedFile: File? = null
    @JvmField
    var fileEnDecryptManager: FileHeaderXor? = null
    private lateinit var firebaseNode: String
    private lateinit var firebaseViewModel: FirebaseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    @JvmField
    var isDecrypted: Boolean = false
    private var isEncrypted: Boolean = false
    var isFolder: Boolean = false
    private var isMarkAsCompletedClicked: Boolean = false
    private var key: String? = null
    private lateinit var localChat: MutableList<Map<String, RecordedCommentModel>>
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    lateinit var videoRecordViewModel: VideoRecordViewModel
    private var downloadButton: String = ""
    private var isButtonEnabled: Boolean = true
    private val chatDelay: Int = ChatDelayEnums.getDelayTime()
    private val STORAGE_PERMISSION_REQUEST: Int = 0

    private fun onCommentSendClick(activity: WebViewPlayerActivityNew, view: View) {
        val text = activity.binding.commentInput.text.toString()
        // A blocked user is refused before the text is checked, so even an empty input gets the
        // blocked message.
        if (activity.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(activity, activity.resources.getString(R.string.you_are_blocked), Toast.LENGTH_SHORT).show()
        } else if (text.isNotEmpty()) {
            if (activity.isButtonEnabled) {
                // The button is locked until the task posted below runs, chatDelay milliseconds
                // later. Taps in that window only show the wait message.
                activity.isButtonEnabled = false
                Handler().postDelayed(QuizItemWrapper(activity, 1), (activity.chatDelay).toLong())
                val recordedCommentModel = RecordedCommentModel(activity.loginManager.userId, activity.loginManager.userName, text, ServerValue.TIMESTAMP, ArrayList())
                activity.firebaseViewModel.sendRecordedComment(recordedCommentModel, activity.firebaseNode)
                // ServerValue.TIMESTAMP is only a placeholder that the Firebase server fills in.
                // The local copy gets the device time after sending so the list can show a real
                // time straight away.
                recordedCommentModel.postedAt = System.currentTimeMillis()
                val arrayMap = ArrayMap<String, RecordedCommentModel>()
                // The local entry is stored under an empty key because it has no database key of
                // its own yet.
                arrayMap[""] = recordedCommentModel
                // Inserting at index 0 puts the new comment at the top, ahead of the comments
                // already loaded.
                activity.localChat.add(0, arrayMap)
                activity.commentsAdapter.setItems(activity.localChat)
                activity.binding.commentInput.setText("")
            } else {
                val string = activity.resources.getString(R.string.wait_sec_msg)
                // This is integer division, so a 2500 ms delay is shown as 2 seconds.
                Toast.makeText(activity, String.format(string, (activity.chatDelay) / 1000), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, activity.resources.getString(R.string.enter_some_text), Toast.LENGTH_SHORT).show()
        }
    }

    private fun resetCommentButton(activity: WebViewPlayerActivityNew) {
        activity.isButtonEnabled = true
    }

    private fun onCommentsClick(activity: WebViewPlayerActivityNew, view: View) {
        val intent = Intent(activity, AllCommentsActivity::class.java)
        intent.putExtra("title", activity.allRecordModel.title)
        intent.putExtra("key", activity.firebaseNode)
        activity.startActivity(intent)
    }

    private fun onPdfButtonClick(activity: WebViewPlayerActivityNew, view: View) {
        // When both PDF links are present, the user picks one. Otherwise the first link is opened
        // if it is set, and the second one in all other cases. Each link is paired with its own
        // encryption key.
        if (!AppUtils.isNullOrEmpty(activity.allRecordModel.pdfLink) && !AppUtils.isNullOrEmpty(activity.allRecordModel.pdfLink2)) {
            activity.showPdfOptions(activity.allRecordModel)
        } else if (!AppUtils.isNullOrEmpty(activity.allRecordModel.pdfLink)) {
            activity.openPdf(activity.allRecordModel.pdfLink, activity.allRecordModel.pdfEncryptionKey)
        } else {
            activity.openPdf(activity.allRecordModel.pdfLink2, activity.allRecordModel.pdf2EncryptionKey)
        }
    }

    private fun onCloseDownloadClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.binding.downloadContainer.visibility = View.VISIBLE
        (activity.binding.bottomBar.bottomBarLayout as RelativeLayout).visibility = View.GONE
        if (!AppUtils.isNullOrEmpty(activity.key)) {
            val downloadedFile = activity.downloadedFile
            if (downloadedFile != null && !activity.isEncrypted) {
                // Both flags are cleared and the reference is dropped only inside this branch.
                // Otherwise the file and its state are left untouched.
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

    private fun onOpenPdfViewerClick(activity: WebViewPlayerActivityNew, view: View) {
        val intent = Intent(activity, PdfViewerActivity::class.java)
        intent.putExtra("url", activity.allRecordModel.pdfLink)
        intent.putExtra("title", activity.allRecordModel.title)
        // The literal goes on the left, so a null field compares as false instead of throwing.
        if ("1" == activity.allRecordModel.isPdfEncrypted) {
            // The key is attached only when the PDF is flagged as encrypted. The version "2" check
            // below is separate and sets its own extra.
            intent.putExtra("key", activity.allRecordModel.pdfEncryptionKey)
        }
        if ("2" == activity.allRecordModel.pdf_encryption_version) {
            intent.putExtra("encrypted", true)
        }
        intent.putExtra("save_flag", activity.allRecordModel.saveFlag)
        activity.startActivity(intent)
    }

    private fun onRatingClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.showRatingDialog()
    }

    private fun onQuizClick(activity: WebViewPlayerActivityNew, view: View) {
        LogUtils.log(
            """
                    onCreate: 
                    ${activity.allRecordModel}.quizTitleId
                    ${activity.loginManager.userId}
                    """
        )
        DebugLog.clear()
        activity.videoQuizViewModel.fetchQuizByTitleId(activity, activity.allRecordModel.quizTitleId)
    }

    private fun onTestClick(activity: WebViewPlayerActivityNew, view: View) {
        // If the test paper is already present, the options are shown straight away. Otherwise it
        // is fetched with the flag set to false.
        if (activity.videoQuizViewModel.isTestPaperPresent(activity.allRecordModel.testTitleId)) {
            activity.showTestOptions(activity.allRecordModel)
        } else activity.videoQuizViewModel.fetchTestByTitleId(activity, activity.allRecordModel.testTitleId, false)
    }

    private fun onMarkCompleteClick(activity: WebViewPlayerActivityNew, view: View) {
        // Both handlers call the same toggle. Only the recorded flag differs, so it has to be set
        // before the call.
        activity.isMarkAsCompletedClicked = true
        activity.folderCourseViewModel.markAsCompletedToggle(activity, activity.allRecordModel, activity.isFolder)
    }

    private fun onUnmarkCompleteClick(activity: WebViewPlayerActivityNew, view: View) {
        activity.isMarkAsCompletedClicked = false
        activity.folderCourseViewModel.markAsCompletedToggle(activity, activity.allRecordModel, activity.isFolder)
    }

    private fun onFirstDownloadClick(activity: WebViewPlayerActivityNew, view: View) {
        // The button id is saved before the permission request, so downloadVideo knows which
        // source was chosen even if it runs after the permission result comes back.
        activity.downloadButton = "1"
        // Storage permission is only asked for below Android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.downloadVideo()
        } else {
            if (ContextColors.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.downloadVideo()
            } else if (PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, activity.resources.getString(R.string.storage_pe_denied_pd), Toast.LENGTH_SHORT).show()
            } else {
                PermissionCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), activity.STORAGE_PERMISSION_REQUEST)
            }
        }
    }

    private fun onSecondDownloadClick(activity: WebViewPlayerActivityNew, view: View) {
        // This mirrors the first download button and differs only in the saved button id.
        activity.downloadButton = "2"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.downloadVideo()
        } else {
            if (ContextColors.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.downloadVideo()
            } else if (PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, activity.resources.getString(R.string.storage_pe_denied_pd), Toast.LENGTH_SHORT).show()
            } else {
                PermissionCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), activity.STORAGE_PERMISSION_REQUEST)
            }
        }
    }

    private fun onPlayButtonClick(activity: WebViewPlayerActivityNew, view: View) {
        // This runs the same handler as the main action button, so both buttons behave the same.
        activity.binding.actionButton.performClick()
    }

}
