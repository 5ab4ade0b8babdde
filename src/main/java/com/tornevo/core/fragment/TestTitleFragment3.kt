/*
 * Shows the list of live test titles in a RecyclerView and routes a tapped title to the right
 * screen. The fragment asks TestSeriesViewModel for titles, and the view model answers through the
 * callback methods here, such as setTestTitleForLive, setTestTitle and setLayoutForNoConnection. A
 * tap goes through selectTestTitle, then the attempt-count callbacks, then checkPasswordAndOpen
 * and startTestActivity. The test mode kept in the view model (1 fresh, 2 attempt stored but not
 * completed, 3 completed) decides whether the test or its result opens. The lateinit fields are
 * set in onCreateView and onViewCreated, so no callback may arrive before the view is created.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.tornevo.core.databinding.ToolbarBinding
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.adapter.ClickActionListener
import com.tornevo.core.adapter.LiveButtonClickListener
import com.tornevo.core.adapter.Refreshable
import com.tornevo.core.adapter.TestTitleAdapter
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.OfflineTestFormModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveAttemptModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import config.AppConfig
import app.config.PlayBillingHelper
import com.tornevo.core.databinding.CourseDetailBinding
import com.tornevo.core.databinding.DialogTestAttemptBinding
import listener.CourseClickCallback
import listener.CoursePurchaseCallback
import listeners.TestAttemptListener
import listener.TestSeriesListener
import listener.TestSubjectiveListener
import listener.TestTitleCallback

class TestTitleFragment3 : BaseFragment(), TestTitleCallback,
    CoursePurchaseCallback, Refreshable, TestAttemptListener, TestSubjectiveListener,
    CourseClickCallback {

    /**
     * Inflated in onCreateView and read by every view callback below, so those callbacks must not
     * run before it is set.
     */
    lateinit var binding: CourseDetailBinding

    /**
     * Set to this fragment in onViewCreated and passed to the view model as the receiver of the
     * initial title fetch.
     */
    lateinit var testTitleFragmentListener: TestTitleFragment3

    /**
     * Also set to this in onViewCreated; selectTestTitle passes it to fetchTestAttemptWithUrl as
     * the callback target.
     */
    lateinit var testTitleFragment: TestTitleFragment3
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Holds the full list from the last delivery, while the adapter starts with at most its first
     * 15 entries.
     */
    lateinit var recyclerList: List<TestTitleModel>
    lateinit var recyclerAdapter: TestTitleAdapter

    private lateinit var testSeriesModel: TestSeriesModel
    private lateinit var paymentsBinding: ViewBinding

    /**
     * Set by refresh() and used once in onResume, so a refresh request only reloads when the
     * fragment comes back to the foreground.
     */
    var needsReload = false
    @JvmField var unusedFlag = false
    /**
     * The value -1 selects the live-title fetch in onResume and searchTestTitles; any other value
     * fetches quiz titles for that id.
     */
    @JvmField val quizId = -1
    /**
     * Taken from the last testAttemptCountSuccess call; when true, selectTestTitle skips the
     * attempt fetch and goes straight to the password check.
     */
    var reattemptMode = false

    /**
     * Read once when the fragment is constructed and shown as the header in onViewCreated.
     */
    val headerText = AppConfig.getBuyNowText()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so no layout params from a container are applied to the root.
        binding = CourseDetailBinding.inflate(inflater, null, false)
        return binding.root
    }

    /**
     * An unsubmitted title goes through the password check, while a submitted one sets mode 3 and
     * opens the result screen.
     */
    override fun openTestTitle(testTitleModel: TestTitleModel, isFromSubmitted: Boolean) {
        if (!isFromSubmitted) {
            checkPasswordAndOpen(testTitleModel)
        } else {
            setTestMode(3)
            val intent = Intent(context, TestResultActivity::class.java)
            intent.apply {
                // The deep-link flag is stored as a string in the IS_DEEP_LINK preferences, with
                // "false" as the default; only the exact text "true" adds the boolean extra.
                if (requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                        .getString("isdeeplink", "false") == "true"
                ) {
                    putExtra("isdeeplink", true)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing at pause, stop and view destruction keeps the wait dialog from outliving the
        // visible fragment.
        dismissPleaseWaitDialog()
    }

    override fun onResume() {
        super.onResume()
        // The discount state is reset on every resume, so a coupon result from an earlier visit is
        // not carried over.
        paymentViewModel.resetDiscountModel()
        if (needsReload) {
            // The flag is cleared before fetching, so one refresh() call gives exactly one reload.
            needsReload = false
            if (quizId == -1) {
                testSeriesViewModel.fetchLiveTestTitle(this, true)
            } else {
                testSeriesViewModel.fetchQuizTestTitles(
                    this,
                    quizId.toString(),
                    "-1",
                    ""
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onStop() {
        super.onStop()
        dismissPleaseWaitDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissPleaseWaitDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // the hosting activity has to implement TestSeriesListener
        getActivity() as TestSeriesListener
        testTitleFragmentListener = this
        testTitleFragment = this
        // Both view models are scoped to this fragment through ViewModelProvider(this), not shared
        // with the host activity.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        // The helper is built with the host activity and this fragment; billing messages are shown
        // as short toasts by playBillingMessage and playBillingPaymentStatus.
        PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        recyclerAdapter = TestTitleAdapter(getActivity(), this, null, this, "1")
        // Stable ids let the RecyclerView keep item views across the notifyDataSetChanged in
        // updateRecyclerList, which depends on the adapter's item ids.
        recyclerAdapter.setHasStableIds(true)
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, 1, false)
        binding.recyclerView.adapter = recyclerAdapter
        Thread(RecyclerLoadRunnable(this, 1)).start()
        // First load; the view model replies through setTestTitleForLive, or through
        // setLayoutForNoConnection when offline.
        testSeriesViewModel.fetchLiveTestTitle(testTitleFragmentListener, true)
        binding.swipeRefresh.setOnRefreshListener(MultiActionListener(this, 25))
        binding.headerText.text = headerText
        binding.actionButton.isEnabled = true
        // One listener class serves the action button, filter row and back button, told apart by
        // the codes 0, 1 and 2.
        binding.actionButton.setOnClickListener(SearchClickListener2(this, 0))
        binding.filterLayout.setOnClickListener(SearchClickListener2(this, 1))
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollChangedListener(
                this,
                1
            )
        )
        // The search row is shown only when the app config enables search in the test list.
        val visibility = if (AppConfig.isEnableSearchInTestList()) View.VISIBLE else View.GONE
        binding.searchLayout.setVisibility(visibility)

        binding.searchInput.addTextChangedListener(MultiTextWatcher(this, 2))
        binding.searchInput.setOnEditorActionListener(EditorActionHandler(this, 2))
        binding.backButton.setOnClickListener(SearchClickListener2(this, 2))
    }

    override fun refresh() {
        // Only marks the list as stale; the fetch itself happens in onResume.
        needsReload = true
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, reAttempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, reAttempt)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun getTestSubjectivePresent(attemptModel: TestSubjectiveModel?): TestSubjectiveAttemptModel? {
        TODO()
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun isTestSubjectivePresent(subjectiveModel: TestSubjectiveModel?): Boolean {
        return false
    }

    override fun loadingData(isFromStart: Boolean) {
        // True shows the wait dialog and false dismisses it.
        if (isFromStart) showPleaseWaitDialog() else dismissPleaseWaitDialog()
    }

    override fun moveToTestSubjective(subjectiveModel: TestSubjectiveModel?) {
    }

    override fun playBillingMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun playBillingPaymentStatus(isSuccess: Boolean, message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun postedSuccessfully() {
    }

    fun searchTestTitles(query: String?) {
        // When quizId is -1 the query is not passed on and the whole live list is fetched again;
        // otherwise the query filters the quiz titles.
        if (quizId == -1) {
            testSeriesViewModel.fetchLiveTestTitle(this, true)
        } else {
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                quizId.toString(),
                "-1",
                query
            )
        }
    }

    fun checkPasswordAndOpen(testTitleModel: TestTitleModel) {
        // A title with no password opens at once; otherwise a dialog asks for it, and
        // LiveButtonClickListener (code 3) handles the submit.
        if (AppUtils.isNullOrEmpty(testTitleModel.password)) {
            startTestActivity(testTitleModel)
        } else {
            // The wait dialog is closed first so it does not sit over the password dialog.
            dismissPleaseWaitDialog()
            val alertDialog = Dialog(context)
            val toolbarBinding: ToolbarBinding = ToolbarBinding.inflate(getLayoutInflater())
            alertDialog.setContentView(toolbarBinding.rootLayout)
            // A transparent window background lets the inflated layout supply its own look.
            alertDialog.getWindow()!!
                .setBackgroundDrawableResource(android.R.color.transparent)
            toolbarBinding.submitButton.setOnClickListener(
                LiveButtonClickListener(
                    toolbarBinding,
                    testTitleModel,
                    alertDialog,
                    this,
                    3
                )
            )
            alertDialog.show()
        }
    }

    /**
     * Example: a blank uiType maps to CTET; with showSectionSelector "1" and mode 1 the section
     * screen opens, but with mode 2 TestActivity opens instead. An unmatched ui type shows the
     * test series error and opens a web view.
     */
    fun startTestActivity(testTitleModel: TestTitleModel) {
        var testActivity: Intent?
        val testUiTypes = findUiType(testTitleModel.uiType)
        if (testUiTypes != null) {
            if ("1" == testTitleModel.showSectionSelector) {
                if (testSeriesViewModel.testMode == 1) {
                    testActivity = Intent(requireActivity(), TestSectionActivity::class.java)
                    requireActivity().startActivity(testActivity)
                    // Returning here keeps a second activity from being launched after the section
                    // screen.
                    return
                }
            }
            // Mode 3 means the attempt is complete, so the result screen opens instead of the
            // test.
            testActivity = if (testSeriesViewModel.testMode == 3) {
                Intent(requireActivity(), TestResultActivity::class.java)
            } else {
                Intent(requireActivity(), TestActivity::class.java)
            }
            testActivity.apply {
                if (requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                        .getString("isdeeplink", "false") == "true"
                ) {
                    putExtra("isdeeplink", true)
                }
            }
            requireActivity().startActivity(testActivity)
        } else {
            testActivity = Intent(requireActivity(), WebViewActivity::class.java)
            val testMode = testSeriesViewModel.testMode
            AppUtils.showTestSeriesError()
            if (testMode == 3) {
                testActivity.putExtra("url", testSeriesModel.resultUrl)
            } else {
                testActivity.putExtra("url", testSeriesModel.translatedUrl)
            }
            testActivity.putExtra("title", testTitleModel.exam)
            requireActivity().startActivity(testActivity)
        }
    }

    // A blank ui type means the default CTET layout; a type not listed in TestUiTypes gives null
    private fun findUiType(uiType: String): TestUiTypes? {
        // The first enum constant whose value matches, ignoring case, is returned.
        if (AppUtils.isNullOrEmpty(uiType)) {
            return TestUiTypes.CTET
        }
        for (type in TestUiTypes.values()) {
            if (type.value.equals(uiType, ignoreCase = true)) {
                return type
            }
        }
        return null
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        // The selection is stored in the view model before any branch, so later steps in the flow
        // can read it.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        if (findUiType(testTitleModel.uiType) != null) {
            if (reattemptMode) {
                checkPasswordAndOpen(testTitleModel)
            } else {
                // A first-time open asks the view model for attempt data for this title instead of
                // opening the test directly.
                testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragment, testTitleModel)
            }
        } else {
            val intent = Intent(context, WebViewActivity::class.java)
            testSeriesViewModel.testMode
            AppUtils.showTestSeriesError()
            intent.putExtra("url", testSeriesModel.translatedUrl)
            intent.putExtra("title", testTitleModel.exam)
            context.startActivity(intent)
        }
    }

    override fun setLayoutForNoConnection() {
        // Stops the swipe spinner and leaves only the no-connection layout visible.
        binding.swipeRefresh.isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.secondaryLayout.visibility = View.GONE
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.setTestMode(testMode)
    }

    override fun setTestTitle(
        testTitleModelList: MutableList<TestTitleModel>,
        testPdfModelList: MutableList<TestPdfModel?>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel?>
    ) {
        // Only the title list drives the view; the pdf and subjective lists passed here are not
        // shown.
        binding.swipeRefresh.isRefreshing = false
        if (AppUtils.isListEmpty(testTitleModelList)) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.noConnectionLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
            updateRecyclerList(testTitleModelList)
        }
    }

    override fun setTestTitleForLive(testTitleModels: List<TestTitleModel>?) {
        binding.swipeRefresh.isRefreshing = false
        if (AppUtils.isListEmpty(testTitleModels)) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.noConnectionLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
            // Narrows the nullable parameter for the call; an empty or null list was already
            // handled by the first branch.
            if (testTitleModels != null) {
                updateRecyclerList(testTitleModels)
            }
        }
    }

    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {
    }

    override fun setView(testSeriesModel: TestSeriesModel) {

    }

    override fun showCouponMessage(
        discountModel: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        // A coupon answer means the request has finished, so the wait dialog is closed.
        dismissPleaseWaitDialog()
        paymentsBinding
    }

    override fun showPayment(offlineTestFormModel: OfflineTestFormModel) {
        // Brings the list back into view and hides the payment frame.
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.paymentFrame.visibility = View.GONE
        testSeriesModel
    }

    fun updateRecyclerList(recyclerList: List<TestTitleModel>) {
        this.recyclerList = recyclerList
        // Old items are cleared first so the new list replaces them instead of adding to them.
        recyclerAdapter.items.clear()
        // Example: 40 titles add only items 0 to 14 through addItems; 10 titles become the
        // adapter's items directly, followed by a full refresh.
        if (this.recyclerList.size > 15) {
            recyclerAdapter.addItems(this.recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.items = this.recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) gives a fully transparent
        // window background.
        dialog.requestWindowFeature(1)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val dialogTestAttemptBinding = DialogTestAttemptBinding.inflate(getLayoutInflater())
        dialog.setContentView(dialogTestAttemptBinding.root)
        // The retry button hands the title and dialog to ClickActionListener with code 12.
        dialogTestAttemptBinding.retryButton.setOnClickListener(
            ClickActionListener(
                testTitleModel,
                this,
                dialog,
                12
            )
        )
        dialog.show()
    }

    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, reAttempt: Boolean) {
        // Stored so that the later selectTestTitle call skips the attempt fetch when
        // re-attempting.
        reattemptMode = reAttempt
        if (reAttempt) {
            // A re-attempt is handed to the view model with this fragment as the callback,
            // skipping the mode checks below.
            testSeriesViewModel.reattemptTest(testTitleModel, this)
            return
        }
        // Nothing happens without a network, so the user can tap again once connected.
        if (AppUtils.isNetworkAvailable(context)) {
            showPleaseWaitDialog()
            // A stored and completed paper gives mode 3, a stored but unfinished one gives mode 2,
            // and no stored paper gives mode 1.
            if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted) {
                setTestMode(3)
            } else if (isTestPaperPresent(testTitleModel)) {
                setTestMode(2)
            } else {
                setTestMode(1)

            }
            dismissPleaseWaitDialog()
            // With the mode set, selectTestTitle continues the flow toward the test or result
            // screen.
            selectTestTitle(testTitleModel)
        }
    }
}
