/*
 * Shows one test series, with its title, prices, features, logo and a searchable list of its
 * tests, and sends a tapped test to its instructions, its OMR test screen or its result screen.
 * onCreateView builds the binding, and onViewCreated wires the two view models and the adapter.
 * The view models then call back into this fragment, which they receive as a listener: setView
 * fills the header and setTestTitle fills the list. onResume and fetchTestTitles start the title
 * fetches. When a test is opened, openTest and moveToTest coordinate through state kept in
 * testOmrViewModel. That state is the selected TestPdfModel and a TestOmrTestStatus of START,
 * RESUME or ENDED, and the status written earlier decides which activity moveToTest launches.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tornevo.core.databinding.DialogTestAttemptBinding
import com.tornevo.core.databinding.LayoutControlsBinding
import com.tornevo.core.databinding.PaymentsBinding
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.TestOmrInstructionsActivity
import com.tornevo.core.activity.TestOmrMainActivity
import com.tornevo.core.activity.TestOmrResultActivity
import com.tornevo.core.adapter.ClickActionListener
import com.tornevo.core.adapter.SelectableItemListener
import com.tornevo.core.adapter.TestSeriesAdapter
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.TestOmrTestStatus
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveAttemptModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.UserRankItem
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestOmrViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import app.config.PlayBillingHelper
import app.config.RemoteConfig

/**
 * Implements several callback interfaces so that view models, the adapter and the billing helper
 * can push results back here; each view-model call passes the fragment itself as the callback.
 */
