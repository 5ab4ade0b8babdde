/*
 * Shows the subjects of one selected test series or quiz series and, for an unpaid series, a
 * purchase panel with price, original price, features, logo and a buy button. onCreate reads the
 * "type" and "testid" extras, gets both view models, submits the cached subject list to the
 * adapter, then layoutCheck inflates one of two layouts depending on AppUtils.isTestPassEnabled();
 * every later binding access must follow that same branch. Tapping a subject opens a title screen
 * with extras chosen by type. The buy button goes through showBottomPaymentDialog to
 * ActivityPaymentDialogHelper, and the test pass path may first fetch the subscription through
 * testPassViewModel, whose callback reopens the dialog. A successful payment clears the task and
 * restarts at a home screen.
 */
package com.tornevo.core.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tornevo.core.Appx
import com.tornevo.core.R
import com.tornevo.core.adapter.TestSeriesSubjectAdapter
import com.tornevo.core.adapter.TestSeriesSubjectListener
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.razorpay.PaymentResultListener
import app.config.ActivityPaymentDialogHelper
import app.config.PlayBillingHelper
import app.config.RemoteConfig
import com.tornevo.core.databinding.PaymentsBinding
import com.tornevo.core.databinding.TestPassSubjectBinding
import com.tornevo.core.databinding.TestSeriesSubjectBinding
import analytics.AnalyticsTracker
import logging.DebugLog
import flags.BuildFlags
import screencallbacks.CouponListener
import screencallbacks.CouponMessageCallback
import screencallbacks.DialogCallback
import screencallbacks.PaymentStatusListener
import listener.TestSeriesListener
import screencallbacks.TestSeriesSubjectCallback

/**
 * Implements many callback interfaces so that this one instance can be passed as "this" to the
 * adapter, the view models, PlayBillingHelper, ActivityPaymentDialogHelper and the Razorpay
 * checkout.
 */
