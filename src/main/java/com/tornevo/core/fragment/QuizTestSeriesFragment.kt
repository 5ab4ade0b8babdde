/*
 * Shows the PDFs of one quiz test series as a list and runs the flow that opens a test attempt.
 * onCreateView finds the required views and stores them in a BindingHolder. onViewCreated then
 * reads the subject id, creates the view model and asks it for the selected series, passing this
 * fragment as the callback. setView stores the series, because its isPaid flag decides which PDFs
 * setTestTitle shows. The attempt flow picks a test mode from the stored attempt state and then
 * starts TestActivity or TestSectionActivity; the choice reaches those activities through the view
 * model, not through intent extras.
 */
package com.tornevo.core.fragment

import holders.BindingHolder
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tornevo.core.databinding.DialogTestAttemptBinding
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.adapter.MultiViewAdapter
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

class QuizTestSeriesFragment : BaseFragment(), listener.TestTitleCallback, listener.CoursePurchaseCallback {
        /**
         * Holds the views found in onCreateView; later methods cast its fields back to their view
         * types.
         */
        lateinit var binding: BindingHolder
        @JvmField var dataLoaded = false
        lateinit var dialogBinding: DialogTestAttemptBinding
        lateinit var recyclerAdapter: MultiViewAdapter
        lateinit var testSeriesViewModel: TestSeriesViewModel
        @JvmField var subjectId: String? = null
        /**
         * Set by setView; setTestTitle reads its isPaid flag to decide whether locked PDFs are
         * hidden.
         */
        lateinit var testSeriesModel: QuizTestSeriesDataModel
        /**
         * The whole filtered PDF list, while the adapter may hold only its first ten entries.
         */
        lateinit var recyclerList: ArrayList<TestPdfModel>
        /**
         * requireContext throws IllegalStateException when the fragment is not attached, so this
         * is only usable while attached.
         */
        private val fragmentContext: android.content.Context get() = requireContext()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
                // Inflated with no parent and not attached; the root must be a RelativeLayout, or
                // the cast below throws ClassCastException.
                val rootView = inflater.inflate(2131558977, null as ViewGroup?, false)
                val root = rootView as RelativeLayout
                // Each required child is checked in turn, and the first missing one throws a
                // NullPointerException naming its resource, so later lookups never run.
                val scrollView = rootView.findViewById<NestedScrollView>(2131363364)
                if (scrollView == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363364)))
                } else {
                        val linearLayout = rootView.findViewById<LinearLayout>(2131363398)
                        if (linearLayout == null) {
                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363398)))
                        } else {
                                val swipeRefresh = rootView.findViewById<SwipeRefreshLayout>(2131364199)
                                if (swipeRefresh == null) {
                                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364199)))
                                } else {
                                        val recyclerView = rootView.findViewById<RecyclerView>(2131364315)
                                        if (recyclerView == null) {
                                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364315)))
                                        } else {
                                                this.binding = BindingHolder(rootView, scrollView, linearLayout, swipeRefresh, recyclerView, 19)
                                                return rootView
                                        }
                                }
                        }
                }
        }

        override fun onPause() {
                super.onPause()
                // The please-wait dialog is dismissed on pause, stop and destroy, so one opened by
                // loadingData or the attempt flow does not stay up after the fragment leaves the
                // screen.
                dismissPleaseWaitDialog()
        }

        override fun onStop() {
                super.onStop()
                dismissPleaseWaitDialog()
        }

        override fun onResume() {
                super.onResume()
                // Discount state is reset each time the fragment comes back to the foreground.
                paymentViewModel.resetDiscountModel()
        }

        override fun onDestroy() {
                super.onDestroy()
                dismissPleaseWaitDialog()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // requireArguments throws if the fragment has no arguments; a missing key leaves
                // subjectId null, which setView sends as "-1".
                this.subjectId = requireArguments().getString("subjectId")
                // The cast throws ClassCastException if the host activity does not implement
                // TestSeriesListener.
                val testSeriesListener = activity as listener.TestSeriesListener
                // The view model is scoped to this fragment, so it lives as long as the fragment
                // does and is dropped with it.
                this.testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
                // This fragment is passed as the callback; setView(QuizTestSeriesDataModel) is the
                // one that stores the series and requests its titles.
                this.testSeriesViewModel!!.getSelectedQuizTestSeries(this)
                this.recyclerAdapter = MultiViewAdapter(activity, testSeriesModel)
                recyclerAdapter.setHasStableIds(true)
                (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(activity, 1, false)
                (binding.recyclerView as RecyclerView).adapter = recyclerAdapter
                // Fills the list at once from the PDFs the view model already holds; the title and
                // subjective lists are empty because setTestTitle uses only the PDFs.
                setTestTitle(ArrayList<TestTitleModel>(), testSeriesViewModel!!.getTestPDF(), ArrayList<TestSubjectiveModel>())
                (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this, 9))
                (binding.scrollView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this, 6))
        }

        override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, reattempt: Boolean) {
                // The fragment is passed as the callback for the count result, along with whether
                // this is a reattempt.
                testSeriesViewModel!!.getTestAttemptsCount(this, testTitleModel, reattempt)
        }

        override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel {
                return testSeriesViewModel!!.getTestAttemptPresent(testTitleModel)
        }

        override fun getTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): TestSubjectiveAttemptModel {
                TODO()
        }

        override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
                return testSeriesViewModel!!.isTestAttemptPresent(testTitleModel)
        }

        override fun isTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): Boolean {
                // Subjective attempts are always reported as absent here.
                return false
        }

        override fun loadingData(loading: Boolean) {
                if (loading) {
                        showPleaseWaitDialog()
                } else {
                        dismissPleaseWaitDialog()
                }
        }

        override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {
                // The chosen subjective test reaches the next screen only through the view model,
                // since the intent carries no extras.
                testSeriesViewModel!!.setSelectedTestSubjective(testSubjectiveModel)
                startActivity(Intent(activity, TestSubjectiveActivity::class.java))
        }

        override fun selectTestTitle(testTitleModel: TestTitleModel?) {
                testSeriesViewModel!!.setSelectedTestTitle(testTitleModel)
                dismissPleaseWaitDialog()
                val intent2: Intent
                // Throws NullPointerException on a null title. Only a title with
                // showSectionSelector "1" in test mode 1 opens TestSectionActivity; for example
                // "1" with mode 2 falls through to TestActivity.
                if ("1" == testTitleModel!!.showSectionSelector) {
                        if (testSeriesViewModel!!.getTestMode() == 1) {
                                intent2 = Intent(fragmentContext, TestSectionActivity::class.java)
                                intent2.putExtra("isQuizTestSeries", true)
                                fragmentContext.startActivity(intent2)
                                return
                        }
                }
                intent2 = Intent(fragmentContext, TestActivity::class.java)
                intent2.putExtra("isQuizTestSeries", true)
                fragmentContext.startActivity(intent2)
        }

        override fun setTestMode(testMode: Int) {
                testSeriesViewModel!!.setTestMode(testMode)
        }

        /**
         * Makes the list visible, hides the linear layout and stops the refresh spinner before it
         * rebuilds the items.
         */
        override fun setTestTitle(testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
                (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
                (binding.linearLayout as LinearLayout).visibility = View.GONE
                (binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                val arrayList = java.util.ArrayList<TestPdfModel>()
                for (next in testPdfModelList as List<TestPdfModel>) {
                        // When isPaid is "0", only PDFs with freeFlag "1" are kept; any other
                        // isPaid, null included, keeps them all. For example, isPaid "0" with
                        // flags "1","0","1" keeps two.
                        if ("0" == testSeriesModel?.isPaid) {
                                if ("1" == next.freeFlag) {
                                        arrayList.add(next)
                                } else {
                                        continue
                                }
                        } else {
                                arrayList.add(next)
                        }
                }
                // Reassigned before the adapter is cleared, so the clear below empties the
                // adapter's current list and not the new one.
                recyclerList = arrayList
                (recyclerAdapter.items as ArrayList<TestPdfModel>).clear()
                // Show at most the first ten items initially
                if (recyclerList.size > 10) {
                        // For example, 25 filtered PDFs put items 0 to 9 into the cleared adapter
                        // list, while recyclerList keeps all 25.
                        val items = recyclerAdapter.items as ArrayList<Any>?
                        items!!.addAll(recyclerList.subList(0, 10))
                        recyclerAdapter.notifyDataSetChanged()
                        return
                }
                // With ten or fewer, the adapter and recyclerList share one list object until the
                // next call.
                recyclerAdapter.items = recyclerList
                recyclerAdapter.notifyDataSetChanged()
        }

        /**
         * The plain TestSeriesModel overload does nothing; this fragment works only with quiz
         * series.
         */
        override fun setView(testSeriesModel: TestSeriesModel?) {}

        override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
                // Stored before the fetch so that isPaid is set before setTestTitle filters the
                // results.
                testSeriesModel = quizTestSeriesDataModel
                testSeriesViewModel?.fetchQuizTestTitles(
                        this,
                        quizTestSeriesDataModel?.id,
                        subjectId ?: "-1",
                        ""
                )
        }

        /**
         * Shows a dialog with no title on a transparent background. Its button's listener gets the
         * title and this fragment, so the attempt can be handled from the dialog.
         */
        override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(1)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                dialogBinding = DialogTestAttemptBinding.inflate(layoutInflater)
                dialog.setContentView(dialogBinding.root)
                dialogBinding.button.setOnClickListener(
                        ClickActionListener(
                                6,
                                testTitleModel,
                                this
                        )
                )
                dialog.show()
        }

        override fun testAttemptCountSuccess(testTitleModel: TestTitleModel?, reattempt: Boolean) {
                // A reattempt skips the mode choice and goes straight to the view model. Otherwise
                // nothing happens unless AppUtils.canProceed returns true.
                if (reattempt) {
                        showPleaseWaitDialog()
                        testSeriesViewModel!!.reattemptTest(testTitleModel, this)
                } else if (AppUtils.canProceed(fragmentContext)) {
                        showPleaseWaitDialog()
                        // No stored paper gives mode 1, a stored paper that is not completed gives
                        // mode 2, and a completed paper gives mode 3.
                        if (!isTestPaperPresent(testTitleModel) || !getTestPaperPresent(testTitleModel).isCompleted()) {
                                if (isTestPaperPresent(testTitleModel)) {
                                        setTestMode(2)
                                } else {
                                        setTestMode(1)
                                }
                        } else {
                                setTestMode(3)
                        }
                        // Dismissed before navigating; selectTestTitle dismisses again, which
                        // keeps it closed on either path.
                        dismissPleaseWaitDialog()
                        selectTestTitle(testTitleModel)
                }
        }

        /**
         * Live test titles are ignored by this fragment.
         */
        override fun setTestTitleForLive(list: List<TestTitleModel>?) {}

        override fun setLayoutForNoConnection() {}

        /**
         * Coupon results are not shown on this screen.
         */
        override fun showCouponMessage(
                discountModel: DiscountModel?,
                discountRequestModel: DiscountRequestModel?
        ) {
        }
}
