/*
 * Shows one test series with its header (title, HTML description, prices, features and logo), a
 * searchable list of its test titles and a purchase bar, and sends a tapped test to a native test,
 * section, result or web view screen. The view models do the fetching and call back into this
 * fragment through setView, setTestTitle, loadingData and the attempt-count handlers. The series
 * model, the series id, the reattempt flag and the test mode kept in TestSeriesViewModel are
 * shared across these steps. A tap normally goes from the attempt count, to setting the mode in
 * testAttemptCountSuccess, to selectTestTitle, then to the password check in
 * startTestWithPasswordCheck and finally to openTestActivity. refresh only sets a flag, and the
 * refetch runs in the next onResume.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tornevo.core.R
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.adapter.ClickActionListener
import com.tornevo.core.adapter.LiveButtonClickListener
import com.tornevo.core.adapter.Refreshable
import com.tornevo.core.adapter.TestTitleAdapter
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.OfflineTestFormModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveAttemptModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.SessionPrefs
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.gson.Gson
import com.tornevo.core.databinding.DialogTestAttemptBinding
import com.tornevo.core.databinding.PaymentsBinding
import com.tornevo.core.databinding.TestTitleBinding2
import app.config.AppCategoryListToken
import config.AppConfig
import app.config.ContentType
import app.config.PaymentDialogHelper
import app.config.PlayBillingHelper
import im.delight.android.webview.AdvancedWebView
import listener.CourseClickCallback
import screencallbacks.PaymentCallback
import listeners.PlayBillingListener
import listener.TestAttemptCallback
import listener.TestSeriesListener
import listener.TestTitleCallback
import com.bumptech.glide.load.engine.DiskCacheStrategy
import helpers.ProgressStepLog
import com.tornevo.core.databinding.ToolbarBinding

/**
 * The callback interfaces are how the view models, billing helper, payment dialog and adapter
 * report back, so most overrides here only update views or forward to TestSeriesViewModel.
 */
class TestTitleFragment2 : BaseFragment(), TestTitleCallback, PlayBillingListener, Refreshable, PaymentCallback, TestAttemptCallback, CourseClickCallback {
    /**
     * Read once when the fragment is constructed, and put on the buy-now label in onViewCreated.
     */
    val buttonText = AppConfig.buyNowText
    /**
     * Set by refresh and cleared by onResume before it fetches, so each refresh causes at most one
     * refetch.
     */
    var shouldRefetch = false
    /**
     * -1 selects the regular test-title fetch in onResume and fetchTestTitlesWithFilter, and any
     * other value selects the quiz test-title fetch with this id.
     */
    @JvmField var testSeriesId = -1
    lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * Compared with "0" only when stack purchase is enabled, to decide where the adapter's paid
     * status is read from; a null value counts as not equal.
     */
    @JvmField var purchaseStatus: String? = null
    @JvmField var courseId: String? = null
    /**
     * The value "course" hides the purchase layout at the end of every setTestTitle, whatever the
     * other checks decided.
     */
    @JvmField var sourceType: String? = null
    /**
     * Must be set before the adapter is built in onViewCreated, since both the constructor call
     * and the paid-status lookup read it; setView replaces it.
     */
    lateinit var testSeriesModel: TestSeriesModel
    @JvmField var resumed: Boolean = false
    /**
     * Stored by testAttemptCountSuccess; while true, selectTestTitle goes straight to the password
     * check instead of fetching the attempt.
     */
    var reattempting = false

