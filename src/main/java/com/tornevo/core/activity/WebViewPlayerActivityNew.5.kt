package com.tornevo.core.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.g_2

import app.config.RemoteConfig
import compat.ContextDrawableCompat
import logging.DebugLog
import colors.ContextColors

import binding2.ActivityWebViewPlayerBinding
import binding2.DialogReportVideoBinding
import binding2.QualityDialogBinding
import binding2.RatingDialogLayoutBinding

import listeners.ChapterDataListener
import listeners.CommentsCallback
import listeners.DialogActionListener
import listeners.FetchingDataListener
import listeners.FirebaseListener
import listeners.VideoCompletionListener

import com.tornevo.core.R
import com.tornevo.core.adapter.AppListAdapter
import com.tornevo.core.adapter.EncryptedRecordDownloadListener
import com.tornevo.core.adapter.ReplyCallback
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.EncryptedRecordModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.DashboardViewModel
import com.tornevo.core.viewmodel.VideoQuizViewModel
import com.bumptech.glide.b_2

import kotlin.jvm.internal.Ref

/**
 * Screen for playing a record's video in a web view, with side dialogs for rating, reporting the
 * player, quality and download links, PDF choice and the test attached to the video.
 */
class WebViewPlayerActivityNew : CustomAppCompatActivity(), FetchingDataListener, CommentsCallback, FirebaseListener, EncryptedRecordDownloadListener, ReplyCallback, ChapterDataListener, VideoCompletionListener, DialogActionListener {

    lateinit var binding: ActivityWebViewPlayerBinding
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    lateinit var allRecordModel: AllRecordModel
    var isFolder = false
    private var userRating = 0
    private lateinit var ratingDialog: Dialog
    private var downloadDialog: Dialog? = null
    private var dialogReportVideoBinding: DialogReportVideoBinding? = null
    private var isFullScreen = false
    private lateinit var ratingDialogLayoutBinding: RatingDialogLayoutBinding
    private var qualityBinding: QualityDialogBinding? = null
    private lateinit var webViewPlayerActivityNew: WebViewPlayerActivityNew
    private val waterMarkForVideos = RemoteConfig.isWaterMarkForVideos()
    private val rateTeacher: Boolean =false

    /**
     * Despite the name, this enters full-screen mode: it locks portrait, hides the bottom panel
     * and toolbar, stretches the player container to fill the parent and paints the main layout
     * dark. It sets isFullScreen to true so the full-screen toggle later calls setPortraitMode to
     * leave this state.
     */
    private fun setPotraitOnLandscape() {

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.bottomLayout.visibility = View.GONE
        val ic = b_2.d(this)
        val request = ic.h(this).load(R.drawable.ic_fullscreen)
        request.into(binding.fullscreenButton)
        val color = ContextColors.getColor(this, R.color.white)
        binding.fullscreenButton.setColorFilter(color)

        (binding.toolbarLayout.rootToolbar as Toolbar).visibility = View.GONE
        // Both dimensions are MATCH_PARENT so the player takes the whole LinearLayout once the
        // toolbar and bottom panel are gone.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.playerContainer.layoutParams = lp
        binding.playerContainer.requestLayout()

        val black = getResources().getColor(R.color.black_divider)
        binding.mainLayout.setBackgroundColor(black)
        isFullScreen = true
    }

    private fun setToolbar() {
        // The action bar is only configured when setSupportActionBar produced one; otherwise the
        // branch just logs.
        setSupportActionBar(binding.toolbarLayout.toolbar as Toolbar)
        if (getSupportActionBar() != null) {
            supportActionBar!!.v("")
            supportActionBar!!.o(true)
            supportActionBar!!.r(R.drawable.ic_back)
            supportActionBar!!.p()
        } else {
            DebugLog.log()
        }
    }

    private fun setWaterMark() {
        // The remote flag is read once, when the activity is constructed, so a changed config only
        // applies to a newly created activity.
        if (waterMarkForVideos) {
            animateWaterMark()
            binding.watermarkLayout.watermarkText.visibility = View.VISIBLE
            binding.watermarkLayout.watermarkText.text = loginManager.getWatermarkText()
        } else {
            binding.watermarkLayout.watermarkText.visibility = View.GONE
        }
    }

    fun setWatermarkLayout() {
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The layout params are rebuilt from scratch each call, so only the rule from
        // getChangedPosition applies and any earlier placement rule is dropped.
        lp.addRule(getChangedPosition())
        binding.watermarkLayout.watermarkText.layoutParams = lp
    }


    private fun showCustomDialog(s: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Please Update Chrome From Playstore")
        val positiveListener = DemoVideoListener(s, this)
        builder.setPositiveButton("OK", positiveListener)
        val negativeListener = PositionClickListener(6)
        builder.setNegativeButton("Back", negativeListener)
        builder.create().show()
    }

