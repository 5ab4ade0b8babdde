/*
 * Plays a doubt video in a WebView and lets the student rate the teacher who answered it. onCreate
 * takes either a VideoDoubtUserDataModel or a plain url from the intent extras and prefers the
 * model's video url, and the rate button appears only when the model is present. The fullscreen
 * button locks or releases landscape, and onConfigurationChanged then switches layouts through
 * setLandscape or setPortrait. Ratings are posted through CourseLiveDoubtsViewModel, and
 * ratingSubmitted shows a toast when the listener reports success.
 */
package com.tornevo.core.activity

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.R
import com.tornevo.core.model.VideoDoubtUserDataModel
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel
import flags.BuildFlags
import com.tornevo.core.databinding.RatingDialogLayoutBinding
import com.tornevo.core.databinding.VideoDoubtPlayerBinding
import screencallbacks.RatingSubmitListener

class VideoDoubtPlayerActivity : CustomAppCompatActivity(), RatingSubmitListener {

    /**
     * Read from the "url" extra and used only when no userDoubt arrives.
     */
    private var url: String? = null
    /**
     * A non-null value shows the rate button and supplies the teacher id and doubt key posted with
     * a rating.
     */
    private var userDoubt: VideoDoubtUserDataModel? = null
    private lateinit var courseLiveDoubtsViewModel: CourseLiveDoubtsViewModel
    private lateinit var binding: VideoDoubtPlayerBinding
    /**
     * Set when toggleFullScreen last forced landscape. It starts false, so the first tap forces
     * landscape.
     */
    private var isFullScreen: Boolean = false

    private fun setToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar as Toolbar)
        // The block runs only when an action bar exists. The back arrow it shows is routed to
        // onBackPressed by onOptionsItemSelected.
        supportActionBar?.let{
            supportActionBar!!.title = ""
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            supportActionBar!!.show()
        }


    }

    private fun showRatingDialog() {
        // Holds the bar's value truncated to an int, so 3.5 stars posts "3". It stays 0 if the
        // user submits without touching the bar.
        var rating = 0
        val dialogBinding = RatingDialogLayoutBinding.inflate(layoutInflater)
        val ratingDialog = Dialog(this@VideoDoubtPlayerActivity)
        ratingDialog.setContentView(dialogBinding.root)
        // Outside touches do not dismiss the dialog, so it closes on submit or back.
        ratingDialog.setCanceledOnTouchOutside(false)
        dialogBinding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, value, _ ->
                rating = value.toInt()
            }

        dialogBinding.submitButton.setOnClickListener {
            // The !! on userDoubt is expected to hold because the rate button that opens this
            // dialog is GONE whenever userDoubt is null.
            courseLiveDoubtsViewModel.postTeacherRating(
                this@VideoDoubtPlayerActivity,
                rating.toString(),
                userDoubt!!.acceptedByTeacherId.toString(),
                userDoubt!!.doubtKey
            )
            ratingDialog.dismiss()
        }

        ratingDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Reads the current resources configuration rather than newConfig. Orientations other than
     * landscape and portrait change nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when {
            this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                setLandscape()
            }
            this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                setPortrait()
            }
        }
    }

    /**
     * Restores the toolbar, the enter-fullscreen icon and the fixed videoDoubtLayoutHeight. The
     * LinearLayout params require the container's parent to be a LinearLayout.
     */
    fun setPortrait() {
        com.bumptech.glide.Glide.with(this)
            .load(R.drawable.ic_fullscreen).into(binding.fullscreenButton)
        binding.fullscreenButton.setColorFilter(ContextCompat.getColor(this,R.color.white))
        (binding.toolbarLayout.toolbarRoot as Toolbar).visibility = View.VISIBLE
        val height: Int = resources.getDimensionPixelSize(R.dimen.videoDoubtLayoutHeight)
        binding.videoContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        binding.videoContainer.requestLayout()
    }

    /**
     * Hides the toolbar and lets the video container fill its parent in both directions, with the
     * exit-fullscreen icon.
     */
    fun setLandscape() {
        com.bumptech.glide.Glide.with(this)
            .load(R.drawable.ic_fullscreen_exit)
            .into(binding.fullscreenButton)
        binding.fullscreenButton.setColorFilter(ContextCompat.getColor(this,R.color.white))
        (binding.toolbarLayout.toolbarRoot as Toolbar).visibility = View.GONE
        val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
        binding.videoContainer.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        binding.videoContainer.requestLayout()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps this window out of screenshots and screen recordings when either build
        // flag is set.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // The screen stays awake during playback, and immersive sticky mode hides the status and
        // navigation bars until the user swipes.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        binding = VideoDoubtPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        try {
            url = intent?.extras?.getString("url", "")
            userDoubt = intent?.extras?.get("userDoubt") as VideoDoubtUserDataModel?
        } catch (_: Exception) {
        }
        courseLiveDoubtsViewModel = ViewModelProvider(this).get(CourseLiveDoubtsViewModel::class.java)

        binding.fullscreenButton.setOnClickListener { v -> toggleFullScreen(v) }

        if (userDoubt != null) {
            binding.rateButton.visibility = View.VISIBLE
        } else {
            binding.rateButton.visibility = View.GONE
        }


        binding.rateButton.setOnClickListener { showRatingDialog() }

        // If extras exist but lack "url", getString returns "" rather than null. So finish runs
        // only when there are no extras at all or reading url threw.
        if (userDoubt != null) {
            binding.webView.loadUrl(userDoubt!!.videoUrl)
        } else if (url != null) {
            binding.webView.loadUrl(url!!)
        } else {
            finish()
        }
    }

    /**
     * Entering full screen forces sensor landscape. Leaving sets UNSPECIFIED, which hands
     * orientation back to the system, and the resulting configuration change drives the layout
     * switch.
     */
    private fun toggleFullScreen(v: View) {
        requestedOrientation =
            if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        isFullScreen = !isFullScreen
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Called through RatingSubmitListener once a rating is submitted.
     */
    override fun ratingSubmitted() {
        Toast.makeText(this@VideoDoubtPlayerActivity, "Submitted Successfully!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Static forms of the dialog handlers that take the activity and dialog as arguments, reaching
     * private members through the enclosing class. The !! on userDoubt throws NullPointerException
     * if no doubt was passed.
     */
    companion object {
        /**
         * Submit button of the rating dialog (ItemClickListener kind 7), as in showRatingDialog; the
         * rating is the bar's value truncated, as the bar's change listener keeps it.
         */
        @JvmStatic
        fun onRatingSubmitClick(activity: VideoDoubtPlayerActivity, dialogBinding: RatingDialogLayoutBinding, ratingDialog: Dialog, view: View) {
            activity.courseLiveDoubtsViewModel.postTeacherRating(
                activity,
                dialogBinding.ratingBar.rating.toInt().toString(),
                activity.userDoubt!!.acceptedByTeacherId.toString(),
                activity.userDoubt!!.doubtKey
            )
            ratingDialog.dismiss()
        }

        /** Rating bar change (RatingChangeListener kind 3): keeps the truncated value, as in showRatingDialog. */
        @JvmStatic
        fun onRatingBarChanged(rating: kotlin.jvm.internal.Ref.IntRef, ratingBar: RatingBar, value: Float, fromUser: Boolean) {
            rating.element = value.toInt()
        }
    }
}
