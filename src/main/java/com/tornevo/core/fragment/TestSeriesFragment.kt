/*
 * Shows one test series: a header with title, prices, features and logo, and below it a list of
 * subjective tests, and opens the right test screen when a test is picked. onViewCreated sets up
 * the billing helper and both view models, asks the series view model for the selected series,
 * then builds the list adapter from the series held in testSeriesModel. The view model reports
 * back through the callback methods here (setView, setTestTitle, loadingData, the attempt-count
 * results), and those methods update the layout held in binding. The chosen test, its mode and the
 * chosen subjective test are stored in TestSeriesViewModel before each activity starts.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.tornevo.core.R
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.adapter.ClickActionListener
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
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.SessionPrefs
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.tornevo.core.databinding.DialogTestAttemptBinding
import com.tornevo.core.databinding.LayoutControlsBinding
import com.tornevo.core.databinding.PaymentsBinding
import app.config.PlayBillingHelper
import app.config.RemoteConfig
import listener.CourseClickCallback
import listener.CoursePurchaseCallback
import listener.TestSeriesListener
import listener.TestTitleCallback

class TestSeriesFragment : BaseFragment(), TestTitleCallback, CoursePurchaseCallback, CourseClickCallback {
    /**
     * Assigned in onCreateView; every view update in this fragment goes through it, so no callback
     * may run before the view exists.
     */
    lateinit var binding: LayoutControlsBinding
    /**
     * Set to this in onViewCreated.
     */
    @JvmField var currentFragment: TestSeriesFragment? = null
    var isFirstLoad: Boolean = false

    lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Sent to the adapter as its purchase status only when stack purchase is disabled; it may
     * still be null at that point.
     */
    @JvmField var purchaseStatus: String? = null

    /**
     * A fresh copy of the last subjective list given to setTestTitle; the adapter may hold this
     * same list.
     */
    lateinit var recyclerList: ArrayList<TestSubjectiveModel>
    lateinit var recyclerAdapter: TestSeriesAdapter
    /**
     * Read from RemoteConfig once, when the fragment object is built, not on each view creation.
     */
    val headerText = RemoteConfig.getBuyNowText()
    /**
     * Null is sent to fetchTestTitles as -1; any other value must parse as an Int or toInt throws
     * NumberFormatException.
     */
    @JvmField var selectedTestId: String? = null


    /**
     * Checked only in setTestTitle, and only as the first of several conditions for showing
     * offerLayout.
     */
    @JvmField var showOffer = false
    lateinit var testSeriesModel: TestSeriesModel
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Calls requireActivity on each use, so it throws IllegalStateException when the fragment is
     * not attached.
     */
    private val hostActivity get() = requireActivity()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so the root's layout params are not built against the
        // container; bind then wraps the view.
        val view: View = inflater.inflate(R.layout.layout_controls, null, false)
        binding = LayoutControlsBinding.bind(view)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // The please-wait dialog is closed at each of stop, pause and destroy, so it is not left
        // open once the screen leaves the foreground.
        dismissPleaseWaitDialog()
    }

    override fun onPause() {
        super.onPause()
        dismissPleaseWaitDialog()
    }

    override fun onResume() {
        super.onResume()
        // Discount state is cleared on every resume, so a coupon result from an earlier visit is
        // not kept.
        paymentViewModel.resetDiscountModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissPleaseWaitDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity is required to implement TestSeriesListener
        (activity as TestSeriesListener?)!!
        currentFragment = this

        // This fragment is handed to the helper as its callback.
        playBillingHelper = PlayBillingHelper(
            requireActivity() as CustomAppCompatActivity, this
        )
        // Both view models are scoped to this fragment, so they live as long as its
        // ViewModelStore.
        paymentViewModel =
            ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel =
            ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSeriesViewModel.getSelectedTestSeries(this)

        // A pull-to-refresh reloads the titles; the spinner is stopped again by setTestTitle or
        // setLayoutForNoConnection.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchTestTitles("TestSeriesFragment-OnRefreshListener") }

        // The adapter reads testSeriesModel, a lateinit field that only setView assigns here, so
        // it must already be set by this line. With stack purchase on, the status comes from the
        // stored "STACK_PURCHASE_STATUS", which defaults to "0".
        recyclerAdapter = TestSeriesAdapter(
            activity,
            this,
            testSeriesModel,
            if (AppUtils.isStackPurchaseEnabled()) userPreferences.getString(
                "STACK_PURCHASE_STATUS",
                "0"
            ) else purchaseStatus
        )
        // Stable ids rely on the adapter giving each item a unique and unchanging id.
        recyclerAdapter.setHasStableIds(true)

        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        val layoutManager = LinearLayoutManager(activity, 1, false)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = recyclerAdapter

        Thread(AdapterUpdateTask(this, 0)).start()

        // Fills the list at once from the subjective tests the view model already holds;
        // setTestTitle ignores its first two lists.
        setTestTitle(ArrayList(), ArrayList(), testSeriesViewModel.testSubjective)

        binding.buyNowText.text = headerText

        binding.buyNowLayout.isEnabled = true
        binding.buyNowLayout.setOnClickListener(TestSeriesClickListener4(this, 0))
        binding.actionLayout.setOnClickListener(TestSeriesClickListener4(this, 1))

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(
            this,
            4
        ))

        // Search is shown or hidden only by the remote config flag; its listeners are attached
        // either way.
        binding.searchLayout.visibility = if (RemoteConfig.isEnableSearchInTestList()) View.VISIBLE else View.GONE

        binding.searchEditText.addTextChangedListener(MultiTextWatcher(this, 7))

        binding.searchEditText.setOnEditorActionListener(EditorActionHandler(
            this,
            8
        ))

        binding.searchButton.setOnClickListener(TestSeriesClickListener4(
            this,
            2
        ))
    }

    override fun setView(model: QuizTestSeriesDataModel?) {

    }

    override fun setView(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.titleText.setText(testSeriesModel.title)
        binding.offerPriceText.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rupee_unicode),
            testSeriesModel.offerPrice
        )
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.priceText.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.priceText.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rupee_unicode),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            // The cast holds because the text was just set with BufferType.SPANNABLE.
            val spannable: Spannable = binding.priceText.text as Spannable
            spannable.setSpan(
                strikethroughSpan,
                0,
                binding.priceText.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else binding.priceText.visibility = View.GONE
        binding.feature1Text.text = testSeriesModel.feature1
        binding.feature2Text.text = testSeriesModel.feature2
        binding.feature3Text.text = testSeriesModel.feature3
        Glide.with(this).load(testSeriesModel.logo)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(true).into(
                binding.logoImage
            )
    }

    /**
     * Passes true and the parsed selected test id, or -1 when none is chosen, with the caller tag,
     * to the view model.
     */
    fun fetchTestTitles(caller: String?) {
        testSeriesViewModel.fetchTestTitle(
            this,
            testSeriesModel,
            true,
            if (selectedTestId == null) -1 else selectedTestId!!.toInt(),
            caller
        )
    }

    override fun loadingData(show: Boolean) {
        if (show) showPleaseWaitDialog()
        else dismissPleaseWaitDialog()

    }

    /**
     * Only the subjective list is used. An empty list for a series whose isPaid() is not "0" shows
     * the empty layout. An empty list for a series with isPaid() "0" still goes to the list branch
     * and shows an empty list. The offer shows only if showOffer is set, stack purchase is off,
     * isPaid() is "0" and offerPrice is above 0. Example: offerPrice "0" hides it.
     */
    override fun setTestTitle(
        testTitleModel: List<TestTitleModel?>,
        testPdfModelList: List<TestPdfModel?>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.swipeRefreshLayout.isRefreshing = false
        if ((AppUtils.isListEmpty(testSubjectiveModelList) && "0" != testSeriesModel.isPaid())) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            // The no-network layout is hidden only in this branch; the empty-list branch leaves it
            // as it was.
            binding.noNetworkLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
            if (showOffer) {
                if (AppUtils.isStackPurchaseEnabled()) binding.offerLayout.visibility = View.GONE
                else {
                    if ("0" == testSeriesModel.isPaid()) binding.offerLayout.visibility =
                        View.VISIBLE
                    else binding.offerLayout.visibility = View.GONE

                    if (testSeriesModel.offerPrice.toInt() <= 0) binding.offerLayout.visibility = View.GONE
                }
            } else binding.offerLayout.visibility = View.GONE
            // The copy keeps later changes to the adapter's items off the caller's list.
            recyclerList = toArrayList(testSubjectiveModelList)
            // Cleared first so that addItems in the long-list case appends to an empty list.
            recyclerAdapter.items.clear()
            // Only the first 15 items are added at once
            if (recyclerList.size > 15) {
                // Example: 40 items add positions 0 to 14 here; the other 25 stay only in
                // recyclerList.
                recyclerAdapter.addItems(recyclerList.subList(0, 15))
            } else {
                recyclerAdapter.items = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun setTestTitleForLive(notificationsList: List<TestTitleModel?>?) {
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, reattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, reattempt)
    }

    override fun getTestSubjectivePresent(testTitleModel: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        return testSeriesViewModel.getTestSubjectiveAttemptPresent(
            testTitleModel
        )
    }

    override fun isTestSubjectivePresent(testTitleModel: TestSubjectiveModel?): Boolean {
        return testSeriesViewModel.isTestSubjectivePresent(
            testTitleModel
        )
    }

    /**
     * Shows a dialog with no title and a transparent background; its action button is given the
     * test, this fragment, the dialog and the code 15.
     */
    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        val dialog = Dialog(hostActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = DialogTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootLayout)
        dialogBinding.actionButton.setOnClickListener(ClickActionListener(testTitleModel, this, dialog, 15))
        dialog.show()
    }

    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, reattempt: Boolean) {
        // A reattempt is handed to the view model. Otherwise, when offline, nothing happens.
        if (reattempt) {
            showPleaseWaitDialog()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else {
            if (AppUtils.isOnline(hostActivity)) {
                showPleaseWaitDialog()
                // Mode 3 is a stored attempt marked completed, mode 2 is a stored attempt not
                // completed, and mode 1 is no stored attempt; selectTestTitle reads this mode.
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted()) {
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

    /**
     * Stores the test and then picks a screen. A uiType that is set but matches no TestUiTypes
     * value (ignoring case) opens the web view. Otherwise, mode 1 with showSectionSelector "1"
     * opens the section screen, mode 3 opens results, and anything else opens TestActivity.
     * Example: a known uiType in mode 2 opens TestActivity.
     */
    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissPleaseWaitDialog()
        val intent: Intent
        val uiType: String = testTitleModel.uiType
        // UI types that are set but unknown to the app are opened in a web view
        if (!AppUtils.isNullOrEmpty(uiType) && TestUiTypes.values().none {
                it.value.equals(
                    uiType,
                    ignoreCase = true
                )
            }
        ) {
            intent = Intent(hostActivity, WebViewActivity::class.java)
            // The query carries the series id, test id, uiType, user id and session token.
            val url = StringBuilder("${AppUtils.getWebBaseUrl()}test-attempt?testSeriesId=" +
                        "${testSeriesModel.id}&testId" +
                        "=${testTitleModel.id}" +
                        "&uiType=${testTitleModel.uiType}" +
                        "&userId=${SessionPrefs.getInstance().getUserId()}" +
                        "&token=${SessionPrefs.getInstance().getToken()}" +
                        "&baseUrl=https://service.example/"
                        )
            intent.putExtra("url", "$url")
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            hostActivity.startActivity(intent)
        } else {
            if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.getTestMode() == 1){
                intent = Intent(hostActivity, TestSectionActivity::class.java)
            }
            else if (testSeriesViewModel.getTestMode() == 3) intent =
                Intent(hostActivity, TestResultActivity::class.java)
            else intent = Intent(hostActivity, TestActivity::class.java)
            hostActivity.startActivity(intent)
        }
    }
    override fun isTestPaperPresent(testPaperModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testPaperModel)
    }

    override fun getTestPaperPresent(testPaperModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testPaperModel)
    }

    /**
     * Mode values are 1, 2 and 3, as set in testAttemptCountSuccess.
     */
    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.testMode = testMode
    }

    override fun setLayoutForNoConnection() {
        // Stops the refresh spinner and shows only the no-network layout, hiding the offer as
        // well.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.offerLayout.visibility = View.GONE
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {
        // The selection is stored before the activity starts, and no extras are sent with the
        // intent.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        val intent = Intent(activity, TestSubjectiveActivity::class.java)
        startActivity(intent)
    }

    override fun showCouponMessage(discountModel: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        dismissPleaseWaitDialog()
        // paymentsBinding is lateinit and not assigned here, so it must be set before a coupon
        // result arrives.
        applyDiscountPricing(paymentsBinding, discountModel, discountRequestModel)
    }

    override fun playBillingPaymentStatus(paymentSuccess: Boolean, message: String) {
    }
    override fun playBillingMessage(message: String) {
    }
    companion object {
        /**
         * Makes a shallow copy that keeps the order; the elements themselves are shared, not
         * copied.
         */
        fun toArrayList(list: List<TestSubjectiveModel>): ArrayList<TestSubjectiveModel> {
            val arrayList = ArrayList<TestSubjectiveModel>()
            for (element in list) {
                arrayList.add(element)
            }
            return arrayList
        }
    }
}
