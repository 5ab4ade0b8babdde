/*
 * Shows one folder course, loaded by id from the launching intent, and runs its purchase flow.
 * onCreate builds the binding, the view model, the billing helper and the up-sell map, then
 * handleIntent asks FolderCourseViewModel for the course; the result comes back through
 * setFolderCourse, which fills the views and attaches click listeners by kind number. A purchase
 * passes through initiatePayment (the buy-button, Aadhaar, broker and pricing-plan checks), then
 * proceedToPayment (subscriptions, up-sell, study material, book, or straight on), and ends in
 * showBottomPaymentDialog. The steps pass choices to each other through shared-preference keys and
 * the fields isStudyMaterialSelected, isBookSelected and upSellSelectedItems. startPayment,
 * onPaymentSuccess and onPaymentError then complete the order through customPaymentViewModel. The
 * companion functions repeat the click handlers as static calls that take the screen as a
 * parameter.
 */
package com.tornevo.core.activity

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.Appx
import com.tornevo.core.R
import com.tornevo.core.adapter.AppListAdapter
import com.tornevo.core.adapter.CoursePlanListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.CourseUpSellAdapter
import com.tornevo.core.adapter.DiscountAdapter
import com.tornevo.core.fragment.CheckoutFragment
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.CourseDescriptionHelper
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.tornevo.core.utils.FragmentHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.razorpay.PaymentResultListener
import logging.DebugLog
import androidx.core.content.ContextCompat
import com.tornevo.core.databinding.PricingPlansBinding
import app.config.ActivityPaymentDialogHelper
import app.config.PlayBillingHelper
import app.config.RemoteConfig
import com.tornevo.core.databinding.PaymentsBinding
import com.tornevo.core.databinding.UpSellDialogBinding
import com.tornevo.core.databinding.ActivityFolderNewCourseDetailBinding
import com.tornevo.core.databinding.BookSelectionBinding
import analytics.AnalyticsTracker
import screencallbacks.CouponListener
import listeners.FeaturedDiscountListener
import listener.OtpListener2
import screencallbacks.PaymentFlowListener
import screencallbacks.PaymentStatusListener

/**
 * The screen implements many listener interfaces so that view models, adapters, the payment dialog
 * helper and Razorpay can all call back into it. courseModel is lateinit, so any handler that
 * reads it must run only after setFolderCourse has stored a course.
 */