class TestSeriesSubjectActivity :
    CustomAppCompatActivity(),
    TestSeriesSubjectCallback,
    TestSeriesSubjectListener,
    TestSeriesListener,
    CouponListener,
    DialogCallback,
    CouponMessageCallback,
    PaymentStatusListener,
    PaymentResultListener,
    screencallbacks.TestPassSubscriptionListener
        {

    // Only one of bindingTestSeriesSubject and bindingTestPassSubject is ever inflated, chosen by
    // AppUtils.isTestPassEnabled(); reading the other one throws
    // UninitializedPropertyAccessException.
    private lateinit var bindingTestSeriesSubject: TestSeriesSubjectBinding
    private lateinit var adapter: TestSeriesSubjectAdapter
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var bindingTestPassSubject: TestPassSubjectBinding
    // Cached subscription delivered by setTestPassSubscriptions; while it is null, the test pass
    // path of showBottomPaymentDialog requests it instead of opening the dialog.
    private var testPassSubscriptions: TestPassSubscriptionDataModel? = null
    // Inflated anew on each showBottomPaymentDialog call and reused by showCouponMessage, so a
    // coupon callback needs a dialog to have been opened first.
    private lateinit var paymentsBinding: PaymentsBinding
    private lateinit var playBillingHelper: PlayBillingHelper
    // purchaseAmount, itemType and itemId feed the PurchaseModel built in onPaymentSuccess and the
    // lead sent by onPaymentError.
    private var purchaseAmount = 0.0
    private var itemType = 0
    private var itemId = 0
    private lateinit var testPassViewModel: TestPassViewModel

    // Taken from the required "type" extra with !!, so onCreate throws if it is missing; "quiz"
    // switches the heading source and skips the purchase panel, and "course" hides the panel.
    private lateinit var type: String
    // Stays -1 when the "testid" extra is absent.
    private var testId: Int = -1
    // "0" means unpaid; layoutCheck overwrites it from the selected series' isPaid before any
    // subject can be tapped, and onClick forwards it to the title screen.
    private var isPurchased: String = "0"

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    fun hideDialog() {
        dismissPleaseWaitDialog()
    }

    private lateinit var subjectList: List<TestSeriesSubjectDataModel>
    // Stores the subject name in a global flag, then routes by type; an empty type does nothing.
    // "test", "course" and any other value send the same extras, "previous" fixes testid to -1 and
    // opens the "pdf" tab, and "quiz" opens QuizTestTitleActivity without isPurchased or testid.
    override fun onClick(subject: TestSeriesSubjectDataModel) {
        BuildFlags.selectedSubjectName = subject.subjectName

        if (!AppUtils.isNullOrEmpty(type)) {
            when (type) {
                "test" -> {
                    val intent = Intent(this, NewTestTitleActivity::class.java)
                    intent.putExtra("isPurchased", isPurchased)
                    intent.putExtra("testid", testId)
                    intent.putExtra("subjectId", subject.subjectid)
                    intent.putExtra("type", type)
                    startActivity(intent)
                }

                "previous" -> {
                    val intent = Intent(this, NewTestTitleActivity::class.java)
                    // The intent's testid is ignored here; previous-paper subjects are always
                    // opened with -1.
                    intent.putExtra("testid", -1)
                    intent.putExtra("subjectId", subject.subjectid)
                    intent.putExtra("isPurchased", isPurchased)
                    intent.putExtra("compulsoryTab", "pdf")
                    intent.putExtra("type", type)
                    startActivity(intent)
                }

                "quiz" -> {
                    val intent = Intent(this, QuizTestTitleActivity::class.java)
                    intent.putExtra("subjectId", subject.subjectid)
                    intent.putExtra("compulsoryTab", "")
                    intent.putExtra("type", type)
                    startActivity(intent)
                }

                "course" -> {
                    val intent = Intent(this, NewTestTitleActivity::class.java)
                    intent.putExtra("isPurchased", isPurchased)
                    intent.putExtra("testid", testId)
                    intent.putExtra("subjectId", subject.subjectid)
                    intent.putExtra("type", type)
                    startActivity(intent)
                }

                else -> {
                    val intent = Intent(this, NewTestTitleActivity::class.java)
                    intent.putExtra("isPurchased", isPurchased)
                    intent.putExtra("testid", testId)
                    intent.putExtra("subjectId", subject.subjectid)
                    intent.putExtra("type", type)
                    startActivity(intent)
                }
            }
        }
    }

    // These three fields are read from RemoteConfig once, when the instance is constructed and
    // before onCreate runs.
    private val buyNowText = RemoteConfig.getBuyNowText()
    // True only when the config has been updated and SHOW_UNCATEGORIZED_SUBJECT equals "1"; a
    // value of "0" or a config not yet updated gives false, so setTestSeriesSubject filters out
    // the uncategorized subject.
    private val showUncategorizedSubject: Boolean = if (RemoteConfig.isConfigurationUpdated()) "1"
        .equals(RemoteConfig.getConfiguration().test.SHOW_UNCATEGORIZED_SUBJECT) else false
    private val hideTestSeriesNameHeading = RemoteConfig.isHideTestSeriesNameHeading()


    // type must be read before layoutCheck, and the adapter must exist before setTestSeriesSubject
    // submits to it; the adapter can receive data before it is attached to a RecyclerView inside
    // layoutCheck.
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = intent.getStringExtra("type")!!
        testId = intent.getIntExtra("testid", -1)

        playBillingHelper = PlayBillingHelper(this, this)
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]
        adapter = TestSeriesSubjectAdapter(this)
        subjectList = testSeriesViewModel.testSeriesSubject
        // An empty or null cached list leaves the adapter empty until setTestSeriesSubject is
        // called back with data.
        if (!AppUtils.isNullOrEmptyList(subjectList)) setTestSeriesSubject(subjectList)

        layoutCheck()
    }

    // Inflates the layout for the current mode, fills the heading and isPurchased from the
    // selected quiz or test series, and builds the purchase panel for non-quiz types. The panel's
    // visibility is decided in order: shown when unpaid, hidden when the price is 0 or less, and
    // hidden for "course", so the last matching rule wins.
    private fun layoutCheck() {
        if (AppUtils.isTestPassEnabled()) {
            println("uiCheck : TestPass, ${AppUtils.isTestPassEnabled()}")
            bindingTestPassSubject = TestPassSubjectBinding.inflate(layoutInflater)
            setContentView(bindingTestPassSubject.getRoot())

            bindingTestPassSubject.recyclerView.adapter = adapter

            if (type.equals("quiz")) {
                bindingTestPassSubject.headingText.text = testSeriesViewModel.selectedQuizTestSeries.title
                isPurchased = testSeriesViewModel.selectedQuizTestSeries.isPaid
            } else {
                bindingTestPassSubject.headingText.text = testSeriesViewModel.selectedTestSeries.title
                isPurchased = testSeriesViewModel.selectedTestSeries.isPaid
            }

            // Quiz series never get a purchase panel, so its visibility stays whatever the layout
            // sets.
            if (!type.equals("quiz")) {
                val model = testSeriesViewModel.selectedTestSeries
                if (isPurchased == "0") {
                    bindingTestPassSubject.paymentLayout.visibility = View.VISIBLE

                    // This branch only runs when test pass is enabled, so the label resolves to
                    // the included_in_test_pass string.
                    val buyText = if (AppUtils.isTestPassEnabled()) AppUtils.getStringRes(
                        R.string.included_in_test_pass
                    ) else buyNowText
                    bindingTestPassSubject.buyButtonText.text = buyText
                    bindingTestPassSubject.buyButton.isEnabled = true

                    // Order matters: a payment-disabled config stops at a toast, analytics are
                    // logged next, an offline series leaves for its form, and only then does the
                    // payment dialog open.
                    bindingTestPassSubject.buyButton.setOnClickListener {
                        if (RemoteConfig.isPaymentDisabled()) {
                            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        // Tracking needs all three config strings to be set
                        val tracker = if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(2132017690)) &&
                            !AppUtils.isNullOrEmpty(AppUtils.getStringRes(2132017699)) &&
                            !AppUtils.isNullOrEmpty(AppUtils.getStringRes(2132017691))
                        ) AnalyticsTracker(Appx.context) else null
                        // The event carries the series id, a fixed "Test-Series" type and the
                        // title; it is skipped when the tracker is null.
                        val bundle = Bundle()
                        bundle.putString("id", model.id)
                        bundle.putString("type", "Test-Series")
                        bundle.putString("title", model.title)
                        tracker?.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES")
                        // Offline series are handed to the view model and sent to the offline form
                        // instead of any payment dialog.
                        if (!AppUtils.isNullOrEmpty(model.offlineTest) && model.offlineTest == "1") {
                            testSeriesViewModel.setOfflineTestSeries(model)
                            startActivity(Intent(this, OfflineTestFormActivity::class.java))
                            return@setOnClickListener
                        }
                        // With isTestPass true the dialog sells the test pass subscription; model
                        // is not used on that path.
                        showBottomPaymentDialog(model, true)
                    }
                } else {
                    bindingTestPassSubject.paymentLayout.visibility = View.GONE
                }

                if (getPrice(model).toDouble() <= 0) {
                    bindingTestPassSubject.paymentLayout.visibility = View.GONE
                }

                // In the test pass layout these details are filled whether or not the series is
                // paid, while the other layout fills them only when isPurchased is "0".
                bindingTestPassSubject.titleText.text = model.title
                (bindingTestPassSubject.descriptionWebView as im.delight.android.webview.AdvancedWebView).loadHtml(model.description)
                bindingTestPassSubject.priceText.text = String.format(
                    "%s %s", AppUtils.getStringRes(R.string.rupee_symbol), getPrice(model)
                )

                // The original price is struck through only when it exceeds the shown price; price
                // "999" with getPrice "499" shows the rupee symbol and 499, plus the same symbol
                // and 999 struck.
                if (model.price.toDouble() > getPrice(model).toDouble()) {
                    bindingTestPassSubject.strikePriceText.visibility = View.VISIBLE

                    val strikethroughSpan = StrikethroughSpan()
                    // BufferType.SPANNABLE makes getText return a Spannable, which the cast below
                    // depends on.
                    bindingTestPassSubject.strikePriceText.setText(
                        String.format(
                            "%s %s", this.resources.getString(R.string.rupee_symbol), model.price
                        ), TextView.BufferType.SPANNABLE
                    )

                    val spannable = bindingTestPassSubject.strikePriceText.text as Spannable
                    // The span runs from 0 to the full text length, so the symbol and the number
                    // are both struck.
                    spannable.setSpan(
                        strikethroughSpan, 0,
                        bindingTestPassSubject.strikePriceText.text.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    bindingTestPassSubject.strikePriceText.visibility = View.GONE
                }

                bindingTestPassSubject.feature1Text.text = model.feature1
                bindingTestPassSubject.feature2Text.text = model.feature2
                bindingTestPassSubject.feature3Text.text = model.feature3

                // Glide keeps the logo in its disk cache but skips its memory cache.
                Glide.with(this)
                    .load(model.logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(bindingTestPassSubject.logoImage)
            }

            // A "course" type hides the panel even when it is unpaid and priced.
            if ("course".equals(type)) {
                bindingTestPassSubject.paymentLayout.visibility = View.GONE
            }
        } else {
            println("uiCheck : TestSeries, ${AppUtils.isTestPassEnabled()}")
            bindingTestSeriesSubject = TestSeriesSubjectBinding.inflate(layoutInflater)
            setContentView(bindingTestSeriesSubject.getRoot())

            // The non-test-pass layout sets a three-column grid here.
            bindingTestSeriesSubject.recyclerView.layoutManager = GridLayoutManager(this, 3)
            bindingTestSeriesSubject.recyclerView.setAdapter(adapter)

            if (type.equals("quiz")) {
                bindingTestSeriesSubject.headingText.text = testSeriesViewModel.selectedQuizTestSeries.title
                isPurchased = testSeriesViewModel.selectedQuizTestSeries.isPaid
            } else {
                bindingTestSeriesSubject.headingText.text = testSeriesViewModel.selectedTestSeries.title
                isPurchased = testSeriesViewModel.selectedTestSeries.isPaid
            }

            if (!type.equals("quiz")) {
                val model = testSeriesViewModel.selectedTestSeries
                if (isPurchased == "0") {
                    bindingTestSeriesSubject.paymentLayout.visibility = View.VISIBLE
                    bindingTestSeriesSubject.titleText.text = model.title
                    (bindingTestSeriesSubject.descriptionWebView as im.delight.android.webview.AdvancedWebView).loadHtml(model.description)
                    bindingTestSeriesSubject.priceText.text = String.format(
                        "%s %s", AppUtils.getStringRes(R.string.rupee_symbol), getPrice(model)
                    )

                    if (model.price.toDouble() > getPrice(model).toDouble()) {
                        bindingTestSeriesSubject.strikePriceText.visibility = View.VISIBLE
                        val strikethroughSpan = StrikethroughSpan()
                        bindingTestSeriesSubject.strikePriceText.setText(
                            String.format(
                                "%s %s", this.resources.getString(R.string.rupee_symbol), model.price
                            ), TextView.BufferType.SPANNABLE
                        )
                        val spannable = bindingTestSeriesSubject.strikePriceText.text as Spannable
                        spannable.setSpan(
                            strikethroughSpan, 0,
                            bindingTestSeriesSubject.strikePriceText.text.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        bindingTestSeriesSubject.strikePriceText.visibility = View.GONE
                    }

                    bindingTestSeriesSubject.feature1Text.text = model.feature1
                    bindingTestSeriesSubject.feature2Text.text = model.feature2
                    bindingTestSeriesSubject.feature3Text.text = model.feature3

                    Glide.with(this)
                        .load(model.logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(bindingTestSeriesSubject.logoImage)

                    bindingTestSeriesSubject.buyButtonText.text = buyNowText
                    bindingTestSeriesSubject.buyButton.isEnabled = true
                    bindingTestSeriesSubject.buyButton.setOnClickListener {
                        if (RemoteConfig.isPaymentDisabled()) {
                            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        // Tracking needs all three config strings to be set
                        val tracker = if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(2132017690)) &&
                            !AppUtils.isNullOrEmpty(AppUtils.getStringRes(2132017699)) &&
                            !AppUtils.isNullOrEmpty(AppUtils.getStringRes(2132017691))
                        ) AnalyticsTracker(Appx.context) else null
                        val bundle = Bundle()
                        bundle.putString("id", model.id)
                        bundle.putString("type", "Test-Series")
                        bundle.putString("title", model.title)
                        tracker?.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES")
                        if (!AppUtils.isNullOrEmpty(model.offlineTest) && model.offlineTest == "1") {
                            testSeriesViewModel.setOfflineTestSeries(model)
                            startActivity(Intent(this, OfflineTestFormActivity::class.java))
                            return@setOnClickListener
                        }
                        showBottomPaymentDialog(model)
                    }
                } else {
                    bindingTestSeriesSubject.paymentLayout.visibility = View.GONE
                }

                if (getPrice(model).toDouble() <= 0) {
                    bindingTestSeriesSubject.paymentLayout.visibility = View.GONE
                }
            }

            if ("course".equals(type)) {
                bindingTestSeriesSubject.paymentLayout.visibility = View.GONE
            }
        }
        // The toolbar comes from the binding inflated above, so this must follow setContentView.
        setToolbar()
        // Heading visibility from RemoteConfig applies only to the non-test-pass layout, whose
        // binding is the one initialized.
        if (!AppUtils.isTestPassEnabled()) {
            bindingTestSeriesSubject.headingText.visibility =
                if (!hideTestSeriesNameHeading) View.VISIBLE else View.GONE
        }
    }

    // Uses the toolbar from whichever binding layoutCheck inflated, clears the title and shows a
    // back arrow with the ic_back_ios icon.
    private fun setToolbar() {
        if (!AppUtils.isTestPassEnabled()) {
            setSupportActionBar(bindingTestSeriesSubject.toolbarBinding.toolbar as Toolbar)
        } else {
            setSupportActionBar(bindingTestPassSubject.toolbarBinding.toolbar as Toolbar)
        }
        if (supportActionBar != null) {
            supportActionBar!!.title = ""
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_ios)
            supportActionBar!!.show()
        }
    }

    // Null or empty input is returned unchanged, and a single-item list is kept even if that item
    // is uncategorized. Example: subject ids "1", "-1", "2" become "1", "2", while a list holding
    // only "-1" still shows it.
    private fun removeUncategorized(list: List<TestSeriesSubjectDataModel>?): List<TestSeriesSubjectDataModel>? {
        var tempList = list
        if (!AppUtils.isNullOrEmptyList(tempList)) {
            if (tempList!!.size == 1) return tempList
            // Subject id "-1" is the uncategorized subject
            tempList = tempList.filter { x: TestSeriesSubjectDataModel ->
                x.subjectid != "-1"
            }
            return tempList
        } else {
            return list
        }
    }

    // Also called back by the view model; null or empty lists are ignored, so the adapter keeps
    // its previous list. submitList is passed no commit callback.
    override fun setTestSeriesSubject(list: List<TestSeriesSubjectDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            adapter.differ.submitList(if (!showUncategorizedSubject) removeUncategorized(list) else list, null)
        }
    }

    // Caches the subscription and saves it as JSON under TESTPASS_SUBSCRIPTION_LIST, then reopens
    // the test pass dialog, which now finds the cache set and goes straight to payment. A null
    // model only shows a toast.
    override fun setTestPassSubscriptions(model: TestPassSubscriptionDataModel?) {
        if (model != null) {
            testPassSubscriptions = model
            sharedpreferences.edit()
                .putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(model))
                .apply()
            showBottomPaymentDialog(null, true)
        } else Toast.makeText(this, "No Test Pass Subscription Available", Toast.LENGTH_SHORT)
            .show()
    }

    // Prefers priceWithoutGst unless it is empty, "0" or "-1", and otherwise falls back to
    // offerPrice. Example: priceWithoutGst "-1" and offerPrice "599" give "599", and "423.73"
    // gives "423.73".
    private fun getPrice(model: TestSeriesModel): String {
        return if (!AppUtils.isNullOrEmpty(model.priceWithoutGst) &&
            model.priceWithoutGst != "0" && model.priceWithoutGst != "-1"
        )
            model.priceWithoutGst
        else
            model.offerPrice
    }

    // The test pass path needs the cached subscription and otherwise requests it, and the response
    // calls back into this method once. The other path needs a non-null model, since model!!
    // throws on null. Both paths inflate a fresh PaymentsBinding and start
    // ActivityPaymentDialogHelper with this activity as both listeners.
    fun showBottomPaymentDialog(model: TestSeriesModel?, isTestPass: Boolean = false) {
        if (isTestPass) {
            if (testPassSubscriptions != null) {
                // The test pass price goes into the offer price slot, and the extra price and
                // kicker slots are left empty; the selected price plan id is read from shared
                // preferences, defaulting to "".
                val dialogModel = DialogPaymentModel(
                    testPassSubscriptions!!.id,
                    PurchaseType.TestPass,
                    testPassSubscriptions!!.course_name,
                    testPassSubscriptions!!.small_course_logo,
                    testPassSubscriptions!!.price,
                    "",
                    "",
                    "",
                    0, 0, "", null, "", null, false, null, null,
                    sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                    "",
                    1, "0", "0", "", "", "", "", ""
                )
                paymentsBinding = PaymentsBinding.inflate(layoutInflater)
                ActivityPaymentDialogHelper(this, playBillingHelper).startPayment(
                    paymentsBinding,
                    dialogModel,
                    customPaymentViewModel,
                    this,
                    this,
                    null
                )
            } else {
                // Passes this activity as the listener, so the result comes back through
                // setTestPassSubscriptions.
                testPassViewModel.getTestPassSubscription(this)
            }
        } else {
            // Series purchases pass all three price fields, plus testPassCompulsory and
            // disableDiscountCode from the model, to the dialog.
            val dialogModel = DialogPaymentModel(
                model!!.id, PurchaseType.TestSeries, model.title,
                model.logo, model.offerPrice, model.priceWithoutGst, model.price,
                model.priceKicker, 0, 0, "", null, "", null, false, null, null,
                sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                "", 0, model.testPassCompulsory, model.disableDiscountCode,
                "", "", "", "", ""
            )
            paymentsBinding = PaymentsBinding.inflate(layoutInflater)
            ActivityPaymentDialogHelper(this, playBillingHelper).startPayment(
                paymentsBinding,
                dialogModel,
                customPaymentViewModel,
                this,
                this,
                null
            )
        }
    }

    public override fun showTransactionFailedDialog() {
        super.showTransactionFailedDialog()
    }

    // Together with dismissDialog, this lets the payment flow show and hide the shared please-wait
    // dialog.
    override fun showDialog() {
        showPleaseWaitDialog()
    }

    // Runs the base handling and then records TESTPASS_SUBSCRIPTION as true in both modes.
    // NEW_TASK with CLEAR_TASK empties the back stack, so the user lands on MainActivity or
    // TestSeriesActivity and cannot return here.
    public override fun paymentSuccessful() {
        super.paymentSuccessful()
        sharedpreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
        if (AppUtils.isTestPassEnabled()) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        } else {
            startActivity(
                Intent(this, TestSeriesActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
    }

    fun moveToTestSeriesFragment() {}

    // Hides the please-wait dialog, then shows the discount result on the PaymentsBinding from the
    // last showBottomPaymentDialog call.
    override fun showCouponMessage(model: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, model, null, discountRequestModel)
    }

    override fun moveToTestTitleFragment(message: String?) {}

    // The selection is only stored in the view model; the position is not used.
    override fun selectedQuizTestSeries(quizTestSeries: com.tornevo.core.model.QuizTestSeriesDataModel?, position: Int) {
        testSeriesViewModel.setSelectedQuizTestSeries(quizTestSeries)
    }

    // Razorpay success callback; userId.toInt() throws if the id is not numeric. The amount is
    // sent as its Double text, so 0.0 becomes "0.0". The purchase model is saved before the status
    // request, which reports back through this activity.
    override fun onPaymentSuccess(paymentId: String) {
        DebugLog.log()
        val purchaseModel = PurchaseModel(
            loginManager.userId.toInt(), itemId, paymentId, itemType, purchaseAmount.toString()
        )
        customPaymentViewModel.savePurchaseModel(purchaseModel)
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId)
    }

    override fun playBillingPaymentStatus(success: Boolean, message: String) {}

    override fun playBillingMessage(message: String) {}

    fun setPurchaseId(purchaseId: Int) {}

    // Shows a generic error toast and records a "Payment Gateway Error" lead for the current item
    // type and id; the gateway's code and response are not used.
    override fun onPaymentError(errorCode: Int, response: String?) {
        DebugLog.log()
        Toast.makeText(
            this,
            this.resources.getString(R.string.error_occurred_during_processing_payment),
            Toast.LENGTH_LONG
        ).show()
        insertLead("Payment Gateway Error", itemType, itemId, true)
    }
}