    lateinit var fragment: TestTitleFragment2
    lateinit var testTitleFragment: TestTitleFragment2
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var binding: TestTitleBinding2
    /**
     * Holds the full copied title list; at most the first 15 entries are handed to the adapter at
     * once.
     */
    lateinit var recyclerList: ArrayList<TestTitleModel>
    lateinit var playBillingHelper: PlayBillingHelper
    lateinit var currentActivity: FragmentActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view =
            inflater.inflate(R.layout.test_title2, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T {
            // T is erased in this local function, so the cast is not checked here; a view of the
            // wrong class fails with ClassCastException where the result is assigned to a typed
            // value.
            @Suppress("UNCHECKED_CAST")
            return androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val bookMark = findRequiredView<LinearLayout>(R.id.add_bookmark)
        val bookMarkImg = findRequiredView<TextView>(R.id.img_bookmark)
        val courseShareText = findRequiredView<AdvancedWebView>(R.id.tv_test_series_share)
        val description = findRequiredView<EditText>(R.id.description)
        val testFeature1View = findRequiredView<TextView>(R.id.testFeature1View)
        val testFeature2View = findRequiredView<TextView>(R.id.testFeature2View)
        val testFeature3View = findRequiredView<TextView>(R.id.testFeature3View)
        val payNowLinearLayout = findRequiredView<FrameLayout>(R.id.payNowLinearLayout)
        val fourthDotImageView = findRequiredView<ImageView>(R.id.fourthDotImageView)
        val priceLayout = findRequiredView<LinearLayout>(R.id.priceLayout)
        val shareLayout = findRequiredView<LinearLayout>(R.id.share_layout)
        val shareLayoutLinearLayout = findRequiredView<TextView>(R.id.share_text)
        val scrollView = findRequiredView<NestedScrollView>(R.id.scrollView)
        val progressBar = findRequiredView<ImageView>(R.id.progressbar)
        val videoOverlay = findRequiredView<RelativeLayout>(R.id.swipe_rel)
        findRequiredView<TextView>(R.id.image_view)
        val testDescriptionView = findRequiredView<LinearLayout>(R.id.testDescription)
        val testPriceCutView = findRequiredView<TextView>(R.id.testPrice)
        val testPriceView = findRequiredView<ImageView>(R.id.testPrice2)
        val testTitleTextView = findRequiredView<TextView>(R.id.testTitle)
        findRequiredView<ImageButton>(R.id.search_bar)
        val searchBar = findRequiredView<LinearLayout>(R.id.searchBar)
        findRequiredView<TextView>(R.id.searchText)
        val videoSwipeRefresh = findRequiredView<SwipeRefreshLayout>(R.id.swipeRefresh)
        val videoRecyclerView = findRequiredView<RecyclerView>(R.id.videoRecyclerView)
        // Arguments are positional and must follow the parameter order of TestTitleBinding2; the
        // root cast needs the layout's root to be a RelativeLayout.
        binding = TestTitleBinding2(
            view as RelativeLayout,
            bookMark,
            bookMarkImg,
            courseShareText,
            description,
            testFeature1View,
            testFeature2View,
            testFeature3View,
            payNowLinearLayout,
            fourthDotImageView,
            priceLayout,
            shareLayout,
            shareLayoutLinearLayout,
            scrollView,
            progressBar,
            videoOverlay,
            testDescriptionView,
            testPriceCutView,
            testPriceView,
            testTitleTextView,
            searchBar,
            videoSwipeRefresh,
            videoRecyclerView
        )
        return view
    }

    /**
     * The order matters: the activity, view models and billing helper are set up before the series
     * id is read, the selected series is loaded before the adapter reads testSeriesModel, and the
     * list is filled before the listeners are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentActivity = requireActivity()
        // The host activity must implement TestSeriesListener, or this cast throws.
        val testSeriesListener = getActivity() as TestSeriesListener
        fragment = this
        testTitleFragment = this
        // Scoped to this fragment; onResume resets its discount state on every resume.
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // PlayBillingHelper needs a CustomAppCompatActivity host, so any other activity fails at
        // this cast.
        val b = (currentActivity as CustomAppCompatActivity)
        playBillingHelper = PlayBillingHelper(b, this)
        try {
            // The series id is read and then reset to -1, so a later open that does not store a
            // fresh id takes the regular test-title path; a recreated view keeps the id read
            // before. If reading fails, the id stays as it was.
            val storedSeriesId = userPreferences.getInt("TEST_SERIES_ID", -1)
            if (storedSeriesId != -1) testSeriesId = storedSeriesId
            userPreferences.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (_: Exception) {
        }
        // testSeriesModel has to be initialised once this returns, because the next statement
        // reads it.
        testSeriesViewModel.getSelectedTestSeries(this)
        recyclerAdapter = TestTitleAdapter(
            getActivity(),
            this,
            testSeriesModel,
            this,
            if (AppUtils.isStackPurchaseEnabled() && purchaseStatus.equals("0", false)) {
                userPreferences.getString("STACK_PURCHASE_STATUS", "0")
            } else {
                // The map is read from the PAID_STATUS_ key for test series. A missing value
                // parses as "{}", giving an empty map and a null status. For example, a stored
                // {"12":"1"} with a series id of "12" gives "1", and a series id not in the map
                // gives null.
                val listType = StringMapTypeToken().type
                val map =
                    Gson().fromJson<Map<*, *>>(
                        context.getSharedPreferences(
                            "sample_app_prefs",
                            0,
                        ).getString("PAID_STATUS_" + ContentType.TestSeries, "{}"),
                        listType,
                    )
                if (AppUtils.isNullOrEmptyMap(map)) {
                    null
                } else {
                    map[testSeriesModel.id] as String?
                }
            }
        )
        // Stable ids need the adapter's item ids to stay the same for a given item across data
        // changes.
        recyclerAdapter.setHasStableIds(true)
        // 1 is LinearLayoutManager.VERTICAL, so the list scrolls vertically and is not reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity(), 1, false)
        binding.recyclerView.adapter = recyclerAdapter
        Thread(RecyclerPagingTask(this, 1)).start()
        // The first fill uses the titles cached in the view model; setTestTitle does not read the
        // PDF or subjective lists, so empty ones are passed.
        setTestTitle(testSeriesViewModel.testTitles, ArrayList<TestPdfModel>(), ArrayList<TestSubjectiveModel>())
        (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(
            RefreshListener(
                this,
                7
            )
        )
        // The search bar is shown only when AppConfig enables search in the test list; the text
        // and editor listeners are attached either way.
        binding.searchLayout.visibility =
            if (AppConfig.isEnableSearchInTestList) View.VISIBLE else View.GONE
        (binding.searchEditText as EditText).addTextChangedListener(MultiTextWatcher(this, 8))
        (binding.searchEditText as EditText).setOnEditorActionListener(EditorActionHandler(this, 9))
        binding.primaryActionView.setOnClickListener(TestSeriesClickListener5(this, 0))
        binding.buyNowText.text = this.buttonText
        // The button is enabled again each time the view is created, whatever state it was left
        // in.
        binding.buyNowButton.isEnabled = true
        binding.buyNowButton.setOnClickListener(TestSeriesClickListener5(this, 1))
        binding.secondaryActionView.setOnClickListener(TestSeriesClickListener5(this, 2))
        // The listener is added to the view tree observer and stays with this view tree.
        binding.scrollView.getViewTreeObserver()
            .addOnScrollChangedListener(ScrollChangedListener(this, 5))
    }

    override fun refresh() {
        // This only marks the data as stale. The fetch itself happens in onResume.
        shouldRefetch = true
    }

    /**
     * The discount is reset on every resume, before any refetch, so a returning user starts
     * without an earlier coupon result.
     */
    override fun onResume() {
        super.onResume()
        paymentViewModel.resetDiscountModel()
        if (shouldRefetch) {
            shouldRefetch = false
            // courseId must be numeric here, because toInt throws on other text; a null courseId
            // becomes -1. The empty search text asks for the unfiltered list.
            if (testSeriesId == -1) {
                testSeriesViewModel.fetchTestTitle(
                    this,
                    testSeriesModel,
                    true,
                    courseId?.toInt() ?: -1,
                    "",
                )
            } else {
                testSeriesViewModel.fetchQuizTestTitles(
                    this,
                    testSeriesId.toString(),
                    courseId ?: "-1",
                    "",
                )
            }
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
    }

    /**
     * The wait dialog is dismissed in pause, stop and destroy, so it never stays up once the
     * fragment is no longer in front.
     */
    override fun onPause() {
        super.onPause()
        dismissPleaseWaitDialog()
    }

    override fun onStop() {
        super.onStop()
        dismissPleaseWaitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissPleaseWaitDialog()
    }

    override fun getTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel): TestSubjectiveAttemptModel {
        TODO()
    }

    /**
     * The view model signals the start and end of a load, and each signal maps to showing or
     * dismissing the shared wait dialog.
     */
    override fun loadingData(loading: Boolean) {
        if (loading) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    /**
     * A detached fragment has no context, so the message is dropped instead of shown.
     */
    override fun playBillingMessage(message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Success and failure are shown the same way, as a short toast with the message.
     */
    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Stops the pull-to-refresh spinner, then leaves only the no-connection layout visible among
     * the list, empty and purchase views.
     */
    override fun setLayoutForNoConnection() {
        (binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.VISIBLE
        (binding.emptyLayout as RelativeLayout).visibility = View.GONE
        binding.purchaseLayout.visibility = View.GONE
    }

    /**
     * The first action opens the results screen directly in mode 3, skipping the password check;
     * every other action goes through startTestWithPasswordCheck.
     */
    override fun onTestTitleAction(testTitleModel: TestTitleModel, actionA: Boolean) {
        if (actionA) {
            setTestMode(3)
            val intent = Intent(context, TestResultActivity::class.java)
            val sharedPreferences = currentActivity.getSharedPreferences("IS_DEEP_LINK", 0)
            // The deep-link flag is stored as the text "true", and only that exact value adds the
            // extra.
            if (sharedPreferences.getString("isdeeplink", "false") == "true") {
                intent.putExtra("isdeeplink", true)
            }
            context.startActivity(intent)
            return
        }
        startTestWithPasswordCheck(testTitleModel)
    }

    override fun setTestTitleForLive(list: List<TestTitleModel>) {
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel) {
    }

    /**
     * Each refill first stops the refresh spinner. The purchase bar is visible only when stack
     * purchase is off, isPaid is "0", the effective price is above 0 and sourceType is not
     * "course". For example, isPaid "0" with an empty priceWithoutGst and an offerPrice of "499"
     * shows it, while an offerPrice of "0" hides it. An empty list with isPaid other than "0"
     * shows the empty layout and changes nothing else.
     */
    override fun setTestTitle(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
        if (AppUtils.isNullOrEmptyList(testTitleModelList)) {
            if (testSeriesModel.isPaid != "0") {
                binding.recyclerView.visibility = View.GONE
                (binding.emptyLayout as RelativeLayout).visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.noConnectionLayout.visibility = View.GONE
                (binding.emptyLayout as RelativeLayout).visibility = View.GONE
                if (AppUtils.isStackPurchaseEnabled()) {
                    binding.purchaseLayout.visibility = View.GONE
                } else {
                    if (testSeriesModel.isPaid == "0") {
                        binding.purchaseLayout.visibility = View.VISIBLE
                    } else {
                        binding.purchaseLayout.visibility = View.GONE
                    }
                    // getEffectivePrice returns text, so a value that is not a number throws here.
                    if (getEffectivePrice(testSeriesModel).toDouble() <= 0) {
                        binding.purchaseLayout.visibility = View.GONE
                    }
                }
                // The titles are copied so that clearing the adapter's items on a later refill
                // cannot empty the caller's list, such as the one cached in the view model.
                recyclerList = testTitleModelList.copyTestTitles()
                recyclerAdapter.items.clear()
                // With more than 15 titles only the first 15 are added, so 40 titles show 15 and
                // the rest stay in recyclerList. A shorter list is assigned by reference, so the
                // adapter and recyclerList then share one ArrayList.
                if (recyclerList.size > 15) {
                    recyclerAdapter.addItems(recyclerList.subList(0, 15))
                } else {
                    recyclerAdapter.items = recyclerList
                    recyclerAdapter.notifyDataSetChanged()
                }
            }
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.noConnectionLayout.visibility = View.GONE
            (binding.emptyLayout as RelativeLayout).visibility = View.GONE
            if (AppUtils.isStackPurchaseEnabled()) {
                binding.purchaseLayout.visibility = View.GONE
            } else {
                if (testSeriesModel.isPaid == "0") {
                    binding.purchaseLayout.visibility = View.VISIBLE
                } else {
                    binding.purchaseLayout.visibility = View.GONE
                }
                if (getEffectivePrice(testSeriesModel).toDouble() <= 0) {
                    binding.purchaseLayout.visibility = View.GONE
                }
            }
            recyclerList = testTitleModelList.copyTestTitles()
            recyclerAdapter.items.clear()
            if (recyclerList.size > 15) {
                recyclerAdapter.addItems(recyclerList.subList(0, 15))
            } else {
                recyclerAdapter.items = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        }

        if (sourceType == "course") binding.purchaseLayout.visibility = View.GONE
    }

    /**
     * A free title in a series with isPaid "0" first records a lead. That step throws if the
     * series id is null or not numeric, before the title is selected.
     */
    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        val seriesModel = testSeriesModel
        if (seriesModel.isPaid == "0" && testTitleModel.freeFlag == "1") {
            val seriesId: String? = seriesModel.id
            insertLead(3, seriesId!!.toInt(), "Free Attempt")
        }

        // The title is stored in the view model before either branch, whether it opens natively or
        // in the web view.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)

        // Known UI types (or none) open natively; any other type is shown in the web view
        if (AppUtils.isNullOrEmptyText(testTitleModel.uiType) || TestUiTypes.values()
                .any { it.value.equals(testTitleModel.uiType, ignoreCase = true) }
        ) {
            // A reattempt goes straight to the password check; otherwise the attempt is fetched
            // first with testTitleFragment as the callback.
            if (reattempting) {
                startTestWithPasswordCheck(testTitleModel)
            } else {
                testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragment, testTitleModel)
            }
            return
        }

        // The web view is opened without rotation or a toolbar, and with back navigation enabled.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", buildTestUrl(testTitleModel))
        intent.putExtra("is_notification", false)
        intent.putExtra("rotate", false)
        intent.putExtra("hideToolbar", true)
        intent.putExtra("goBack", true)
        context.startActivity(intent)

        return
    }

    /**
     * Mode 3 gives the results path and every other mode gives the attempt path. The base is put
     * in front as it is, so it must already end with the path separator. For example, in mode 2
     * with series id 7 and test id 31, the URL ends in test-attempt?testSeriesId=7&testId=31
     * followed by the other parameters.
     */
    fun buildTestUrl(testTitleModel: TestTitleModel): String {
        val path = if (testSeriesViewModel.getTestMode() == 3) {
            "test-results"
        } else {
            "test-attempt"
        }
        val mainBase = AppUtils.getTestWebBaseUrl()
        // This local value hides the field of the same name and holds the model's id, not the quiz
        // series id.
        val testSeriesId = Uri.encode(testSeriesModel.id.toString())
        val testId = Uri.encode(testTitleModel.id.toString())
        // toString turns a null value into the text "null" before it is encoded, so every
        // parameter is always present.
        val uiType = Uri.encode(testTitleModel.uiType.toString())
        val userId = Uri.encode(SessionPrefs.getInstance().userId.toString())
        val token = Uri.encode(SessionPrefs.getInstance().token.toString())

        return "${mainBase}${path}?testSeriesId=${testSeriesId}&testId=${testId}&uiType=${uiType}&userId=${userId}&token=${token}&baseUrl=https://api.portal.example/"
    }


    /**
     * The model is stored before any view is filled, so later calls such as setTestTitle and
     * showPaymentDialog read this series.
     */
    override fun setView(testSeriesModel: TestSeriesModel) {
        testSeriesModel.toString()
        ProgressStepLog.log()
        this.testSeriesModel = testSeriesModel
        (binding.titleView as TextView).text = testSeriesModel.title
        (binding.descriptionWebView as AdvancedWebView).loadHtml(testSeriesModel.description)
        (binding.priceView as TextView).text = String.format(
            "%s %s",
            AppUtils.getStringResource(
                2132018488
            ),
            getEffectivePrice(testSeriesModel)
        )
        // The original price is shown struck through only when it is above the effective price.
        // For example, a price of "999" with an effective "499" shows it, and equal prices hide
        // it. Either value throws if it is not numeric.
        if (testSeriesModel.price.toDouble() > getEffectivePrice(testSeriesModel).toDouble()) {
            (binding.originalPriceView as TextView).visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            (binding.originalPriceView as TextView).setText(
                String.format(
                    "%s %s",
                    currentActivity.resources.getString(
                        2132018488,
                    ),
                    testSeriesModel.price,
                ),
                TextView.BufferType.SPANNABLE,
            )
            // The text was set with BufferType.SPANNABLE, which is why it can be cast to
            // Spannable; the span covers the whole text, prefix included.
            val spannable = (binding.originalPriceView as TextView).text as Spannable
            spannable.setSpan(
                strikethroughSpan,
                0,
                (binding.originalPriceView as TextView).text.toString().length,
                33,
            )
        } else {
            (binding.originalPriceView as TextView).visibility = View.GONE
        }
        (binding.feature1View as TextView).text = testSeriesModel.feature1
        (binding.feature2View as TextView).text = testSeriesModel.feature2
        (binding.feature3View as TextView).text = testSeriesModel.feature3
        // The load is tied to this fragment's lifecycle, and skipping the memory cache makes each
        // bind read the logo from disk or the network.
        com.bumptech.glide.Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).skipMemoryCache(true).into((binding.logoView as ImageView))
    }

    override fun setView(model: QuizTestSeriesDataModel) {
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun isTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel): Boolean {
        return false
    }

    /**
     * testAttemptCountSuccess calls this only after isTestPaperPresent has returned true for the
     * same title.
     */
    override fun getTestPaperPresent(testTitleModel: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel, reattempt: Boolean) {
        // This fragment is passed in as the callback that receives the outcome of the count.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, reattempt)
    }

    override fun postedSuccessfully() {
    }

    /**
     * paymentsBinding is set only by showPaymentDialog, so a coupon result before any dialog has
     * opened fails on the uninitialised property.
     */
    override fun showCouponMessage(
        regularSuccess: DiscountModel,
        regularRequest: DiscountRequestModel,
    ) {
        dismissPleaseWaitDialog()
        applyDiscountPricing(paymentsBinding, regularSuccess, regularRequest)
    }

    /**
     * Shows the list area and hides the payment container, then opens the payment dialog.
     */
    override fun showPayment(formModel: OfflineTestFormModel) {
        (binding.swipeRefresh as SwipeRefreshLayout).visibility = View.VISIBLE
        (binding.paymentContainer as FrameLayout).visibility = View.GONE
        showPaymentDialog()
    }

    /**
     * Uses the same id test as onResume, but passes the search text so that the results arrive
     * filtered.
     */
    fun fetchTestTitlesWithFilter(searchText: String) {
        if (testSeriesId == -1) {
            testSeriesViewModel.fetchTestTitle(
                this,
                testSeriesModel,
                true,
                courseId?.toInt() ?: -1,
                searchText,
            )
        } else {
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                testSeriesId.toString(),
                if (courseId == null) "-1" else courseId!!,
                searchText,
            )
        }
    }

    /**
     * A new dialog is built on each failure, and its confirm button gets a listener that holds the
     * title and the dialog.
     */
    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = DialogTestAttemptBinding.inflate(getLayoutInflater())
        dialog.setContentView(dialogBinding.root)
        val clickListener = ClickActionListener(testTitleModel, this, dialog, 16)
        dialogBinding.confirmButton.setOnClickListener(clickListener)
        dialog.show()
    }