class TestSeriesDetailFragment : BaseFragment(),
    listener.TestTitleCallback,
    listener.CoursePurchaseCallback,
    SelectableItemListener,
    listener.TestOmrView,
    listener.CourseClickCallback {

    /**
     * Holds the selected test and the START/RESUME/ENDED status shared by openTest,
     * checkTestAttempts and moveToTest, plus the stored OMR records those methods look up.
     */
    lateinit var testOmrViewModel: TestOmrViewModel

    @JvmField var isDataLoaded: Boolean = false

    lateinit var binding: LayoutControlsBinding

    /**
     * The full test list from the last setTestTitle call; the adapter may hold only its first 15
     * entries.
     */
    lateinit var recyclerList: ArrayList<TestPdfModel>

    lateinit var testSeriesViewModel: TestSeriesViewModel

    /**
     * Parsed with toInt when fetching titles, so it must be numeric; a null id is sent as -1, and
     * a non-numeric string throws NumberFormatException.
     */
    @JvmField var testSeriesId: String? = null

    /**
     * Assigned only in setView; onViewCreated, onResume and setTestTitle read it, so reading it
     * before setView has run throws UninitializedPropertyAccessException.
     */
    lateinit var testSeriesModel: TestSeriesModel

    /**
     * Given to the adapter as the purchase status only when stack purchase is disabled.
     */
    @JvmField var purchaseStatus: String? = null

    /**
     * Written by openTest from isDataPresent and read by openTestInstructions to choose between
     * opening the instructions screen and fetching the OMR by URL.
     */
    var showInstructions: Boolean = false

    /**
     * Must be true for setTestTitle to consider showing the purchase layout; when false that
     * layout is always hidden.
     */
    @JvmField var isPurchaseRequired: Boolean = false

    lateinit var recyclerAdapter: TestSeriesAdapter

    lateinit var playBillingHelper: PlayBillingHelper

    /**
     * Used by showCouponMessage, so it must be assigned before a coupon result arrives.
     */
    lateinit var paymentsBinding: PaymentsBinding

    /**
     * Read once when the fragment is constructed; onViewCreated shows it in noDataText.
     */
    val noDataMessage = RemoteConfig.getBuyNowText();

    /**
     * Resolved on each access; requireContext throws IllegalStateException if the fragment is no
     * longer attached.
     */
    private val fragmentContext: android.content.Context get() = requireContext()

    companion object {
        @JvmStatic
        fun toArrayList(items: List<TestPdfModel>): ArrayList<TestPdfModel> {
            var arrayList = ArrayList<TestPdfModel>()
            var it: Iterator<TestPdfModel> = items.iterator()
            while (it.hasNext()) {
                arrayList.add(it.next())
            }
            return arrayList
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
    }

    /**
     * Inflates without a parent and then looks up every child the binding needs. If all are found
     * it builds the binding and returns the root, which must be a RelativeLayout. Otherwise it
     * throws with the resource name of the first missing view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(2131558946, null, false)
        // Reassigned before each lookup, so after an early return@run it still holds the id of the
        // view that was missing.
        var id = 2131362085
        // Each required child view is looked up in turn; the first missing one is reported by its id
        run {
            id = 2131362085
            val startButton = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131362086
            val noDataText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131362557
            val searchEdit = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as EditText? ?: return@run
            id = 2131362648
            val feature1Text = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131362649
            val feature2Text = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131362650
            val feature3Text = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131362756
            val adLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as FrameLayout? ?: return@run
            id = 2131362992
            val searchButton = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@run
            id = 2131363093
            val filterLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131363246
            val purchaseLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131363303
            val titleText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131363364
            val scrollView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as NestedScrollView? ?: return@run
            id = 2131363383
            val headerImage = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@run
            id = 2131363384
            val emptyLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as RelativeLayout? ?: return@run
            id = 2131363385
            // Checked for presence only; the result is not kept in the binding.
            androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131363398
            val noConnectionLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131363426
            val priceText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131363512
            val logoImage = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@run
            id = 2131363642
            val strikePriceText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131364019
            androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as ImageButton? ?: return@run
            id = 2131364022
            val retryLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = 2131364024
            androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = 2131364199
            val swipeRefresh = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as SwipeRefreshLayout? ?: return@run
            id = 2131364315
            val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as RecyclerView? ?: return@run
            val root = view as RelativeLayout
            this.binding = LayoutControlsBinding(root, startButton, noDataText, searchEdit, feature1Text, feature2Text, feature3Text, adLayout, searchButton, filterLayout, purchaseLayout, titleText, scrollView, headerImage, emptyLayout, noConnectionLayout, priceText, logoImage, strikePriceText, retryLayout, swipeRefresh, recyclerView)
            return root
        }
        // Reached only through return@run; getResourceName turns the numeric id into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host activity to implement TestSeriesListener; otherwise the cast throws,
        // or !! throws on a null activity.
        var testSeriesListener = (getActivity() as listener.TestSeriesListener?)!!
        this.playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        this.testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        this.testOmrViewModel = ViewModelProvider(this).get(TestOmrViewModel::class.java)
        // testSeriesModel is read at the adapter construction below, so this call must already
        // have delivered the series through setView.
        this.testSeriesViewModel.getSelectedTestSeries(this)
        this.binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 4))
        // With stack purchase enabled, the status comes from preferences and defaults to "0" when
        // unset; otherwise it is purchaseStatus.
        var string = if (AppUtils.isStackPurchaseEnabled()) this.userPreferences.getString("STACK_PURCHASE_STATUS", "0") else this.purchaseStatus
        this.recyclerAdapter = TestSeriesAdapter(getActivity(), this.testSeriesModel, string, this)
        this.recyclerAdapter.setHasStableIds(true)
        // 1 is LinearLayoutManager.VERTICAL, not reversed.
        var linearLayoutManager = LinearLayoutManager(getActivity(), 1, false)
        this.binding.recyclerView.layoutManager = linearLayoutManager
        this.binding.recyclerView.adapter = this.recyclerAdapter
        Thread(LoadMoreRunnable(this, 1)).start()
        var arrayList = ArrayList<TestTitleModel>()
        var arrayList2 = this.testSeriesViewModel.testPDF
        // Renders whatever tests the view model already holds before onResume requests a fresh
        // fetch; no title or subjective entries are passed.
        setTestTitle(arrayList, arrayList2, ArrayList<TestSubjectiveModel>())
        this.binding.noDataText.setText(this.noDataMessage)
        var startButton = this.binding.startButton
        startButton.setEnabled(true)
        // The same listener type serves the start button, the retry layout and the search button,
        // told apart by the integer 0, 1 or 2.
        this.binding.startButton.setOnClickListener(TestSeriesClickListener(this, 0))
        var imageView = this.binding.retryLayout
        imageView.setOnClickListener(TestSeriesClickListener(this, 1))
        this.binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this, 2))
        var linearLayout = this.binding.filterLayout
        // The search/filter row is shown only when the remote flag is on; otherwise it is GONE and
        // takes no space.
        linearLayout.setVisibility(if (RemoteConfig.isEnableSearchInTestList()) View.VISIBLE else View.GONE)
        this.binding.searchEdit.addTextChangedListener(MultiTextWatcher(this, 5))
        this.binding.searchEdit.setOnEditorActionListener(EditorActionHandler(this, 5))
        var imageView2 = this.binding.searchButton
        imageView2.setOnClickListener(TestSeriesClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissPleaseWaitDialog()
    }

    /**
     * The please-wait dialog is dismissed in onPause, onStop and onDestroy, so it never stays up
     * once the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        dismissPleaseWaitDialog()
    }

    override fun onStop() {
        super.onStop()
        dismissPleaseWaitDialog()
    }

    /**
     * Runs on every return to the foreground, so the title list is fetched again each time, for
     * example after coming back from a test activity.
     */
    override fun onResume() {
        super.onResume()
        this.paymentViewModel.resetDiscountModel()
        var testSeriesViewModel: TestSeriesViewModel = this.testSeriesViewModel
        var testSeriesModel: TestSeriesModel = this.testSeriesModel
        var seriesId = this.testSeriesId
        if (seriesId == null) {
            // The fallback keeps toInt from failing on null and sends -1 as the series id.
            seriesId = "-1"
        }
        // onResume resets the stored discount before refetching and passes an empty filter, unlike
        // fetchTestTitles, which passes the given id.
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, seriesId.toInt(), "")
    }

    override fun getTestAttemptsCount(it: TestTitleModel?, isLive: Boolean) {
        this.testSeriesViewModel.getTestAttemptsCount(this, it, isLive)
    }

    override fun getTestPaperPresent(it: TestTitleModel?): TestPaperModel {
        var testSeriesViewModel: TestSeriesViewModel = this.testSeriesViewModel
        return testSeriesViewModel.getTestAttemptPresent(it)
    }

    override fun getTestSubjectivePresent(it: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        TODO()
    }

    override fun isTestPaperPresent(it: TestTitleModel?): Boolean {
        var testSeriesViewModel: TestSeriesViewModel = this.testSeriesViewModel
        return testSeriesViewModel.isTestAttemptPresent(it)
    }

    /**
     * The view models call this around their work; true shows the blocking dialog and false
     * dismisses it.
     */
    override fun loadingData(loading: Boolean) {
        if (loading) {
            this.showPleaseWaitDialog()
        } else {
            this.dismissPleaseWaitDialog()
        }
    }

    /**
     * Picks the next screen from the status written earlier. With complete, it marks the test
     * ENDED and opens results. With RESUME, it opens the test screen using the stored OMR or a new
     * one built from the selected test. Otherwise it opens instructions. The RESUME branch
     * requires a selected test, or !! throws.
     */
    override fun moveToTest(complete: Boolean) {
        if (complete) {
            this.testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
            this.fragmentContext.startActivity(Intent(this.fragmentContext, TestOmrResultActivity::class.java))
        } else if (this.testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
            var testOmrViewModel: TestOmrViewModel = this.testOmrViewModel
            var selectedTestPdfModel: TestPdfModel = testOmrViewModel.getSelectedTestPdfModel()!!
            var testOmrFromList: TestOmrModel? = testOmrViewModel.getTestOmrFromList(selectedTestPdfModel)
            // When no stored OMR exists for the selected test, a fresh TestOmrModel wrapping that
            // test is set, so the test screen always has a model.
            if (testOmrFromList != null) {
                this.testOmrViewModel.setTestOMRModel(testOmrFromList)
            } else {
                var testOmrViewModel2: TestOmrViewModel = this.testOmrViewModel
                var selectedTestPdfModel2: TestPdfModel = testOmrViewModel2.getSelectedTestPdfModel()!!
                testOmrViewModel2.setTestOMRModel(TestOmrModel(selectedTestPdfModel2))
            }
            this.fragmentContext.startActivity(Intent(this.fragmentContext, TestOmrMainActivity::class.java))
        } else {
            this.fragmentContext.startActivity(Intent(this.fragmentContext, TestOmrInstructionsActivity::class.java))
        }
    }

    override fun moveToTestSubjective(it: TestSubjectiveModel?) {
    }

    override fun moveToResult(testOmrModel: TestOmrModel?) {
    }

    override fun playBillingMessage(message: String) {
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel) {
    }

    /**
     * Stops the refresh spinner and swaps the list and purchase area for the no-connection layout;
     * setTestTitle later hides that layout again.
     */
    override fun setLayoutForNoConnection() {
        this.binding.swipeRefresh.setRefreshing(false)
        this.binding.recyclerView.setVisibility(View.GONE)
        this.binding.noConnectionLayout.setVisibility(View.VISIBLE)
        this.binding.purchaseLayout.setVisibility(View.GONE)
    }

    override fun setTestMode(mode: Int) {
    }

    /**
     * Shows the list when there are tests or the series is marked "0" by isPaid. For example, an
     * empty list with isPaid "1" shows emptyLayout, while an empty list with isPaid "0" shows an
     * empty list.
     */
    override fun setTestTitle(testPdfList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        this.binding.swipeRefresh.setRefreshing(false)
        if (!AppUtils.isListEmpty(testPdfModelList) || "0" == this.testSeriesModel.isPaid()) {
            this.binding.recyclerView.setVisibility(View.VISIBLE)
            this.binding.noConnectionLayout.setVisibility(View.GONE)
            this.binding.emptyLayout.setVisibility(View.GONE)
            if (this.isPurchaseRequired) {
                if (AppUtils.isStackPurchaseEnabled()) {
                    this.binding.purchaseLayout.setVisibility(View.GONE)
                } else {
                    // With stack purchase off, the layout is visible only when isPaid is "0" and
                    // the offer price is above zero. An offer price of "0" hides it again right
                    // after it was shown.
                    if ("0" == this.testSeriesModel.isPaid()) {
                        this.binding.purchaseLayout.setVisibility(View.VISIBLE)
                    } else {
                        this.binding.purchaseLayout.setVisibility(View.GONE)
                    }
                    // parseInt accepts only whole numbers; a price such as "99.5" throws
                    // NumberFormatException here.
                    if (Integer.parseInt(this.testSeriesModel.getOfferPrice()) <= 0) {
                        this.binding.purchaseLayout.setVisibility(View.GONE)
                    }
                }
            } else {
                this.binding.purchaseLayout.setVisibility(View.GONE)
            }
            this.recyclerList = toArrayList(testPdfModelList)
            // Cleared first so a refetch replaces the old entries rather than appending to them.
            this.recyclerAdapter.items.clear()
            // Only the first 15 tests are handed to the adapter here
            if (this.recyclerList.size > 15) {
                // For example, with 20 tests the adapter gets the first 15 copied into its own
                // list, while recyclerList keeps all 20.
                var recyclerList: List<TestPdfModel> = this.recyclerList.subList(0, 15)
                var adapter: TestSeriesAdapter = this.recyclerAdapter
                adapter.items.addAll(recyclerList)
                adapter.notifyDataSetChanged()
            } else {
                var adapter: TestSeriesAdapter = this.recyclerAdapter
                // In this branch the adapter and recyclerList share one list object; the next call
                // reassigns recyclerList before clearing, so the new data is not cleared.
                adapter.items = this.recyclerList
                adapter.notifyDataSetChanged()
            }
        } else {
            this.binding.recyclerView.setVisibility(View.GONE)
            this.binding.emptyLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun setTestTitleForLive(testTitle: List<TestTitleModel?>?) {
    }

    override fun setUi() {
    }

    override fun setUserRankDetails(userRankModel: UserRankItem?) {
    }

    override fun errorGeneratingReport() {
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
    }

    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isLive: Boolean) {
    }

    /**
     * Stores the test before the attempt check, because moveToTest later reads the selected test
     * from the same view model.
     */
    fun checkTestAttempts(it: TestPdfModel?, isLive: Boolean) {
        this.testOmrViewModel.setSelectedTestPdfModel(it)
        this.testOmrViewModel.checkAttempts(it, isLive, this)
    }

    override fun isTestSubjectivePresent(it: TestSubjectiveModel?): Boolean {
        return false
    }

    fun getTestOmr(testPdfModel: TestPdfModel): TestOmrModel? {
        return this.testOmrViewModel.getTestOmrFromList(testPdfModel)
    }

    fun isTestOmrPresent(testPdfModel: TestPdfModel): Boolean {
        return this.testOmrViewModel.isTestOmrPresentInList(testPdfModel)
    }

    /**
     * The filter id is passed through unchanged and may be null; the series id follows the same -1
     * fallback as onResume.
     */
    fun fetchTestTitles(id: String?) {
        var testSeriesViewModel: TestSeriesViewModel = this.testSeriesViewModel
        var testSeriesModel: TestSeriesModel = this.testSeriesModel
        var seriesId = this.testSeriesId
        if (seriesId == null) {
            seriesId = "-1"
        }
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, seriesId.toInt(), id)
    }

    /**
     * A live test asks for confirmation in a dialog. A test with data present is re-attempted
     * through the view model. Otherwise the stored OMR decides between results (completed),
     * instructions with RESUME (stored but incomplete), and instructions with START (none stored).
     */
    fun openTest(testPdfModel: TestPdfModel, isDataPresent: Boolean, isLive: Boolean) {
        this.showInstructions = isDataPresent
        if (isLive) {
            var dialog = Dialog(this.fragmentContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Colour 0 is fully transparent, so only the dialog layout's own background is drawn.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            var dialogBinding = DialogTestAttemptBinding.inflate(getLayoutInflater())
            dialog.setContentView(dialogBinding.rootLayout)
            // Submit handling, including what happens to the dialog, is delegated to
            // ClickActionListener with action code 13.
            dialogBinding.submitButton.setOnClickListener(ClickActionListener(testPdfModel, this, dialog, 13))
            dialog.show()
        } else if (isDataPresent) {
            this.testOmrViewModel.reattemptTestOmr(testPdfModel, this)
        } else {
            // Every branch below dismisses this dialog before it navigates, so the dialog never
            // stays up.
            showPleaseWaitDialog()
            if (isTestOmrPresent(testPdfModel)) {
                var testOmr: TestOmrModel? = getTestOmr(testPdfModel)
                // The !! relies on isTestOmrPresent and getTestOmr agreeing; a completed record
                // sends the user straight to results.
                if (testOmr!!.completed) {
                    this.testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
                    dismissPleaseWaitDialog()
                    openTestResult(testPdfModel)
                    return
                }
            }
            // Reached only when no completed record was found, so a stored record here means an
            // unfinished attempt to resume.
            if (isTestOmrPresent(testPdfModel)) {
                this.testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME)
                dismissPleaseWaitDialog()
                openTestInstructions(testPdfModel)
                return
            }
            this.testOmrViewModel.setTestStatus(TestOmrTestStatus.START)
            dismissPleaseWaitDialog()
            openTestInstructions(testPdfModel)
        }
    }

    /**
     * Sets the selected test first because the result screen's data is shared through
     * testOmrViewModel.
     */
    fun openTestResult(testPdfModel: TestPdfModel) {
        this.testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
        startActivity(Intent(this.fragmentContext, TestOmrResultActivity::class.java))
    }

    /**
     * When showInstructions is true, it forces START and opens instructions. Otherwise it asks
     * testOmrViewModel to fetch the OMR by URL, with this fragment as the callback. The selected
     * test is stored on testSeriesViewModel here.
     */
    fun openTestInstructions(testPdfModel: TestPdfModel) {
        this.testSeriesViewModel.setSelectedTestPdfModel(testPdfModel)
        if (this.showInstructions) {
            this.testOmrViewModel.setTestStatus(TestOmrTestStatus.START)
            startActivity(Intent(this.fragmentContext, TestOmrInstructionsActivity::class.java))
            return
        }
        this.testOmrViewModel.getTestOmrWithUrl(this, true)
    }

    override fun setView(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        this.binding.titleText.setText(testSeriesModel.getTitle())
        var format: String = String.format("%s %s", requireActivity().getResources().getString(2132018488), testSeriesModel.getOfferPrice())
        this.binding.priceText.setText(format)
        var price: String = testSeriesModel.getPrice()
        var offerPrice: String = testSeriesModel.getOfferPrice()
        if (price.toDouble() > offerPrice.toDouble()) {
            this.binding.strikePriceText.setVisibility(View.VISIBLE)
            var strikethroughSpan = StrikethroughSpan()
            var format2: String = String.format("%s %s", requireActivity().getResources().getString(2132018488), testSeriesModel.getPrice())
            this.binding.strikePriceText.setText(format2, TextView.BufferType.SPANNABLE)
            var spannable = this.binding.strikePriceText.getText() as Spannable
            // 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, and the span covers the whole
            // label-plus-price text.
            spannable.setSpan(strikethroughSpan, 0, this.binding.strikePriceText.getText().toString().length, 33)
        } else {
            this.binding.strikePriceText.setVisibility(View.GONE)
        }
        this.binding.feature1Text.setText(testSeriesModel.getFeature1())
        this.binding.feature2Text.setText(testSeriesModel.getFeature2())
        this.binding.feature3Text.setText(testSeriesModel.getFeature3())
        // Skips the memory cache but caches all variants on disk, so each bind reloads from disk
        // or the network.
        com.bumptech.glide.Glide.with(this).load(testSeriesModel.getLogo()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(true).into(this.binding.logoImage)
    }

    override fun setView(it: QuizTestSeriesDataModel?) {
    }

    override fun close() {
    }

    /**
     * Closes the wait dialog opened for the coupon request, then recomputes the prices shown in
     * paymentsBinding from the returned discount.
     */
    override fun showCouponMessage(discountModel: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        dismissPleaseWaitDialog()
        applyDiscountPricing(this.paymentsBinding, discountModel, discountRequestModel)
    }
}