class FolderNewCourseDetailActivity : CustomAppCompatActivity(), PaymentStatusListener,
    PaymentFlowListener, PaymentResultListener, CoursePlanListener, CourseSelectionListener,
    FeaturedDiscountListener, CouponListener, OtpListener2, listeners.FolderCoursesListener, listeners.LikeListener {

    /**
     * Because these functions sit inside the class, they can reach its private members such as
     * courseModel, upSellDialog and upSellSelectedItems through the activity argument.
     */
    companion object {
        /** A plan chosen on the subscriptions dialog: stored, then the payment dialog opens. */
        @JvmStatic
        fun onSubscriptionSelected(activity: FolderNewCourseDetailActivity, subscriptionModel: CourseSubscriptionModel) {
            activity.subcriptionsDialog.dismiss()
            // The same steps run in the lambda that proceedToPayment passes to
            // showSubscriptionsDialog. The subscription is stored before the payment dialog opens.
            activity.sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", Gson().toJson(subscriptionModel)).apply()
            activity.showBottomPaymentDialog(activity.courseModel, null)
        }

        /** Up-sell confirm (UpSellClickListener kind 10): as the confirm button in showUpSellSelectionDialog. */
        @JvmStatic
        fun onUpSellConfirmClicked(activity: FolderNewCourseDetailActivity, courseModel: CourseModel, view: View) {
            if (activity.upSellDialog.isShowing) {
                activity.upSellDialog.dismiss()
            }
            // Saves the item-id-to-discount-price map that updatePrice built. The same map object
            // also goes into the DialogPaymentModel.
            activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", Gson().toJson(activity.upSellSelectedItems)).apply()
            activity.showBottomPaymentDialog(courseModel, null)
        }

        // FolderCourseActionListener kinds 0-5: the screen's click handlers that need only the
        // screen, in the order setFolderCourse and handleLikeButton attach them.

        /** Kind 0: the buy button of a purchased course ("go to course"), attached in setFolderCourse. */
        @JvmStatic
        fun onBackClick(activity: FolderNewCourseDetailActivity, view: View) {
            val courseModel = activity.courseModel
            // Aadhaar is checked here only when the remote flag asks for the check
            // on viewing the course. aadhaarVerified takes over once verification
            // succeeds.
            if (!AppUtils.isEmptyString(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1"  && RemoteConfig.isAadhaarCheckOnViewCourse()) {
                activity.checkForAadhaarVerification(courseModel)
                return
            }
            activity.startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }

        /** Kind 1: the free purchase button, attached in setFolderCourse. */
        @JvmStatic
        fun onShareClick(activity: FolderNewCourseDetailActivity, view: View) {
            val courseModel = activity.courseModel
            // The purchase notification is sent before initiateFreePurchase, which receives the
            // course id and the FolderCourse key as a string.
            AppUtils.sendPurchaseNotification(
                activity,
                PurchaseNotificationModel(
                    courseModel.courseName,
                    courseModel.id,
                    courseModel.courseThumbnail,
                    courseModel.price,
                    courseModel.priceWithoutGst,
                    courseModel.mrp,
                    courseModel.test_series_id,
                    PurchaseType.FolderCourse,
                    courseModel.enableInternationPricing,
                    courseModel.folderWiseCourse,
                    courseModel.currency
                )
            )
            activity.initiateFreePurchase(courseModel, courseModel.id, PurchaseType.FolderCourse.key.toString())
        }

        /** Kind 2: the buy button of an unpurchased course, attached in setFolderCourse. */
        @JvmStatic
        fun onBuyClick(activity: FolderNewCourseDetailActivity, view: View) {
            val courseModel = activity.courseModel
            if (AppUtils.isPaymentDisabled(courseModel)) {
                Toast.makeText(activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show()
                return
            }
            // The tracker is built only when all three Firebase string resources are non-empty.
            // Otherwise it stays null, and the safe call below logs nothing.
            var firebaseAnalytics: AnalyticsTracker? = null
            if (!AppUtils.isEmptyString(AppUtils.getStringRes(R.string.firebase_project_id)) && !AppUtils.isEmptyString(
                    AppUtils.getStringRes(R.string.firebase_application_id)
                ) && !AppUtils.isEmptyString(AppUtils.getStringRes(R.string.firebase_api_key))
            ) {
                firebaseAnalytics = AnalyticsTracker(Appx.context)
            }
            val params = Bundle()
            params.putString("id", courseModel.id)
            params.putString("type", "Course")
            params.putString("title", courseModel.courseName)
            firebaseAnalytics?.logEvent(params, "BUY_NOW_CLICKED_COURSE")

            // Only a negative price together with isPaid "0" stops here. For example, price "-10"
            // with isPaid "0" shows the free-course toast, while price "499" goes on to
            // initiatePayment. The price must be an integer string, because toInt() throws
            // NumberFormatException otherwise.
            if (courseModel.price.toInt() < 0) {
                if ("0" == courseModel.isPaid.toString()) {
                    Toast.makeText(
                        activity,
                        AppUtils.getStringRes(R.string.free_course_purchase),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            activity.initiatePayment()
        }

        /** Kind 3: the installment button, attached in setFolderCourse. */
        @JvmStatic
        fun onDemoClick(activity: FolderNewCourseDetailActivity, view: View) {
            val courseModel = activity.courseModel
            // The plan id is reset to "-1" before the disabled check, so a plan chosen earlier is
            // dropped even when the installment screen is never opened.
            activity.sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply()
            if (AppUtils.isPaymentDisabled(courseModel)) {
                Toast.makeText(activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show()
                return
            }
            // The intent below carries no extras, so this preference is the only place this code
            // puts the course for CourseInstallmentActivity.
            activity.sharedpreferences.edit()
                .putString(
                    "COURSE_INSTALLMENT_MODEL",
                    Gson().toJson(courseModel)
                ).apply()
            activity.startActivity(Intent(activity, CourseInstallmentActivity::class.java))
        }

        /** Kind 4: the demo PDF button, attached in setFolderCourse. */
        @JvmStatic
        fun onHelpClick(activity: FolderNewCourseDetailActivity, view: View) {
            val courseModel = activity.courseModel
            val intent = Intent(activity, PdfViewerActivity::class.java)
            intent.putExtra("url", courseModel.courseDemoPdf)
            // A null title falls back to "Demo Pdf". save_flag false goes with the PDF url.
            intent.putExtra("title", courseModel.courseDemoPdfTitle ?: "Demo Pdf")
            intent.putExtra("save_flag", false)
            activity.startActivity(intent)
        }

        /** Kind 5 and up: the like button, attached in handleLikeButton. */
        @JvmStatic
        fun onDiscountClick(activity: FolderNewCourseDetailActivity, view: View) {
            // Passes the same "10" item-type string that setFolderCourse gives postDemoLeads.
            // setLikeDislike is the LikeListener callback that updates the like views and the
            // counts.
            activity.dashboardViewModel.getUpdateLikeCount(activity, activity.courseModel.id, "10")
        }

        // FolderCourseClickListener2 kinds 0-3: the two buttons of showEBookSelectionPopup, then
        // the two of showNormalBookSelectionPopup.

        /** Kind 0: e-book popup, pay without the study material. */
        @JvmStatic
        fun onBuyNowClick(activity: FolderNewCourseDetailActivity, dialog: BottomSheetDialog, item: CourseModel, view: View) {
            dialog.dismiss()
            // Must be set before showBottomPaymentDialog, which copies the field into
            // DialogPaymentModel when it builds it.
            activity.isStudyMaterialSelected = 0
            activity.showBottomPaymentDialog(item, null)
        }

        /** Kind 1: e-book popup, pay with the study material. */
        @JvmStatic
        fun onApplyCouponClick(activity: FolderNewCourseDetailActivity, dialog: BottomSheetDialog, item: CourseModel, view: View) {
            dialog.dismiss()
            activity.isStudyMaterialSelected = 1
            activity.showBottomPaymentDialog(item, null)
        }

        /** Kind 2: book popup, pay without the book. */
        @JvmStatic
        fun onUpgradeClick(activity: FolderNewCourseDetailActivity, dialog: BottomSheetDialog, item: CourseModel, view: View) {
            activity.isBookSelected = 0
            dialog.dismiss()
            activity.showBottomPaymentDialog(item, null)
        }

        /** Kind 3 and up: book popup, take the book and go on to checkout. */
        @JvmStatic
        fun onDialogCloseClick(activity: FolderNewCourseDetailActivity, dialog: BottomSheetDialog, item: CourseModel, view: View) {
            // Repeats the compulsory-book branch of proceedToPayment: mark the book as taken, then
            // hand the course and this screen's name to CheckoutFragment instead of opening the
            // payment dialog.
            activity.isBookSelected = 1
            dialog.dismiss()
            val bundle = Bundle()
            bundle.putSerializable("courseModel", item)
            bundle.putString("activity", "FolderNewCourseDetailActivity")
            val checkoutFragment = CheckoutFragment()
            checkoutFragment.arguments = bundle
            activity.moveToNextFragment(checkoutFragment)
        }
    }

    private lateinit var binding: ActivityFolderNewCourseDetailBinding
    private lateinit var courseModel: CourseModel
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var paymentsBinding: PaymentsBinding
    private lateinit var upSellBinding: UpSellDialogBinding
    private lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * These 0/1 flags are copied into DialogPaymentModel. They are changed only by the popup
     * buttons and the compulsory branches, so each keeps its last value across purchase attempts
     * on this screen.
     */
    private var isStudyMaterialSelected = 0
    private var isBookSelected = 0
    /**
     * Stays "-1" until handleIntent reads an id from the intent.
     */
    private var courseId = "-1"
    /**
     * Read once, when the activity object is constructed. onCreate uses it to show or hide the
     * payment form container.
     */
    private val showPaymentForm = RemoteConfig.isShowPaymentForm()
    /**
     * Constant false, so setFolderCourse always shows the thumbnail and binds the course's own
     * description.
     */
    private val setHardCodeDescription = false
    /**
     * Set from the "is_notification" extra. Only non-VIEW intents set it, and onBackPressed reads
     * it.
     */
    private var isNotification = false
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Maps up-sell item id to its discount price, both as strings. Created in onCreate and cleared
     * each time the up-sell dialog opens.
     */
    private lateinit var upSellSelectedItems: MutableMap<String, String>
    private lateinit var upSellDialog: BottomSheetDialog

    override fun setFolderCourse(courseModel: CourseModel?) {
         if (courseModel != null) {
            this.courseModel = courseModel
            // This runs for any course whose isPaid is "0", whether or not it is free.
            if (courseModel.isPaid == "0") {
                dashboardViewModel.postDemoLeads(courseModel.id, "10", "1")
            }
            if (setHardCodeDescription) {
                binding.thumbnail.visibility = View.GONE
            } else {
                binding.thumbnail.visibility = View.VISIBLE
            }
            // The thumbnail visibility was set by the constant flag above; the image always loads.
            AppUtils.loadImage(this, binding.thumbnail as ImageView, courseModel.courseThumbnail)
            binding.courseNameText.text = courseModel.courseName
            if (setHardCodeDescription) {
                binding.descriptionText.text = AppUtils.getStringRes(R.string.course_description)
            } else {
                CourseDescriptionHelper.bindCourseDescription(
                    courseModel.courseDescription,
                    binding.descriptionText,
                    500,
                    binding.descriptionWebView
                )
            }
            // Only showEmiPay == 1 shows the installment button. Any other value, including 0,
            // hides it.
            binding.installmentButton.visibility =
                if (courseModel.showEmiPay == 1) View.VISIBLE else View.GONE
            folderCourseViewModel.setSelectedCourse(courseModel)

            // A purchased course shows no price, MRP or discount, and its buy button becomes "go
            // to course" with kind 0.
            if (courseModel.isPaid == "1") {
                binding.priceText.visibility = View.GONE;
                binding.mrpText.visibility = View.GONE;
                binding.discountText.visibility = View.GONE;
                binding.buyButton.text = AppUtils.getStringRes(R.string.go_to_course)
                binding.buyButton.setOnClickListener(FolderCourseActionListener(this, 0))
            } else {
                // Price "-10" swaps the buy button for the free purchase button.
                if (courseModel.price == "-10") {
                    binding.buyButton.visibility = View.GONE;
                    binding.freePurchaseButton.visibility = View.VISIBLE;
                } else {
                    binding.buyButton.visibility = View.VISIBLE;
                    binding.freePurchaseButton.visibility = View.GONE;
                }

                binding.priceText.visibility = View.VISIBLE;
                binding.priceText.text =
                    "₹ ${AppUtils.calculatePrice(courseModel.price, courseModel.priceWithoutGst, true)}/-";
                // The MRP is shown struck through only when it is above the selling price
                if (AppUtils.isEmptyString(courseModel.mrp) || courseModel.mrp == "0" || courseModel.mrp.toInt() <= AppUtils.calculatePrice(courseModel.price, courseModel.priceWithoutGst, true).toInt() || courseModel.mrp == courseModel.price) {
                    binding.mrpText.visibility = View.GONE
                    binding.discountText.visibility = View.GONE
                } else {
                    binding.mrpText.visibility = View.VISIBLE;
                    binding.discountText.visibility = View.VISIBLE
                    binding.mrpText.text = "₹ ${courseModel.mrp}/-";
                    binding.mrpText.paintFlags = (binding.mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    // The discount text is computed with calculatePrice's flag set to false, while
                    // the displayed price and the comparison above use true.
                    binding.discountText.text = AppUtils.getDiscountText(
                        courseModel.mrp,
                        AppUtils.calculatePrice(courseModel.price, courseModel.priceWithoutGst, false)
                    )
                }

                // Prices "-3" and "-10" hide the price text that was made visible just above.
                if ("-3" == courseModel.price || "-10" == courseModel.price || "1" == courseModel.isPaid) {
                    binding.priceText.visibility = View.GONE
                }
                binding.buyButton.text = RemoteConfig.getBuyNowText()
                // An empty validity or "100" hides the row. For example, validity "6" with
                // validityType "Months" shows "Validity - 6 Months".
                if (AppUtils.isEmptyString(courseModel.validity) || courseModel.validity == "100") {
                    binding.validityLayout.visibility = View.GONE
                } else {
                    binding.validityLayout.visibility = View.VISIBLE
                    binding.validityText.text = "Validity - ${courseModel.validity} ${courseModel.validityType}"
                }
                binding.startEndLayout.visibility = if (RemoteConfig.isStartEndLayout()) View.VISIBLE else View.GONE
                // An empty start or end date sets empty text; the row itself is shown or hidden
                // only by the remote flag.
                binding.startsOnText.text = if (!AppUtils.isEmptyString(courseModel.startDate)) "Starts on ${
                    AppUtils.formatDate(
                        courseModel.startDate
                    )
                }" else ""
                binding.endsOnText.text = if (!AppUtils.isEmptyString(courseModel.endDate)) "Ends on ${
                    AppUtils.formatDate(
                        courseModel.endDate
                    )
                }" else ""

                // Kinds 1, 2 and 3 are attached even to buttons hidden above, so they act only
                // when their button is visible.
                binding.freePurchaseButton.setOnClickListener(FolderCourseActionListener(this, 1))

                binding.buyButton.setOnClickListener(FolderCourseActionListener(this, 2))

                binding.installmentButton.setOnClickListener(FolderCourseActionListener(this, 3))
                // The discount list stays hidden until setFeaturedDiscounts receives a non-empty
                // list.
                binding.discountRecycler.visibility = View.GONE
                dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, true)
            }

            // The demo PDF button and the like button are set up for both purchased and
            // unpurchased courses.
            if (!AppUtils.isEmptyString(courseModel.courseDemoPdf)) {
                binding.demoPdfButton.visibility = View.VISIBLE
            } else {
                binding.demoPdfButton.visibility = View.GONE
            }
            if (courseModel.courseDemoPdfTitle != null) {
                binding.demoPdfButton.text = courseModel.courseDemoPdfTitle
            }
            binding.demoPdfButton.setOnClickListener(FolderCourseActionListener(this, 4))
            handleLikeButton(
                binding.likeBinding.likeIcon,
                binding.likeBinding.likeCount,
                binding.likeBinding.likeButtonLayout
            )
        } else {
            Toast.makeText(this, "No Course Found!", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    // Keeps the cached folder course list in step with the new like count
    private fun checkOldCounts(courseModel: CourseModel) {
        // Finds the first cached course with the same id, adds one to its count (for example "12"
        // becomes "13"), and writes the whole list back under FOLDER_LEVEL_COURSES. If no cached
        // course matches, nothing is written.
        val cachedFolderCourses = folderCourseViewModel.getCachedFolderCourses() as ArrayList<CourseModel>
        var model = cachedFolderCourses.firstOrNull{it.id == courseModel.id}
        model?.let {
            it.likesCount = (it.likesCount.toLong() + 1).toString()
             sharedpreferences.edit().putString("FOLDER_LEVEL_COURSES", Gson().toJson(cachedFolderCourses)).apply()
        }
    }

    /**
     * With likes enabled, a course found in userLikedCourses is drawn as already liked, in green,
     * and its layout is disabled. Otherwise it gets the outlined icon. With likes disabled, the
     * layout keeps the visibility set in XML.
     */
    private fun handleLikeButton(likeIcon: ImageView, likesText: TextView, likeLayout: View) {
        if (RemoteConfig.isEnableItemLike()) {
            likeLayout.visibility = View.VISIBLE
            AppUtils.setLikesCountText(binding.likeBinding.likeCount, courseModel)
            val isLiked = dashboardViewModel.userLikedCourses.firstOrNull { it.itemId == courseModel.id }
            if (isLiked != null) {
                likeIcon.setImageResource(R.drawable.ic_thumb_up_filled_icon)
                likeLayout.isEnabled = false
                likeLayout.isClickable = false
                likeIcon.setColorFilter(ContextCompat.getColor(this, R.color.green_30c8a3), PorterDuff.Mode.SRC_IN)
                likesText.setTextColor(ContextCompat.getColor(this, R.color.green_30c8a3))
            } else {
                likeIcon.setImageResource(R.drawable.ic_thumb_up_outlined_icon)
            }
        }
        // Kind 5 is attached in every case, including when likes are disabled or the course is
        // already liked.
        likeLayout.setOnClickListener(FolderCourseActionListener(this, 5))
    }

    override fun setFolderFilterOneCourses(list: List<CourseModel>?, position: Int, isCourse: Boolean) {
        TODO("Not yet implemented")
    }

    override fun setFolderFilterTwoCourses(list: List<CourseModel>?, position: Int, isCourse: Boolean) {
        TODO("Not yet implemented")
    }

    override fun setFolderFilterThreeCourses(list: List<CourseModel>?, position: Int, isCourse: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * The checks run in a fixed order: the remote disable flag, then Aadhaar (when it is not
     * checked on viewing), then the broker dialog, then pricing plans. Each check that triggers
     * ends the call.
     */
    private fun initiatePayment() {
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        if (!AppUtils.isEmptyString(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1"  && !RemoteConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(courseModel)
            return
        }
        if (RemoteConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(courseModel)
        } else {
            if (AppUtils.isEmptyList(courseModel.pricingPlans)) {
                // "-1" means no pricing plan. proceedToPayment stores it, and
                // showBottomPaymentDialog reads it back from preferences.
                proceedToPayment("-1")
            } else {
                showPricingPlansDialog()
            }
        }
    }

    /**
     * Resumes wherever verification interrupted the user. With the view-course flag off, the check
     * came from initiatePayment, so the same broker or plan routing follows. With the flag on, it
     * came from onBackClick, so the course contents open.
     */
    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        if (!RemoteConfig.isAadhaarCheckOnViewCourse()) {
            if (RemoteConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(courseModel)
            } else {
                if (AppUtils.isEmptyList(courseModel.pricingPlans)) {
                    proceedToPayment("-1")
                } else {
                    showPricingPlansDialog()
                }
            }
        } else {
            startActivity(Intent(this@FolderNewCourseDetailActivity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Picks up at the pricing-plan step without repeating the disable, Aadhaar or broker checks.
     */
    override fun continuePaymentFlow() {
        super.continuePaymentFlow()
        if (AppUtils.isEmptyList(courseModel.pricingPlans)) {
            proceedToPayment("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    /**
     * Only the first matching option runs, in this order: subscriptions, up-sell, study material,
     * book, then the plain payment dialog. For example, a course with both up-sell items and a
     * book option gets only the up-sell dialog. The plan id is stored first so that whichever
     * dialog follows can read it.
     */
    private fun proceedToPayment(pricingPlanId: String) {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply()
        if (!AppUtils.isEmptyList(courseModel.subscriptions)) {
            showSubscriptionsDialog(courseModel) { subscriptionModel ->
                subcriptionsDialog.dismiss()
                sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", Gson().toJson(subscriptionModel)).apply()
                showBottomPaymentDialog(courseModel, null)
            }
        } else if (!AppUtils.isEmptyList(courseModel.upSellModelList))
            showUpSellSelectionDialog(courseModel)
        else if (AppUtils.hasStudyMaterial(courseModel)) {
            // A compulsory study material or book ("1") skips its popup and sets the matching flag
            // to 1 directly.
            if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory!! == "1") {
                isStudyMaterialSelected = 1
                showBottomPaymentDialog(courseModel, null)
            } else {
                showEBookSelectionPopup(courseModel)
            }
        } else if (AppUtils.hasBookOption(courseModel)) {
            if (courseModel.bookCompulsory != null && courseModel.bookCompulsory!! == "1") {
                isBookSelected = 1
                val bundle = Bundle()
                bundle.putSerializable("courseModel", courseModel)
                bundle.putString("activity", "FolderNewCourseDetailActivity")
                val checkoutFragment = CheckoutFragment()
                checkoutFragment.arguments = bundle
                moveToNextFragment(checkoutFragment)
            } else {
                showNormalBookSelectionPopup(courseModel)
            }
        } else {
            showBottomPaymentDialog(courseModel, null)
        }
    }

    private fun showUpSellSelectionDialog(courseModel: CourseModel) {
        // Clearing the map first makes the total start again from the base price on every open.
        upSellSelectedItems.clear()
        // A new binding is made on each open because updatePrice writes to upSellBinding, which
        // must point at the views of the dialog currently shown.
        upSellBinding = UpSellDialogBinding.inflate(layoutInflater)
        // The adapter gets its own empty ArrayMap, separate from upSellSelectedItems. Selections
        // reach this screen through updatePrice.
        val upSellAdapter = CourseUpSellAdapter(this, courseModel, ArrayMap())
        upSellDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        upSellDialog.setContentView(upSellBinding.root)
        upSellDialog.setCanceledOnTouchOutside(true)
        upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(this)
        upSellBinding.upSellRecycler.adapter = upSellAdapter
        upSellAdapter.differ.submitList(courseModel.upSellModelList)
        upSellBinding.totalPriceText.text = "Total Price : ₹ ${courseModel.price}"
        upSellBinding.confirmButton.setOnClickListener {
            if (upSellDialog.isShowing) {
                upSellDialog.dismiss()
            }
            sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", Gson().toJson(upSellSelectedItems)).apply()
            showBottomPaymentDialog(courseModel, null)
        }
        if (!upSellDialog.isShowing) upSellDialog.show()
    }

    /**
     * Rebuilds the total from scratch on each call. With base price "1000" and items at "200" and
     * "150" selected, the total is 1350; deselecting the 200 item gives 1150. Keys are item ids,
     * so selecting the same item twice keeps one entry. Every price must be an integer string for
     * toInt().
     */
    override fun updatePrice(item: CourseUpSellModel, isSelected: Boolean, courseModel: CourseModel) {
        if (isSelected) {
            upSellSelectedItems[item.id] = item.discountPrice
            var total = courseModel.price.toInt()
            for (price in upSellSelectedItems.values) {
                total += price.toInt()
            }
            upSellBinding.totalPriceText.text = "Total Price : ₹ $total"
        } else {
            upSellSelectedItems.remove(item.id)
            var total = courseModel.price.toInt()
            for (price in upSellSelectedItems.values) {
                total += price.toInt()
            }
            upSellBinding.totalPriceText.text = "Total Price : ₹ $total"
        }
    }

    fun showPricingPlansDialog() {
        // Passing this screen as CoursePlanListener sends the user's pick to selectedPlan.
        val recyclerAdapter = AppListAdapter(courseModel, this as CoursePlanListener)
        pricingPlansDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val pricingPlanBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(pricingPlanBinding.rootLayout)
        pricingPlanBinding.plansRecycler.layoutManager = LinearLayoutManager(this)
        pricingPlanBinding.plansRecycler.adapter = recyclerAdapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    override fun selectedPlan(courseModel: CourseModel, pricePlanModel: CoursePricingPlansModel) {
        // pricingPlansDialog is lateinit, so this assumes showPricingPlansDialog ran first.
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(pricePlanModel)).apply()
        // proceedToPayment overwrites COURSE_SELECTED_PRICE_PLAN_ID with this plan's id.
        proceedToPayment(pricePlanModel.id)
    }

    private fun setUpToolbar() {
        // Hides the title and shows a back arrow as the up indicator.
        setSupportActionBar(binding.toolbarBinding.toolbar as Toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.title = ""
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp)
            ab.show()
        }
    }

    fun moveToNextFragment(fragment: Fragment) {
        // Hides the course view and shows the fragment container, then adds the fragment under the
        // tag BOOK_ORDER_DETAIL.
        dismissPleaseWaitDialog()
        binding.courseContainer.visibility = View.GONE
        binding.fragmentContainer.visibility = View.VISIBLE
        FragmentHelper.addFragment(this, binding.fragmentContainer.id, fragment, "BOOK_ORDER_DETAIL")
    }

    /**
     * Every call in this class passes null for discountModel, so the price given is
     * courseModel.price and never getEffectivePrice. When bookModel is null, or a book field is
     * empty, the book price and kicker are sent as "". The plan id comes from preferences and
     * defaults to "".
     */
    fun showBottomPaymentDialog(courseModel: CourseModel, discountModel: StoreOrderModel?) {
        val dialogPaymentModel = DialogPaymentModel(
            courseModel.id,
            PurchaseType.FolderCourse,
            courseModel.courseName,
            courseModel.courseThumbnail,
            if (discountModel == null) courseModel.price else AppUtils.getEffectivePrice(courseModel),
            courseModel.priceWithoutGst,
            courseModel.mrp,
            courseModel.priceKicker,
            isStudyMaterialSelected,
            isBookSelected,
            courseModel.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            courseModel.uhsPrice,
            0,
            courseModel.testPassCompulsory,
            courseModel.disableDiscountCode,
            if (courseModel.bookModel == null || AppUtils.isEmptyString(courseModel.bookModel.price)) "" else courseModel.bookModel.price,
            if (courseModel.bookModel == null || AppUtils.isEmptyString(courseModel.bookModel.priceKicker)) "" else courseModel.bookModel.priceKicker,
            courseModel.enableInternationPricing,
            courseModel.currency,
            courseModel.folderWiseCourse
        )
        // paymentsBinding is replaced on each open. showDialog and showCouponMessage use it, so
        // they work only after this has run, and always on the latest sheet.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        val helper = ActivityPaymentDialogHelper(this, playBillingHelper)
        helper.showPaymentDialog(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, discountModel)
    }

    override fun showDialog() {
        // Along with the please-wait dialog, the payment sheet swaps its content for its progress
        // view.
        showPleaseWaitDialog()
        paymentsBinding.progressView.visibility = View.VISIBLE
        paymentsBinding.contentView.visibility = View.GONE
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun playBillingPaymentStatus(success: Boolean, message: String) {
        // Both outcomes only show the message; the success flag is not read here.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun playBillingMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // The default back handling runs first. A screen opened from a notification then starts
        // SplashActivity and finishes.
        super.onBackPressed()
        if (isNotification) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reuses the launch handling, so a new intent reloads this screen with the new course id.
        handleIntent(intent)
    }

    /**
     * Only a logged-in user loads the course here (SessionPrefs.isLoggedIn() stays true until a
     * sign-in). A logged-out user is sent to splash. A VIEW
     * intent takes the course id from the last path segment, and anything else reads the "id"
     * extra. Missing extras throw into the catch, which only logs, so nothing is loaded.
     */
    private fun handleIntent(intent: Intent) {
        try {
            val appLinkAction = intent.action
            val appLinkData = intent.data
            DebugLog.logDebug()
            DebugLog.logDebug()
            // The course load runs in the branch where isLoggedIn() returns false. When it returns
            // true, redirectToSplash is called instead.
            if (!loginManager.isLoggedIn()) {
                if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null && appLinkData.lastPathSegment != null) {
                    // A VIEW intent whose URI ends in the segment "123" gives courseId "123".
                    courseId = appLinkData.lastPathSegment!!
                } else {
                    // Null extras throw here and land in the catch. A missing "id" does not throw:
                    // toString() on the null result gives the string "null", and that string is
                    // requested.
                    isNotification = intent.extras!!.getBoolean("is_notification", false)
                    courseId = intent.extras!!.getString("id").toString()
                }
                DebugLog.logDebug()
                folderCourseViewModel.getFolderCourseById(this, courseId)
            } else {
                redirectToSplash()
            }
        } catch (e: java.lang.Exception) {
            DebugLog.logError()
        }
    }

    /**
     * handleIntent runs last because the callbacks it triggers use the binding, the view model and
     * the up-sell map created above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFolderNewCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        binding.paymentFormContainer.visibility = if (showPaymentForm) View.VISIBLE else View.GONE
        playBillingHelper = PlayBillingHelper(this, this)
        upSellSelectedItems = ArrayMap()
        handleIntent(intent)
    }

    override fun showCouponMessage(
        model: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        dismissDialog()
        // The coupon result is drawn into the current payment sheet's binding.
        setDiscountView(paymentsBinding, model, null, discountRequestModel)
    }

    override fun startPayment(storeOrderModel: CustomOrderModel) {
         // Address details are saved first only when a book-user model exists and the order has
         // its book flag set to 1. Every other order goes straight to the Razorpay checkout.
         if (folderCourseViewModel.getSelectedBookUserModel() != null && storeOrderModel.isBookSelected.toInt() == 1) {
            customPaymentViewModel.saveAddressDetails(
                this,
                this,
                folderCourseViewModel.getSelectedBookUserModel(),
                storeOrderModel,
                false
            )
        } else {
            razorPayCheckout(this, storeOrderModel)
        }
    }

    override fun onPaymentSuccess(transaction_id: String) {
         // The purchase is built from the order held by customPaymentViewModel and the logged-in
         // user id. It is saved before the status call that carries the transaction id.
         val customOrderModel = customPaymentViewModel.currentOrderModel
        val model = PurchaseModel(
            user = loginManager.userId.toInt(),
            itemId = customOrderModel.itemId,
            paymentId = transaction_id,
            itemType = customOrderModel.itemType,
            price = customOrderModel.price
        )
        model.toString()
        DebugLog.logWarning()
        customPaymentViewModel.savePurchaseModel(model)
        customPaymentViewModel.savePurchaseStatus(this, this, transaction_id)
    }

    override fun onPaymentError(code: Int, response: String?) {
        // Shows the failure, records a lead, and resets the order. Any exception is only logged,
        // so a failure in this handler does not crash the screen.
        try {
             val customOrderModel = customPaymentViewModel.currentOrderModel
            Toast.makeText(this, resources.getString(R.string.payment_failed), Toast.LENGTH_LONG)
                .show()
            insertLead(
                "Payment Gateway Error",
                customOrderModel.itemType,
                customOrderModel.itemId, true
            )
            customPaymentViewModel.resetOrderModel()
        } catch (e: java.lang.Exception) {
            e.message
            DebugLog.logWarning()
        }
    }

    override fun discountOnClick(discountDataModel: FeaturedDiscountDataModel) {
        // The chosen discount is stored as JSON under SELECTED_DISCOUNT_MODEL, then the purchase
        // goes through the same checks as the buy button.
        if (AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(this, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show()
            return
        }
        val editor = sharedpreferences.edit()
        val gson = Gson()
        val json = gson.toJson(discountDataModel)
        editor.putString("SELECTED_DISCOUNT_MODEL", json).apply()
        initiatePayment()
    }

    override fun setLikeDislike(data: String) {
        // Draws the liked state and disables the button, adds one to the count shown, then applies
        // the same increment to the cached list.
        binding.likeBinding.likeIcon.setImageResource(R.drawable.ic_thumb_up_filled_icon)
        binding.likeBinding.likeIcon.setColorFilter(ContextCompat.getColor(this, R.color.green_30c8a3), PorterDuff.Mode.SRC_IN)
        binding.likeBinding.likeCount.setTextColor(ContextCompat.getColor(this, R.color.green_30c8a3))
        binding.likeBinding.likeButtonLayout.isEnabled = false
        binding.likeBinding.likeButtonLayout.isClickable = false
        courseModel.likesCount = (courseModel.likesCount.toLong() + 1).toString()
        AppUtils.setLikesCountText(binding.likeBinding.likeCount, courseModel)
        Toast.makeText(this, "Course Liked", Toast.LENGTH_SHORT).show()
        checkOldCounts(courseModel)
    }

    override fun setFeaturedDiscounts(model: MutableList<FeaturedDiscountDataModel>?) {
        // Discounts are shown as a horizontal list. For a null or empty list, the list stays
        // hidden.
        if (!AppUtils.isEmptyList(model)) {
            binding.discountRecycler.visibility = View.VISIBLE
            val adapter = DiscountAdapter(this, model!!)
            val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.discountRecycler.layoutManager = layoutManager
            binding.discountRecycler.adapter = adapter
        } else {
            binding.discountRecycler.visibility = View.GONE
        }
    }

    /**
     * Shows the study material's price struck through next to its discount price. The two buttons
     * attach kinds 0 and 1.
     */
    fun showEBookSelectionPopup(item: CourseModel) {
        val adapter =
            BookSelectionBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(adapter.root)
        dialog.setCanceledOnTouchOutside(true)
         adapter.titleView.text = item.studyMaterial.title
        adapter.priceView.text = item.studyMaterial.price
        adapter.priceView.paintFlags =
            adapter.priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        adapter.discountView.text = item.studyMaterial.discountPrice
        Glide.with(this)
            .load(item.studyMaterial.image)
            .placeholder(
                resources.getDrawable(
                    R.drawable.ic_default_thumbnail,
                    theme
                )
            )
            .error(resources.getDrawable(R.drawable.ic_default_thumbnail, theme))
            .into(adapter.imageView)
        adapter.buttonNegative.setOnClickListener(FolderCourseClickListener2(this, dialog, item, 0))
        adapter.buttonPositive.setOnClickListener(FolderCourseClickListener2(this, dialog, item, 1))
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Builds the book popup with the same layout, hiding the discount and MRP views. priceLabel
     * and the hidden mrpView both get buildBookText. The two buttons attach kinds 2 and 3.
     */
    fun showNormalBookSelectionPopup(item: CourseModel) {
        val adapter = BookSelectionBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(adapter.root)
        dialog.setCanceledOnTouchOutside(true)
        adapter.titleView.text = item.bookModel.title
        adapter.priceView.text = item.bookModel.price
        adapter.discountView.visibility = View.GONE
        adapter.mrpView.visibility = View.GONE
        adapter.priceLabel.text = AppUtils.buildBookText(
            adapter.priceLabel.context,
            item
        )
        adapter.mrpView.text = AppUtils.buildBookText(
            adapter.mrpView.context,
            item
        )
        Glide.with(this)
            .load(item.bookModel.image)
            .placeholder(
                resources.getDrawable(
                    R.drawable.ic_default_thumbnail,
                    theme
                )
            )
            .error(resources.getDrawable(R.drawable.ic_default_thumbnail, theme))
            .into(adapter.imageView)
        adapter.buttonNegative.setOnClickListener(FolderCourseClickListener2(this, dialog, item, 2))
        adapter.buttonPositive.setOnClickListener(FolderCourseClickListener2(this, dialog, item, 3))
        if (!dialog.isShowing) dialog.show()
    }

    fun getLikeCoursesList() {}

    override fun setFolderCourses(list: List<CourseModel>?, position: Int) {}

    override fun setFolderFilterFourCourses(list: List<CourseModel>?, position: Int, isCourse: Boolean) {}
}