    /**
     * The flag is stored before branching, so selectTestTitle sees it. Without a reattempt, the
     * mode is 3 for a completed stored paper, 2 for an unfinished one and 1 when there is none. A
     * completed paper therefore opens results, both natively and through the test-results URL.
     * When offline and not reattempting, nothing happens.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, reattempt: Boolean) {
        reattempting = reattempt
        if (reattempt) {
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isOnline(context)) {
            showPleaseWaitDialog()
            setTestMode(
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted) {
                    3
                } else if (isTestPaperPresent(testTitleModel)) {
                    2
                } else {
                    1
                },
            )
            dismissPleaseWaitDialog()
            selectTestTitle(testTitleModel)
        }
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.setTestMode(testMode)
    }

    /**
     * A title without a password opens at once. Otherwise the wait dialog is dismissed first so it
     * does not cover the password dialog, and the submit listener gets the binding, title, dialog
     * and fragment to check the entry.
     */
    fun startTestWithPasswordCheck(testTitleModel: TestTitleModel) {
        if (AppUtils.isNullOrEmptyText(testTitleModel.password)) {
            openTestActivity(testTitleModel)
            return
        }
        dismissPleaseWaitDialog()
        val dialog = Dialog(context)
        val passwordBinding =
            ToolbarBinding.inflate(getLayoutInflater())
        dialog.setContentView(passwordBinding.rootLayout as RelativeLayout)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val submitListener = LiveButtonClickListener(passwordBinding, testTitleModel, dialog, this, 5)
        (passwordBinding.submitButton as Button).setOnClickListener(submitListener)
        dialog.show()
    }

