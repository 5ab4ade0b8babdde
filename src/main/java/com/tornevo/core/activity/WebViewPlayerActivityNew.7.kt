package com.tornevo.core.activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.a_2
import androidx.recyclerview.widget.RecyclerView
import binding2.ActivityWebViewPlayerBinding
import binding2.DialogTestAttemptBinding
import com.tornevo.core.R
import com.tornevo.core.adapter.ChapterAdapter
import com.tornevo.core.adapter.FirebaseListener
import com.tornevo.core.adapter.RecordedCommentAdapter
import com.tornevo.core.adapter.ReplyCallback
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.ChapterData
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestSectionModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FileHeaderXor
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.viewmodel.VideoQuizViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson
import app.config.RemoteConfig
import app.config.StopWatchHelper
import logging.DebugLog
import quizPosition.ChapterDataListener
import quizPosition.CommentsCallback
import quizPosition.DialogActionListener
import com.tornevo.core.adapter.EncryptedRecordDownloadListener
import quizPosition.FetchingDataListener
import quizPosition.VideoCompletionListener
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Player screen for a recorded video. It also hosts chapter markers, recorded chat, view-limit
 * checks, linked quizzes and tests, and the cleanup of a downloaded file when the screen closes.
 */
class WebViewPlayerActivityNew : CustomAppCompatActivity(), FetchingDataListener, ChapterDataListener, CommentsCallback, FirebaseListener, ReplyCallback, VideoCompletionListener, EncryptedRecordDownloadListener, DialogActionListener {
    lateinit var binding: ActivityWebViewPlayerBinding
    var stopWatchHelper: StopWatchHelper? = null
    lateinit var allRecordModel: AllRecordModel
    lateinit var videoRecordViewModel: VideoRecordViewModel
    var playFromPreviousPosition: Boolean = false
    private val connectivityReceiver = ConnectivityReceiver()
    private var isEncrypted = false
    var downloadedFile: File? = null
    var isDecrypted: Boolean = false
    var fileEnDecryptManager : FileHeaderXor? = null
    private lateinit var firebaseNode: String
    private lateinit var firebaseViewModel: FirebaseViewModel
    private var localChat: List<Map<String, RecordedCommentModel>>? = null
    private val showChatInRecordedVideos = RemoteConfig.isShowChatInRecordedVideos()
    private lateinit var commentsAdapter: RecordedCommentAdapter
    private var chapterDataAdapter: ChapterAdapter? = null
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var webViewPlayerActivityNew: WebViewPlayerActivityNew
    private var playcount = 0
    private var time: Long = 0
    private var key: String? = null
    private var downloadButton: String = ""
    fun setTime(time: Long) {
        this.time = time
    }
    override fun ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show()
    }

    /**
     * The adapter receives a mutable copy, so changes made by the adapter do not touch the
     * caller's list.
     */
    override fun setRecordedComments(comments: List<Map<String, RecordedCommentModel>>) {
        localChat = comments.toMutableList()
        commentsAdapter.setItems(localChat as ArrayList<Map<String, RecordedCommentModel>>)
    }

    override fun reply(parentComment: Map<String, RecordedCommentModel>) {
        sharedpreferences.edit().putString("REPLY_COMMENT", Gson().toJson(parentComment)).apply()
        val intent = Intent(this, AllCommentsActivity::class.java)
        intent.putExtra("title", allRecordModel.title)
        intent.putExtra("key", firebaseNode)
        startActivity(intent)
    }

    /**
     * An empty chapter list hides the chapter panel instead of showing an empty list.
     */
    override fun setChapterData(chapterData: List<ChapterData>) {
        if(chapterData.isNotEmpty()) {
            chapterDataAdapter = ChapterAdapter(chapterData, ActionInvoker(this, 3))
            (binding.chapterLayout.layout as ConstraintLayout).visibility = View.VISIBLE
            a_2.u(binding.chapterLayout.recyclerView as RecyclerView)
            (binding.chapterLayout.recyclerView as RecyclerView).adapter = chapterDataAdapter
        }
        else {
            (binding.chapterLayout.layout as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * A non-empty time limit takes precedence over a count limit. If both are empty or zero, the
     * banner is hidden. A disallowed view always closes the screen.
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

    override fun setQuizTitleModel(quizTitleModel: QuizTitleModel?) {
        val intent = Intent(this, VideoQuizAttemptActivity::class.java)
        intent.putExtra("quizTitleModel", quizTitleModel)
        startActivity(intent)
    }

    override fun setTestTitleModel(testTitleModel: TestTitleModel?, isQuiz: Boolean) {
        videoQuizViewModel.setTestTitleClick(this,testTitleModel,"1",isQuiz)
    }

    fun setPlaycount(playcount: Int){
        this.playcount = playcount
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel?, isQuiz: Boolean) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissPleaseWaitDialog()
        // A test title is required here, because !! throws on null.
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
                // Before the web view opens, the paper is stored with an empty section list so
                // later screens find a saved paper for this title.
                testSeriesViewModel.saveTestPaper(
                    TestPaperModel(
                        testTitleModel,
                        ArrayList<TestSectionModel>()
                    )
                )
            }
        } else {
            // The section selector only changes the target in mode 1. In mode 3 the result screen
            // opens whether or not a selector is shown. Any other mode opens the test directly.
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
    override fun showMaxTestAttemptDialog(
        testTitleModel: TestTitleModel?,
        isQuiz: Boolean
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A color value of 0 gives the dialog a fully transparent background, so only the inflated
        // layout is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        val binding = DialogTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Mode 2 selects this listener's behaviour for the max-attempt dialog.
        binding.actionButton.setOnClickListener(
            TestSeriesItemListener(
                testTitleModel, this,
                isQuiz, dialog, 2
            )
        )
        dialog.show()
    }

    /**
     * Watch time is only reported when playback happened. The stopwatch is dereferenced with !!,
     * so it must be set whenever playcount is positive.
     */
    override fun onDestroy() {
        if(playcount>0){
            // The elapsed time is read before stop() so the reported value covers the whole
            // session.
            val watchTime: Long = stopWatchHelper!!.elapsedMillis()
            stopWatchHelper!!.stop()
            stopWatchHelper!!.elapsedMillis()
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
        if (!AppUtils.isEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.removeLiveUser(firebaseNode,loginManager.userId)
        }
        // The downloaded file is only processed when a key exists, a file was downloaded and
        // isEncrypted is false. The reference is then dropped so the step does not repeat.
        if (!AppUtils.isEmpty(key)) {
            downloadedFile?.let {
                if (!isEncrypted) {
                    isDecrypted = false
                    isEncrypted = false
                    if (fileEnDecryptManager != null) {
                        // The file is passed back through FileHeaderXor with the key. This only
                        // happens when a manager instance was created for this screen.
                        FileHeaderXor.obfuscateFileChecked(it, key)
                    }
                    DebugLog.log()
                    downloadedFile = null
                }
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The runnable is posted on the web view with a one-second delay instead of running
        // immediately.
        val runnable = QuizItemWrapper(this, 0)
        binding.webView.postDelayed(runnable, 1000)
        endUsd()

        // The receiver is only unregistered below Android N. This must mirror the API level at
        // which it was registered, or unregisterReceiver throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            unregisterReceiver(this.connectivityReceiver)
        }
        // Removing the live user here pairs with setLiveUser in onStart and onResume. It keeps the
        // presence count balanced across pause and resume cycles.
        if (!AppUtils.isEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.removeLiveUser(firebaseNode,loginManager.userId)
        }

    }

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

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10001 is the storage request code. downloadButton records which download was tapped, "1"
        // or "2", so that the same action resumes after permission is granted. Any other value
        // does nothing.
        if (requestCode == 10001) {
            // An empty result array, such as from a cancelled request, is treated as a denial.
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
     * The PDF is rendered from the byte array in memory, so no file path is handed to the viewer.
     */
    private fun displayPdfFromFile(pdfBytes: ByteArray) {
        val configurator = (binding.pdfLayout.pdfView as PDFView).fromBytes(pdfBytes)
        configurator.b = QuizSolutionFragment(this, 1)
        configurator.f = true

        configurator.a()
    }

    fun showTestOptions(allRecordModel: AllRecordModel) {
        // The dialog is built on webViewPlayerActivityNew, which must be assigned before this is
        // called because it is lateinit.
        val dialog = Dialog(webViewPlayerActivityNew)
        dialog.setContentView(R.layout.dialog_start_test)

        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent) // Remove default dialog background
        }

        val startTestBtn: Button = dialog.findViewById(R.id.action_btn)
        val skipBtn: Button = dialog.findViewById(R.id.skipBtn)
        val closeImageView: ImageView = dialog.findViewById(R.id.closeImageView)
        val dialogTitle: TextView = dialog.findViewById(R.id.dialog_title)
        dialogTitle.text = allRecordModel.title

        // A completed stored paper shows "view result". A stored but unfinished paper shows
        // "resume". If no paper is stored, the button shows "start".
        if(videoQuizViewModel.isTestPaperPresent(allRecordModel.testTitleId)
            && videoQuizViewModel.getTestPaperPresent(allRecordModel.testTitleId)!!.isCompleted){
            startTestBtn.text = resources.getString(R.string.view_result)
        }else if(videoQuizViewModel.isTestPaperPresent(allRecordModel.testTitleId)){
            startTestBtn.text = resources.getString(R.string.resume_test_m)
        }else {
            startTestBtn.text = resources.getString(R.string.start_test)
        }


        // Both buttons share one listener class. The last argument selects the action: 0 for start
        // and 1 for skip.
        startTestBtn.setOnClickListener(TestOptionClickListener(closeImageView, this, allRecordModel, 0))

        skipBtn.setOnClickListener(TestOptionClickListener(closeImageView, this, allRecordModel, 1))

        closeImageView.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
