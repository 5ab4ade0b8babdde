/*
 * Shows the tests of one quiz test series as a searchable, pull-to-refresh list, with a purchase
 * panel when the series has a price. setView(QuizTestSeriesDataModel) stores the series and
 * fetches its test titles, and the view model answers through setTestTitle, which filters and
 * trims the list before filling the adapter. When a test is picked, the attempt-count callbacks
 * choose a test mode from any stored attempt, and selectTestTitle then starts the section or test
 * screen. Refresh requests from the adapter are only flagged and run on the next onResume.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.config.PlayBillingHelper
import app.config.PaymentDialogHelper
import app.config.RemoteConfig
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.adapter.Refreshable
import com.tornevo.core.adapter.TestTitleAdapter
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveAttemptModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.databinding.DialogTestAttemptBinding
import com.tornevo.core.databinding.FragmentQuizTestSeriesBinding
import com.tornevo.core.databinding.PaymentsBinding
import helpers.ProgressStepLog
import listener.CourseClickCallback
import listener.CoursePurchaseCallback
import listener.TestSeriesListener
import listener.TestTitleCallback

import java.util.ArrayList

class QuizTestSeriesFragment3: BaseFragment(), TestTitleCallback, CoursePurchaseCallback, Refreshable,
    CourseClickCallback {
    // Number of tests listed at first; taken from the configuration when it is set
    private val displayCount = if(RemoteConfig.isConfigurationUpdated() && !AppUtils.isEmpty(RemoteConfig.getConfiguration().quiz.QUIZ_LIST_DISPLAY_COUNT)) RemoteConfig.getConfiguration().quiz.QUIZ_LIST_DISPLAY_COUNT.toInt() else 10

    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var recyclerAdapter: TestTitleAdapter
    lateinit var recyclerList: ArrayList<TestTitleModel>
    lateinit var binding: FragmentQuizTestSeriesBinding
    lateinit var paymentsBinding: PaymentsBinding
    private lateinit var dialogBinding: DialogTestAttemptBinding
    lateinit var paymentHelper: PlayBillingHelper

    /**
     * Set by refresh() and cleared in onResume, so a refresh asked for while the fragment is in
     * the background runs once when it comes back.
     */
    private var pendingRefresh = false
    /**
     * Comes from the "subjectId" argument; every fetch sends "-1" in its place when it is null.
     */
    @JvmField var subjectId: String? = null
    @JvmField var pendingSetup = false
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    /**
     * requireContext() throws if the fragment is not attached, so this getter is only usable
     * between attach and detach.
     */
    private val mContext: Context get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizTestSeriesBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The wait dialog is closed at pause, stop and destroy so that one opened by loadingData
        // or a test launch is not left on screen.
        dismissPleaseWaitDialog()
    }

    override fun onStop() {
        super.onStop()
        dismissPleaseWaitDialog()
    }

    override fun onResume() {
        super.onResume()
        // paymentViewModel is assigned in onViewCreated, which runs before the first onResume, so
        // it is ready here.
        paymentViewModel.resetDiscountModel()

        if (pendingRefresh) {
            pendingRefresh = false
            // The refetch uses an empty search string, so any filter typed earlier is dropped from
            // the result.
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissPleaseWaitDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments() throws when the fragment was created without arguments.
        subjectId = requireArguments().getString("subjectId")
        val listener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        paymentHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // testSeriesModel is lateinit and only setView assigns it here, so the call above must
        // have reached setView by now or this access throws.
        recyclerAdapter = TestTitleAdapter(activity, this, TestSeriesModel(testSeriesModel), this, null)
        recyclerAdapter.setHasStableIds(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            /* context = */ context,
            /* orientation = */ LinearLayoutManager.VERTICAL,
            /* reverseLayout = */ false
        )
        binding.recyclerView.adapter = recyclerAdapter

        val runnable = FetchRunnable(this, 0)
        val thread = Thread(runnable)
        thread.start()

        // Seeds the list with titles the view model already holds; if there are none, the "No
        // Data" state shows until the fetch answers.
        setTestTitle(
            /* testTitleModelList = */ testSeriesViewModel.getTestTitles(),
            /* testPdfModelList = */ ArrayList(),
            /* testSubjectiveModelList = */ ArrayList()
        )

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner started by the swipe is stopped in setTestTitle or
            // setLayoutForNoConnection.
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1", "")
        }

        binding.purchaseButton.setOnClickListener {
            try {
                dismissPleaseWaitDialog()
                (activity as TestSeriesListener).selectedQuizTestSeries(testSeriesModel, 0)
                parentFragmentManager.beginTransaction().remove(this@QuizTestSeriesFragment3).commit()
            } catch (ignored: IllegalStateException) {
            }
        }

        binding.purchaseLayout.setOnClickListener {
            try {
                dismissPleaseWaitDialog()

                // With the Play Store installed, the payment sheet opens here and the fragment
                // stays; without it, the flow matches the purchase button.
                if (true == isPlaystoreExists(requireActivity())) {
                    showBuyDialog()
                    return@setOnClickListener
                }

                (activity as TestSeriesListener).selectedQuizTestSeries(
                    /* mainTestSeriesModel = */ testSeriesModel,
                    /* selectedIndex = */ 0
                )

                parentFragmentManager.beginTransaction().remove(this@QuizTestSeriesFragment3).commit()
            } catch (ignored: IllegalStateException) {
            }
        }

        var root: NestedScrollView = binding.scrollView
        root.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this, 8))

        // The search row is shown only when the configuration enables search in test lists.
        binding.searchLayout.visibility = if (!RemoteConfig.isEnableSearchInTestList()) GONE else VISIBLE
        binding.searchText.addTextChangedListener(MultiTextWatcher(this, 10))

        binding.searchText.setOnEditorActionListener { _, actionId, _ ->
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                val fragment = this@QuizTestSeriesFragment3
                val searchText = binding.searchText.text.toString().trim { it <= ' ' }
                fragment.searchTests(searchText)
                return@setOnEditorActionListener true
            }

            try {
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(requireView().windowToken, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } catch (ignored: NullPointerException) {
            }

            return@setOnEditorActionListener false
        }

        binding.clearSearch.setOnClickListener {
            // Clearing empties the field and refetches the unfiltered list.
            binding.searchText.setText("")
            searchTests("")
        }
    }

    override fun refresh() {
        // Only flags the refresh; the fetch waits for onResume.
        pendingRefresh = true
    }

    override fun getTestAttemptsCount(model: TestTitleModel, v: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, v)
    }

    override fun getTestPaperPresent(model: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(model)
    }

    override fun getTestSubjectivePresent(model: TestSubjectiveModel): TestSubjectiveAttemptModel? {
        TODO()
    }

    override fun isTestPaperPresent(model: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun loadingData(checkIsHtmlLoaded: Boolean) {
        // true opens the wait dialog and false closes it.
        if (true == checkIsHtmlLoaded) showPleaseWaitDialog() else dismissPleaseWaitDialog()
    }

    override fun moveToTestSubjective(model: TestSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(model)
        val intent = Intent(activity, TestSubjectiveActivity::class.java)
        startActivity(intent)
    }

    fun searchTests(string: String) {
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1", string)
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel?) {
        // The selection is kept in the view model; the intents below carry only the quiz flag.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissPleaseWaitDialog()

        // The section picker opens only when the test's flag is "1" and the mode is 1, which
        // testAttemptCountSuccess sets when no attempt is stored; modes 2 and 3 go straight to
        // TestActivity. A null model throws at the !!.
        if ("1" == testTitleModel!!.showSectionSelector && 1 == testSeriesViewModel.getTestMode()) {
            val intent = Intent(mContext, TestSectionActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            mContext.startActivity(intent)
            return
        }

        val intent = Intent(mContext, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        mContext.startActivity(intent)
    }

    override fun setLayoutForNoConnection() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.recyclerView.visibility = GONE
        binding.noDataLayout.visibility = VISIBLE
        // With no connection, both the list and the payment panel are hidden and the spinner is
        // stopped.
        binding.paymentLayout.visibility = GONE
    }

    override fun setTestMode(v: Int) {
        testSeriesViewModel.setTestMode(v)
    }

    override fun setTestTitle(
        testTitleModelList: MutableList<TestTitleModel>,
        testPdfModelList: MutableList<TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        // On an empty list the placeholder, payment panel and refresh spinner are left as they
        // were.
        if(AppUtils.isListEmpty(testTitleModelList)) {
            Toast.makeText(mContext,"No Data",Toast.LENGTH_SHORT).show()
            binding.recyclerView.visibility = GONE
            binding.noDataLayout.visibility = VISIBLE
            return
        }

        binding.recyclerView.visibility = VISIBLE
        binding.placeholderLayout.visibility = GONE
        binding.noDataLayout.visibility = GONE
        binding.swipeRefreshLayout.isRefreshing = false

        // The panel shows only when isPaid is "0" and the offer price is above zero; for example,
        // isPaid "0" with offer price 0 keeps it hidden.
        if("0" == testSeriesModel.isPaid) binding.paymentLayout.visibility = VISIBLE
        else binding.paymentLayout.visibility = GONE

        if(testSeriesModel.offerPrice.toInt() <= 0) {
            binding.paymentLayout.visibility = GONE
        }

        val recyclerList = ArrayList<TestTitleModel>()

        // A free series lists only the tests flagged as free
        for(test: TestTitleModel in testTitleModelList) {
            // When isPaid is "0", three tests flagged "1", "0", "1" give two rows; any other
            // isPaid value keeps every test.
            if("0" == testSeriesModel.isPaid) {
                if ("1" == test.freeFlag) recyclerList += test
                continue;
            }

            recyclerList += test
        }

        // The whole filtered list is kept in the field, while the adapter may get only its first
        // displayCount items.
        this.recyclerList = recyclerList
        recyclerAdapter.items.clear()

        // With displayCount 10 and 25 tests, only the first 10 are added; with 10 or fewer, the
        // list replaces the adapter items and the whole view is redrawn.
        if(recyclerList.size > displayCount) {
            recyclerAdapter.addItems(recyclerList.subList(0, displayCount))
            return
        }

        recyclerAdapter.items = recyclerList
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun setTestTitleForLive(testTitleModelList: MutableList<TestTitleModel?>) {}

    override fun setView(model: TestSeriesModel) {
    }

    override fun setView(model: QuizTestSeriesDataModel) {
        testSeriesModel = model
        // Each new series starts a fetch of its titles with no search text before the header is
        // filled.
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1", "")

        testSeriesModel.toString()
        ProgressStepLog.hide()
        binding.title.text = testSeriesModel.title
        binding.price.text = AppUtils.formatPrice(testSeriesModel.offerPrice)
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        AppUtils.loadImage(mContext, binding.logo, testSeriesModel.logo)
    }

    override fun showCouponMessage(model: DiscountModel, discountRequestModel: DiscountRequestModel) {
        dismissPleaseWaitDialog()
        // paymentsBinding is lateinit and set only by showBuyDialog, so a coupon answer arriving
        // before the sheet was opened throws here.
        applyDiscountPricing(paymentsBinding, model, discountRequestModel)
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(1)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialogBinding = DialogTestAttemptBinding.inflate(layoutInflater)

        dialog.setContentView(dialogBinding.root)
        // The attempts are used up; the positive button opens the last attempt's result when the
        // test shows results.
        dialogBinding.positiveButton.setOnClickListener(ClickActionListener(8, testTitleModel, this))

        dialog.show()
    }

    override fun testAttemptCountSuccess(model: TestTitleModel, showReattemptDialog: Boolean) {
        // The reattempt path leaves the wait dialog open and hands over to the view model.
        if (showReattemptDialog) {
            showPleaseWaitDialog()
            testSeriesViewModel.reattemptTest(model, this)
            return
        }

        // When offline, nothing is launched and no message is shown.
        if (!AppUtils.isNetworkAvailable(mContext)) {
            return
        }

        showPleaseWaitDialog()
        // A completed stored attempt gives mode 3, an unfinished one gives mode 2, and no stored
        // attempt gives mode 1.
        if (isTestPaperPresent(model) && getTestPaperPresent(model).isCompleted) {
            setTestMode(3)
        } else if (isTestPaperPresent(model)) {
            setTestMode(2)
        } else {
            setTestMode(1)
        }

        dismissPleaseWaitDialog()
        selectTestTitle(model)
    }

    override fun isTestSubjectivePresent(model: TestSubjectiveModel): Boolean {
        return false
    }

    override fun playBillingPaymentStatus(success: Boolean, message: String) {
    }

    override fun playBillingMessage(message: String) {
    }

    /** The Play Store app is installed, so purchases can go through Play billing. */
    fun isPlaystoreExists(context: Context): Boolean {
        return try {
            // The lookup throws NameNotFoundException when the Play Store package is absent, which
            // maps to false.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Opens the payment sheet for this quiz series; coupon results land in paymentsBinding. */
    fun showBuyDialog() {
        // Title, logo and the four price fields come from the current series; the other positional
        // arguments are fixed values.
        val paymentModel = DialogPaymentModel(testSeriesModel.id, PurchaseType.TestSeries, testSeriesModel.title, testSeriesModel.logo, testSeriesModel.offerPrice, testSeriesModel.priceWithoutGst, testSeriesModel.price, testSeriesModel.priceKicker, 0, 0, "", null, "", null, false, null, null, "", "", 0, testSeriesModel.testPassCompulsory, null, "", "", "", "", "")
        // A new binding is made each time, so showCouponMessage updates the sheet opened most
        // recently.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        PaymentDialogHelper(mContext, paymentHelper).show(paymentsBinding, paymentModel, customPaymentViewModel, this, this, null)
    }
}
