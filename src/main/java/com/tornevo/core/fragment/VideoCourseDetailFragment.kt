/*
 * Shows one course's detail screen and drives its purchase flow. onCreateView builds the view
 * binding, and onViewCreated wires view models, adapters and click handlers before asking
 * courseViewModel for the selected course. The fragment is the listener for that request, so
 * setView stores the course and fills the demo video, counts, dates, price, like state, FAQs,
 * faculty and featured discounts. Purchases start from a discount tap, a plan choice or the click
 * listeners, then go through handlePurchase. That method picks the subscription, upsell,
 * study-material or book step and ends in openPaymentDialog, which reads the flags, the upsell map
 * and the stored plan id. The ExoPlayer in player is rebuilt in onResume, stopped in onPause and
 * onStop, and released in onDestroyView.
 */
package com.tornevo.core.fragment

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.adapter.ClickActionListener
import com.tornevo.core.adapter.CoursePlanListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.CourseUpSellAdapter
import com.tornevo.core.adapter.DiscountAdapter
import com.tornevo.core.adapter.FaqAdapter
import com.tornevo.core.adapter.FacultyAdapter
import com.tornevo.core.adapter.AppListAdapter
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.LikedCoursesData
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.CourseDescriptionHelper
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tornevo.core.databinding.BookOrderSelectionBinding
import app.config.PaymentDialogHelper
import app.config.PlayBillingHelper
import app.config.RemoteConfig
import com.tornevo.core.databinding.CourseDetailBinding2
import com.tornevo.core.databinding.CourseLikeBinding
import com.tornevo.core.databinding.PaymentsBinding
import com.tornevo.core.databinding.UpSellBinding
import screencallbacks.CouponListener
import screencallbacks.CourseDetailListener
import listeners.FacultyListener
import listener.FaqListener
import listeners.FeaturedDiscountListener
import listeners.ItemAccessListener
import listener.OtpListener2
import screencallbacks.PaymentStatusListener
import logging.DebugLog
import com.tornevo.core.databinding.PricingPlansBinding

/**
 * The fragment implements many callback interfaces, so it passes itself as the listener to view
 * models, adapters, billing and payment helpers, and their results come back through the overrides
 * below.
 */