    // Price without GST when it is set and positive, otherwise the offer price
    fun getEffectivePrice(testSeriesModel: TestSeriesModel): String {
        // The comparison is on text, so "-1" or an empty value falls back to the offer price,
        // "450" is returned as it is, and "0.00" is also returned as it is.
        return if (AppUtils.isNullOrEmptyText(testSeriesModel.priceWithoutGst)
            || "0" == testSeriesModel.priceWithoutGst
            || "-1" == testSeriesModel.priceWithoutGst
        ) {
            testSeriesModel.offerPrice
        } else {
            testSeriesModel.priceWithoutGst
        }
    }

    /**
     * The plan id defaults to an empty string. The constructor arguments are positional and must
     * follow DialogPaymentModel's order. The binding is kept in paymentsBinding before the dialog
     * shows, so coupon results update these same views. The dialog gets customPaymentViewModel,
     * not the paymentViewModel created in onViewCreated.
     */
    fun showPaymentDialog() {
        val testSeries = PurchaseType.TestSeries

        val playPlanId = userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        val paymentModel = DialogPaymentModel(
            testSeriesModel.id,
            testSeries,
            testSeriesModel.title,
            testSeriesModel.logo,
            testSeriesModel.offerPrice,
            testSeriesModel.priceWithoutGst,
            testSeriesModel.price,
            testSeriesModel.priceKicker,
            0,
            0,
            "",
            null,
            "",
            null,
            false,
            null,
            null,
            playPlanId,
            "",
            0,
            testSeriesModel.testPassCompulsory,
            testSeriesModel.disableDiscountCode,
            "",
            "",
            "",
            "",
            ""
        )
        val fromInflater = PaymentsBinding.inflate(getLayoutInflater())
        paymentsBinding = fromInflater
        PaymentDialogHelper(context, playBillingHelper).show(
            fromInflater,
            paymentModel,
            customPaymentViewModel,
            this,
            this,
            null,
        )
    }

