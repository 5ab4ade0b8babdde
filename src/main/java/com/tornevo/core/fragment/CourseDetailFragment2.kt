/*
 * Shows the details page for the course held as selected in FolderCourseViewModel and runs its
 * purchase flow. onViewCreated reads that course once and fills in the price, MRP and discount,
 * validity or start and end dates, the demo video or thumbnail and the like state. It also starts
 * the FAQ, faculty and featured-discount loads, whose results come back through setFAQs,
 * setFaculty and setFeaturedDiscounts. Buying goes from onBuyNowClicked or discountOnClick through
 * proceedToCheckout to a broker dialog, the pricing plan sheet or startPurchase, which picks a
 * subscription, upsell, study material or book step before startPaymentFlow. Choices made along
 * the way are stored in userPreferences or in fields such as upSellPrices and the purchase flags,
 * and startPaymentFlow reads them back into one DialogPaymentModel.
 */
package com.tornevo.core.fragment

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import com.tornevo.core.Appx
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.adapter.CourseUpSellAdapter
import com.tornevo.core.adapter.CoursePlanListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.AppListAdapter
import com.tornevo.core.adapter.FacultyAdapter
import com.tornevo.core.adapter.FaqAdapter
import com.tornevo.core.adapter.DiscountAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.Constants
import com.tornevo.core.utils.CourseDescriptionHelper
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.google.gson.Gson
import com.tornevo.core.databinding.CourseDetailBinding2
import com.tornevo.core.databinding.LikeLayoutBinding
import com.tornevo.core.databinding.PaymentsBinding
import com.tornevo.core.databinding.UpSellBinding
import config.AppConfig
import app.config.PaymentDialogHelper
import app.config.PlayBillingHelper
import listener.CourseClickCallback
import listener.CourseDetailsView
import listener.CoursePurchaseCallback
import listeners.FeaturedDiscountListener
import listener.OtpListener2
import screencallbacks.PaymentFlowListener
import com.tornevo.core.databinding.PricingPlansBinding
import com.tornevo.core.databinding.BookOrderSelectionBinding

/**
 * Implements many listener interfaces, so view models, adapters, sheets and the payment dialog all
 * call back into this one fragment instead of into separate objects.
 */