class VideoCourseDetailFragment : BaseFragment(), CourseDetailListener, PaymentStatusListener, FaqListener, FacultyListener, CoursePlanListener,
    CourseSelectionListener, ItemAccessListener, FeaturedDiscountListener, CouponListener,
    OtpListener2 {
    lateinit var binding: CourseDetailBinding2
    lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    private lateinit var paymentsBinding: PaymentsBinding
    @JvmField var player: ExoPlayer? = null
    /**
     * Set to 0 or 1 by the study-material branch of handlePurchase, before openPaymentDialog
     * copies it into the payment model.
     */
    private var studyMaterialCompulsoryFlag = 0
    /**
     * Set to 1 only in the compulsory-book branch of handlePurchase, and read by
     * openPaymentDialog.
     */
    @JvmField var bookCompulsoryFlag = 0
    /**
     * The player's volume captured right after a player is built, so that unmuting can restore it
     * after setMuted zeroed it.
     */
    private var saved_volume = 0f
    /**
     * Null until setView runs. handlePurchase, openPaymentDialog and showPricingPlansDialog
     * dereference it with !!, so they need setView to have run first.
     */
    private var course: CourseModel? = null
    /**
     * Self-reference assigned at the start of onViewCreated. It is used as the ViewModelProvider
     * owner, as the callback target, and as the Glide lifecycle owner in setMuted.
     */
    lateinit var videoCourseDetailFragment: VideoCourseDetailFragment
    /**
     * Created only by showPricingPlansDialog. selectedPlan reads isShowing on it, so a plan must
     * be chosen from a dialog built there.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * Built in the upsell branch of handlePurchase together with upSellBinding. updatePrice writes
     * the total into upSellBinding, so it relies on that branch having run.
     */
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: UpSellBinding
    /**
     * Upsell id mapped to that item's discount price text. It is cleared each time the upsell
     * sheet opens, filled and emptied by updatePrice, and handed to the payment model.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    internal lateinit var activity: CustomAppCompatActivity
    private lateinit var playBillingHelper: PlayBillingHelper

    /**
     * These remote-config values are read once, when the fragment object is constructed. A config
     * change takes effect only on a new fragment instance.
     */
    private val buyNowText = RemoteConfig.getBuyNowText()
    private val showVideoSection = RemoteConfig.isStartEndLayout()
    private val faqsEnabled = RemoteConfig.isShowCourseFaq()
    private val facultyEnabled = RemoteConfig.isShowCourseInstructor()

    /**
     * Builds the binding by hand: each required child is found by id and passed positionally to
     * CourseDetailBinding2, so the order of arguments must match that constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.course_detail_2, container, false)

        // Looks up a required child view and fails with the missing view's resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T =
            androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Checked only for presence; this view is not passed into the binding.
        requireChild<RelativeLayout>(2131362021)
        // Each argument's id must name a view of the parameter's class. The root is cast to
        // RelativeLayout, so the layout's root has to be one.
        binding = CourseDetailBinding2(
            view as RelativeLayout,
            requireChild<ImageView>(2131362310),
            requireChild<Button>(2131362311),
            requireChild<TextView>(2131362312),
            requireChild<TextView>(2131362313),
            requireChild<CardView>(2131362314),
            requireChild<ImageView>(2131362315),
            requireChild<LinearLayout>(2131362414),
            requireChild<WebView>(2131362415),
            requireChild<TextView>(2131362450),
            requireChild<TextView>(2131362494),
            requireChild<TextView>(2131362495),
            requireChild<TextView>(2131362544),
            requireChild<LinearLayout>(2131362636),
            requireChild<RecyclerView>(2131362638),
            requireChild<LinearLayout>(2131362642),
            requireChild<RecyclerView>(2131362644),
            requireChild<LinearLayout>(2131362667),
            requireChild<Button>(2131362766),
            requireChild<Button>(2131363001),
            CourseLikeBinding.bind(requireChild<View>(2131363040)),
            requireChild<TextView>(2131363095),
            requireChild<TextView>(2131363261),
            requireChild<RecyclerView>(2131363428),
            requireChild<NestedScrollView>(2131363905),
            requireChild<PlayerView>(2131364043),
            requireChild<LinearLayout>(2131364123),
            requireChild<TextView>(2131364124),
            requireChild<TextView>(2131364390),
            requireChild<ImageView>(2131364759)
        )
        return view
    }

    /**
     * Releasing and clearing player means a recreated view starts without a stale instance; the
     * next playDemoVideo builds a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }


    /**
     * stop keeps the player object but drops its loaded media, which is why onResume rebuilds the
     * player rather than resuming it.
     */
    override fun onPause() {
        super.onPause()
        player?.stop()
    }

    /**
     * When both a player and a course exist, playDemoVideo releases the old player and prepares a
     * new one. The video therefore comes back paused and from its start.
     */
    override fun onResume() {
        super.onResume()
        val courseModel = course
        if (player != null && courseModel != null) {
            val demoVideoUrl = courseModel.courseDemoVideo
            playDemoVideo(demoVideoUrl)
            return
        }
        // Reached on a first resume before setView has stored a course, or after the player was
        // cleared.
        binding.playerView.visibility = View.GONE
    }


    override fun onStop() {
        super.onStop()
        player?.stop()
    }


    /**
     * The view models are scoped to this fragment. Adapters and click handlers are attached before
     * getSelectedCourse, because the course callbacks fill them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because the ViewModelProvider calls below use this reference as their
        // owner.
        videoCourseDetailFragment = this
        activity = requireActivity() as CustomAppCompatActivity
        courseViewModel =
            ViewModelProvider(videoCourseDetailFragment).get(CourseViewModel::class.java)
        faqViewModel = ViewModelProvider(videoCourseDetailFragment).get(FAQViewModel::class.java)
        facultyViewModel =
            ViewModelProvider(videoCourseDetailFragment).get(FacultyViewModel::class.java)
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment).get(PaymentViewModel::class.java)

        // A fresh map per view creation, so upsell picks from an earlier view do not carry over.
        upSellSelectedItems = ArrayMap()
        try {
            val appCategoryModel = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {
        }


        binding.startEndLayout.visibility = if (showVideoSection) View.VISIBLE else View.GONE
        binding.hiddenLayout.visibility = View.GONE

        // The fragment is the billing callback target. Its playBillingMessage and
        // playBillingPaymentStatus overrides turn results into toasts.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        facultyAdapter = FacultyAdapter()
        binding.facultyList.setLayoutManager(LinearLayoutManager(null, 0, false))
        binding.facultyList.setAdapter(facultyAdapter)

        faqAdapter = FaqAdapter()
        binding.faqList.setLayoutManager(LinearLayoutManager(null, 1, false))
        binding.faqList.setAdapter(faqAdapter)

        // The int passed to each CourseVideoClickListener selects which action that shared
        // listener class runs for this control.
        binding.demoVideoButton.setOnClickListener(CourseVideoClickListener(this, 1))
        binding.muteImage.setOnClickListener(CourseVideoClickListener(this, 2))
        (binding.scrollView as NestedScrollView).setOnScrollChangeListener(PlayerScrollListener(this))
        // These buttons are looked up inside the PlayerView's own layout with !!, so that layout
        // must contain exo_fullscreen and exo_rotate or this line throws.
        binding.playerView.findViewById<ImageButton>(R.id.exo_fullscreen)!!.setOnClickListener(CourseVideoClickListener(this, 3))
        binding.playerView.findViewById<ImageButton>(R.id.exo_rotate)!!.setOnClickListener(CourseVideoClickListener(this, 4))

        // Called last: the fragment is passed as the listener that receives the course, and
        // everything the course callbacks touch already exists by now.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * The cast needs the host activity to be a CourseExploreActivity; any other host throws
     * ClassCastException here.
     */
    override fun addedFreePurchase() {
        super.addedFreePurchase()
        (activity as CourseExploreActivity).goToMyZone()
    }

    /**
     * The discount choice is saved as JSON under SELECTED_DISCOUNT_MODEL before any dialog opens,
     * so later payment steps can read it back. A course without plans goes straight to
     * handlePurchase with the literal "-1" as plan id. Otherwise the plans sheet opens, and its
     * choice arrives in selectedPlan.
     */
    override fun discountOnClick(discountModel: FeaturedDiscountDataModel) {
        if (AppUtils.isPaymentDisabled(course)) {
            Toast.makeText(context, "Payment is disabled for this Course", Toast.LENGTH_SHORT)
                .show()
            return
        }
        userPreferences.edit()
            .putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(discountModel))
            .apply()
        if (AppUtils.isListEmpty(course!!.pricingPlans)) {
            handlePurchase("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    override fun playBillingMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * status is not used; success and failure both show only the message.
     */
    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * An empty URL hides the video card and leaves any current player untouched. Otherwise a new
     * player is built with a custom load control and a Referer header, prepared paused and set to
     * repeat. Any exception anywhere in the build hides the card.
     */
    private fun playDemoVideo(url: String) {
        try {
            if (AppUtils.isStringEmpty(url)) {
                binding.demoVideoCard.visibility = View.GONE
                return
            }
            binding.demoVideoCard.visibility = View.VISIBLE
            DebugLog.log()
            // The old instance is released before player is reassigned, so its codecs and buffers
            // do not outlive the reference.
            player?.release()
            val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
            val loadControlBuilder = DefaultLoadControl.Builder()
            loadControlBuilder.setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            // Buffers at least 60000 ms and at most 120000 ms of media, and keeps the library
            // defaults for the amount needed to start and to restart after a rebuffer.
            loadControlBuilder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
            loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true)
            // With no byte target and time prioritised over size, the buffer limit comes only from
            // the durations above.
            loadControlBuilder.setTargetBufferBytes(C.LENGTH_UNSET)
            val loadControl = loadControlBuilder.build()
            val exoPlayerBuilder = ExoPlayer.Builder(context)
            exoPlayerBuilder.setBandwidthMeter(bandwidthMeter)
            exoPlayerBuilder.setLoadControl(loadControl)
            val exoPlayer = exoPlayerBuilder.build()
            player = exoPlayer
            binding.playerView.setPlayer(exoPlayer)
            val uri = Uri.parse(url)
            val headers: MutableMap<String, String> = HashMap()
            // The Referer value from remote config goes on every HTTP request this data source
            // makes for the video.
            headers["Referer"] = RemoteConfig.getPlayerReferalCode()
            val dsf = DefaultHttpDataSource.Factory().apply {
                setDefaultRequestProperties(headers)
            }
            val dataSourceFactory = DefaultDataSource.Factory(context, dsf)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
            player!!.prepare(mediaSource)
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // The media loads but waits for a user action before playing.
            player!!.setPlayWhenReady(false)
            player!!.setRepeatMode(Player.REPEAT_MODE_ALL)
            // Read before the stored mute is applied, so it holds the new player's starting
            // volume. For example, a start volume of 1.0 becomes 0 on mute and 1.0 again on
            // unmute.
            saved_volume = player!!.getVolume()
            // Reapplies the last mute choice to the new player and refreshes the mute icon to
            // match.
            setMuted(userPreferences.getBoolean("VIDEO_MUTE", false))
        } catch (e: Exception) {
            binding.demoVideoCard.visibility = View.GONE
            e.toString()
            DebugLog.log()
        }
    }

    /**
     * The plan id is stored first, because openPaymentDialog reads it back from preferences. After
     * that, the first matching step wins: subscriptions, then upsells, then study material, then
     * direct payment when there is no book, and the book sheet last. For example, a course with no
     * subscriptions, upsells, study material or book goes straight to openPaymentDialog.
     */
    fun handlePurchase(id: String?) {
        userPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", id).apply()

        if (!AppUtils.isListEmpty(course!!.subscriptions)) {
            showBottomSheet(course, PlayerScrollListener(this))
        } else if (!AppUtils.isListEmpty(course!!.upSellModelList)) {
            val courseModel = course!!
            upSellBinding = UpSellBinding.inflate(layoutInflater)
            // Cleared so a reopened sheet starts with no extras counted in the total. The adapter
            // gets its own new empty map.
            upSellSelectedItems.clear()
            val courseUpSellAdapter =
                CourseUpSellAdapter(this, courseModel, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            upSellDialog.setContentView(upSellBinding.rootLayout)
            upSellDialog.setCanceledOnTouchOutside(true)
            val layoutManager = LinearLayoutManager(context)
            upSellBinding.upSellList.layoutManager = layoutManager
            upSellBinding.upSellList.adapter = courseUpSellAdapter
            val courseUpSellModels = courseModel.upSellModelList
            courseUpSellAdapter.differ.submitList(courseUpSellModels, null)
            // The starting total is the course's raw price text, before any upsell is picked.
            val price = "Total Price : ₹ " + courseModel.price
            upSellBinding.totalPriceText.text = price
            val proceedListener = CourseVideoClickListener(this, courseModel)
            upSellBinding.proceedButton.setOnClickListener(proceedListener)
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(course)) {
            // Compulsory study material skips the choice sheet, sets the flag to 1 and goes
            // directly to payment.
            if (course!!.studyMaterialCompulsory != null && course!!.studyMaterialCompulsory == "1") {
                studyMaterialCompulsoryFlag = 1
                openPaymentDialog()
                return
            }
            val study_material_model = course!!.studyMaterial
            val bindingobj = BookOrderSelectionBinding.inflate(layoutInflater)
            val mbottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
            mbottomSheetDialog.setContentView(bindingobj.root)
            mbottomSheetDialog.setCanceledOnTouchOutside(true)
            bindingobj.titleText.setText(study_material_model.title)
            bindingobj.priceText.setText(study_material_model.price)
            // The original price is struck through with a paint flag, and discountText shows the
            // discounted price beside it.
            bindingobj.priceText.setPaintFlags(bindingobj.priceText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            bindingobj.discountText.text = study_material_model.discountPrice

            Glide.with(this)
                .load(study_material_model.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.placeholder, requireActivity().theme))
                .error(resources.getDrawable(R.drawable.placeholder, requireActivity().theme))
                .into(bindingobj.imageView)


            // Both buttons dismiss the sheet and open payment; they differ only in the flag value
            // set beforehand. The flag must be set first, because openPaymentDialog copies it at
            // build time.
            val skipListener = View.OnClickListener {
                studyMaterialCompulsoryFlag = 0
                mbottomSheetDialog.dismiss()
                openPaymentDialog()
            }
            bindingobj.secondaryButton.setOnClickListener(skipListener)

            val addListener = View.OnClickListener {
                studyMaterialCompulsoryFlag = 1
                mbottomSheetDialog.dismiss()
                openPaymentDialog()
            }
            bindingobj.primaryButton.setOnClickListener(addListener)


            if (!mbottomSheetDialog.isShowing()) {
                mbottomSheetDialog.show()
            }
        } else if (!AppUtils.hasBook(course)) {
            openPaymentDialog()
        } else {
            // The course is stored in the view model before either book path is taken.
            courseViewModel.setSelectedCourse(course)

            // A compulsory book sets the flag and hands off to BookOrderDetailActivity with the
            // course and "frompaid" = "1" as extras; no payment dialog opens from here.
            if (course!!.bookCompulsory != null && course!!.bookCompulsory == "1") {
                bookCompulsoryFlag = 1
                val bundle: Bundle = Bundle()
                bundle.putSerializable("courseModel", course)
                bundle.putString("frompaid", "1")
                val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                return
            }

            val model: CourseModel = course!!
            val bookModel = model.bookModel

            val bindingobj = BookOrderSelectionBinding.inflate(layoutInflater)
            val mbottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
            mbottomSheetDialog.setContentView(bindingobj.root)
            mbottomSheetDialog.setCanceledOnTouchOutside(true)
            bindingobj.titleText.setText(bookModel.title)
            bindingobj.priceText.setText(bookModel.price)
            // discountText and bookStrikeText stay hidden in the book sheet. bookStrikeText still
            // receives the same getBookPrice text as bookPriceText.
            bindingobj.discountText.visibility = View.GONE
            bindingobj.bookStrikeText.visibility = View.GONE


            val s = AppUtils.getBookPrice(context, model)
            bindingobj.bookPriceText.text = s


            val str_mrp: String = AppUtils.getBookPrice(context, model)

            bindingobj.bookStrikeText.text = str_mrp

            Glide.with(this)
                .load(bookModel.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.placeholder, requireActivity().theme))
                .error(resources.getDrawable(R.drawable.placeholder, requireActivity().theme))
                .into(bindingobj.imageView)


            // Skipping the book opens payment without touching bookCompulsoryFlag.
            val skipListener = View.OnClickListener {
                mbottomSheetDialog.dismiss()
                openPaymentDialog()
            }
            bindingobj.secondaryButton.setOnClickListener(skipListener)

            // The book-add action is delegated to ClickActionListener, which gets the sheet and
            // the course. The int selects its action.
            val addListener: ClickActionListener = ClickActionListener(this, mbottomSheetDialog, model, 18)
            bindingobj.primaryButton.setOnClickListener(addListener)

            if (!mbottomSheetDialog.isShowing) {
                mbottomSheetDialog.show()
            }
        }
    }

    /**
     * Without a player this returns before saving, so the stored VIDEO_MUTE value changes only
     * while a player exists. The saved value is what playDemoVideo reapplies to the next player.
     */
    fun setMuted(mute: Boolean) {
        if (player == null) return
        if (mute) {
            Glide.with(videoCourseDetailFragment).load(R.drawable.video_mute_on).into(binding.muteImage)
            player!!.setVolume(0f)
        } else {
            Glide.with(videoCourseDetailFragment).load(R.drawable.video_mute_off).into(binding.muteImage)
            // Restores the volume captured when the current player was built, not a fixed level.
            player!!.setVolume(saved_volume)
        }
        userPreferences.edit().putBoolean("VIDEO_MUTE", mute).apply()
    }

    /**
     * The sheet is closed before continuing, and the whole plan is saved as JSON. handlePurchase
     * then overwrites the stored plan id with plan.id.
     */
    override fun selectedPlan(courseModel: CourseModel, plan: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        userPreferences.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(plan)).apply()
        handlePurchase(plan.id)

    }

    /**
     * An empty or null list hides the section. Otherwise the models are appended to the adapter's
     * items, so entries from an earlier call remain.
     */
    override fun setFAQs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
            return
        }
        binding.faqLayout.visibility = View.VISIBLE
        faqAdapter.items.addAll(faqModels)
    }

    /**
     * Same rule as setFAQs: an empty list hides the section, and a non-empty one is appended
     * through addFaculty.
     */
    override fun setFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
            return
        }
        binding.facultyLayout.visibility = View.VISIBLE
        facultyAdapter.addFaculty(facultyModels)
    }

    /**
     * A new DiscountAdapter replaces the list's previous adapter on each non-empty call. setView
     * hides this list before requesting discounts, so it stays hidden until a non-empty list
     * arrives.
     */
    override fun setFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        if (AppUtils.isListEmpty(list)) {
            binding.featuredDiscountList.visibility = View.GONE
        } else {
            binding.featuredDiscountList.visibility = View.VISIBLE
            val default_sale_adapter_1 = DiscountAdapter(this, list!!)
            binding.featuredDiscountList.layoutManager = LinearLayoutManager(null, 0, false)
            binding.featuredDiscountList.adapter = default_sale_adapter_1
        }
    }

    /**
     * The liked look is applied and the button disabled even when course is null. The count
     * changes only when a course is present.
     */
    override fun setLikeDislike(data: String) {
        (binding.likeLayout).likeIcon.setImageResource(R.drawable.favorite_on)
        (binding.likeLayout).likeIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.favorite_on_color),
            PorterDuff.Mode.SRC_IN
        )
        (binding.likeLayout).likeCount.setTextColor(ContextCompat.getColor(context, R.color.favorite_on_color))
        (binding.likeLayout).likeButtonLayout.isEnabled = false
        (binding.likeLayout).likeButtonLayout.isClickable = false
        if (course == null) return
        // The count text is parsed as a number and bumped by one, so "12" becomes "13".
        course!!.likesCount = (course!!.likesCount?.toLong()?.plus(1)).toString()
        AppUtils.setLikesCount((binding.likeLayout).likeCount, course)
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()

        val courseModel = course!!
        val selectedCourse = courseViewModel.getSelectedCourseModel()
        // The view model's selected course gets the same bump and is saved as JSON under
        // SELECTED_COURSE only when it is the same course shown here.
        if (selectedCourse.id == courseModel.id) {
            selectedCourse.likesCount = (selectedCourse.likesCount.toLong() + 1).toString()
            userPreferences
                .edit()
                .putString("SELECTED_COURSE", Gson().toJson(selectedCourse))
                .apply()
        }
    }

    /**
     * The course is stored first, because playDemoVideo and the later purchase handlers read the
     * field. FAQ and faculty requests run only when remote config enables them, and their results
     * come back through setFAQs and setFaculty.
     */
    override fun setView(model: CourseModel) {
        course = model
        playDemoVideo(model.courseDemoVideo)

        if (AppUtils.isStringEmpty(course!!.courseThumbnail)) {
            binding.thumbnailImage.visibility = View.GONE
        } else {
            AppUtils.loadImage(context, binding.thumbnailImage, course!!.courseThumbnail)
        }

        // Only a course whose isPaid is "0" posts demo leads.
        if (model.isPaid == "0") {
            dashboardViewModel.postDemoLeads(model.id, "1", "1")
        }


        if (faqsEnabled) {
            faqViewModel.getFAQs(model.id, false, videoCourseDetailFragment, false)
        }
        if (facultyEnabled) {
            facultyViewModel.getFaculties(
                model.id,
                false,
                videoCourseDetailFragment,
                false
            )
        }



        binding.videoCountText.text = model.videoCount
        binding.pdfCount.text = model.pdfCount
        binding.pdfCountSecondary.text = model.pdfCount
        binding.testCountText.text = model.testCount

        // An empty start or end date leaves its label blank instead of keeping old text.
        var startsOn = ""
        if (!AppUtils.isStringEmpty(model.startDate)) {
            startsOn = "Starts on " + AppUtils.formatDate(model.startDate)
        }
        binding.startDateText.text = startsOn
        var expiresOn = ""
        if (!AppUtils.isStringEmpty(model.endDate)) {
            expiresOn = "Ends on " + AppUtils.formatDate(model.endDate)
        }
        binding.endDateText.text = expiresOn


        // The MRP and discount are shown only when both values are positive integers and MRP
        // exceeds price. For example, mrp "1000" with price "800" shows a struck "1000" and a
        // discount. Non-numeric text hides them.
        if (!AppUtils.isStringEmpty(model.mrp) && model.price.length > 0 &&
            model.mrp.toIntOrNull() != null && model.price.toIntOrNull() != null &&
            model.mrp.toInt() > model.price.toInt()
        ) {
            // Zero or negative values can still pass the outer check. For example, mrp "500" with
            // price "0" satisfies 500 > 0, fails here and hides both views.
            if (model.mrp.toInt() > 0 && model.price.toInt() > 0
                &&
                model.mrp != model.price
            ) {
                binding.mrpText.visibility = View.VISIBLE
                binding.discountText.visibility = View.VISIBLE
                // The strike covers the whole MRP string, from index 0 to its length.
                val strikeThroughSpan: StrikethroughSpan = StrikethroughSpan()
                binding.mrpText.setText(model.mrp, TextView.BufferType.SPANNABLE)
                val string = binding.mrpText.getText()
                SpannableString.valueOf(string).setSpan(strikeThroughSpan, 0, model.mrp.length, 33)
                binding.discountText.setText(AppUtils.getDiscountPercentage(model.mrp, model.price))
            } else {
                binding.mrpText.visibility = View.GONE
                binding.discountText.visibility = View.GONE
            }
        } else {
            binding.mrpText.visibility = View.GONE
            binding.discountText.visibility = View.GONE
        }



        // price "-10" on a course with isPaid "0" shows only the buy-without-OTP button, price
        // "-15" shows only request access, and any other price shows the price and buy buttons.
        val isDisabled = model.price == "-10" && model.isPaid == "0"

        // buyNowButton refers to binding.priceText and buyNowButton2 to binding.buyNowButton.
        // Later the first receives the formatted price and the second the buy label.
        val buyNowButton = binding.priceText
        val buyWithoutOTPButton = binding.buyWithoutOtpButton
        val buyNowButton2 = binding.buyNowButton
        val requestAccessButton = binding.requestAccessButton
        if (isDisabled) {
            buyWithoutOTPButton.visibility = View.VISIBLE
            buyNowButton2.visibility = View.GONE
            buyNowButton.visibility = View.GONE
            requestAccessButton.visibility = View.GONE
        } else if (model.price == "-15") {
            buyWithoutOTPButton.visibility = View.GONE
            buyNowButton2.visibility = View.GONE
            buyNowButton.visibility = View.GONE
            requestAccessButton.visibility = View.VISIBLE

            // An access request that was already sent shows a grey, disabled "sent" state with no
            // click handler. Otherwise a purple enabled button gets ClickActionListener, whose int
            // selects its action.
            if (model.accessRequested == "1") {
                requestAccessButton.text = AppUtils.getStringResource(R.string.request_sent)
                requestAccessButton.background =
                    requireActivity().resources.getDrawable(R.drawable.no_color_round_with_grey_border)
                requestAccessButton.isEnabled = false
            } else {
                requestAccessButton.text = AppUtils.getStringResource(R.string.request_access)
                requestAccessButton.background = requireActivity().resources.getDrawable(R.drawable.high_purple)
                requestAccessButton.isEnabled = true
                val requestAccessListener: ClickActionListener =
                    ClickActionListener(binding, this, model, 17)
                requestAccessButton.setOnClickListener(requestAccessListener)
            }
        } else {
            buyWithoutOTPButton.visibility = View.GONE
            buyNowButton.visibility = View.VISIBLE
            buyNowButton2.visibility = View.VISIBLE
            requestAccessButton.visibility = View.GONE
        }



        // An empty description hides the whole block. Otherwise the helper fills both the text
        // view and the web view.
        if (!AppUtils.isStringEmpty(model.courseDescription)) {
            binding.descriptionLayout.visibility = View.VISIBLE
            CourseDescriptionHelper.bindCourseDescription(
                model.courseDescription,
                binding.descriptionText, 500,
                binding.descriptionWebView
            )
        } else {
            binding.descriptionLayout.visibility = View.GONE
        }


        val likeButton = (binding.likeLayout).likeIcon
        val likeCount = (binding.likeLayout).likeCount
        val favourite_button_layout = (binding.likeLayout).likeButtonLayout

        // The like UI is set up only when this remote-config flag is on. The liked-courses list
        // must be non-null, because of the !!.
        if (RemoteConfig.isAadhaarCheckOnViewCourse()) {
            favourite_button_layout.visibility = View.VISIBLE
            AppUtils.setLikesCount((binding.likeLayout).likeCount, model)

            var likedCoursesData: LikedCoursesData? = null
            // A course counts as liked when any entry's itemId equals the course id; the search
            // stops at the first match.
            for (dt in dashboardViewModel.getUserLikedCourses()!!) {
                if (dt.itemId == model.id) {
                    likedCoursesData = dt
                    break
                }
            }
            // An already-liked course shows the filled icon and a disabled button, the same look
            // that setLikeDislike applies after a new like.
            if (likedCoursesData != null) {
                likeButton.setImageResource(R.drawable.favorite_on)
                favourite_button_layout.isEnabled = false
                favourite_button_layout.isClickable = false
                likeButton.setColorFilter(
                    ContextCompat.getColor(context, R.color.favorite_on_color),
                    PorterDuff.Mode.SRC_IN
                )
                likeCount.setTextColor(ContextCompat.getColor(context, R.color.favorite_on_color))
            } else {
                likeButton.setImageResource(R.drawable.favorite_off)
            }
        }

        // The listener is attached even when the like layout was not made visible above.
        favourite_button_layout.setOnClickListener(CourseClickListener(this, model, 2))

        // The buy label comes from remote config, read once when the fragment was created.
        buyNowButton.text = AppUtils.formatPrice(model.price)
        buyNowButton2.text = buyNowText
        buyNowButton2.isEnabled = true
        buyNowButton2.setOnClickListener(CourseClickListener(this, model))
        buyWithoutOTPButton.setOnClickListener(CourseClickListener(this, model, 1))
        // Hidden until setFeaturedDiscounts decides visibility from the result of this request.
        binding.featuredDiscountList.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, model.id, false)
    }

    /**
     * Writes into the paymentsBinding from the most recent openPaymentDialog, so a coupon result
     * needs that dialog to have been opened.
     */
    override fun showCouponMessage(model1: DiscountModel, model2: DiscountRequestModel) {
        this.dismissPleaseWaitDialog()
        applyDiscountPricing(paymentsBinding, model1, model2)
    }

    /**
     * Switches the payment sheet to its loading state. This relies on paymentsBinding already
     * being inflated by openPaymentDialog.
     */
    override fun showDialog() {
        showPleaseWaitDialog()
        paymentsBinding.loadingLayout.visibility = View.VISIBLE
        paymentsBinding.contentLayout.visibility = View.GONE
    }

    /**
     * The payment model combines course fields, the study-material and book flags, the upsell map
     * and the plan id saved by handlePurchase. For example, price "EMI - 4999" is passed as
     * "4999". A missing book, or an empty book price or kicker, gives "" for those fields.
     */
    fun openPaymentDialog() {
        val courseModel = course!!
        val dialogPaymentModel2 = DialogPaymentModel(
            courseModel.id,
            PurchaseType.Course,
            courseModel.courseName,
            courseModel.courseThumbnail,
            courseModel.price.replace("EMI - ", ""),
            courseModel.priceWithoutGst,
            courseModel.mrp,
            courseModel.priceKicker,
            studyMaterialCompulsoryFlag,
            bookCompulsoryFlag,
            courseModel.test_series_id,
            upSellSelectedItems,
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
            if (courseModel.bookModel == null || AppUtils.isStringEmpty(courseModel.bookModel.price)) "" else courseModel.bookModel.price,
            if (courseModel.bookModel == null || AppUtils.isStringEmpty(courseModel.bookModel.priceKicker)) "" else courseModel.bookModel.priceKicker,
            courseModel.enableInternationPricing,
            courseModel.currency,
            courseModel.folderWiseCourse
        )
        // A fresh binding for each dialog, kept in the field so the coupon and loading callbacks
        // update the sheet that is currently open.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        PaymentDialogHelper(context, playBillingHelper).showPaymentDialog(paymentsBinding, dialogPaymentModel2, customPaymentViewModel, this, this, null)
    }

    /**
     * Builds a new sheet on every call and replaces the field. The adapter reports the chosen plan
     * through selectedPlan.
     */
    fun showPricingPlansDialog() {
        val pricingPlansAdapter = AppListAdapter(course!!, this as CoursePlanListener)
        pricingPlansDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val bottomSheetReportBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(bottomSheetReportBinding.rootLayout)
        val layoutManager = LinearLayoutManager(activity)
        bottomSheetReportBinding.planList.layoutManager = layoutManager
        bottomSheetReportBinding.planList.adapter = pricingPlansAdapter
        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Adds or removes the item, then recomputes the total from the base price plus every selected
     * discount price. For example, base "EMI - 1000" with picks of 200 and 300 shows 1500. A
     * non-numeric base returns after the map changes but before the label is updated.
     */
    override fun updatePrice(
        courseUpSellModel: CourseUpSellModel,
        isSelected: Boolean,
        courseModel: CourseModel
    ) {
        if (isSelected) {
            upSellSelectedItems.put(courseUpSellModel.id, courseUpSellModel.discountPrice)
            var price: Int = courseModel.price.replace("EMI - ", "").toIntOrNull() ?: return
            for (itemPrice in upSellSelectedItems.values) {
                price += itemPrice.toInt()
            }
            val sb = "Total Price : ₹ " + price
            upSellBinding.totalPriceText.text = sb
            return
        }
        upSellSelectedItems.remove(courseUpSellModel.id)
        var price2: Int = courseModel.price.replace("EMI - ", "").toIntOrNull() ?: return
        for (itemPrice in upSellSelectedItems.values) {
            price2 += itemPrice.toInt()
        }
        val sb2 = "Total Price : ₹ " + price2
        upSellBinding.totalPriceText.text = sb2
    }

    /**
     * Hides only the shared please-wait dialog; the payment sheet's own loading layout is left as
     * it is.
     */
    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun hideOTPDialog() {
    }

    override fun openOTPDialog() {
    }
}