    /**
     * The checks run in order: an unknown UI type goes to the web view; a section selector of "1"
     * in mode 1 goes to section selection; otherwise mode 3 opens results and every other mode
     * opens the test screen, with the deep-link extra added when flagged.
     */
    fun openTestActivity(testTitleModel: TestTitleModel) {
        val uiType = testTitleModel.uiType

        // A UI type the app does not know is opened in the web view
        if (!AppUtils.isNullOrEmptyText(uiType) && TestUiTypes.entries.none { it.value.equals(uiType, ignoreCase = true) }) {
            val intent = Intent(currentActivity, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)

            currentActivity.startActivity(intent)
            return
        }

        if (("1" == testTitleModel.showSectionSelector) && (testSeriesViewModel.getTestMode() == 1)) {
            val intent = Intent(currentActivity, TestSectionActivity::class.java)
            currentActivity.startActivity(intent)
            return
        }

        val intent =
            if (testSeriesViewModel.getTestMode() == 3) {
                Intent(currentActivity, TestResultActivity::class.java)
            } else {
                Intent(currentActivity, TestActivity::class.java)
            }
        val sharedPreferences = currentActivity.getSharedPreferences("IS_DEEP_LINK", 0)
        if (sharedPreferences.getString("isdeeplink", "false") == "true") {
            intent.putExtra("isdeeplink", true)
        }
        currentActivity.startActivity(intent)
    }

    /**
     * A shallow copy: the list is new, but it holds the same title objects, so changes to a title
     * show in both lists.
     */
    fun List<TestTitleModel>.copyTestTitles(): ArrayList<TestTitleModel> {
        return ArrayList<TestTitleModel>().apply {
            this@copyTestTitles.forEach { add(it) }
        }
    }
}
