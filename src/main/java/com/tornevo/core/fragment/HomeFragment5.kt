/*
 * Builds a configurable home screen for the learning app. Almost every section is switched on or
 * off by RemoteConfig flags, and each section is filled by a view model that calls back into this
 * fragment through one of its many listener interfaces. On creation, loadHomeConfig polls once a
 * second until the dashboard configuration exists, then re-reads every flag, sets visibility and
 * starts the data requests. Each onResume runs refreshHome, which polls the same way and reloads
 * the welcome text, app categories, folder filters and marketing cards. Taps on tiles, links and
 * cards become Intents, mostly through openTileLink. Hand-off to other screens goes through shared
 * preference keys such as NEW_COURSE_FILTER, SELECTED_FOLDER_COURSE, HOME_TILES and
 * TESTPASS_SUBSCRIPTION, which onResume partly clears again.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.R
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CreateTestActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.LiveTestTileActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassNewActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.adapter.SectionResultAdapter
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.adapter.ParentHost
import com.tornevo.core.adapter.MarketingNotificationAdapter
import com.tornevo.core.adapter.CourseAdapter
import com.tornevo.core.adapter.CourseAdapter4
import com.tornevo.core.adapter.CourseNotesAdapter
import com.tornevo.core.adapter.AppListAdapter
import com.tornevo.core.adapter.NavigationLiveClassAdapter
import com.tornevo.core.adapter.TileGridAdapter
import com.tornevo.core.adapter.MultiViewAdapter
import com.tornevo.core.adapter.SliderAdapter
import com.tornevo.core.adapter.ImageSliderAdapter
import com.tornevo.core.adapter.TestSeriesAdapter4
import com.tornevo.core.adapter.MultiTypeAdapter3
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseAdapterCallback
import com.tornevo.core.adapter.CourseDetailsListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.adapter.PositionListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.GridSpacingDecoration
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.gson.Gson
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations

import callbacks.ResponseCallback
import app.config.ContentType
import app.config.CourseCacheStore
import app.config.PlayBillingHelper
import app.config.RemoteConfig
import com.tornevo.core.databinding.MaterialCardBinding
import com.tornevo.core.databinding.HomeBinding
import com.tornevo.core.databinding.PaymentsBinding
import com.tornevo.core.databinding.SingleLayoutBinding
import formatting.DateStringFormatter
import screencallbacks.AppCategoryListener
import listener.CounsellingListener
import screencallbacks.CourseListener
import listener.DashboardListener
import listener.FeaturedCourseListener
import listener.FeedListener
import listener.FolderFilterListener
import listeners.PaymentListener
import listeners.PlayBillingListener
import listener.SettingListener
import listener.TestSeriesListener
import com.tornevo.core.adapter.TestSeriesSubjectListener
import listener.TestimonialListener
import logging.AppLogger
import androidx.appcompat.widget.TooltipCompat

import java.util.ArrayList
import java.util.Locale

class HomeFragment5 : BaseFragment(), DashboardListener, TestSeriesListener, CourseActionListener2,
    CourseAdapterCallback, CounsellingListener, listeners.FolderCoursesListener, CourseListener, FeedListener,
    TileClickListener2, PositionListener, listeners.NavigationLiveClassCallback, listeners.SliderDataCallback,
    TestimonialListener, ParentHost, PaymentListener, listeners.PurchasedListListener, PlayBillingListener, listeners.TestSeriesListCallback,
    screencallbacks.TestPassSubscriptionListener, screencallbacks.TestSeriesSubjectCallback, listeners.TestSeriesSubjectsReceiver, listeners.ContactUploadListener,
    listeners.FeaturedCoursesListener, listeners.FeaturedFolderCoursesListener, listeners.CourseListView,
    CourseDetailsListener, AppCategoryListener, TestSeriesSubjectListener, FolderFilterListener,
    FeaturedCourseListener, SettingListener {

    /**
     * Inflated in onCreateView and used for nearly every view access below, so no member that
     * touches it may run before onCreateView has returned.
     */
    lateinit var binding: HomeBinding

    /**
     * Captured from requireActivity in onViewCreated. It serves as the Context for adapters and
     * Intents, and hideDialog and startPayment cast it to MainActivity, so those two callbacks
     * throw ClassCastException under any other host.
     */
    private lateinit var activity: FragmentActivity
    /**
     * The view models are all obtained with ViewModelProvider(this), so they are scoped to this
     * fragment. They survive configuration changes together with it, not with the activity.
     */
    lateinit var courseViewModel: CourseViewModel;
    lateinit var folderCourseViewModel: FolderCourseViewModel;
    lateinit var settingViewModel: SettingViewModel;
    /**
     * Nullable because most callers reach it with ?.; setClassList dereferences it with !!, which
     * holds only after onViewCreated has assigned it.
     */
    private var navigationLiveClassViewModel: NavigationLiveClassViewModel? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel;
    private lateinit var testPassViewModel: TestPassViewModel

    /**
     * Every flag below is first read when the fragment object is constructed. loadHomeConfig reads
     * them again once the dashboard configuration exists, so construction-time values matter only
     * for code that runs before that, such as the folder-filter-four setup in onViewCreated.
     */
    private var useFolderExplore = RemoteConfig.isNewUiInFolderCourses()
    private var useCategorizedFolders = RemoteConfig.isCategorizedFolderUi()
    private var useHorizontalFolderLayout = RemoteConfig.isHorizontalFeaturedFolderCoursesOldUi()
    private var horizontalFilterLayout = RemoteConfig.isHorizontalFolderFilterOneUi()
    @JvmField var showLiveClassSection = RemoteConfig.isFeaturedNormalCoursesInHome()
    private var showTilesInHome = RemoteConfig.isShowTilesInHome()

    /**
     * Wraps the loading dialog. Its target is cast to Dialog, shown while loadHomeConfig waits for
     * configuration and dismissed once the configuration has arrived.
     */
    private var loadingDialog: MultiPurposeFragmentHelper? = null
    /**
     * Only one of these two folder adapters is bound to folderCoursesRecycler, chosen by
     * useFolderExplore in loadHomeConfig. showFolderCourses writes to the adapter picked by the
     * same flag, so the two must agree.
     */
    private lateinit var folderNewCourseAdapter: CourseNotesAdapter;
    private lateinit var folderCourseAdapter: CourseAdapter4;
    /**
     * Rebuilt on every showFeaturedCourses call with the latest list.
     */
    private lateinit var courseAdapter: CourseAdapter;
    /**
     * Holds the purchased flag as a string. moveToTestTitleFragment sets it; onClick and
     * setTestSeriesSubject read it, so reading it before the first moveToTestTitleFragment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var testSeriesIsPaid:String;
    /**
     * Main-looper handler that loadHomeConfig and refreshHome use to reschedule themselves every
     * 1000 ms until configuration is available.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmField var refreshOnResume = true

    /**
     * Created in onViewCreated with this fragment as its PlayBillingListener, so its messages come
     * back through playBillingMessage and playBillingPaymentStatus.
     */
    private lateinit var courseHelper: PlayBillingHelper;

    /**
     * These two lists are filled only by initDefaultTiles. tileItems holds the nine tiles actually
     * shown; totalTiles is the full catalogue it starts from.
     */
    private lateinit var tileItems : ArrayList<GridModel>
    private lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Parsed from the TILES_CONFIG preference in loadHomeConfig. setTestPassSubscriptions may
     * remove its TEST_PASS tiles in place, so later showTiles calls on this object see the
     * shortened list.
     */
    private var tilesConfig:TilesModel? = null

    /**
     * The embeds section views are looked up by id only when showNavigationEmbeds is true.
     * setClassList uses them without a check, inside its try block.
     */
    private lateinit var embedsLayout: LinearLayout
    private lateinit var embedsRecycler: RecyclerView
    private lateinit var seeMoreEmbeds: TextView

    private lateinit var liveClassAdapter: NavigationLiveClassAdapter

    /**
     * Looked up in onViewCreated only when showFolderFilterFour is true;
     * setFolderFilterFourCourses relies on them.
     */
    private lateinit var folderFilterFourLayout: LinearLayout
    lateinit var folderFilterFourTitle: TextView
    private lateinit var seeAllFolderFilterFour: TextView
    private lateinit var folderFilterFourRecycler: RecyclerView;

    /**
     * Looked up in loadHomeConfig only when the test-series listing flag is on; setTestSeries
     * relies on them.
     */
    private lateinit var llTestSeries: LinearLayout
    private lateinit var tvSeeAllTestSeries: TextView
    private lateinit var rvTestSeries: RecyclerView

    /**
     * showCouponMessage checks isInitialized before using it, so coupon results that arrive while
     * it is unset are dropped.
     */
    private lateinit var paymentsBinding: PaymentsBinding
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * Nullable so that a failed lookup in loadHomeConfig leaves it null, and every later use goes
     * through ?.
     */
    private var runningTextView: TextView? = null

    /**
     * True shows the card slider and hides the image slider; false does the opposite (see
     * setupSlider).
     */
    private var showSlider = RemoteConfig.isCardTypeSlider()
    private var testimonialsEnabled = RemoteConfig.isShowTestimonials()
    private var supportPhoneVisible = RemoteConfig.isHelplineInHome()
    /**
     * When true, the whole slider area is hidden and no slider data is requested.
     */
    private var hideSliderBanner = RemoteConfig.isHideSlider()
    /**
     * A non-empty value shows the info card with this text; an empty value hides the card.
     */
    private var bannerText = RemoteConfig.getInfoInHome()
    private var showTopBanner = RemoteConfig.isPoweredByAppx()
    private var showSocialLinks = RemoteConfig.isShowSocialsInHome()
    /**
     * Handed to setScrollTimeInSec, so it counts seconds between automatic slides of the image
     * slider.
     */
    private var sliderScrollTime = RemoteConfig.getSliderDelay()
    /**
     * These two flags together choose the promo card layout: the first shows or hides the whole
     * container, and when both are true the alternate layout replaces the normal content.
     */
    private var showDiscountCard = RemoteConfig.isTestimonialDisplay()
    private var hideDiscountCard = RemoteConfig.isTestimonialNewUi()
    private var showAppCategories = RemoteConfig.isAppCategoryInHome()
    private var featuredCoursesInHome = RemoteConfig.isFeaturedCoursesInHome()
    private var showNavigationEmbeds = RemoteConfig.isShowEmbedsInHome()
    @JvmField var showBanner = RemoteConfig.isFeaturedFolderCoursesInHome()
    private var showMarketingCard = RemoteConfig.isShowUnpurchasedCourses()

    /**
     * The filter one to three flags are used in refreshHome, on every resume; the filter four flag
     * is used only in onViewCreated.
     */
    private var showFolderFilterTwo = RemoteConfig.isFolderFilterTwoInHome()
    private var showFolderFilterThree = RemoteConfig.isFolderFilterThreeInHome()
    private var showFolderFilterFour = RemoteConfig.isFolderFilterFourInHome()
    private var showFolderFilterOne = RemoteConfig.isFolderFilterOneInHome()

    /**
     * The Default keys are the fallbacks written to NEW_COURSE_FILTER in openTileLink when the
     * matching Filter key below is empty. They lead to FolderCoursesActivity instead of a
     * folder-level screen.
     */
    var folderFilterOneDefault = RemoteConfig.getFolderCoursesFilterOneKey()
    var folderFilterTwoDefault = RemoteConfig.getFolderCoursesFilterTwoKey()
    private var folderFilterThreeDefault = RemoteConfig.getFolderCoursesFilterThreeKey()
    var folderFilterFourDefault = RemoteConfig.getFolderCoursesFilterFourKey()
    private var folderFilterFiveDefault = RemoteConfig.getFolderCoursesFilterFiveKey()
    private var folderFilterSixDefault = RemoteConfig.getFolderCoursesFilterSixKey()
    private var folderFilterSevenDefault = RemoteConfig.getFolderCoursesFilterSevenKey()
    private var folderFilterEightDefault = RemoteConfig.getFolderCoursesFilterEightKey()

    /**
     * When non-empty, each Filter key wins over its Default key in openTileLink. It is stored as
     * NEW_COURSE_FILTER and opens a folder-level courses screen, categorized or not according to
     * useCategorizedFolders.
     */
    private var folderFilterOneFilter = RemoteConfig.getFolderCoursesFilterFolderOneKey()
    private var folderFilterTwoFilter = RemoteConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderFilterThreeFilter = RemoteConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderFilterFourFilter = RemoteConfig.getFolderCoursesFilterFolderFourKey()
    private var folderFilterFiveFilter = RemoteConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderFilterSixFilter = RemoteConfig.getFolderCoursesFilterFolderSixKey()
    private var folderFilterSevenFilter = RemoteConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderFilterEightFilter = RemoteConfig.getFolderCoursesFilterFolderEightKey()

    /**
     * Despite their names, these two flags control only the visibility of mainTileCard and
     * secondaryMainTileCard.
     */
    private var showFacebookButton = RemoteConfig.isMainTileInHome()
    private var showWhatsappButton = RemoteConfig.isSecondaryMainTileInHome()
    /**
     * When true and the user has no test pass subscription, tiles of type TEST_PASS are removed
     * from the configured grid.
     */
    private var showTestPassTile = RemoteConfig.isTestPassTileAfterPurchase()

    // Read once when the fragment is created.
    private val sliderRunningText : String =
    if(RemoteConfig.isConfigurationUpdated() && !AppUtils.isEmptyString(RemoteConfig.getConfiguration().basic.getSLIDER_RUNNING_TEXT()))
        /**
         * When the configuration has not been updated, or the text is empty, this stays empty, and
         * loadHomeConfig then keeps whatever text the marquee view already has.
         */
        RemoteConfig.getConfiguration().basic.getSLIDER_RUNNING_TEXT()
    else
        ""

    /**
     * Inflates without a parent and returns the root. Layout params come from the container that
     * the fragment manager attaches it to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Sets up view models and the optional folder-filter-four section, then hands off to
     * loadHomeConfig, which may wait for configuration before building the rest of the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        val counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        val feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]
        navigationLiveClassViewModel = ViewModelProvider(this)[NavigationLiveClassViewModel::class.java]
        loadingDialog = MultiPurposeFragmentHelper(activity)

        // This uses the value read at construction, because loadHomeConfig has not yet refreshed
        // the flags at this point.
        if (showFolderFilterFour) {
            try {
                // The !! and any failed lookup throw inside the try, which logs the error and
                // leaves the filter-four fields uninitialised.
                folderFilterFourLayout = view.findViewById(2131362709)!!
                folderFilterFourTitle = view.findViewById(2131362711)!!
                seeAllFolderFilterFour = view.findViewById(2131363972)!!
                folderFilterFourRecycler = view.findViewById(2131362710)!!

                // Requests the first page (0). The result arrives asynchronously in
                // setFolderFilterFourCourses.
                folderCourseViewModel.getFolderFilterFourCourses(this, 0)
                // HomeLinkClickListener turns the integer into an action. Each view in this file
                // gets its own code, and the code is the only thing that tells them apart.
                seeAllFolderFilterFour.setOnClickListener(HomeLinkClickListener(this, 15))
            } catch (e: Exception) {
                AppLogger.e()
                AppLogger.e()
            }
        }

        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // The cast requires the host activity to extend CustomAppCompatActivity; any other host
        // throws ClassCastException here.
        courseHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        loadingDialog = MultiPurposeFragmentHelper(activity)
        // Must run after the view models and courseHelper above are assigned, because
        // loadHomeConfig uses them once configuration is available.
        loadHomeConfig(view)
    }

    /**
     * The feed callback is accepted but ignored here.
     */
    override fun onFeedDataLoaded(model: FeedDataModel?) = Unit

    /**
     * Polls until dashboardViewModel.configurationModel is set: it shows the loading dialog,
     * reposts itself after 1000 ms and returns. Once the configuration exists, it refreshes the
     * flags and builds every section. For example, if the configuration arrives 2.5 s after the
     * first call, the checks at 0, 1 and 2 s return early and the screen is built at the 3 s
     * check.
     */
    fun loadHomeConfig(view: View){
        if (dashboardViewModel.configurationModel == null) {
            val dialog = loadingDialog?.target as Dialog?
            if (dialog != null && !dialog.isShowing)
              dialog.show()

            // Each retry captures the same view. Nothing cancels the posted callback, so it keeps
            // retrying until the configuration appears.
            handler.postDelayed({ loadHomeConfig(view) },1000);
            return;
        }

        // The flags are re-read now because the values from construction may have been taken
        // before the remote configuration was loaded.
        showSlider = RemoteConfig.isCardTypeSlider()
        testimonialsEnabled = RemoteConfig.isShowTestimonials()
        supportPhoneVisible = RemoteConfig.isHelplineInHome()
        hideSliderBanner = RemoteConfig.isHideSlider()
        bannerText = RemoteConfig.getInfoInHome()
        showTopBanner = RemoteConfig.isPoweredByAppx()
        showSocialLinks = RemoteConfig.isShowSocialsInHome()
        sliderScrollTime = RemoteConfig.getSliderDelay()
        showDiscountCard = RemoteConfig.isTestimonialDisplay()
        hideDiscountCard = RemoteConfig.isTestimonialNewUi()
        showAppCategories = RemoteConfig.isAppCategoryInHome()
        featuredCoursesInHome = RemoteConfig.isFeaturedCoursesInHome()
        showNavigationEmbeds = RemoteConfig.isShowEmbedsInHome()
        showBanner = RemoteConfig.isFeaturedFolderCoursesInHome()
        showMarketingCard = RemoteConfig.isShowUnpurchasedCourses()
        // Reset to true on every build of the home screen.
        refreshOnResume = true
        useHorizontalFolderLayout = RemoteConfig.isHorizontalFeaturedFolderCoursesOldUi()
        horizontalFilterLayout = RemoteConfig.isHorizontalFolderFilterOneUi()
        useCategorizedFolders = RemoteConfig.isCategorizedFolderUi()
        folderFilterEightDefault = RemoteConfig.getFolderCoursesFilterEightKey()
        folderFilterFiveDefault = RemoteConfig.getFolderCoursesFilterFiveKey()
        folderFilterEightFilter = RemoteConfig.getFolderCoursesFilterFolderEightKey()
        folderFilterFiveFilter = RemoteConfig.getFolderCoursesFilterFolderFiveKey()
        folderFilterFourFilter = RemoteConfig.getFolderCoursesFilterFolderFourKey()
        folderFilterOneFilter = RemoteConfig.getFolderCoursesFilterFolderOneKey()
        folderFilterSevenFilter = RemoteConfig.getFolderCoursesFilterFolderSevenKey()
        folderFilterSixFilter = RemoteConfig.getFolderCoursesFilterFolderSixKey()
        folderFilterThreeFilter = RemoteConfig.getFolderCoursesFilterFolderThreeKey()
        folderFilterTwoFilter = RemoteConfig.getFolderCoursesFilterFolderTwoKey()
        folderFilterFourDefault = RemoteConfig.getFolderCoursesFilterFourKey()
        folderFilterOneDefault = RemoteConfig.getFolderCoursesFilterOneKey()
        folderFilterSevenDefault = RemoteConfig.getFolderCoursesFilterSevenKey()
        folderFilterSixDefault = RemoteConfig.getFolderCoursesFilterSixKey()
        folderFilterThreeDefault = RemoteConfig.getFolderCoursesFilterThreeKey()
        folderFilterTwoDefault = RemoteConfig.getFolderCoursesFilterTwoKey()
        showFolderFilterOne = RemoteConfig.isFolderFilterOneInHome()
        showFolderFilterThree = RemoteConfig.isFolderFilterThreeInHome()
        showFolderFilterFour = RemoteConfig.isFolderFilterFourInHome()
        showFolderFilterTwo = RemoteConfig.isFolderFilterTwoInHome()
        showLiveClassSection = RemoteConfig.isFeaturedNormalCoursesInHome()
        showFacebookButton = RemoteConfig.isMainTileInHome()
        useFolderExplore = RemoteConfig.isNewUiInFolderCourses()
        showTilesInHome = RemoteConfig.isShowTilesInHome()
        showWhatsappButton = RemoteConfig.isSecondaryMainTileInHome()
        showTestPassTile = RemoteConfig.isTestPassTileAfterPurchase()

        (loadingDialog?.target as Dialog?)?.let { if(it.isShowing) it.dismiss()  }
        // A failed lookup is swallowed, so runningTextView stays null and the marquee code below
        // silently does nothing.
        try {
            runningTextView = view.findViewById(R.id.infoMarqueeText)
        } catch (e: Exception) {
        }
        // With remote links available, a five-column grid lists them. Without them, a fixed set of
        // icons is shown: facebook, instagram, youtube, whatsapp, telegram and website are
        // visible; linkedin, email, play store and twitter are hidden.
        if (showSocialLinks) {
            this.socialLinks = dashboardViewModel.socialLinks
            if (!AppUtils.isEmptyList(socialLinks)) {
                binding.socialsLayout.socialLinksRecycler.visibility = View.VISIBLE
                binding.socialsLayout.staticLinksLayout.visibility = View.GONE
                binding.socialsLayout.container.visibility = View.VISIBLE

                // The list goes into the adapter's AsyncListDiffer, which diffs it off the main
                // thread and applies the changes afterwards. The null second argument means no
                // commit callback.
                val socialsAdapter = SectionResultAdapter(true)

                with(binding.socialsLayout.socialLinksRecycler as RecyclerView) {
                    layoutManager = GridLayoutManager(requireContext(), 5)
                    adapter = socialsAdapter
                }

                (socialsAdapter.data as androidx.recyclerview.widget.AsyncListDiffer<SocialLinksModel>).submitList(this.socialLinks, null)

            } else {
                binding.socialsLayout.socialLinksRecycler.visibility = View.GONE
                binding.socialsLayout.container.visibility = View.VISIBLE
                binding.socialsLayout.facebookIcon.visibility = View.VISIBLE
                binding.socialsLayout.instagramIcon.visibility = View.VISIBLE
                binding.socialsLayout.youtubeIcon.visibility = View.VISIBLE
                binding.socialsLayout.whatsappIcon.visibility = View.VISIBLE
                binding.socialsLayout.telegramIcon.visibility = View.VISIBLE
                binding.socialsLayout.linkedinIcon.visibility = View.GONE
                binding.socialsLayout.emailIcon.visibility = View.GONE
                binding.socialsLayout.playStoreIcon.visibility = View.GONE
                binding.socialsLayout.twitterIcon.visibility = View.GONE
                binding.socialsLayout.websiteIcon.visibility = View.VISIBLE

                // Codes 5 to 14 map the icons to their links in HomeLinkClickListener. The hidden
                // icons get listeners too, so they work if a layout shows them later.
                binding.socialsLayout.facebookIcon.setOnClickListener(HomeLinkClickListener(this, 5))
                binding.socialsLayout.instagramIcon.setOnClickListener(HomeLinkClickListener(this, 6))
                binding.socialsLayout.whatsappIcon.setOnClickListener(HomeLinkClickListener(this, 7))
                binding.socialsLayout.youtubeIcon.setOnClickListener(HomeLinkClickListener(this, 8))
                binding.socialsLayout.telegramIcon.setOnClickListener(HomeLinkClickListener(this, 9))
                binding.socialsLayout.linkedinIcon.setOnClickListener(HomeLinkClickListener(this, 10))
                binding.socialsLayout.playStoreIcon.setOnClickListener(HomeLinkClickListener(this, 11))
                binding.socialsLayout.twitterIcon.setOnClickListener(HomeLinkClickListener(this, 12))
                binding.socialsLayout.websiteIcon.setOnClickListener(HomeLinkClickListener(this, 13))
                binding.socialsLayout.emailIcon.setOnClickListener(HomeLinkClickListener(this, 14))
            }
        } else {
            binding.socialsLayout.container.visibility = View.GONE
        }

        // The slider height depends on the device. On a tablet it is 30% of the screen width with
        // 10 px side margins; on a phone it comes from a dimension resource with 30 px margins.
        if (hideSliderBanner) {
            binding.sliderLayout.visibility = View.GONE
        } else {

            if (AppUtils.isTablet(context)) {
                // Although named width, this value is passed as the height argument of
                // LayoutParams. For example, a 1600 px screen width gives a 480 px tall slider.
                val width = (AppUtils.getScreenWidth() * 0.3).toInt()
                val params: ViewGroup.MarginLayoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width)
                params.setMargins(10, 0, 10, 0)
                binding.sliderLayout.layoutParams = params
            } else {
                val margin = resources.getDimensionPixelSize(2131166074)
                val params: ViewGroup.MarginLayoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, margin)
                params.setMargins(30, 0, 30, 0)
                binding.sliderLayout.layoutParams = params
            }

            // Fresh slider data comes back through the slider callback. setupSlider, called later
            // in this method, first shows whatever slider data is already cached.
            dashboardViewModel.fetchSliderData(this, false)
        }
        // Non-empty configured text replaces the marquee text. Otherwise the view stays visible
        // only if it already holds text. requestFocus is called because a TextView marquee scrolls
        // only while focused or selected.
        val marqueeText = sliderRunningText
        if (!AppUtils.isEmptyString(marqueeText)) {
            runningTextView?.text = marqueeText
            runningTextView?.visibility = View.VISIBLE
            runningTextView?.requestFocus()
        } else {
            if (!AppUtils.isEmptyString(runningTextView?.text.toString())) {
                runningTextView?.visibility = View.VISIBLE
                runningTextView?.requestFocus()
            } else {
                runningTextView?.visibility = View.GONE
            }
        }

        courseViewModel.fetchCategories()

        // The categories button is hidden, but it still gets its click listener (code 17), so
        // making it visible is enough to enable it.
        binding.categoriesButton.visibility = View.GONE
        binding.categoriesButton.setOnClickListener(HomeLinkClickListener(this, 17))

        // Both folder adapters are created on every build, even though only the one chosen by
        // useFolderExplore is attached below.
        folderNewCourseAdapter = CourseNotesAdapter(
            activity,
            this,
            true,
            this,
            this,
        )

        folderCourseAdapter = CourseAdapter4(this@HomeFragment5, true, this);

        // Explore mode always uses a vertical list. The other mode is horizontal or vertical
        // according to useHorizontalFolderLayout.
        if (useFolderExplore) {
            binding.folderCoursesRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.folderCoursesRecycler.adapter = folderNewCourseAdapter
        } else {
            if(useHorizontalFolderLayout){
                binding.folderCoursesRecycler.layoutManager =
                    LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            }else{
                binding.folderCoursesRecycler.layoutManager =
                    LinearLayoutManager(requireContext())
            }

            binding.folderCoursesRecycler.adapter = folderCourseAdapter
        }

        binding.frameLayout.visibility = View.GONE

        // Gson returns null for a null JSON string, so a missing TILES_CONFIG preference leads to
        // the default tiles below.
        tilesConfig =
            Gson().fromJson<TilesModel>(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)

        if (tilesConfig != null) {
            // The configured grid is used only when isActive is exactly 1 and the tile list is
            // non-empty; anything else falls back to initDefaultTiles.
            if (tilesConfig!!.isActive == 1 && !AppUtils.isEmptyList(tilesConfig!!.tiles)) {
                // Subscribers see all configured tiles. Non-subscribers lose TEST_PASS tiles only
                // when showTestPassTile is true. The removal changes tilesConfig's own list, so
                // later showTiles calls on it no longer include those tiles.
                if(userPreferences.getBoolean("TESTPASS_SUBSCRIPTION",false))
                    showTiles(tilesConfig!!)
                else {
                   if(showTestPassTile){
                       tilesConfig?.let { (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                       showTiles(tilesConfig!!)
                   }else{
                       showTiles(tilesConfig!!)
                   }
                }
            } else {
                initDefaultTiles()
            }
        } else {
            initDefaultTiles()
        }

        // The subscription is fetched at most once per cached state: only when no subscription
        // list is stored, test pass is enabled and the user is logged in. setTestPassSubscriptions
        // stores the result, so later builds skip the request.
        if(showTestPassTile){
            if (AppUtils.isEmptyString(userPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", ""))){
                if (
                    RemoteConfig.isTestPassEnabled()
                    && AppUtils.isLoggedIn()
                ){
                    testPassViewModel.getTestPassSubscription(this)
                }
            }
        }

        // Draws the slider immediately from cached data while the fetch started above is still
        // running.
        setupSlider()

        // Cached testimonials are shown at once, and a fresh request is sent anyway;
        // setTestimonials then redraws the section when the new list arrives.
        if (testimonialsEnabled) {
            if (!AppUtils.isEmptyList(dashboardViewModel.cachedTestimonials)) {
                setTestimonials(dashboardViewModel.cachedTestimonials)
            }
            dashboardViewModel.getTestimonials(this)
        } else {
            binding.testimonialsLayout.container.visibility = View.GONE
        }

        // Published through the companion field so other code can reach this fragment. Each build
        // replaces the previous callback with one that refers to the current instance.
        refreshTask = ResponseCallback(this,26)

        if (supportPhoneVisible) {
            binding.helplineLayout.visibility = View.VISIBLE
            binding.helplineNumber.text = "0123456789"
        } else {
            binding.helplineLayout.visibility = View.GONE
        }

        // The casts let the info card's generated binding fields be used as CardView and TextView.
        if(!AppUtils.isEmptyString(bannerText)){
            (binding.infoCard.card as CardView).visibility = View.VISIBLE
            (binding.infoCard.text as TextView).text = bannerText
        }else{
            (binding.infoCard.card as CardView).visibility = View.GONE
        }

        binding.poweredByLayout.rootLayout.visibility = (if(showTopBanner) View.VISIBLE else View.GONE)
        binding.mainTileCard.visibility = (if(showFacebookButton) View.VISIBLE else View.GONE)
        // Tooltip titles come from configuration and are set even when the card is hidden.
        TooltipCompat.setTooltipText(binding.mainTileCard, RemoteConfig.getMainTileTitleInHome())
        binding.secondaryMainTileCard.visibility = (if(showWhatsappButton) View.VISIBLE else View.GONE)
        TooltipCompat.setTooltipText(binding.secondaryMainTileCard, RemoteConfig.getSecondaryMainTileTitleInHome())

        (binding.promoLayout.promoContainer as LinearLayout).visibility = (if (showDiscountCard) View.VISIBLE else View.GONE)

        // With the container shown, hideDiscountCard chooses the alternate layout over the normal
        // promo content. When showDiscountCard is false the container is already gone, and neither
        // child is touched.
        if (showDiscountCard && hideDiscountCard) {
            (binding.promoLayout.promoContent as LinearLayout).visibility = View.GONE
            (binding.promoLayout.promoAlternate as SingleLayoutBinding).rootLayout.visibility = View.VISIBLE
        } else if (showDiscountCard) {
            (binding.promoLayout.promoContent as LinearLayout).visibility = View.VISIBLE
            (binding.promoLayout.promoAlternate as SingleLayoutBinding).rootLayout.visibility = View.GONE
        }

        // Codes 18 and 19 go to the see-all and see-more links, 1 to the main tile card and 0 to
        // the secondary one, all handled by HomeLinkClickListener.
        binding.seeAllText.setOnClickListener(HomeLinkClickListener(this, 18))
        binding.seeMoreText.setOnClickListener(HomeLinkClickListener(this, 19))
        binding.secondaryMainTileCard.setOnClickListener(HomeLinkClickListener(this, 0))
        binding.mainTileCard.setOnClickListener(HomeLinkClickListener(this, 1))

        // Views are looked up only when the listing flag is on. Any lookup failure is logged, and
        // the fetch is then skipped because it comes after the lookups in the same try.
        try {
            if (RemoteConfig.isShowTestSeriesListingInHome()) {
                llTestSeries = view.findViewById(R.id.llTestSeries)!!
                tvSeeAllTestSeries = view.findViewById(R.id.tvSeeAllTestSeries)!!
                rvTestSeries = view.findViewById(R.id.rvTestSeries)!!

                // Requests page 0 with an empty third argument. The result arrives in
                // setTestSeries.
                testSeriesViewModel.fetchAllTestSeries(this,0,"")
            }
        } catch (e: Exception) {
            e.toString()
            AppLogger.e()
        }

        (binding.promoLayout.promoContainer as LinearLayout).setOnClickListener(HomeLinkClickListener(this, 2))
        (binding.promoLayout.promoButton as Button).setOnClickListener(HomeLinkClickListener(this, 3))

        // Lookups and the fetch share one try, so a missing view cancels the fetch, and
        // setClassList never receives data for this build.
        if (showNavigationEmbeds) {
            try {
                embedsLayout = view.findViewById(R.id.llEmbeds)!!
                embedsRecycler = view.findViewById(R.id.rvEmbeds)!!
                seeMoreEmbeds = view.findViewById(R.id.tvSeeAllEmbeds)!!

                // The result arrives in setClassList.
                navigationLiveClassViewModel?.fetchNavigationLiveClasses(this,0)
                seeMoreEmbeds.setOnClickListener(HomeLinkClickListener(this, 4))
            } catch (e: Exception) {
                AppLogger.e()
                AppLogger.e()
            }
        }
    }

    /**
     * Stores the chosen course in the view model so the next screen can read it from there.
     */
    override fun setSelectedCourse(course: CourseModel?) {
        courseViewModel.selectedCourse = course
    }

    /**
     * A new TestimonialsAdapter is attached on every call, replacing the one from the cached pass.
     * The emptiness check comes before the !!.
     */
    override fun setTestimonials(testimonials: MutableList<TestimonialsDataModel>?) {
        if (!AppUtils.isEmptyList(testimonials)) {
            binding.testimonialsLayout.container.visibility = View.VISIBLE

            val testimonialAdapter = TestimonialsAdapter()

            binding.testimonialsLayout.pager.adapter = testimonialAdapter
            testimonialAdapter.setTestimonials(testimonials!!)
        } else {
            binding.testimonialsLayout.container.visibility = View.GONE
        }
    }

    override fun onListLoaded(list: MutableList<Any>?) {
    }

    /**
     * A horizontal list is built with MultiTypeAdapter3 and view type 1. An empty or null list
     * hides the whole categories section.
     */
    override fun setUserAppCategories(categories: MutableList<com.tornevo.core.model.AppCategoryDataModel>?) {
        if (!AppUtils.isEmptyList(categories)) {

            binding.appCategoriesLayout.visibility = View.VISIBLE;

            val categoryAdapter = MultiTypeAdapter3(categories!!, 1)

            binding.appCategoriesRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.appCategoriesRecycler.adapter = categoryAdapter
        } else {
            binding.appCategoriesLayout.visibility = View.GONE;
        }
    }

    override fun successfullyPostedTestimonial() {
    }

    override fun userCategoryUpdated() {
    }

    /**
     * Visibility follows the view model's isLiveClassPresent, not the list passed in. Any
     * exception, including one from embeds views that failed to initialise, is logged, and the
     * section is left as it was.
     */
    override fun setClassList(courses: MutableList<com.tornevo.core.model.NavigationLiveClassDataModel>?) {
        try {
            if(navigationLiveClassViewModel!!.isLiveClassPresent()) {
                embedsLayout.visibility = View.VISIBLE
                liveClassAdapter = NavigationLiveClassAdapter(getActivity(), courses)
                with(embedsRecycler) {
                    layoutManager = LinearLayoutManager(
                        activity,
                        (if (courses?.size!! > 5) LinearLayoutManager.HORIZONTAL
                        else LinearLayoutManager.HORIZONTAL), false
                    )
                    adapter = liveClassAdapter
                }
                liveClassAdapter.notifyDataSetChanged()
            } else {
                embedsLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.message
            AppLogger.e()
            e.printStackTrace()
        }
    }

    /**
     * The !! means a null course throws NullPointerException here before any navigation happens.
     */
    override fun viewDemo(demos: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(demos!!)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * A null list is turned into an empty mutable list, so showFeaturedCourses takes its hide
     * branch and does not receive null.
     */
    override fun setFeaturedCourses(courses: List<CourseModel>?) = showFeaturedCourses(courses.orEmpty().toMutableList())

    /**
     * Unlike the featured path, a null list is passed through, and showFolderCourses handles it
     * with its own emptiness check.
     */
    override fun setFeaturedFolderCourses(courses: List<CourseModel>?) = showFolderCourses(courses?.toMutableList())

    override fun selectedQuizTestSeries(quizTestSeries: com.tornevo.core.model.QuizTestSeriesDataModel?, position: Int) {
        testSeriesViewModel.setSelectedQuizTestSeries(quizTestSeries)
    }

    /**
     * The isAdded guard drops results that arrive after the fragment has detached, where
     * requireActivity and requireContext would throw.
     */
    override fun showFeaturedCourses(featuredCourses: MutableList<CourseModel>) {
        if(isAdded) {
            if (!AppUtils.isEmptyList(featuredCourses)) {
                binding.featuredCoursesLayout.visibility = View.VISIBLE
                courseAdapter = CourseAdapter(
                    requireActivity(),
                    this,
                    featuredCourses,
                    this,
                    false,
                    this
                )
                with(binding.featuredCoursesRecycler) {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = courseAdapter
                }
            } else {
                binding.featuredCoursesLayout.visibility = View.GONE;
            }
        }
    }

    /**
     * Writes to whichever adapter useFolderExplore selected in loadHomeConfig, so it must not run
     * before loadHomeConfig has created both adapters.
     */
    fun showFolderCourses(list: MutableList<CourseModel?>?) {
            if (!AppUtils.isEmptyList(list)) {
                binding.folderCoursesLayout.visibility = View.VISIBLE
                if(useFolderExplore) {
                    folderNewCourseAdapter.setData(list!!)
                }else{
                    folderCourseAdapter.replaceItems(list!!)
                }
            } else {
                binding.folderCoursesLayout.visibility = View.GONE
            }
    }

    /**
     * Passes -1 as the numeric id, so only the tile's type string can match a branch in
     * openTileLink.
     */
    override fun onTileClick(tile: Tile) {
        openTileLink(tile,-1)
    }

    /**
     * Passes a null tile, so the type string becomes empty and only the numeric position can match
     * in openTileLink.
     */
    override fun onPositionSelected(position: Int) {
        openTileLink(null,position)
    }

    /**
     * The course id is handed over through NEW_COURSE_FILTER, which onResume removes again when
     * the user returns here.
     */
    override fun folderOnClick(model: CourseModel?) {
        userPreferences.edit().putString("NEW_COURSE_FILTER", model?.id).apply()
        startActivity(
            if (useCategorizedFolders){
                Intent(context, CategorizedFolderLevelCoursesActivity ::class.java)
            } else{
                Intent(context, FolderLevelCoursesActivity ::class.java)
            })
    }

    /**
     * The whole course is stored as JSON for the tab-contents screen to read, unlike viewCourse,
     * which passes it through the view model.
     */
    override fun onCourseSelected(courseModel: CourseModel) {
        userPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply();
        startActivity(Intent(requireContext(),FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Clears the keys that tile and course flows set before leaving (NEW_COURSE_FILTER,
     * SELECTED_STUDYPASS, TEST_PASS_FLOW_ON, ENABLE_CREATE_TEST) so that they do not leak into the
     * next navigation. Then it refreshes the screen. ENABLE_CREATE_TEST is stored as the string
     * "false", not a boolean.
     */
    override fun onResume() {
        super.onResume()
        userPreferences.edit().remove("NEW_COURSE_FILTER").apply()
        userPreferences.edit().remove("SELECTED_STUDYPASS").apply()
        userPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", false).apply()
        userPreferences.edit().putString("ENABLE_CREATE_TEST", "false").apply()
        refreshHome()
    }

    /**
     * Polls for configuration every 1000 ms like loadHomeConfig, but without the dialog. On first
     * launch both may be waiting at the same time, and each runs once the configuration arrives.
     */
    fun refreshHome() {
        if (dashboardViewModel.configurationModel == null) {
            handler.postDelayed({ refreshHome() }, 1000);
            return;
        }

        // With a stored phone number, the welcome string and the HTML-formatted phone fill a
        // two-argument format resource. Without one, a plain welcome string is shown.
        if(!AppUtils.isEmptyString(loginManager.getPhone())) {
            val phoneHtml = AppUtils.formatPhone(loginManager.getPhone())
            val welcomeString = this.resources.getString(2132017795)
            binding.welcomeText.setText(String.format(AppUtils.getStringRes(2132018814), welcomeString, Html.fromHtml(phoneHtml)))
        } else{
            val welcomeString =  this.resources.getString(2132017796)
            binding.welcomeText.setText(welcomeString)
        }

        // Uses its own new main-looper Handler rather than the handler field, so it runs 500 ms
        // after each refresh.
        Handler(Looper.getMainLooper()).postDelayed(CourseRefreshTask(this, 1), 500)

        // Cached categories are drawn first, then a fresh request follows, whose result comes back
        // through setUserAppCategories.
        if (showAppCategories) {
            if (!AppUtils.isEmptyList(dashboardViewModel.savedAppCategoryModel)) {
                this.setUserAppCategories(dashboardViewModel.savedAppCategoryModel)
            }
            dashboardViewModel.getAppCategories(this)
        } else{
            binding.appCategoriesLayout.visibility = View.GONE;
        }

        // Filters one to three are requested on every resume, starting at page 0. Each hidden
        // filter just has its section hidden.
        if (showFolderFilterOne) {
            folderCourseViewModel.getFolderFilterOneCourses(this,0)
        } else{
            binding.folderFilterOneLayout.visibility = View.GONE;
        }

        if (showFolderFilterTwo) {
            folderCourseViewModel.getFolderFilterTwoCourses(this,0)
        } else{
            binding.folderFilterTwoLayout.visibility = View.GONE;
        }

        if (showFolderFilterThree) {
            folderCourseViewModel.getFolderFilterThreeCourses(this,0)
        } else{
            binding.folderFilterThreeLayout.visibility = View.GONE;
        }
        (binding.marketingLayout.container as LinearLayout).visibility = if(showMarketingCard) View.VISIBLE else View.GONE

        // The marketing cards are rebuilt from preferences on each refresh, so newly expired
        // notifications disappear when the user returns.
        if(showMarketingCard) showMarketingNotifications()
    }

    /**
     * Depends on the host being MainActivity.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    /**
     * The Aadhaar check runs only when the course marks it mandatory with "1" and the remote flag
     * enables checking on view. Otherwise the course is stored in the view model and its contents
     * screen opens directly.
     */
    override fun viewCourse(course: CourseModel) {
        if (!AppUtils.isEmptyString(course.isAadharMandatory) && course.isAadharMandatory == "1"
            && RemoteConfig.isAadhaarCheckOnViewCourse()
        ) {
            openCourseOrAadhaar(course)
        } else {
            folderCourseViewModel.setSelectedCourse(course)
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * useFolderExplore picks the explore screen or the detail screen, matching the adapter style
     * chosen in loadHomeConfig.
     */
    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if(useFolderExplore){
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun paymentSuccessful() {

    }

    /**
     * Same navigation as viewDetails, except that a null course throws at the !! first.
     */
    override fun paymentOptions(course: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(course!!)
        if(useFolderExplore){
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * The context is read once and checked, so the toast is skipped when the fragment is not
     * attached.
     */
    override fun playBillingMessage(message: String) {
        val context = this.context
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        val context = this.context
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dismisses the wait dialog first, so it closes even when paymentsBinding is unset and the
     * discount is not applied.
     */
    override fun showCouponMessage(discountModel: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        dismissPleaseWaitDialog()
        if (::paymentsBinding.isInitialized) {
            applyDiscountPricing(paymentsBinding, discountModel, discountRequestModel)
        }
    }

    /**
     * Payment checkout is delegated to MainActivity, which must be the host.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    override fun setCourseSubs(subscriptionModelList: List<CourseModel>?) {
    }

    override fun setCourses(courseList: List<CourseModel>?) {
    }

    override fun loadingData(status: Boolean) {

    }

    /**
     * An empty result gives a "No counselling" toast instead of opening an empty screen.
     */
    override fun setCounsellingData(counsellingDataList: MutableList<Any>) {
        if (AppUtils.isEmptyList(counsellingDataList)) {
            showNoContentToast("Counselling")
        } else {
            startActivity(Intent(context, CounsellingActivity::class.java))
        }
    }

    override fun setFolderCourse(course: CourseModel?) {
    }

    /**
     * Opens the test list for one subject with testid -1. testSeriesIsPaid must already be set by
     * moveToTestTitleFragment.
     */
    override fun onClick(data: TestSeriesSubjectDataModel?) {
        val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
        intent.putExtra("isPurchased", testSeriesIsPaid)
        intent.putExtra("title", "title")
        intent.putExtra("subjectId", data?.subjectid)
        intent.putExtra("testid", -1)
        startActivity(intent)
    }

    /**
     * Resets hide-solution before storing the selection, so a previous series' setting does not
     * carry over.
     */
    override fun setSelectedTestSeries(selectedTest: TestSeriesModel?) {
        testSeriesViewModel.setHideSolution(false)
        testSeriesViewModel.selectedTestSeries = selectedTest
    }

    /**
     * Caches the subscription JSON, which also stops loadHomeConfig from fetching it again. A paid
     * subscription sets TESTPASS_SUBSCRIPTION and re-reads TILES_CONFIG fresh from preferences,
     * which brings back TEST_PASS tiles removed earlier from tilesConfig. An unpaid one removes
     * them from tilesConfig and redraws. A null model changes nothing.
     */
    override fun setTestPassSubscriptions(subscriptionsModel: TestPassSubscriptionDataModel?) {
        if (subscriptionsModel != null) {
            userPreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(subscriptionsModel)).apply()
            if (subscriptionsModel.is_paid == 1) {
                userPreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
                val tilesModel = Gson().fromJson<TilesModel>(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
                tilesModel?.let { showTiles(it) }
            } else {
                tilesConfig?.let { (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                tilesConfig?.let { showTiles(it) }
            }
        }
    }

    /**
     * An empty purchased list gives a "No feed" toast; otherwise the feed screen opens.
     */
    override fun setView(purchasedList: MutableList<Any>?) {
        if (AppUtils.isEmptyList(purchasedList)) {
            showNoContentToast("Feed")
        } else {
            startActivity(Intent(context, FeedActivity::class.java))
        }
    }

    override fun setFolderCourses(data: List<CourseModel>?, courseType: Int) {

    }

    /**
     * isTileCourseGrid picks a compact AppListAdapter or a CourseAdapter4 whose buy button follows
     * the remote flag. Filter one alone follows horizontalFilterLayout for orientation; filters
     * two to four are always horizontal. A new adapter and layout manager replace the old ones on
     * every call.
     */
    override fun setFolderFilterOneCourses(
        list: List<CourseModel>?,
        filter: Int,
        isTileCourseGrid: Boolean
    ) {
        if (isTileCourseGrid) {
            if (!AppUtils.isEmptyList(list)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE

                val adapter = AppListAdapter(this as CourseDetailsListener)

                with(binding.folderFilterOneRecycler) {
                    layoutManager = LinearLayoutManager(requireContext(), if (horizontalFilterLayout) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }

                adapter.setData(list!!)
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isEmptyList(list)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE

                val withBuyAdapter =
                    CourseAdapter4(this, RemoteConfig.isShowBuyInFolderFilterCourses(), this)

                with(binding.folderFilterOneRecycler) {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        if(horizontalFilterLayout) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                        false
                    )

                    adapter = withBuyAdapter
                }

                withBuyAdapter.replaceItems(list!!)
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE;
            }
        }
    }

    /**
     * Same pattern as filter one, but always horizontal in both modes.
     */
    override fun setFolderFilterTwoCourses(
        list: List<CourseModel>?,
        filter: Int,
        isTileCourseGrid: Boolean
    ) {
        if (isTileCourseGrid) {
            if (!AppUtils.isEmptyList(list)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE

                val adapter = AppListAdapter(this as CourseDetailsListener)

                with(binding.folderFilterTwoRecycler) {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                }

                adapter.setData(list!!)
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE;
            }
        } else {

            if (!AppUtils.isEmptyList(list)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE

                val withBuyAdapter =
                    CourseAdapter4(this, RemoteConfig.isShowBuyInFolderFilterCourses(), this)

                with(binding.folderFilterTwoRecycler) {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    adapter = withBuyAdapter
                }

                withBuyAdapter.replaceItems(list!!)
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE;
            }
        }
    }

    /**
     * Same pattern as filter two, shown in the filter-three section.
     */
    override fun setFolderFilterThreeCourses(
        list: List<CourseModel>?,
        filter: Int,
        isTileCourseGrid: Boolean
    ) {
        if (isTileCourseGrid) {
            if (!AppUtils.isEmptyList(list)) {
                binding.folderFilterThreeLayout.visibility = View.VISIBLE

                val adapter = AppListAdapter(this as CourseDetailsListener)

                with(binding.folderFilterThreeRecycler) {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                }

                adapter.setData(list!!)
            } else {
                binding.folderFilterThreeLayout.visibility = View.GONE;
            }
        } else {
            if (!AppUtils.isEmptyList(list)) {
                binding.folderFilterThreeLayout.visibility = View.VISIBLE

                val withBuyAdapter =
                    CourseAdapter4(this, RemoteConfig.isShowBuyInFolderFilterCourses(), this)

                with(binding.folderFilterThreeRecycler) {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    adapter = withBuyAdapter
                }

                withBuyAdapter.replaceItems(list!!)
            } else {
                binding.folderFilterThreeLayout.visibility = View.GONE;
            }
        }
    }

    /**
     * Uses the views found in onViewCreated instead of binding. Inside with, context is the
     * RecyclerView's own context.
     */
    override fun setFolderFilterFourCourses(list: List<CourseModel>?, filter: Int, isTileCourseGrid: Boolean) {
        if (isTileCourseGrid) {
            if (!AppUtils.isEmptyList(list)) {
                folderFilterFourLayout.visibility = View.VISIBLE

                val adapter = AppListAdapter(this as CourseDetailsListener)

                with(folderFilterFourRecycler) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                }

                adapter.setData(list!!)
            } else {
                folderFilterFourLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isEmptyList(list)) {
                folderFilterFourLayout.visibility = View.VISIBLE

                val withBuyAdapter =
                    CourseAdapter4(this, RemoteConfig.isShowBuyInFolderFilterCourses(), this)
                with(folderFilterFourRecycler) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = withBuyAdapter
                }

                withBuyAdapter.replaceItems(list!!)
            } else {
                folderFilterFourLayout.visibility = View.GONE;
            }
        }
    }

    /**
     * Rechecks the listing flag, then keeps only series that have tests. The count is
     * totalTestTitle plus totaltestpdf, each parsed from a string and skipped when null. For
     * example, "3" and "2" give 5 and the series is kept, while "0" and null give 0 and it is
     * dropped. A non-numeric count throws NumberFormatException, which the outer catch logs.
     */
    override fun setTestSeries(testSeriesModelList: MutableList<TestSeriesModel>?) {
        try {
            if (!RemoteConfig.isShowTestSeriesListingInHome()) {
                llTestSeries.visibility = View.GONE
                return
            }
            dismissPleaseWaitDialog()
            if (AppUtils.isEmptyList(testSeriesModelList)) {
                llTestSeries.visibility = View.GONE
                return
            }
            llTestSeries.visibility = View.VISIBLE
            tvSeeAllTestSeries.setOnClickListener(HomeLinkClickListener(this, 16))

            val filteredList = mutableListOf<TestSeriesModel>()

            for (model in testSeriesModelList!!) {
                var totalTests = 0

                if (model.totalTestTitle != null) {
                    totalTests = Integer.parseInt(model.totalTestTitle)
                }

                if (model.totaltestpdf != null) {
                    totalTests += Integer.parseInt(model.totaltestpdf)
                }

                if (totalTests > 0) {
                    filteredList.add(model)
                }
            }

            // The fragment is passed four times, once for each listener role TestSeriesAdapter4
            // expects. The adapter is replaced on every call.
            val withBuyAdapter = TestSeriesAdapter4(ArrayList(filteredList), this,this,this,this)
            rvTestSeries.adapter = withBuyAdapter
            withBuyAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            e.toString()
            AppLogger.e()
        }
    }

    /**
     * Chooses the next screen by subject count. No subjects opens the test list without a
     * subjectId. Two or more opens the subject picker. Exactly one opens the test list for that
     * subject, for example a single subject with id 42 gives subjectId 42.
     */
    override fun setTestSeriesSubject(testSeriesSubjectModels: MutableList<TestSeriesSubjectDataModel>?) {
        if (AppUtils.isEmptyList(testSeriesSubjectModels)) {
            val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
            intent.putExtra("isPurchased", testSeriesIsPaid)
            intent.putExtra("title", "title")
            intent.putExtra("testid", -1)
            startActivity(intent)
        } else if (testSeriesSubjectModels!!.size >= 2) {
            val intent = Intent(requireActivity(), TestSeriesSubjectActivity::class.java)
            intent.putExtra("type", "test")
            startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
            intent.putExtra("isPurchased", testSeriesIsPaid)
            intent.putExtra("title", "title")
            intent.putExtra("subjectId", testSeriesSubjectModels[0].subjectid)
            intent.putExtra("testid", -1)
            startActivity(intent)
        }
    }

    /**
     * Records the access, then requests the subjects, whose result arrives in
     * setTestSeriesSubject. A purchased value of "0" also posts a demo lead for the selected
     * series. selectedTestSeries must be set already, because its id is read three times.
     */
    override fun moveToTestTitleFragment(purchased: String) {
        testSeriesIsPaid = purchased
        MaterialCardBinding(requireContext()).record(
            testSeriesIsPaid,
            ContentType.TestSeries,
            testSeriesViewModel.selectedTestSeries.id
        )
        dismissPleaseWaitDialog()
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.selectedTestSeries.id)
        if (testSeriesIsPaid == "0") {
            dashboardViewModel.postDemoLeads(testSeriesViewModel.selectedTestSeries.id, "3", "2")
        }
    }

    override fun setMyTest() {
        testSeriesViewModel.setMyTestSeries(true)
    }

    /**
     * Marks the notification as dismissed in the cache store, then rebuilds the marketing cards
     * from preferences.
     */
    override fun dismissNotification(model: MarketingNotification?) {
        CourseCacheStore(context).markDismissed(model?.id)
        showMarketingNotifications()
    }

    /**
     * Maps a tile's type string, or a numeric id when there is no tile, to an Intent. The ifs form
     * a plain chain, not else-if, so every matching branch runs and the last one decides the
     * Intent, including its preference writes. If nothing matches, the Intent stays empty,
     * startActivity fails to resolve it, and the catch logs the failure.
     */
    fun openTileLink(model: Tile?, tile: Int) {
        val title = model?.title ?: ""
        val typeString = model?.type ?: ""
        val link = model?.link ?: ""

        try {

            var intent = Intent()

            // Chooses between two paid-course screens based on a remote flag.
            if (typeString == "PAID_COURSES" || tile == 1) {
                if(RemoteConfig.isExampurStylePaidCourse()){
                    intent = Intent(this.context, ExampurStyleCourseActivity::class.java)
                }else {
                    intent = Intent(this.context, CourseActivity::class.java)
                }
            }

            if(typeString == "CATEGORIZED_COURSES" || tile == 16) {
                intent = Intent(this.context, CategorizedCourseActivity::class.java)
            }

            if (typeString == "FEATURED_CLASSES" || tile == 3) {
                intent = Intent(this.context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "FREE_COURSES" || tile == 2) {
                intent = Intent(this.context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "TEST_SERIES" || tile == 4) {
                intent = Intent(this.context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "DAILY_QUIZ" || tile == 7) {
                intent = Intent(this.context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // These branches clear SELECTED_FOLDER_COURSE and SELECTED_COURSE with commit, which
            // writes synchronously before the Intent starts, so the opened screen does not pick up
            // a course chosen earlier.
            if (typeString == "STUDY_MATERIAL" || tile == 5) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, com.tornevo.core.activity.StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "CURRENT_AFFAIRS" || tile == 6) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "JOB_ALERTS" || tile == 13) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "PREVIOUS_YEAR" || tile == 11) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if(typeString == "SHORTS" || tile == 60){
                intent = Intent(this.context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "NOTES" || tile == 15) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // BOOKS opens the same study-material screen as STUDY_MATERIAL, with no extra flags.
            if (typeString == "BOOKS" || tile == 12) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(
                    this.context,
                    com.tornevo.core.activity.StudyMaterialActivity::class.java
                )
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // Opens the general doubt list, not the user's own doubts, and puts no title extra.
            if (typeString == "DISCUSSION" || tile == 14) {
                intent = Intent(this.context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }

            if (typeString == "BLOG" || tile == 10) {
                intent = Intent(this.context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // The same study-material screen, told to show e-books through isEBook.
            if (typeString == "E_BOOKS" || tile == 17) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(
                    this.context,
                    com.tornevo.core.activity.StudyMaterialActivity::class.java
                )
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "ZOOM_CLASSES" || tile == 30) {
                intent = Intent(this.context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // The isBook, categorizedBook and onlyBook extras choose the study-material mode;
            // CATEGORIZED_BOOKS below sets the opposite pair.
            if (typeString == "ONLY_BOOKS" || tile == 19) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, com.tornevo.core.activity.StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "PDF_TIMETABLE" || tile == 28) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "SYLLABUS" || tile == 21) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "TEACHERS" || tile == 26) {
                intent = Intent(this.context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "TIMETABLE" || tile == 31) {
                intent = Intent(this.context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "AUDIO" || tile == 33) {
                intent = Intent(this.context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "PDF_DYNAMIC" || tile == 35) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "EXTERNAL_BOOK" || tile == 39) {
                intent = Intent(this.context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "QUICK_LINKS" || tile == 40) {
                intent = Intent(this.context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "CURRENT_AFFAIRS_BYTES" || tile == 42) {
                intent = Intent(this.context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "NEW_BLOG" || tile == 55) {
                intent = Intent(this.context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "FOLDER_LEVEL_COURSES" || tile == 58) {
                intent = if(useCategorizedFolders){
                    Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                }else{
                    Intent(this.context, FolderLevelCoursesActivity::class.java)
                }
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "FEED" || tile == 43) {
                intent = Intent(this.context, FeedActivity::class.java)
            }

            if (typeString == "COUNSELLING" || tile == 45) {
                intent = Intent(this.context, CounsellingActivity::class.java)
            }

            // Reuses the course list screen, with is_paid_free_course telling it which listing to
            // show.
            if (typeString == "FREE_PAID_COURSE" || tile == 32) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }

            if (typeString == "QUIZ_SERIES" || tile == 8) {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                userPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(this.context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "QR_CODE" || tile == 18) {
                intent = Intent(this.context, QRScannerActivity::class.java)
            }

            if (typeString == "PREVIOUS_YEAR_WITH_EXAMS" || tile == 20) {
                intent = Intent(this.context, YoutubeClassActivity2::class.java)
            }

            if (typeString == "MOCK_TEST_PDF" || tile == 22) {
                intent = Intent(this.context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "CATEGORIZED_BOOKS" || tile == 37) {
                intent = Intent(this.context, com.tornevo.core.activity.StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "OFFLINE_CENTRES" || tile == 44) {
                intent = Intent(this.context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // These filter tiles pass a course filter key read from RemoteConfig at tap time.
            if (typeString == "PAID_COURSES_FILTER_ONE" || tile == 36) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterOneKey())
            }

            if (typeString == "PAID_COURSES_FILTER_ONE" || tile == 36) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterOneKey())
            }

            if (typeString == "PAID_COURSES_FILTER_TWO" || tile == 41) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterTwoKey())
            }

            if (typeString == "PAID_COURSES_FILTER_THREE" || tile == 49) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterThreeKey())
            }

            if (typeString == "PAID_COURSES_FILTER_FOUR" || tile == 50) {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", RemoteConfig.getPaidCoursesFilterFourKey())
            }

            // Folder filter tiles one to eight (ids 53, 54, 56, 57, 59, 64, 65, 66) share one
            // rule. A non-empty folder key goes to NEW_COURSE_FILTER and opens a folder-level
            // screen; otherwise the default key is stored and FolderCoursesActivity opens. When
            // the tile has no title, the title falls back to "Courses".
            if (typeString == "FOLDER_COURSES_FILTER_ONE" || tile == 53) {
                var folderCourseFilter: String
                if (!AppUtils.isEmptyString(folderFilterOneFilter)) {
                    folderCourseFilter = folderFilterOneFilter
                    intent = if(useCategorizedFolders){
                        Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                    }else{
                        Intent(this.context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderCourseFilter = folderFilterOneDefault
                    intent = Intent(this.context, FolderCoursesActivity::class.java)
                }
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderCourseFilter).apply()
                if (AppUtils.isEmptyString(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            if (typeString == "FOLDER_COURSES_FILTER_TWO" || tile == 54) {
                val folderCourseFilter: String
                if (!AppUtils.isEmptyString(folderFilterTwoFilter)) {
                    folderCourseFilter = folderFilterTwoFilter
                    intent = if(useCategorizedFolders){
                        Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                    }else{
                        Intent(this.context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderCourseFilter = folderFilterTwoDefault
                    intent = Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity::class.java)
                }
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderCourseFilter).apply()
                if (AppUtils.isEmptyString(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            if (typeString == "FOLDER_COURSES_FILTER_THREE" || tile == 56) {
                val folderCourseFilter: String
                if (!AppUtils.isEmptyString(folderFilterThreeFilter)) {
                    folderCourseFilter = folderFilterThreeFilter
                    intent = if(useCategorizedFolders){
                        Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                    }else{
                        Intent(this.context, com.tornevo.core.activity.FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderCourseFilter = folderFilterThreeDefault
                    intent = Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity::class.java)
                }
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderCourseFilter).apply()
                if (AppUtils.isEmptyString(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            if (typeString == "FOLDER_COURSES_FILTER_FOUR" || tile == 57) {
                val folderCourseFilter: String
                if (!AppUtils.isEmptyString(folderFilterFourFilter)) {
                    folderCourseFilter = folderFilterFourFilter
                    intent = if(useCategorizedFolders){
                        Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                    }else{
                        Intent(this.context, com.tornevo.core.activity.FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderCourseFilter = folderFilterFourDefault
                    intent = Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity::class.java)
                }
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderCourseFilter).apply()
                if (AppUtils.isEmptyString(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            if (typeString == "FOLDER_COURSES_FILTER_FIVE" || tile == 59) {
                val folderCourseFilter: String
                if (!AppUtils.isEmptyString(folderFilterFiveFilter)) {
                    folderCourseFilter = folderFilterFiveFilter
                    intent = if(useCategorizedFolders){
                        Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                    }else{
                        Intent(this.context, com.tornevo.core.activity.FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderCourseFilter = folderFilterFiveDefault
                    intent = Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity::class.java)
                }
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderCourseFilter).apply()
                if (AppUtils.isEmptyString(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            if (typeString == "FOLDER_COURSES_FILTER_SIX" || tile == 64) {
                val folderCourseFilter: String
                if (!AppUtils.isEmptyString(folderFilterSixFilter)) {
                    folderCourseFilter = folderFilterSixFilter
                    intent = if(useCategorizedFolders){
                        Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                    }else{
                        Intent(this.context, com.tornevo.core.activity.FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderCourseFilter = folderFilterSixDefault
                    intent = Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity::class.java)
                }
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderCourseFilter).apply()
                if (AppUtils.isEmptyString(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            if (typeString == "FOLDER_COURSES_FILTER_SEVEN" || tile == 65) {
                val folderCourseFilter: String
                if (!AppUtils.isEmptyString(folderFilterSevenFilter)) {
                    folderCourseFilter = folderFilterSevenFilter
                    intent = if(useCategorizedFolders){
                        Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                    }else{
                        Intent(this.context, com.tornevo.core.activity.FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderCourseFilter = folderFilterSevenDefault
                    intent = Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity::class.java)
                }
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderCourseFilter).apply()
                if (AppUtils.isEmptyString(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            if (typeString == "FOLDER_COURSES_FILTER_EIGHT" || tile == 66) {
                val folderCourseFilter: String
                if (!AppUtils.isEmptyString(folderFilterEightFilter)) {
                    folderCourseFilter = folderFilterEightFilter
                    intent = if(useCategorizedFolders){
                        Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                    }else{
                        Intent(this.context, com.tornevo.core.activity.FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderCourseFilter = folderFilterEightDefault
                    intent = Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity::class.java)
                }
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderCourseFilter).apply()
                if (AppUtils.isEmptyString(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            // Only the numeric id reaches this branch; it has no matching type string.
            if (tile == 52) {
                intent = Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "CURRENT_AFFAIRS_QUIZ" || tile == 61) {
                intent = Intent(this.context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "FOLDER_FREE_COURSE" || tile == 62) {
                intent = Intent(this.context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "LINKED_COURSES" || tile == 63) {
                intent = Intent(this.context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // Opens the in-app web view on a fixed address.
            if (typeString == "MARKET_NEWS" || tile == 67) {
                intent = Intent(this.context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("url", "https://marketnews.example/")
            }

            if(typeString == "STOCK_TRACKER" || tile == 68) {
                intent = Intent(this.context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if(typeString == "MY_ZONE" || tile == 69){
                intent = Intent(this.context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if(typeString == "CREATE_TEST" || tile == 74){
                intent = Intent(this.context, CreateTestActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // A remote flag chooses between an external ACTION_VIEW of the tile link and the
            // in-app web view. An empty link is replaced with an empty string in both paths.
            if(typeString == "WEB_VIEW_LINK" || tile == 70){
                if(RemoteConfig.isOpenTileUrlInExternal()){
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(if (AppUtils.isEmptyString(link)) "" else link))
                }else{
                    intent = Intent(this.context, WebViewActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("url", if (AppUtils.isEmptyString(link)) "" else link)
                }
            }

            if(typeString=="MY_ZONE" || tile == 69){
                intent = Intent(this.context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // Only configured tiles reach this branch. The filter comes from the tile's own
            // examId, not from RemoteConfig.
            if (typeString == "PAID_COURSES_FILTER") {
                intent = Intent(this.context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", model?.examId)
            }

            // The type can match only when model is non-null, because a null model gives an empty
            // typeString, so the !! cannot throw here; it lets the code below use model without ?.
            // A non-empty folderId selects a folder-level screen; otherwise examId, or an empty
            // string, becomes the filter for FolderCoursesActivity.
            if (typeString == "FOLDER_COURSES_FILTER") {
                model!!
                val folderCourseFilter: String
                if (!AppUtils.isEmptyString(model.folderId)) {
                    folderCourseFilter = model.folderId!!
                    intent = if(useCategorizedFolders){
                        Intent(this.context, CategorizedFolderLevelCoursesActivity::class.java)
                    }else{
                        Intent(this.context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderCourseFilter = model.examId ?: ""
                    intent = Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity::class.java)
                }
                userPreferences.edit().putString("NEW_COURSE_FILTER", folderCourseFilter).apply()
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // Sets TEST_PASS_FLOW_ON for the test pass screens; onResume resets it to false when
            // the user comes back here.
            if(typeString == "TEST_PASS" || tile == 71){
                userPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                intent = Intent(this.context, TestPassNewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (typeString == "LIVE_TEST" || tile == 73) {
                intent = Intent(this.context, LiveTestTileActivity::class.java)
                intent.putExtra("is_notification", false)
            }

            // Starts whichever Intent the last matching branch built.
            context.startActivity(intent)

        } catch (e: Exception) {
            AppLogger.d()
        }
    }

    // Fallback grid used when no tile configuration is available.
    fun initDefaultTiles(){
        // Both lists are rebuilt from scratch on each call. The last GridModel argument uses the
        // same numbers that openTileLink matches, for example 1 for paid classes and 16 for
        // categorized courses.
        totalTiles = ArrayList()
        tileItems = ArrayList()
        totalTiles.add(GridModel("Paid Classes", 2131231670, 2131232094, 0, 1))
        totalTiles.add(GridModel("Paid Courses", 2131231670, 2131232094, 0, 16))
        totalTiles.add(GridModel("ऍप की जानकारी", 2131231444, 2131232317, 0, 3))
        totalTiles.add(GridModel("Free Courses", 2131231498, 2131232317, 0, 2))
        totalTiles.add(GridModel("Paid Test Series", 2131231842, 2131232272, 0, 4))
        totalTiles.add(GridModel("Quiz Series", 2131231391, 2131231043, 0, 7))
        totalTiles.add(GridModel("Study Material", 2131231796, 2131232227, 0, 5))
        totalTiles.add(GridModel("Current Affairs", 2131231373, 2131231036, 0, 6))
        totalTiles.add(GridModel("Job Alerts", 2131231551, 2131231922, 0, 13))
        totalTiles.add(GridModel("Previous Year Papers", 2131231718, 2131232122, 0, 11))
        totalTiles.add(GridModel("PDF Class Notes", 2131231651, 2131232048, 0, 15))
        totalTiles.add(GridModel("Books", 2131231270, 2131232272, 0, 12))
        totalTiles.add(GridModel("Discussion", 2131231406, 2131231066, 0, 14))
        totalTiles.add(GridModel("Blog", 2131231262, 2131231036, 0, 10))
        totalTiles.add(GridModel("E-Books", 2131231420, 2131231087, 0, 17))
        totalTiles.add(GridModel("QR Code", 2131231728, 2131231036, 0, 18))
        totalTiles.add(GridModel("Books", 2131231728, 2131231036, 0, 19))
        totalTiles.add(GridModel("Previous Year", 2131231718, 2131232122, 0, 20))
        totalTiles.add(GridModel("My TimeTable", 2131231869, 2131232283, 0, 9))
        totalTiles.add(GridModel("Mock Test PDF", 2131231597, 2131232122, 0, 22))
        totalTiles.add(GridModel("Syllabus", 2131231809, 2131232234, 0, 21))
        totalTiles.add(GridModel("Telegram Group", 2131231826, 2131232122, 0, 23))
        totalTiles.add(GridModel("Pen Drive Courses", 2131231703, 2131232103, 0, 24))
        totalTiles.add(GridModel("Google Drive Courses", 2131231518, 2131231201, 0, 25))
        totalTiles.add(GridModel("Teachers", 2131231819, 2131232256, 0, 26))
        totalTiles.add(GridModel("Teachers", 2131231819, 2131232256, 0, 27))
        totalTiles.add(GridModel("Timetable", 2131231696, 2131232102, 0, 28))
        totalTiles.add(GridModel("Zoom Classes", 2131231905, 2131231905, 0, 30))
        totalTiles.add(GridModel("Free Weekly Tests", 2131231743, 2131231043, 0, 8))
        totalTiles.add(GridModel("Audio", 2131231253, 2131230884, 0, 33))
        totalTiles.add(GridModel("Telegram", 2131231718, 2131231718, 0, 34))
        totalTiles.add(GridModel("PDF Notes", 2131231685, 2131232101, 0, 35))
        totalTiles.add(GridModel("", 2131231570, 2131231930, 0, 36))
        totalTiles.add(GridModel("", 2131231571, 2131231931, 0, 41))
        totalTiles.add(GridModel("", 2131231572, 2131231932, 0, 49))
        totalTiles.add(GridModel("", 2131231573, 2131231933, 0, 50))
        totalTiles.add(GridModel("Books", 2131231728, 2131231036, 0, 16))
        totalTiles.add(GridModel("External Books", 2131231420, 2131232227, 0, 39))
        totalTiles.add(GridModel("Quick Links", 2131231732, 2131232132, 0, 40))
        totalTiles.add(GridModel("Bytes", 2131231373, 2131230962, 0, 42))
        totalTiles.add(GridModel("Feed", 2131231453, 2131232122, 0, 43))
        totalTiles.add(GridModel("Offline Centres", 2131231660, 2131232325, 0, 44))
        totalTiles.add(GridModel("Counselling", 2131231359, 2131231023, 0, 45))
        totalTiles.add(GridModel("REDIRECT", 2131231749, 2131232146, 0, 46))
        totalTiles.add(GridModel("Special Class", 2131231791, 2131232222, 0, 48))
        totalTiles.add(GridModel("Courses", 2131231466, 2131231190, 0, 52))
        totalTiles.add(GridModel("Video Doubts", 2131231899, 2131232295, 0, 51))
        totalTiles.add(GridModel("Courses", 2131231570, 2131231930, 0, 53))
        totalTiles.add(GridModel("Courses", 2131231571, 2131231931, 0, 54))
        totalTiles.add(GridModel("Courses", 2131231572, 2131231932, 0, 56))
        totalTiles.add(GridModel("Courses", 2131231573, 2131231933, 0, 57))
        totalTiles.add(GridModel("Courses", 2131231574, 2131231934, 0, 59))
        totalTiles.add(GridModel("Courses", 2131231576, 2131231935, 0, 64))
        totalTiles.add(GridModel("Courses", 2131231576, 2131231936, 0, 65))
        totalTiles.add(GridModel("Courses", 2131231577, 2131231937, 0, 66))
        totalTiles.add(GridModel("Folder Level Courses", 2131231479, 2131231192, 0, 58))
        totalTiles.add(GridModel("Shorts", 2131231771, 2131232215, 0, 60))
        totalTiles.add(GridModel("Current Affairs", 2131231381, 2131231037, 0, 61))
        totalTiles.add(GridModel("Blogs", 2131231637, 2131232036, 0, 55))
        totalTiles.add(GridModel("Folder Free Courses", 2131231478, 2131231191, 0, 62))
        totalTiles.add(GridModel("Linked Courses", 2131231568, 2131231929, 0, 63))
        totalTiles.add(GridModel("Market News", 2131231591, 2131231957, 0, 67))
        totalTiles.add(GridModel("Stock Tracker", 2131231795, 2131232226, 0, 68))
        totalTiles.add(GridModel("My Zone", 2131231607, 2131232033, 0, 69))
        totalTiles.add(GridModel("Web View", 2131231902, 2131232310, 0, 70))
        totalTiles.add(GridModel("Test Pass", 2131231837, 2131232267, 0, 71))
        totalTiles.add(GridModel("Live Test", 2131231837, 2131232267, 0, 73))
        totalTiles.add(GridModel("Create Test", 2131231370, 2131232267, 0, 74));

        // After the full copy, slots 0 to 8 are overwritten with a fixed selection that shares one
        // second icon, and the loop below trims everything after slot 8. The result, in order, is
        // ids 1, 2, 8, 4, 15, 12, 21, 28, 11.
        tileItems.addAll(totalTiles)

        tileItems[0] = GridModel("Paid Classes", 2131231670, 2131231064, 0, 1);
        tileItems[1] = GridModel("Free Courses", 2131231498, 2131231064, 0, 2);
        tileItems[3] = GridModel("Paid Test Series", 2131231842, 2131231064, 0, 4);
        tileItems[8] = GridModel("Previous Year Papers", 2131231718, 2131231064, 0, 11);

        tileItems[4] = GridModel("PDF Class Notes", 2131231651, 2131231064, 0, 15);
        tileItems[5] = GridModel("Books", 2131231270, 2131231064, 0, 12);
        tileItems[6] = GridModel("Syllabus", 2131231809, 2131231064, 0, 21);
        tileItems[7] = GridModel("Timetable", 2131231696, 2131231064, 0, 28);
        tileItems[2] = GridModel("Free Weekly Tests", 2131231743, 2131231064, 0, 8);

        // Removing index 9 repeatedly shifts later items down until exactly nine remain.
        while (tileItems.size > 9) tileItems.removeAt(9)

        // Three columns, so the nine default tiles form a 3 by 3 grid, with a spacing decoration
        // of 0 dp.
        binding.tilesRecycler.layoutManager = GridLayoutManager(context, 3);
        binding.tilesRecycler.addItemDecoration(
            GridSpacingDecoration(
                3,
                DateStringFormatter.dpToPx(this.context, 0)
            )
        );
        binding.tilesRecycler.setHasFixedSize(true);

        // Both this method and showTiles write HOME_TILES, so it holds whichever grid was drawn
        // last.
        userPreferences.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply();
        val tileAdapter = MultiViewAdapter(context, tileItems as List<GridModel>, this, 6)
        binding.tilesRecycler.adapter = tileAdapter
    }

    /**
     * Builds the grid from a configuration. tileSpan sets the column count and theme the adapter
     * style; both are strings parsed with parseInt, so a non-numeric value throws
     * NumberFormatException to the caller. For example, a tileSpan of "4" gives four columns.
     * Calling it again replaces the adapter and layout manager.
     */
    fun showTiles(model: TilesModel){
        binding.tilesRecycler.layoutManager = GridLayoutManager(context, Integer.parseInt(model.tileSpan))
        binding.tilesRecycler.addItemDecoration(GridSpacingDecoration(Integer.parseInt(model.tileSpan), DateStringFormatter.dpToPx(context, 0)))
        binding.tilesRecycler.setHasFixedSize(true)
        userPreferences.edit().putString("HOME_TILES", Gson().toJson(model.tiles)).apply()
        val tileAdapter = TileGridAdapter(Integer.parseInt(model.theme),this)
        binding.tilesRecycler.adapter = tileAdapter
        // Tiles are converted by AppUtils.toTileList and handed to the adapter's differ, which
        // computes the changes asynchronously.
        tileAdapter.differ.submitList(AppUtils.toTileList(model.tiles), null)
    }

    override fun setLayoutForNoConnection() {

    }

    override fun setQuizTestSeries(quizTestSeriesModelList: List<com.tornevo.core.model.QuizTestSeriesDataModel>?) {

    }

    /**
     * Reads the notification list from app preferences through a TypeToken, so Gson builds a typed
     * list. It keeps only course or folder-course entries whose expiryOn is set and still later
     * than the current time in milliseconds, and whose price is not "-10". Survivors are shown
     * soonest-expiry first, for example expiries at t+5 min and t+1 h appear in that order, with
     * one indicator dot per card.
     */
    fun showMarketingNotifications() {

        val preferences = AppUtils.getAppPreferences(context)

        val type = object : com.google.gson.reflect.TypeToken<MutableList<MarketingNotification>>() {}.type

        val notificationData:MutableList<MarketingNotification>? = Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS",null),type)

        if(!AppUtils.isEmptyList(notificationData)){
            notificationData!!.filter {
                (it.type==PurchaseType.Course || it.type==PurchaseType.FolderCourse)
                        && it.expiryOn != null && System.currentTimeMillis() < it.expiryOn!!
                        && it.price!="-10"
            }.let {
                if (!AppUtils.isEmptyList(it)) {
                    (binding.marketingLayout.container as LinearLayout).visibility = View.VISIBLE
                    (binding.marketingLayout.pager as CardSliderViewPager).adapter =
                        MarketingNotificationAdapter(this,
                            it.sortedBy { notification -> notification.expiryOn })
                    (binding.marketingLayout.indicator as CardSliderIndicator).setIndicatorsToShow(it.size)
                } else {
                    (binding.marketingLayout.container as LinearLayout).visibility = View.GONE
                }
            }
        }
        else{
            (binding.marketingLayout.container as LinearLayout).visibility= View.GONE
        }
    }

    /**
     * Shows a short toast such as "No feed", with the name lower-cased using the default locale.
     */
    fun showNoContentToast(string: String) {
        Toast.makeText(activity, "No ${string.lowercase(Locale.getDefault())}", Toast.LENGTH_SHORT).show()
    }

    /**
     * Switches visibility between the card slider and the image slider before checking the data,
     * so with empty data the chosen container stays visible without an adapter. The card path
     * returns early. The image path starts auto-cycling every sliderScrollTime seconds. Both
     * loadHomeConfig and the slider-data callback call this.
     */
    override fun setupSlider() {
        val sliderData = dashboardViewModel.sliderData

        binding.imageSlider.visibility = if (showSlider) View.GONE else View.VISIBLE
        binding.cardSliderLayout.container.visibility = if (showSlider) View.VISIBLE else View.GONE

        if (!AppUtils.isEmptyList(sliderData)) {
            if (showSlider) {

                // On tablets, the card slider container height is set to 30% of the screen width,
                // the same rule as the slider layout in loadHomeConfig.
                if (AppUtils.isTablet(context)) {
                    val width = (AppUtils.getScreenWidth() * 0.3).toInt()
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width)
                    binding.cardSliderLayout.container.layoutParams = params
                }

                binding.cardSliderLayout.pager.adapter = SliderAdapter(sliderData)
                return
            }

            with(binding.imageSlider as com.smarteist.autoimageslider.SliderView) {
                setSliderAdapter(ImageSliderAdapter(activity, sliderData, false))
                setIndicatorAnimation(IndicatorAnimationType.WORM)
                setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                setAutoCycleDirection(2)
                setIndicatorSelectedColor(Color.WHITE)
                setIndicatorUnselectedColor(Color.GRAY)
                setScrollTimeInSec(sliderScrollTime)
                startAutoCycle()
            }
        }
    }

    companion object {
        /**
         * Static, assigned on every loadHomeConfig build. It refers to the most recently built
         * fragment instance.
         */
        @JvmField
        var refreshTask: ResponseCallback? = null

        /**
         * Builds a link for the social app whose package is queried. An installed version of
         * 3002850 or above gets a web-modal URI wrapping the page URL, a lower version gets a
         * page-id URI, and when the package is missing the plain page URL from OpeningActivity is
         * returned. The !! requires FACEBOOK_URL to be set in that last case.
         */
        @JvmStatic
        fun getFacebookLink(activity: Context): String {
            val packageManager = activity.packageManager
            return try {
                val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
                if(versionCode >= 3002850) {
                    "fb://facewebmodal/f?href=" + com.tornevo.core.activity.OpeningActivity.FACEBOOK_URL
                } else {
                    "fb://page/" + com.tornevo.core.activity.OpeningActivity.FACEBOOK_PAGE_ID
                }
            } catch (e: PackageManager.NameNotFoundException) {
                com.tornevo.core.activity.OpeningActivity.FACEBOOK_URL!!
            }
        }
    }
}
