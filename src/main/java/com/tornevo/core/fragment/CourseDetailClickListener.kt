/*
 * Handles clicks for several views of CourseDetailFragment2, with caseIndex, fixed at
 * construction, picking the action. Case 0 toggles the video player between an inline layout and a
 * fullscreen landscape one, keeping the state between clicks in the fragment's isFullScreen flag.
 * The other cases act on the fragment's courseModel to start free enrollment, checkout, pricing
 * plans or installments, to open the course contents or its demo PDF, or to update the like count.
 * Every case from 1 onward dereferences courseModel with !!, so it must be set before those views
 * are clicked.
 */
package com.tornevo.core.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.tornevo.core.R
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AppUtils
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import config.AppConfig

class CourseDetailClickListener(val fragment: CourseDetailFragment2, val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // Each branch applies the opposite layout and flips isFullScreen last, so the next
                // click reverses it; for example false applies fullscreen and leaves the flag
                // true.
                if (fragment.isFullScreen) {
                    fragment.fullScreenButton!!.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_fullscreen))
                    if ((fragment.getActivity() as CustomAppCompatActivity?)!!.supportActionBar != null) (fragment.getActivity() as CustomAppCompatActivity?)!!.supportActionBar!!.show()
                    // Zero clears the immersive, fullscreen and hide-navigation flags set by the
                    // other branch, bringing both system bars back.
                    fragment.requireActivity().window.decorView.systemUiVisibility = 0
                    // Unspecified hands orientation back to the system and drops the landscape
                    // lock.
                    fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    (fragment.binding!!.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    val params = fragment.binding!!.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height = fragment.resources.getDimensionPixelSize(R.dimen.dimen_215dp)
                    fragment.binding!!.playerView.layoutParams = params
                    fragment.binding!!.playerLayout.layoutParams.height =
                        fragment.resources.getDimensionPixelSize(R.dimen.dimen_215dp)
                    // The container's height was changed on its existing params object without
                    // reassigning it, so this call is what applies the new height; the player view
                    // needs none because its params are set again.
                    fragment.binding!!.playerLayout.requestLayout()
                    fragment.isFullScreen = false
                } else {
                    fragment.fullScreenButton!!.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_fullscreen_exit))
                    if ((fragment.getActivity() as CustomAppCompatActivity?)!!.supportActionBar != null) (fragment.getActivity() as CustomAppCompatActivity?)!!.supportActionBar!!.hide()
                    // Immersive sticky keeps both bars hidden and lets a swipe show them only
                    // briefly.
                    fragment.requireActivity().window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    (fragment.binding!!.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                    val params = fragment.binding!!.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    fragment.binding!!.playerView.layoutParams = params
                    fragment.binding!!.playerLayout.layoutParams.height =
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    fragment.binding!!.playerLayout.requestLayout()
                    fragment.isFullScreen = true
                }
            }

            1 -> {
                // Enrollment goes through AppUtils with a model copied field by field from the
                // course and tagged as a folder course, and only then does the fragment's own free
                // purchase start, with that type's key passed as a string.
                AppUtils.initiateFreeEnroll(
                    fragment.getActivity(),
                    PurchaseNotificationModel(
                        fragment.courseModel!!.courseName,
                        fragment.courseModel!!.id,
                        fragment.courseModel!!.courseThumbnail,
                        fragment.courseModel!!.price,
                        fragment.courseModel!!.priceWithoutGst,
                        fragment.courseModel!!.mrp,
                        fragment.courseModel!!.test_series_id,
                        PurchaseType.FolderCourse,
                        fragment.courseModel!!.enableInternationPricing,
                        fragment.courseModel!!.folderWiseCourse,
                        fragment.courseModel!!.currency
                    )
                )
                fragment.initiateFreePurchase(
                    fragment.courseModel, fragment.courseModel!!.id,
                    PurchaseType.FolderCourse.getKey().toString()
                )
            }

            2 -> {
                // A course with pricing plans goes to plan selection first; an empty plan list
                // goes straight to checkout.
                if (!AppUtils.isListEmpty(fragment.courseModel!!.pricingPlans)) fragment.showPricingPlans()
                else fragment.proceedToCheckout()
            }

            3 -> {
                // Reset to "-1" before the payment check, so an earlier plan choice is cleared
                // even when only the toast appears.
                fragment.userPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply()
                if (AppUtils.isPaymentDisabled(fragment.courseModel)) Toast.makeText(
                    fragment.context,
                    "Payment is disabled for this Course",
                    Toast.LENGTH_SHORT
                ).show()
                else {
                    // The course is handed over as JSON in preferences, not as an intent extra;
                    // apply updates the in-memory value at once, so it can be read once the
                    // activity starts.
                    fragment.userPreferences!!.edit()
                        .putString("COURSE_INSTALLMENT_MODEL", Gson().toJson(fragment.courseModel))
                        .apply()
                    fragment.startActivity(Intent(fragment.context, CourseInstallmentActivity::class.java))
                }
            }

            4 -> {
                // The verification route is taken only when isAadharMandatory is non-empty, equals
                // "1", and AppConfig enables the check on viewing; for example a flag of "1" with
                // the check disabled opens the contents directly.
                if (!(AppUtils.isEmptyString(fragment.courseModel!!.isAadharMandatory) ||
                            (fragment.courseModel!!.isAadharMandatory != "1") || !AppConfig.isAadhaarCheckOnViewCourse())) {
                    fragment.openCourseOrAadhaar(fragment.courseModel!!)
                } else {
                    fragment.folderCourseViewModel!!.setSelectedCourse(fragment.courseModel!!)
                    fragment.startActivity(Intent(fragment.getActivity(), FolderCourseTabContentsActivity::class.java))
                }
            }

            5 -> {
                val i = Intent(fragment.context, PdfViewerActivity::class.java)
                i.putExtra("url", fragment.courseModel!!.courseDemoPdf)
                i.putExtra(
                    "title",
                    if (fragment.courseModel!!.courseDemoPdfTitle == null) "Demo Pdf" else fragment.courseModel!!.courseDemoPdfTitle
                )
                i.putExtra("save_flag", false)
                fragment.startActivity(i)
            }

            else -> {
                // Reached for any caseIndex other than 0 to 5, negative ones included.
                fragment.dashboardViewModel!!.getUpdateLikeCount(
                    fragment,
                    fragment.courseModel!!.id,
                    "10"
                )
            }
        }
    }
}