class CourseDetailFragment2 : BaseFragment(), CoursePurchaseCallback, CoursePlanListener, CourseSelectionListener,
    FeaturedDiscountListener, PaymentFlowListener, CourseDetailsView, CourseClickCallback,
    OtpListener2, screencallbacks.PaymentStatusListener, listeners.LikeListener {

    /**
     * Inflated in onCreateView; every view this fragment touches, including the nested like
     * layout, is reached through it.
     */
    lateinit var binding: CourseDetailBinding2
    /**
     * Assigned from the selected course in onViewCreated with a non-null assertion, so it throws
     * there if nothing is selected; onResume, onStop and every purchase step read it afterwards,
     * and setLikeDislike changes its likesCount in place.
     */
    lateinit var courseModel: CourseModel
    /**
     * Holds the ExoPlayer only for demo values that are not 11 characters long; onPause and
     * onDestroy release it and set it back to null, and playDemoVideo builds a new one.
     */
    var player: ExoPlayer? = null
    var isPlayerReady = false
    /**
     * Created anew by each showPricingPlans call; selectedPlan reads its isShowing, so a plan can
     * only be selected after showPricingPlans has run at least once.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * Maps an upsell id to that upsell's discount price while the upsell sheet is open;
     * updatePrice adds and removes entries, and startPaymentFlow hands the map to
     * DialogPaymentModel.
     */
    @JvmField var upSellPrices: ArrayMap<String, String> = ArrayMap()
    /**
     * Built by startPurchase only when the course has upsell entries.
     */
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Found by view id among the child fragments; onResume and onStop drive its player lifecycle
     * under the same 11-character rule.
     */
    lateinit var youTubePlayerSupportFragmentX: YouTubePlayerSupportFragmentX
    /**
     * Assigned only on the 11-character path of onViewCreated; onResume reuses it under the same
     * length check, so it is never read while unassigned.
     */
    lateinit var onInitializedListener: YouTubeInitListener3
    lateinit var faqViewModel: FAQViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var facultyAdapter: FacultyAdapter
    lateinit var courseViewModel: CourseViewModel
    lateinit var fullScreenButton: ImageView
    var isFullScreen = false
    lateinit var folderCourseViewModel: FolderCourseViewModel

    /**
     * The AppConfig switches are read once, when the fragment instance is constructed, not on
     * every bind.
     */
    val isStartEndLayout = AppConfig.isStartEndLayout()
    /**
     * Stays 0 unless startPurchase finds compulsory study material and sets it to 1; it is copied
     * into DialogPaymentModel when the payment dialog opens.
     */
    @JvmField var studyMaterialPurchaseFlag = 0
    /**
     * Set to 1 only when startPurchase sends the user to the compulsory book order screen;
     * startPaymentFlow passes it on together with the study material flag.
     */
    @JvmField var bookPurchaseFlag = 0
    lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Replaced on each startPaymentFlow call; showDialog and showCouponMessage use it, so they
     * expect a payment dialog to have been opened first.
     */
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var upSellBinding: UpSellBinding

    val isShowPaymentForm = AppConfig.isShowPaymentForm()
    val buyNowText = AppConfig.getBuyNowText()
    val isShowCourseFaq = AppConfig.isShowCourseFaq()
    val isShowCourseInstructor = AppConfig.isShowCourseInstructor()
    val isDisplayPrePurchaseDialog = AppConfig.isDisplayPrePurchaseDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = CourseDetailBinding2.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases any player still held when the fragment is destroyed, in case onPause did not
     * already do so.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.let {
            it.release()
            player = null
        }
    }

    /**
     * Releases the ExoPlayer whenever the fragment leaves the foreground; onResume builds a new
     * one, so the demo plays again from the start instead of resuming where it stopped.
     */
    override fun onPause() {
        super.onPause()
        player?.let {
            it.release()
            player = null
        }
    }

    override fun onResume() {
        // Marks the lifecycle call as handled without going through the base implementation
        super.onResume()
        // Restarts the demo on the same rule onViewCreated uses: an 11-character value
        // re-initializes the YouTube fragment, and any other non-empty value goes to
        // playDemoVideo.
        if (!AppUtils.isEmpty(courseModel.courseDemoVideo)) {
            if (courseModel.courseDemoVideo.length == 11) {
                youTubePlayerSupportFragmentX.initialize(Constants.DEFAULT_TEXT, onInitializedListener)
            } else {
                playDemoVideo(courseModel.courseDemoVideo)
            }
        }
    }

    /**
     * Destroys the YouTube player when the fragment stops; onResume initializes it again, so a
     * YouTube demo also restarts after the page returns to the foreground.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isEmpty(courseModel.courseDemoVideo)) {
            if (courseModel.courseDemoVideo.length == 11) {
                youTubePlayerSupportFragmentX.onDestroy()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes all four view models to this fragment, so they are
        // created anew for each fragment instance.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(this)[FacultyViewModel::class.java]
        // The cast throws if the layout holds no child fragment with this id.
        this.youTubePlayerSupportFragmentX =
            getChildFragmentManager().findFragmentById(2131364825) as YouTubePlayerSupportFragmentX

        this.courseModel = folderCourseViewModel.getSelectedCourse()!!
        // The full-screen button lives inside the PlayerView's own layout, so it is looked up
        // there; the assertion throws if that view is missing.
        this.fullScreenButton =
            (binding.playerView as PlayerView).findViewById(2131362592)!!
        // Starts each view with no upsells chosen, even though the field is already initialized
        // empty.
        this.upSellPrices = ArrayMap()
        // The billing helper needs the host activity to be a CustomAppCompatActivity, and the cast
        // throws otherwise.
        this.playBillingHelper = PlayBillingHelper((requireActivity() as CustomAppCompatActivity), this)
        val demoLeads = courseModel
        // A demo lead is posted for this course id only when isPaid is "0".
        if (demoLeads.isPaid == "0") {
            dashboardViewModel.postDemoLeads(demoLeads.id, "10", "1")
        }
        (binding.courseNameText as TextView).text = courseModel.courseName
        CourseDescriptionHelper.bindCourseDescription(
            courseModel.courseDescription,
            binding.descriptionText,
            500,
            binding.descriptionWebView as WebView,
        )
        (binding.emiButton as Button).visibility = if (courseModel.showEmiPay == 1) View.VISIBLE else View.GONE
        // Builds the price label as currency symbol, a space, the price from getUIPrice with its
        // flag set to true, then "/-".
        binding.priceText.text = AppUtils.getCurrencySymbol(context, courseModel) + " " +
            AppUtils.getUIPrice(
                courseModel.price,
                courseModel.priceWithoutGst,
                true
            ) + "/-"
        fullScreenButton.setOnClickListener(CourseDetailClickListener(this, 0))
        if (!AppUtils.isEmpty(courseModel.mrp) && courseModel.mrp != "0" && !(courseModel.mrp.toDouble() <= AppUtils.getUIPrice(
                courseModel.price,
                courseModel.priceWithoutGst,
                false
            ).toDouble()) && courseModel.mrp != courseModel.price
        ) {
            binding.mrpText.visibility = View.VISIBLE
            binding.discountText.visibility = View.VISIBLE
            binding.mrpText.text = AppUtils.getCurrencySymbol(context, courseModel) + " " +
                courseModel.mrp + "/-"
            // OR-ing the strike-through flag keeps the text view's existing paint flags intact.
            binding.mrpText.paintFlags = binding.mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountText.text = AppUtils.getDiscountText(
                courseModel.mrp,
                (AppUtils.getUIPrice(
                    courseModel.price,
                    courseModel.priceWithoutGst,
                    false
                ))
            )
        } else {
            binding.mrpText.visibility = View.GONE
            binding.discountText.visibility = View.GONE
        }
        // The price label is hidden for the price values "-3" and "-10" and for courses whose
        // isPaid is "1".
        if (courseModel.price == "-3" || courseModel.price == "-10" || courseModel.isPaid == "1") {
            binding.priceText.visibility = View.GONE
        }
        binding.paymentFormLayout.visibility = if (isShowPaymentForm) View.VISIBLE else View.GONE

        (binding.buyNowButton as Button).text = buyNowText
        (binding.buyNowButton as Button).isEnabled = true
        // isPaid "1" hides Buy Now entirely; otherwise the price value "-10" swaps Buy Now for
        // alternateBuyButton, and every other price shows Buy Now.
        if (courseModel.isPaid == "1") {
            (binding.buyNowButton as Button).visibility = View.GONE
        } else {
            if (courseModel.price == "-10") {
                (binding.buyNowButton as Button).visibility = View.GONE
                (binding.alternateBuyButton as Button).visibility = View.VISIBLE
            } else {
                (binding.buyNowButton as Button).visibility = View.VISIBLE
                (binding.alternateBuyButton as Button).visibility = View.GONE
            }
        }
        // expiryMode picks the validity display: "0" shows "<label> <validity> <validityType>"
        // (e.g. "<label> 6 Months") unless validity is "100" or the feature is off, "1" shows the
        // label with a fixed second string, and "2" shows start and end dates; any other non-empty
        // mode leaves both layouts as the XML defines them.
        if (!AppUtils.isEmpty(courseModel.expiryMode)) {
            when (courseModel.expiryMode) {
                "0" -> {
                    if (!AppUtils.isEmpty(courseModel.validity) && courseModel.validity != "100" && AppConfig.isEnableCourseValidity()) {
                        binding.validityLayout.visibility = View.VISIBLE
                        (binding.validityText as TextView).text =
                            "${AppUtils.getString(2132018757)} ${courseModel.validity} ${courseModel.validityType}"
                    } else {
                        binding.validityLayout.visibility = View.GONE
                    }
                }
                "1" -> {
                    binding.validityLayout.visibility = View.VISIBLE
                    (binding.validityText as TextView).text =
                        AppUtils.getString(2132018757) + " " + AppUtils.getString(2132017916)
                }
                "2" -> {
                    binding.startEndLayout.visibility = if (isStartEndLayout) View.VISIBLE else View.GONE
                    (binding.startDateText as TextView).text =
                        courseModel.startDate?.takeUnless { AppUtils.isEmpty(it) }
                            ?.let { "Starts on ${AppUtils.formatDate(it)}" } ?: ""
                    binding.endDateText.text =
                        courseModel.endDate?.takeUnless { AppUtils.isEmpty(it) }
                            ?.let { "Ends on ${AppUtils.formatDate(it)}" } ?: ""
                }
            }
        } else {
            // Without an expiryMode the validity value alone decides: any value other than "100"
            // shows the number and type, "100" shows the fixed string, and an empty value or the
            // feature switched off hides the layout.
            if (!AppUtils.isEmpty(courseModel.validity) && courseModel.validity != "100" && AppConfig.isEnableCourseValidity()) {
                binding.validityLayout.visibility = View.VISIBLE
                (binding.validityText as TextView).text =
                    AppUtils.getString(2132018757) + " " + courseModel.validity + " " + courseModel.validityType
            } else if (!AppUtils.isEmpty(courseModel.validity) && courseModel.validity == "100" && AppConfig.isEnableCourseValidity()) {
                binding.validityLayout.visibility = View.VISIBLE
                (binding.validityText as TextView).text = AppUtils.getString(2132018757) + AppUtils.getString(2132017916)
            } else {
                binding.validityLayout.visibility = View.GONE
            }
            // In this branch the start and end date row is shown whenever the layout switch allows
            // it, regardless of the validity result above.
            binding.startEndLayout.visibility = if (isStartEndLayout) View.VISIBLE else View.GONE
            (binding.startDateText as TextView).text =
                if (!AppUtils.isEmpty(courseModel.startDate)) "Starts on ${AppUtils.formatDate(courseModel.startDate)}" else ""
            binding.endDateText.text =
                if (!AppUtils.isEmpty(courseModel.endDate)) "Ends on ${AppUtils.formatDate(courseModel.endDate)}" else ""
        }

        (binding.alternateBuyButton as Button).setOnClickListener(CourseDetailClickListener(this, 1))
        (binding.buyNowButton as Button).setOnClickListener(CourseDetailClickListener(this, 2))
        (binding.emiButton as Button).setOnClickListener(CourseDetailClickListener(this, 3))
        if (!AppUtils.isEmpty(courseModel.courseDemoVideo)) {
            // An 11 character value is a YouTube video id
            if (courseModel.courseDemoVideo.length == 11) {
                (binding.exoPlayerLayout as RelativeLayout).visibility = View.GONE
                (binding.youtubePlayerLayout as RelativeLayout).visibility = View.VISIBLE
                // Takes the text after the last "="; for an 11-character value without "="
                // lastIndexOf gives -1, so substring(0) returns the whole value.
                var videoId = courseModel.courseDemoVideo.substring(
                    courseModel.courseDemoVideo.lastIndexOf("=") + 1
                )
                // When the "=" step returns the whole value or nothing, the text after the last
                // "/" is used instead; e.g. "abcdefghijk" has neither character, so both steps
                // leave it unchanged and it is used as the id.
                if(videoId.length == courseModel.courseDemoVideo.length || videoId.isEmpty()){
                    videoId = courseModel.courseDemoVideo.substring(
                        courseModel.courseDemoVideo.lastIndexOf("/") + 1
                    )
                }
                onInitializedListener = YouTubeInitListener3(videoId, this)
                youTubePlayerSupportFragmentX.initialize(Constants.DEFAULT_TEXT, onInitializedListener)
            } else {
                (binding.youtubePlayerLayout as RelativeLayout).visibility = View.GONE
                (binding.exoPlayerLayout as RelativeLayout).visibility = View.VISIBLE
                // Any non-empty demo value that is not 11 characters long is treated as a URI and
                // played through ExoPlayer.
                this.playDemoVideo(this.courseModel.courseDemoVideo)
            }
        } else {
            (binding.youtubePlayerLayout as RelativeLayout).visibility = View.GONE
            (binding.exoPlayerLayout as RelativeLayout).visibility = View.GONE
            binding.thumbnailLayout.visibility = View.VISIBLE
            binding.thumbnailLayout.visibility = View.VISIBLE
            // Without a demo video both player areas are hidden and the course thumbnail is loaded
            // with Glide, with disk caching for all resources.
            val activity = requireActivity()
            com.bumptech.glide.Glide.with(activity).load(courseModel.courseThumbnail)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.thumbnailImage as ImageView)
        }
        // The discount list stays hidden until setFeaturedDiscounts receives a non-empty list.
        binding.discountRecycler.visibility = View.GONE
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter
        // A course with isPaid "1" gets a View Course button and no discount request; for any
        // other course the featured discounts are fetched with this fragment as the callback.
        if (courseModel.isPaid == "1") {
            binding.discountRecycler.visibility = View.GONE
            (binding.viewCourseButton as Button).visibility = View.VISIBLE
            (binding.viewCourseButton as Button).setOnClickListener(CourseDetailClickListener(this, 4))
        } else {
            dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, true)
        }
        if (isShowCourseFaq) {
            // The FAQ result returns through setFAQs, which fills the faqAdapter set up just
            // above.
            faqViewModel.getFAQs(courseModel.id, true, this, false)
        }
        if (isShowCourseInstructor) {
            // The faculty result returns through setFaculty, which adds to facultyAdapter.
            facultyViewModel.getFaculties(courseModel.id, true, this, false)
        }
        if (!AppUtils.isEmpty(courseModel.courseDemoPdf)) {
            (binding.demoPdfButton as Button).visibility = View.VISIBLE
        } else {
            (binding.demoPdfButton as Button).visibility = View.GONE
        }
        // Only a non-null title replaces the button's text; when the title is null the label
        // defined in the layout stays.
        if (courseModel.courseDemoPdfTitle != null) {
            (binding.demoPdfButton as Button).text = courseModel.courseDemoPdfTitle
        }
        (binding.demoPdfButton as Button).setOnClickListener(CourseDetailClickListener(this, 5))

        val layout = binding.likeLayout as LikeLayoutBinding
        val likeIcon = layout.likeIcon
        val likeCount = layout.likeCount
        val likeLayout = layout.container

        // The like row is shown only when item likes are enabled; a course counts as liked when
        // any entry in userLikedCourses has an itemId equal to the course id.
        if(AppConfig.isEnableItemLike()){
            likeLayout.visibility = View.VISIBLE
            AppUtils.setLikeCount(likeCount, courseModel)
            val likedCourses = dashboardViewModel.userLikedCourses
            val isCourseLiked = likedCourses.find { it.itemId == courseModel.id } != null

            // A liked course shows the filled icon and tinted colours, and its row is disabled, so
            // the same user cannot like it a second time from this screen.
            if (isCourseLiked) {
                likeIcon.setImageResource(2131231566)
                likeLayout.isEnabled = false
                likeLayout.isClickable = false
                likeIcon.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(
                        context,
                        2131100182
                    ), PorterDuff.Mode.SRC_IN
                )
                likeCount.setTextColor(androidx.core.content.ContextCompat.getColor(context, 2131100182))
            } else {
                likeIcon.setImageResource(2131231567)
            }
        }
        // The listener is attached even when the like row stays hidden.
        likeLayout.setOnClickListener(CourseDetailClickListener(this, 6))
    }

    /**
     * Refuses to go on when payment is disabled; otherwise it stores the chosen discount as JSON
     * under SELECTED_DISCOUNT_MODEL and enters the same checkout path as Buy Now, without the
     * analytics and price checks.
     */
    override fun discountOnClick(model: FeaturedDiscountDataModel?) {
        if (AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(context, "Payment is disabled for this Course", Toast.LENGTH_SHORT)
                .show()
            return
        }
        userPreferences.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(model)).apply()
        this.proceedToCheckout()
    }

    /**
     * When the Aadhaar check on viewing is off, this follows the checkout path: broker dialog, or
     * startPurchase("-1") when there are no plans, or the plan sheet. When the check is on, it
     * opens the course: folder-wise courses go to FolderCourseTabContentsActivity, and all others
     * go to MyCourseActivity with id, test series and isPaid extras. The parameter shadows the
     * field, so showBrokerDialog gets the parameter while startPurchase and showPricingPlans use
     * the field.
     */
    override fun onCourseSelected(courseModel: CourseModel) {
        if (!AppConfig.isAadhaarCheckOnViewCourse()) {
            if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(courseModel)
            } else {
                if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
                    startPurchase("-1")
                } else {
                    showPricingPlans()
                }
            }
            return
        }
        val intent: Intent
        if ("1" == courseModel.folderWiseCourse) {
            userPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel))
                .apply()
            intent = Intent(context, FolderCourseTabContentsActivity::class.java)
            startActivity(intent)
        } else {
            courseViewModel.selectedCourse = (courseModel)
            intent = Intent(this.context, MyCourseActivity::class.java)
            intent.putExtra("courseid", courseModel.id)
            intent.putExtra("testid", courseModel.test_series_id)
            intent.putExtra("isPurchased", courseModel.isPaid)
            startActivity(intent)
        }
    }

    /**
     * Builds a new bottom sheet on every call; AppListAdapter receives this fragment as its
     * listener, so a tap on a plan returns through selectedPlan.
     */
    fun showPricingPlans() {
        val adapter = AppListAdapter(courseModel, this)
        pricingPlansDialog = BottomSheetDialog(context, 2132083185)
        val dBinding = PricingPlansBinding.inflate(getLayoutInflater())
        pricingPlansDialog.setContentView(dBinding.rootLayout as LinearLayout)
        val linearLayoutManager = LinearLayoutManager(context)
        (dBinding.planRecycler as RecyclerView).layoutManager = linearLayoutManager
        (dBinding.planRecycler as RecyclerView).adapter = adapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Closes the plan sheet, stores the chosen plan as JSON, and starts the purchase with that
     * plan's id, so the payment dialog later gets the plan id instead of "-1".
     */
    override fun selectedPlan(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        userPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model))
            .apply()
        startPurchase(model.id)
    }

    /**
     * Stores the plan id ("-1" when no plans exist) for startPaymentFlow to read back, then takes
     * the first matching step in this order: subscriptions, upsells, study material, straight to
     * payment when there is no book, and the book step last.
     */
    fun startPurchase(id: String) {
        userPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", id).apply()
        if (!AppUtils.isListEmpty(courseModel.subscriptions)) {
            showBottomSheet(courseModel, MultiActionListener(this, 18))
        } else {
            if (!AppUtils.isListEmpty(courseModel.upSellModelList)) {
                // Clears earlier picks so a reopened upsell sheet starts from the bare course
                // price.
                upSellPrices.clear()
                upSellBinding =
                    UpSellBinding.inflate(getLayoutInflater())
                val upSellAdapter =
                    CourseUpSellAdapter(this, courseModel, ArrayMap())
                upSellDialog = BottomSheetDialog(context, 2132083185)
                upSellDialog.setContentView(upSellBinding.rootLayout)
                upSellDialog.setCanceledOnTouchOutside(true)
                val linearLayoutManager = LinearLayoutManager(context)
                upSellBinding.upSellRecycler.layoutManager = linearLayoutManager
                upSellBinding.upSellRecycler.adapter = upSellAdapter
                upSellAdapter.differ.submitList(courseModel.upSellModelList, null)
                // The first total shows the raw course price string; after the first toggle,
                // updatePrice replaces it with a computed Double.
                val price =
                    "Total Price : ${AppUtils.getCurrencySymbol(context, courseModel)} ${courseModel.price}"
                upSellBinding.totalPriceText.text = price
                upSellBinding.proceedButton.setOnClickListener(ClickActionListener(0, this, courseModel))
                if (!upSellDialog.isShowing) {
                    upSellDialog.show()
                }
            } else {
                // Compulsory study material (studyMaterialCompulsory "1") sets the flag and goes
                // straight to payment; otherwise a sheet offers the material with its price struck
                // through next to its discounted price.
                if (AppUtils.hasStudyMaterial(courseModel)) {
                    if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                        this.studyMaterialPurchaseFlag = 1
                        startPaymentFlow(courseModel)
                    } else {
                        val title = courseModel.studyMaterial.title
                        val price = courseModel.studyMaterial.price
                        val discountPrice = courseModel.studyMaterial.discountPrice
                        val imageUrl = courseModel.studyMaterial.image
                        val bBinding =
                            BookOrderSelectionBinding.inflate(getLayoutInflater())
                        val dialog =
                            BottomSheetDialog(requireContext(), 2132083185)
                        dialog.setContentView(bBinding.root)
                        dialog.setCanceledOnTouchOutside(true)
                        (bBinding.titleText as TextView).text = title
                        (bBinding.priceText as TextView).text = price
                        (bBinding.priceText as TextView).paintFlags =
                            (bBinding.priceText as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        (bBinding.discountText as TextView).text = discountPrice
                        com.bumptech.glide.Glide.with(this)
                            .load(imageUrl)
                            .placeholder(getResources().getDrawable(2131232190, requireActivity().theme))
                            .error(getResources().getDrawable(2131232190, requireActivity().theme))
                            .into(bBinding.imageView as ImageView)
                        (bBinding.primaryButton as Button).setOnClickListener(
                            CourseOptionClickListener(
                                dialog,
                                this,
                                courseModel,
                                2
                            )
                        )
                        (bBinding.secondaryButton as Button).setOnClickListener(
                            CourseOptionClickListener(
                                dialog,
                                this,
                                courseModel,
                                3
                            )
                        )
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    }
                } else if (!AppUtils.hasBook(courseModel)) {
                    startPaymentFlow(courseModel)
                } else {
                    // The course is placed on courseViewModel before either book path, so later
                    // screens can read it from there.
                    courseViewModel.selectedCourse = courseModel
                    // A compulsory book sets bookPurchaseFlag and opens BookOrderDetailActivity
                    // with the whole course serialized into the extras, so payment continues there
                    // instead of in this fragment.
                    if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                        this.bookPurchaseFlag = 1
                        val bundle = Bundle()
                        bundle.putSerializable("courseModel", courseModel)
                        val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        // An optional book gets its own sheet showing the book price with no
                        // discount line or struck price.
                        val title = courseModel.bookModel.title
                        val price = courseModel.bookModel.price
                        val bBinding =
                            BookOrderSelectionBinding.inflate(getLayoutInflater())
                        val dialog =
                            BottomSheetDialog(requireContext(), 2132083185)
                        dialog.setContentView(bBinding.root)
                        dialog.setCanceledOnTouchOutside(true)
                        (bBinding.titleText as TextView).text = title
                        (bBinding.priceText as TextView).text = price
                        (bBinding.discountText as TextView).visibility = View.GONE
                        (bBinding.bookStrikeText as TextView).visibility = View.GONE
                        (bBinding.bookPriceText as TextView).text = AppUtils.getCurrencySymbol(context, courseModel)
                        (bBinding.bookStrikeText as TextView).text = AppUtils.getCurrencySymbol(context, courseModel)
                        val imageUrl = courseModel.bookModel.image
                        com.bumptech.glide.Glide.with(this)
                            .load(imageUrl)
                            .placeholder(getResources().getDrawable(2131232190, requireActivity().theme))
                            .error(getResources().getDrawable(2131232190, requireActivity().theme))
                            .into(bBinding.imageView as ImageView)
                        (bBinding.primaryButton as Button).setOnClickListener(
                            CourseOptionClickListener(
                                this,
                                dialog,
                                courseModel,
                                0
                            )
                        )
                        (bBinding.secondaryButton as Button).setOnClickListener(
                            CourseOptionClickListener(
                                this,
                                dialog,
                                courseModel,
                                1
                            )
                        )
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun updatePrice(
        model: CourseUpSellModel,
        value: Boolean,
        courseModel: CourseModel,
    ) {
        if (value) {
            // Re-checking an upsell overwrites its entry under the same id, so a price is never
            // counted twice.
            upSellPrices[model.id] = model.discountPrice
            var currentPrice = courseModel.price.toDouble()
            for (it in upSellPrices.values) {
                currentPrice += it.toDouble()
            }
            upSellBinding.totalPriceText.text =
                "Total Price : ${AppUtils.getCurrencySymbol(context, courseModel)} $currentPrice"
        } else {
            upSellPrices.remove(model.id)
            var currentPrice = courseModel.price.toDouble()
            for (it in upSellPrices.values) {
                currentPrice += it.toDouble()
            }
            upSellBinding.totalPriceText.text =
                "Total Price : ${AppUtils.getCurrencySymbol(context, courseModel)} $currentPrice"
        }
    }

    /**
     * Checks run in order: payment disabled, analytics logging, the disable-buy switch, then a
     * negative price on a course whose isPaid is "0". Because logging comes before the last two
     * checks, clicks are recorded even when the purchase is then refused.
     */
    fun onBuyNowClicked() {
        if (AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(context, "Payment is disabled for this Course", Toast.LENGTH_SHORT)
                .show()
            return
        }
        // Tracking is only set up when all three configured values are present
        val tracker = if (!AppUtils.isEmpty(AppUtils.getString(2132017690)) &&
            !AppUtils.isEmpty(AppUtils.getString(2132017699)) &&
            !AppUtils.isEmpty(AppUtils.getString(2132017691))
        ) {
            AnalyticsTracker(Appx.context)
        } else {
            null
        }
        // The event carries the course id, the fixed type "Course" and the course name.
        val bundle = Bundle()
        bundle.putString("id", courseModel.id)
        bundle.putString("type", "Course")
        bundle.putString("title", courseModel.courseName)
        tracker?.logEvent(bundle, "BUY_NOW_CLICKED_COURSE")
        if (AppConfig.isDisableBuyButton()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        if ((courseModel.price.toDouble()) < 0 && courseModel.isPaid.toString() == "0") {
            Toast.makeText(
                getActivity(),
                AppUtils.getString(2132018372),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        proceedToCheckout()
    }

    /**
     * An Aadhaar-mandatory course ("1") first goes through openCourseOrAadhaar unless the check
     * already happens on viewing; otherwise the broker dialog, or the plan sheet when plans exist,
     * or startPurchase("-1").
     */
    fun proceedToCheckout() {
        if (!AppUtils.isEmpty(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1" && !AppConfig.isAadhaarCheckOnViewCourse()) {
            openCourseOrAadhaar(courseModel)
            return
        }
        if (AppConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(courseModel)
        } else if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            startPurchase("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * After the broker step is skipped, the plan check runs the same way proceedToCheckout does.
     */
    override fun onBrokerSkipped() {
        if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            startPurchase("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * Releases any current player before building a new one, so repeated calls from onViewCreated
     * and onResume never leave two players running.
     */
    fun playDemoVideo(demoUrl: String) {
        this.player?.let { player?.release() }
        this.player = ExoPlayer.Builder(requireContext()).build()
        (binding.playerView as PlayerView).player = (player)
        val videoUri = Uri.parse(demoUrl)
        // The demo is played as one progressive stream through a default data source that sends
        // "demo_video_player" as its user agent.
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(
                requireContext(),
                "demo_video_player"
            )
        ).createMediaSource(MediaItem.fromUri(videoUri))
        // playWhenReady is set before prepare, so playback starts on its own once enough data is
        // buffered.
        player!!.setPlayWhenReady(true)
        (binding.playerView as PlayerView).useController = true
        player!!.setMediaSource(mediaSource, false)
        player!!.prepare()
        (binding.playerView as PlayerView).resizeMode = 0
        // The full-screen button is hidden for ExoPlayer demos, so its click listener from
        // onViewCreated only matters if the button is shown again.
        fullScreenButton.visibility = View.GONE
    }

    /**
     * Each non-empty result gets a fresh horizontal DiscountAdapter with this fragment as its
     * click listener; discountOnClick receives the selected item.
     */
    override fun setFeaturedDiscounts(list: List<FeaturedDiscountDataModel?>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.discountRecycler.visibility = View.VISIBLE
            val discountAdapter: DiscountAdapter =
                DiscountAdapter(this, list!!)
            binding.discountRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.discountRecycler.adapter = (discountAdapter)
        } else {
            binding.discountRecycler.visibility = View.GONE
        }
    }

    /**
     * An empty list hides the whole faculty section; otherwise the entries are added to the
     * existing adapter.
     */
    override fun setFaculty(facultyModels: MutableList<FacultyDataModel?>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            this.facultyAdapter.addFaculty(facultyModels)
        }
    }

    /**
     * Ignores data and marks the course liked: tints the icon, disables the row and adds one to
     * likesCount (e.g. "41" becomes "42"). It then does the same for the matching course in the
     * cached folder list and saves that list under FOLDER_LEVEL_COURSES, so other screens see the
     * new count.
     */
    override fun setLikeDislike(data: String) {
        val likeLayout = binding.likeLayout as LikeLayoutBinding

        likeLayout.likeIcon.setImageResource(2131231566)
        (binding.likeLayout as LikeLayoutBinding).likeIcon.setColorFilter(
            androidx.core.content.ContextCompat.getColor(
                context,
                2131100182
            ), PorterDuff.Mode.SRC_IN
        )
        (binding.likeLayout as LikeLayoutBinding).likeCount.setTextColor(androidx.core.content.ContextCompat.getColor(context, 2131100182))
        (binding.likeLayout as LikeLayoutBinding).container.isEnabled = false
        (binding.likeLayout as LikeLayoutBinding).container.isClickable = false

        // likesCount must parse as a Long or this throws before the count text is refreshed.
        courseModel.likesCount = (courseModel.likesCount.toLong() + 1).toString()
        val likeCount = (binding.likeLayout as LikeLayoutBinding).likeCount
        AppUtils.setLikeCount(likeCount, courseModel)
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()

        val item = courseModel
        // The cast throws if the cached courses are not an ArrayList; when no cached entry has
        // this id, nothing is written back.
        val cachedItems = folderCourseViewModel.getCachedFolderCourses() as ArrayList<CourseModel>
        val updatedItem = cachedItems.find { it.id == item.id }
        if (updatedItem != null) {
            updatedItem.likesCount =
                (updatedItem.likesCount.toLong() + 1).toString()

            userPreferences.edit()
                .putString("FOLDER_LEVEL_COURSES", Gson().toJson(cachedItems))
                .apply()
        }
    }

    /**
     * An empty list hides the FAQ section; otherwise the entries are appended to the adapter's
     * item list.
     */
    override fun setFAQs(faqModels: MutableList<FAQDataModel?>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            this.faqAdapter.items.addAll(faqModels)
        }
    }

    /**
     * Closes the wait dialog, then applies the returned coupon pricing to the current payment
     * dialog's binding.
     */
    override fun showCouponMessage(discountModel: DiscountModel, requestModel: DiscountRequestModel) {
        dismissPleaseWaitDialog()
        applyDiscountPricing(paymentsBinding, discountModel, requestModel)
    }

    /**
     * Shows the wait dialog and swaps the payment dialog's content for its loading view; this
     * relies on paymentsBinding from startPaymentFlow.
     */
    override fun showDialog() {
        showPleaseWaitDialog()
        paymentsBinding.loadingLayout.visibility = View.VISIBLE
        paymentsBinding.contentLayout.visibility = View.GONE
    }

    /**
     * Passes the order to the host activity's razorPayCheckout only while the fragment is attached
     * to an activity.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        if (getActivity() != null) {
            (getActivity() as CustomAppCompatActivity).razorPayCheckout(requireActivity(), orderModel)
        }
    }

    override fun paymentSuccessful() {
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * Packs the course prices, the two purchase flags, the upsell map and the stored plan id (or
     * "" when none is stored) into one DialogPaymentModel; book price and kicker become "" when
     * there is no book. A new PaymentsBinding is inflated each time, so showDialog and
     * showCouponMessage act on the dialog opened most recently.
     */
    fun startPaymentFlow(courseModel: CourseModel) {
        val dialogPaymentModel = DialogPaymentModel(
            courseModel.id,
            PurchaseType.FolderCourse,
            courseModel.courseName,
            courseModel.courseThumbnail,
            courseModel.price,
            courseModel.priceWithoutGst,
            courseModel.mrp,
            courseModel.priceKicker,
            this.studyMaterialPurchaseFlag,
            this.bookPurchaseFlag,
            courseModel.test_series_id,
            this.upSellPrices,
            "",
            null,
            false,
            null,
            null,
            userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            courseModel.uhsPrice,
            0,
            courseModel.testPassCompulsory,
            courseModel.disableDiscountCode,
            if(courseModel.bookModel != null && !AppUtils.isEmpty(courseModel.bookModel.price)) courseModel.bookModel.price else "",
            if(courseModel.bookModel != null && !AppUtils.isEmpty(courseModel.bookModel.priceKicker)) courseModel.bookModel.priceKicker else "",
            courseModel.enableInternationPricing,
            courseModel.currency,
            courseModel.folderWiseCourse,
        )

        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater())
        // PaymentDialogHelper gets the shared payment view model and this fragment as both
        // listeners, so coupon, loading and order callbacks come back to the methods above.
        val paymentDialogHelper = PaymentDialogHelper(context, playBillingHelper)
        paymentDialogHelper.show(
            paymentsBinding,
            dialogPaymentModel,
            customPaymentViewModel,
            this,
            this,
            null
        )
    }

    override fun playBillingPaymentStatus(isSuccess: Boolean, message: String) {
    }

    override fun playBillingMessage(message: String) {
    }
}
