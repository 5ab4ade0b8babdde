/*
 * Shows the subjective tests of one quiz test series in a list that grows in pages of ten as the
 * user scrolls to its end. onViewCreated gets the selected series from the view model, builds the
 * adapter, and wires up refresh, paging and search. Each refresh or search goes through
 * fetchTestTitles into the view model, which calls back setTestTitle to rebuild the list. Starting
 * a test also goes through view model callbacks: an attempt count check, then a test mode, then
 * selectTestTitle, which opens the matching activity. The please-wait dialog is shown for loading
 * and payment callbacks and dismissed on pause, stop and resume.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.adapter.TestSeriesAdapter
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveAttemptModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestSeriesViewModel
import app.config.RemoteConfig
import com.tornevo.core.databinding.DialogTestAttemptBinding
import screencallbacks.PaymentStatusListener
import screencallbacks.QuizTestTitleCallback
import listener.TestSeriesListener
import com.tornevo.core.databinding.FolderCourseBinding

class QuizTestSeriesFragment2 : BaseFragment, QuizTestTitleCallback, PaymentStatusListener {

    lateinit var binding: FolderCourseBinding
    @JvmField var subjectId: String? = null
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var recyclerAdapter: TestSeriesAdapter
    /**
     * Holds the full filtered list. The adapter's items hold only the part shown so far, taken
     * from the front of this list.
     */
    lateinit var recyclerList: ArrayList<TestSubjectiveModel>
    /**
     * While true, the scroll listener schedules no further append; it is set before the delayed
     * append and cleared when that append finishes.
     */
    @JvmField var hasLoaded = false
    lateinit var dialogBinding: DialogTestAttemptBinding
    /**
     * Valid only while the fragment is attached, because requireContext throws otherwise.
     */
    private val activityContext: Context get() = requireContext()

    constructor() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v: View = inflater.inflate(R.layout.folder_course, null, false)
        binding = FolderCourseBinding.bind(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // May be null when the argument is absent; fetches then send "-1" as the subject.
        subjectId = requireArguments().getString("subjectId")
        val listener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        // The next line reads the lateinit testSeriesModel, which is only assigned in setView.
        // This call must therefore have delivered setView already, or the read throws.
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        recyclerAdapter = TestSeriesAdapter(activity, this, TestSeriesModel(testSeriesModel), null)
        recyclerAdapter.setHasStableIds(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = recyclerAdapter
        val loadMoreTask = QuizTestSeriesTask(this, 0)
        Thread(loadMoreTask).start()
        val testTitleList = ArrayList<TestTitleModel>()
        val testPdfList = ArrayList<TestPdfModel>()
        val testSubjectiveList = testSeriesViewModel.testSubjective
        // Fills the list once from the view model's current subjective tests, passing empty title
        // and PDF lists. This also assigns recyclerList before the scroll listener can read it.
        setTestTitle(testTitleList, testPdfList, testSubjectiveList)
        binding.swipeRefreshLayout.setOnRefreshListener { fetchTestTitles("") }
        // Appends the next page of items once the list has been scrolled to its end
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            if (!hasLoaded) {
                val scrollBounds = Rect()
                binding.nestedScrollView.getHitRect(scrollBounds)
                // getLocalVisibleRect overwrites scrollBounds with the visible part of the list.
                // When that part is at least the list's measured height, the whole list is on
                // screen, meaning the user has scrolled to its end. The last check skips the
                // append when every filtered item is already shown.
                if (binding.recyclerView.getLocalVisibleRect(scrollBounds) && scrollBounds.bottom - scrollBounds.top >= binding.recyclerView.measuredHeight && recyclerAdapter.items.size < recyclerList.size) {
                    hasLoaded = true
                    val handler = Handler(Looper.getMainLooper())
                    // The append runs on the main thread after 500 ms, and the adapter is
                    // refreshed once at the end.
                    handler.postDelayed({
                        var next: TestSubjectiveModel? = null
                        val i = 0
                        loop@ while (i < 10) {
                            try {
                                // Appends items one at a time, starting at the adapter's current
                                // size. The loop ends when that index passes the end of
                                // recyclerList and the lookup throws.
                                next = recyclerList[recyclerAdapter.items.size]
                                recyclerAdapter.items.add(next)
                            } catch (e: Exception) {
                                hasLoaded = false
                                break@loop
                            }
                        }
                        // The appended batch is shown; the refresh spinner is stopped.
                        binding.swipeRefreshLayout.isRefreshing = false
                        // Clears the guard so a later scroll to the end can schedule the next
                        // batch.
                        hasLoaded = false
                        recyclerAdapter.notifyDataSetChanged()
                    }, 500)
                }
            }
        }
        // The search row is shown only when remote configuration enables search in test lists.
        binding.searchLayout.visibility = if (RemoteConfig.isEnableSearchInTestList()) View.VISIBLE else View.GONE
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change fetches titles again with the whole current text as the filter.
                fetchTestTitles(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.applicationWindowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
                return@setOnEditorActionListener true
            }
            false
        }
        // Setting empty text triggers onTextChanged, which fetches the unfiltered list.
        binding.clearSearchButton.setOnClickListener { binding.searchEditText.setText("") }
    }

    fun fetchTestTitles(title: String) {
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, if (subjectId == null) "-1" else subjectId, title)
    }

    override fun setView(testSeriesModel: TestSeriesModel?) {}

    override fun setView(testSeriesModel: QuizTestSeriesDataModel?) {
        // A null model throws here. The fetch below uses "-1" when no subject was given.
        this.testSeriesModel = testSeriesModel!!
        testSeriesViewModel.fetchQuizTestTitles(this, this.testSeriesModel.id, if (subjectId == null) "-1" else subjectId, "")
    }

    override fun setTestTitleForLive(list: List<TestTitleModel?>?) {}

    /**
     * Rebuilds the list from a fetch result. For a series whose isPaid is "0", only tests with
     * freeFlag "1" are kept; otherwise every test is kept. For example, a free series with 3 tests
     * of which one is free shows 1 item.
     */
    override fun setTestTitle(testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        val list = ArrayList<TestSubjectiveModel>()
        for (testSubjectiveModel in testSubjectiveModelList) {
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == testSubjectiveModel.freeFlag) {
                    list.add(testSubjectiveModel)
                }
            } else {
                list.add(testSubjectiveModel)
            }
        }
        recyclerList = list
        recyclerAdapter.items.clear()
        // More than 10 items shows the first 10, and scrolling adds the rest. Otherwise the
        // adapter is given recyclerList itself, so both fields refer to the same list.
        if (recyclerList.size > 10) {
            recyclerAdapter.addItems(recyclerList.subList(0, 10))
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = DialogTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Retries the count check as a first attempt each time the action button is pressed.
        dialogBinding.actionButton.setOnClickListener { getTestAttemptsCount(testTitleModel, false) }
        dialog.show()
    }

    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        // A reattempt goes straight to the view model, which handles the attempt reset.
        if (isReattempt) {
            showPleaseWaitDialog()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else {
            // When offline, a first attempt does nothing.
            if (AppUtils.isOnline(activityContext)) {
                showPleaseWaitDialog()
                // Mode 3 means a completed attempt exists, 2 an attempt in progress, and 1 no
                // saved attempt; selectTestTitle then reads this mode.
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted) {
                    setTestMode(3)
                } else if (isTestPaperPresent(testTitleModel)) {
                    setTestMode(2)
                } else {
                    setTestMode(1)
                }
                dismissPleaseWaitDialog()
                selectTestTitle(testTitleModel)
            }
        }
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.setTestMode(testMode)
    }

    override fun setLayoutForNoConnection() {}

    override fun selectTestTitle(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissPleaseWaitDialog()
        // The section selector opens only when the title enables it and no saved attempt exists
        // (mode 1). Every other case goes to TestActivity, and both intents carry the quiz test
        // series flag.
        if ("1" == testTitleModel!!.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                val intent = Intent(activityContext, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                activityContext.startActivity(intent)
                return
            }
        }
        val intent = Intent(activityContext, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        activityContext.startActivity(intent)
    }

    override fun loadingData(isLoading: Boolean) {
        if (isLoading) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestSubjectivePresent(testTitleModel: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        return testSeriesViewModel.getTestSubjectiveAttemptPresent(testTitleModel)
    }

    override fun isTestSubjectivePresent(testTitleModel: TestSubjectiveModel?): Boolean {
        return testSeriesViewModel.isTestSubjectivePresent(testTitleModel)
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        val intent = Intent(activity, TestSubjectiveActivity::class.java)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        dismissPleaseWaitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the discount state held by paymentViewModel when this screen is destroyed.
        paymentViewModel.resetDiscountModel()
    }

    override fun onStop() {
        super.onStop()
        dismissPleaseWaitDialog()
    }

    override fun onPause() {
        super.onPause()
        dismissPleaseWaitDialog()
    }

    override fun showCouponMessage(discountModel: DiscountModel?, discountRequestModel: DiscountRequestModel?) {}

    /**
     * Maps the payment listener's dialog calls onto the shared please-wait dialog.
     */
    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }
}