    private fun showCustomDialogPositive(s: String, wvpan: WebViewPlayerActivityNew, i: DialogInterface, i1: Int) {

        // Tries the market: scheme first. If no app can handle it, the same package id is opened
        // through the Play Store https URL, and that second start is not guarded.
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$s"))
            // NEW_TASK keeps the store in its own task rather than stacking it on the player.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            wvpan.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=$s"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            wvpan.startActivity(intent)
        }
    }

    private fun showCustomDialogNegative(di: DialogInterface, i1: Int) {
        di.dismiss()
    }

    private fun showDownloadPopup() {
        val linksAdapter = AppListAdapter(this)
        val encryptedLinks: List<EncryptedRecordModel> = allRecordModel.encryptedLinks

        // The adapter's auxiliary object is cast to g_2 so the encrypted links can be pushed into
        // it with b(list, null). The cast throws if auxiliary has another type.
        val adapter = linksAdapter.auxiliary as g_2

        adapter.b(encryptedLinks, null)
        // qualityBinding and downloadDialog must already be set before this popup is shown, or the
        // !! checks throw.
        qualityBinding!!.qualityRecycler.setLayoutManager(LinearLayoutManager(this))
        qualityBinding!!.qualityRecycler.setAdapter(linksAdapter)
        val closeListener = SolutionScrollListener(this, 0)
        qualityBinding!!.closeButton.setOnClickListener(closeListener)
        downloadDialog!!.show()
    }

    private fun showDownloadPopupClose(wvpan: WebViewPlayerActivityNew, v: View) {
        val downloadDialog = wvpan.downloadDialog
        downloadDialog!!.dismiss()
    }

    private fun showMaxTestAttemptDialogOk(model: TestTitleModel?, wvpan: WebViewPlayerActivityNew, z: Boolean, dialog: Dialog, v: View) {

        // A test attempt is only fetched when getShowResult() is exactly "1". For any other value
        // the max-attempt message is shown instead. The dialog is dismissed in both cases.
        if ("1" == model!!.getShowResult()) {
            val videoQuizViewModel = wvpan.videoQuizViewModel
            videoQuizViewModel.getTestAttempt(wvpan, model, z)
        } else {
            Toast.makeText(wvpan, wvpan.getResources().getString(R.string.max_test_attempt), Toast.LENGTH_SHORT).show()
        }

        dialog.dismiss()
    }

    private fun showPdfOptions(model: AllRecordModel) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.pdf_optioins)
        val window = dialog.getWindow()
        // getWindow can return null for a dialog, and here the transparent background is then
        // skipped rather than failing.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val option1 = dialog.findViewById<Button>(R.id.pdf1)
        val option2 = dialog.findViewById<Button>(R.id.pdf2)
        val close = dialog.findViewById<ImageView>(R.id.close)

        // Codes 2 and 3 pick the first or second PDF link. The close view is passed along so a
        // choice also dismisses the popup through its click handler.
        val firstOptionListener = PdfOptionClickListener(close, this, model, 2)
        option1.setOnClickListener(firstOptionListener)

        val secondOptionListener = PdfOptionClickListener(close, this, model, 3)
        option2.setOnClickListener(secondOptionListener)

        close.setOnClickListener(DismissClickListener(dialog, 15))
        dialog.show()
    }

    private fun showPdfOptionClick(view: ImageView, wvpan: WebViewPlayerActivityNew, model: AllRecordModel, v: View) {
        // The close button is clicked first, so the options dialog is dismissed before the PDF
        // opens.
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

    private fun showPopupToSelectPlayer() {
        val player = Dialog(this)
        player.setContentView(R.layout.player_select_popup)
        val window = player.getWindow()
        // Unlike showPdfOptions, this assumes the dialog has a window and throws if it does not.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val dev = player.findViewById<Button>(R.id.dev)
        val normal = player.findViewById<Button>(R.id.normal)
        val close = player.findViewById<ImageView>(R.id.close)

        dev.setOnClickListener(FeedPaginationFragment(this, close, 0))

        normal.setOnClickListener(FeedPaginationFragment(this, close, 1))

        close.setOnClickListener(DismissClickListener(player, 13))
        player.show()
    }

    private fun showPopupLandscapeClick(wvpan: WebViewPlayerActivityNew, view: ImageView, v: View) {
        wvpan.setPotraitOnLandscape()
        view.callOnClick()
    }

    private fun showPopupFullScreenClick(wvpan: WebViewPlayerActivityNew, view: ImageView, v: View) {
        val isFullScreen = wvpan.isFullScreen
        if (isFullScreen) {
            wvpan.setPortraitMode()
        } else {
            // This branch only runs when isFullScreen is false, so the condition always picks
            // SENSOR_LANDSCAPE and the flag then flips to true.
            wvpan.setRequestedOrientation(if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            wvpan.isFullScreen = !wvpan.isFullScreen
        }
        view.callOnClick()
    }

    private fun showPopupDismiss(dialog: Dialog, v: View) {
        dialog.dismiss()
    }

    private fun showRatingDialog() {
        // Tapping outside does not close this dialog, so a rating leaves only through submit, back
        // or other cancel paths.
        ratingDialog.setCanceledOnTouchOutside(false)

        val ratingHint = getResources().getString(R.string.tap_to_rate)
        ratingDialogLayoutBinding.ratingTitle.setText(ratingHint)

        ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this, 5))
        ratingDialogLayoutBinding.submitButton.setOnClickListener(SolutionScrollListener(this, 1))
        ratingDialog.show()
    }

    private fun showRatingChanged(wvpan: WebViewPlayerActivityNew, bar: RatingBar, f: Float, z: Boolean) {
        // Fractional ratings are truncated, so 3.5 stars is stored as 3. The value stays at its
        // last setting, starting at 0, until the bar changes.
        wvpan.userRating = f.toInt()
    }

    private fun showRatingSubmit(wvpan: WebViewPlayerActivityNew, v: View) {
        val dashboardViewModel: DashboardViewModel = wvpan.dashboardViewModel
        val courseId = wvpan.allRecordModel.courseId
        val id = wvpan.allRecordModel.id
        val ytFlag = wvpan.allRecordModel.ytFlag
        // ytFlag is sent as text, while userRating goes as the truncated integer and isFolder as
        // the current flag.
        dashboardViewModel.rateTeacher(wvpan, courseId, id, ytFlag.toString(), wvpan.userRating, wvpan.isFolder)

        val ratingDialog = wvpan.ratingDialog
        ratingDialog.dismiss()
    }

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


        // The shared ref holds the chosen player between the two option handlers and the apply
        // handler. It starts at "0", meaning nothing chosen yet.
        val ref = Ref.ObjectRef<String>()
        ref.element = "0"
        // Each option button highlights itself, clears the other and records its number in the
        // shared ref.
        dialogReportVideoBinding?.playerOne?.setOnClickListener(QuestionClickListener(this, ref, 1))
        dialogReportVideoBinding?.playerTwo?.setOnClickListener(QuestionClickListener(this, ref, 2))
        dialogReportVideoBinding?.applyButton?.setOnClickListener(QuestionClickListener(ref, this))
        dialog.show()
    }


    private fun showReportPlayer1Click(wvpan: WebViewPlayerActivityNew, s: String, ref: Ref.ObjectRef<String>, v: View) {

        wvpan.dialogReportVideoBinding?.playerOne?.setBackgroundResource(2131232077)
        wvpan.dialogReportVideoBinding?.playerTwo?.setBackgroundColor(-1)

        val text = wvpan.dialogReportVideoBinding?.playerOne?.text
        s == text.toString()
        ref.element = "1"
    }

    private fun showReportPlayer2Click(wvpan: WebViewPlayerActivityNew, s: String, ref: Ref.ObjectRef<String>, v: View) {

        wvpan.dialogReportVideoBinding?.playerOne?.setBackgroundColor(-1)
        wvpan.dialogReportVideoBinding?.playerTwo?.setBackgroundResource(2131232077)
        val text = wvpan.dialogReportVideoBinding?.playerTwo?.text
        s == text.toString()
        ref.element = "2"
    }

    private fun showReportApply(ref: Ref.ObjectRef<String>, wvpan: WebViewPlayerActivityNew, v: View) {

        // Only an explicit choice of "1" stores player 1. Anything else, including the untouched
        // "0", stores "2".
        if (ref.element.equals("1")) {
            androidx.fragment.app.a_2.s(wvpan.sharedpreferences, "PLAYER_TYPE", "1")
        } else androidx.fragment.app.a_2.s(wvpan.sharedpreferences, "PLAYER_TYPE", "2")

        Toast.makeText(wvpan, "Please play the video again — we've updated our player configuration", Toast.LENGTH_LONG).show()
        // The activity closes right after saving, so the new PLAYER_TYPE is used only when the
        // video is opened again.
        wvpan.finish()
    }

    private fun showTestOptionsClick(view: ImageView, wvpan: WebViewPlayerActivityNew, model: AllRecordModel, v: View) {
        // The options dialog is closed first, then the test is looked up by the record's
        // testTitleId with false as the final flag.
        view.callOnClick()

        val videoQuizViewModel = wvpan.videoQuizViewModel
        // webViewPlayerActivityNew is lateinit, so reading it throws if it was never assigned.
        val activity = wvpan.webViewPlayerActivityNew

        videoQuizViewModel.fetchTestByTitleId(activity, model.testTitleId, false)
    }

}
