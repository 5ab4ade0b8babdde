/*
 * Lists the user's subscription courses and runs the purchase flow for the one the user picks. On
 * view creation it chooses one of two list adapters by a remote flag, shows a wait dialog and asks
 * the course view model for subscription courses, which come back through setCourseSubs. A buy
 * request goes through a broker dialog, a pricing-plan sheet, an up-sell sheet or a study-material
 * sheet, then startPurchase builds a DialogPaymentModel and opens the payment sheet. Shared state
 * is upSellSelectedItems, studyMaterialFlag and the preference key COURSE_SELECTED_PRICE_PLAN_ID,
 * which showPurchaseDialog writes before startPurchase reads it. showCouponMessage needs the
 * paymentsBinding that startPurchase inflates.
 */
package com.tornevo.core.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.tornevo.core.databinding.PaymentsBinding
import com.tornevo.core.databinding.TestOmrBinding
import com.tornevo.core.databinding.UpSellDialogBinding
import com.tornevo.core.R
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.adapter.AppListAdapter
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseAdapter4
import com.tornevo.core.adapter.CourseAdapterCallback
import com.tornevo.core.adapter.CourseNotesAdapter
import com.tornevo.core.adapter.CoursePlanListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.CourseUpSellAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.config.RemoteConfig
import com.tornevo.core.databinding.BookSelectionBinding
import screencallbacks.CouponListener
import listeners.CourseListView
import screencallbacks.PaymentStatusListener
import app.config.PaymentDialogHelper
import app.config.PlayBillingHelper
import listeners.ContactUploadListener
import com.tornevo.core.databinding.PricingPlansBinding

class SubscriptionCoursesFragment : BaseFragment(), CourseListView, CourseAdapterCallback, CourseActionListener2,
    PaymentStatusListener, CoursePlanListener, CourseSelectionListener, CouponListener, ContactUploadListener {

    lateinit var binding: TestOmrBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseAdapter: CourseAdapter4
    lateinit var newUICourseAdapter: CourseNotesAdapter
    lateinit var paymentsBinding: PaymentsBinding
    @JvmField var studyMaterialFlag: Int = 0
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: UpSellDialogBinding
    /**
     * Maps an up-sell item id to its discount price string; cleared each time the up-sell sheet
     * opens, filled and emptied by updatePrice, and passed into the payment model.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    lateinit var playBillingHelper: PlayBillingHelper

    /**
     * Read once when the fragment is built; only the adapter matching this flag is assigned, so
     * any code touching courseAdapter or newUICourseAdapter must branch on the same flag, as
     * setCourseSubs does.
     */
    val newUiEnabled = RemoteConfig.isNewUiInFolderCourses()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TestOmrBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment, so they are created anew for each fragment
        // instance.
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        // The cast throws ClassCastException unless the host activity is a
        // CustomAppCompatActivity.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        this.upSellSelectedItems = ArrayMap()
        if (newUiEnabled) {
            newUICourseAdapter = CourseNotesAdapter(requireActivity(), this, false, this,this)
            binding.notesRV.layoutManager = LinearLayoutManager(requireContext())
            binding.notesRV.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter4(this, true, this)
            binding.notesRV.layoutManager = LinearLayoutManager(requireContext())
            binding.notesRV.adapter = courseAdapter
        }
        // The wait dialog stays up until setCourseSubs or setLayoutForNoConnection dismisses it.
        showPleaseWaitDialog()
        courseViewModel.fetchSubscriptionCourses(this, true)
    }

    /**
     * With the Aadhaar check off at view time, a selection goes straight to buying: broker dialog
     * if enabled, else the purchase dialog with plan id "-1" when there are no pricing plans, else
     * the plan sheet. With the check on, only a course whose folderWiseCourse is "1" is saved as
     * JSON under SELECTED_FOLDER_COURSE and opened; any other course does nothing.
     */
    fun onCourseSelected(courseModel: CourseModel) {
        if (!RemoteConfig.isAadhaarCheckOnViewCourse()) {
            if (RemoteConfig.isBuyUsingBrokerId()){
                showBrokerDialog(courseModel)
            } else{
                if (AppUtils.isEmptyList(courseModel.pricingPlans)){
                    showPurchaseDialog(courseModel,"-1")
                }  else{
                    showPricingPlans(courseModel)
                }
            }

        } else {
            if (courseModel.folderWiseCourse == "1") {
                userPreferences.edit().putString("SELECTED_FOLDER_COURSE",Gson().toJson(courseModel)).apply()
                startActivity(Intent(requireContext(),FolderCourseTabContentsActivity::class.java))
            }
        }
    }

    /**
     * Resumes the buy flow after the broker step with dashboardViewModel.brokerCourseModel,
     * branching on pricing plans the same way as onCourseSelected.
     */
    override fun onBrokerSkipped() {
        val model = dashboardViewModel.brokerCourseModel
        if (AppUtils.isEmptyList(model.pricingPlans)){
            showPurchaseDialog(model,"-1")
        }  else{
            showPricingPlans(model)
        }
    }

    /**
     * price is parsed with toInt, so a non-numeric price throws NumberFormatException. The
     * free-course toast appears only when the price is negative and isPaid is "0": price "-1" with
     * isPaid 0 shows the toast, while price "0" still proceeds to buying.
     */
    override fun paymentOptions(item: CourseModel) {
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        val id = item.price
        if (id.toInt() >= 0 || "0" != item.isPaid.toString()) {
            // Aadhaar is checked here only when the remote config puts the check outside course
            // viewing; viewCourse tests the opposite config value.
            if (!AppUtils.isEmptyString(item.isAadharMandatory) && item.isAadharMandatory == "1" && !RemoteConfig.isAadhaarCheckOnViewCourse()) {
                openCourseOrAadhaar(item)
            } else {
                if (RemoteConfig.isBuyUsingBrokerId()){
                    showBrokerDialog(item)
                } else{
                    if (AppUtils.isEmptyList(item.pricingPlans)){
                        showPurchaseDialog(item,"-1")
                    }  else{
                        showPricingPlans(item)
                    }
                }

            }
        } else {
            Toast.makeText(activity, AppUtils.getStringResource(R.string.free_course), Toast.LENGTH_SHORT).show()
        }
    }

    override fun playBillingMessage(message: String) {
        Toast.makeText(
            context, message, Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The status flag is not used; success and failure both just show the message.
     */
    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        Toast.makeText(
            context, message, Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Stores the chosen plan id first ("-1" when the course has no plans) so startPurchase can
     * read it. Courses with up-sell items get the up-sell sheet; otherwise the study-material
     * rules decide whether purchase starts at once or a book sheet is shown.
     */
    fun showPurchaseDialog(model: CourseModel,id:String){
        userPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID",id).apply()
        if (!AppUtils.isEmptyList(model.upSellModelList)){

            // Selections from an earlier sheet are dropped, so each up-sell total starts from the
            // bare course price.
            upSellSelectedItems.clear()
            upSellBinding=UpSellDialogBinding.inflate(layoutInflater)
            val adapter= CourseUpSellAdapter(this,model,ArrayMap())
            upSellDialog= BottomSheetDialog( context, R.style.BottomSheetDialog)

            upSellDialog.setContentView(upSellBinding.rootLayout)
            upSellDialog.setCanceledOnTouchOutside(true)

            val linearLayoutManager =  LinearLayoutManager(context)
            upSellBinding.upSellRecycler.layoutManager = linearLayoutManager
            upSellBinding.upSellRecycler.adapter = adapter

            // The adapter's differ receives the list; its diffing runs off the main thread.
            adapter.differ.submitList(model.upSellModelList)

            // Starts at the course price alone, in the same format updatePrice uses when items are
            // ticked.
            upSellBinding.totalPriceText.text= "Total Price : \u20b9 " +model.price

            // Tapping proceed is handled by ClickActionListener with action code 9, which receives
            // this fragment and the course.
            upSellBinding.proceedButton.setOnClickListener(ClickActionListener(9,this,model))


            if (!upSellDialog.isShowing) upSellDialog.show()

        } else {
            // Without study material, purchase starts with studyMaterialFlag left as it is.
            if (!AppUtils.hasStudyMaterial(model)){
                startPurchase(model)
            } else {
                if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory=="1"){
                    studyMaterialFlag = 1
                    startPurchase(model)
                } else {
                    // Optional study material gets a sheet showing its title, the list price
                    // struck through and the discounted price; the one variable available is
                    // reused for all three strings.
                    val d = BookSelectionBinding.inflate(layoutInflater)
                    val SMPDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
                    SMPDialog.setContentView(d.root)
                    SMPDialog.setCanceledOnTouchOutside(true)

                    var available = model.studyMaterial.title
                    d.titleView.text = available
                    available = model.studyMaterial.price
                    d.priceView.text = available
                    d.priceView.paintFlags = d.priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    available = model.studyMaterial.discountPrice
                    d.discountView.text = available

                    // A load failure shows the same default cover as the placeholder.
                    Glide.with(this).load(model.studyMaterial.image)
                        .placeholder(ResourcesCompat.getDrawable(resources,R.drawable.ic_default_course_cover,requireActivity().theme))
                        .error(ResourcesCompat.getDrawable(resources,R.drawable.ic_default_course_cover,requireActivity().theme))
                        .into(d.imageView)

                    // Both buttons share BottomSheetOptionListener and are told apart only by the last
                    // argument, 0 for positive and 1 for negative. Each listener also gets the
                    // dialog so it can close it.
                    d.buttonPositive.setOnClickListener(BottomSheetOptionListener(SMPDialog,this,model,0))

                    d.buttonNegative.setOnClickListener(BottomSheetOptionListener(SMPDialog,this,model,1))


                    if (!SMPDialog.isShowing) SMPDialog.show()
                }
            }
        }
    }

    /**
     * Gathers the course fields into the payment model with the plan id read back from preferences
     * (empty string if absent). Book price and kicker fall back to an empty string when bookModel
     * is null or the value is empty. A fresh paymentsBinding is inflated on every call and kept so
     * showCouponMessage can update that sheet.
     */
    fun startPurchase(item: CourseModel) {
        var dialogPaymentModel = DialogPaymentModel(item.id,
            PurchaseType.FolderCourse, item.courseName, item.courseThumbnail, item.price,
            item.priceWithoutGst, item.mrp, item.priceKicker, studyMaterialFlag, 0, item.test_series_id,
            upSellSelectedItems ,"", null, false, null, null,
            userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID",""),
            item.uhsPrice, 0,  item.testPassCompulsory,  item.disableDiscountCode,
            (if (item.bookModel == null || AppUtils.isEmptyString(
                    item.bookModel.price
                )
            ) "" else item.bookModel.price),
            (if (item.bookModel == null || AppUtils.isEmptyString(
                    item.bookModel.priceKicker
                )
            ) "" else item.bookModel.priceKicker),
            item.enableInternationPricing, item.currency,item.folderWiseCourse)
        paymentsBinding = PaymentsBinding.inflate(this.layoutInflater)
        buildDialog(
            context,
            dialogPaymentModel,
            paymentsBinding,
            playBillingHelper,
            this,
            this
        )
    }

    /** Opens the payment sheet of the purchase; the coupon result is shown on its binding. */
    fun buildDialog(context: Context, model: DialogPaymentModel, binding: PaymentsBinding, helper: PlayBillingHelper, owner: BaseFragment, billingListener: listeners.PlayBillingListener) {
        // The last argument to show is passed as null.
        PaymentDialogHelper(context, helper).show(binding, model, customPaymentViewModel, owner, billingListener, null)
    }

    /**
     * hideDialog and dismissDialog both close the wait dialog; showDialog opens it.
     */
    override fun hideDialog() {
        dismissPleaseWaitDialog()
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * Builds a new plan sheet on each call and keeps it in pricingPlansDialog, which selectedPlan
     * later dismisses; selectedPlan relies on this assignment having happened.
     */
    fun showPricingPlans(courseModel: CourseModel) {
        val adapter= AppListAdapter(courseModel,this)
        pricingPlansDialog= BottomSheetDialog( context, R.style.BottomSheetDialog)
        val pricingPlansBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(pricingPlansBinding.rootLayout)
        val linearLayoutManager =  LinearLayoutManager(context)
        pricingPlansBinding.plansRecycler.layoutManager = linearLayoutManager
        pricingPlansBinding.plansRecycler.adapter = adapter
        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    /**
     * Closes the plan sheet, saves the whole plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL,
     * then continues with the plan's id, which showPurchaseDialog stores under
     * COURSE_SELECTED_PRICE_PLAN_ID.
     */
    override fun selectedPlan(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        userPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        showPurchaseDialog(courseModel,model.id)
    }

    /**
     * A null or empty list shows the empty state; otherwise the list goes to whichever adapter
     * newUiEnabled chose, with the emptiness check coming before the !!.
     */
    override fun setCourseSubs(subs: List<CourseModel>?) {
        dismissPleaseWaitDialog()
        if (!AppUtils.isEmptyList(subs)) {
            if (newUiEnabled){
                newUICourseAdapter.setData(subs!!)
            } else{
                courseAdapter.replaceItems(subs!!)
            }
        } else {
            setLayoutForNoConnection()
        }
    }

    override fun setCourses(courses: List<CourseModel>?) {
        TODO("Not yet implemented")
    }

    /**
     * Used both for an empty result and for a failed fetch: it hides the list and shows the
     * empty-state layout with "No Data".
     */
    override fun setLayoutForNoConnection() {
        dismissPleaseWaitDialog()
        binding.notesRV.visibility = View.GONE
        binding.emptyState.emptyStateText.text = "No Data"
        binding.emptyState.emptyStateLayout.visibility = View.VISIBLE
    }

    override fun setSelectedCourse(model: CourseModel) {
        TODO("Not yet implemented")
    }

    /**
     * Applies the discount to the payment sheet last inflated by startPurchase.
     */
    override fun showCouponMessage(discountModel: DiscountModel,discountRequestModel: DiscountRequestModel) {
        dismissPleaseWaitDialog()
        applyDiscountPricing(paymentsBinding,discountModel,discountRequestModel)
    }

    /**
     * The cast throws ClassCastException if the host activity is not MainActivity.
     */
    fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    fun paymentSuccessful() {

    }

    /**
     * Recomputes the whole total on each toggle instead of adding or subtracting one item, so
     * re-ticking an id overwrites its entry and is not counted twice. Example: price "500" with
     * items a at "100" and b at "50" ticked gives 650; unticking b removes it and gives 600. Every
     * price is parsed with toInt.
     */
    override fun updatePrice(
        courseUpSellModel: CourseUpSellModel,
        status: Boolean,
        courseModel: CourseModel
    ) {
        // Total is the course price plus every selected up-sell item
        if (status){
            upSellSelectedItems[ courseUpSellModel.id] = courseUpSellModel.discountPrice

            var total =  courseModel.price.toInt()
            for (u in upSellSelectedItems.values) {
                total += u.toInt()
            }

            upSellBinding.totalPriceText.text = "Total Price : \u20b9 " +total
        } else {
            upSellSelectedItems.remove(courseUpSellModel.id)

            var total =  courseModel.price.toInt()
            for (u in upSellSelectedItems.values) {
                total += u.toInt()
            }

            upSellBinding.totalPriceText.text = "Total Price : \u20b9 " + total
        }
    }

    /**
     * Runs the Aadhaar gate at view time only when the remote config enables it there; otherwise
     * the course is stored in the view model and its tab contents open.
     */
    override fun viewCourse(model: CourseModel) {
        if (!AppUtils.isEmptyString(model.isAadharMandatory) && model.isAadharMandatory == "1" && RemoteConfig.isAadhaarCheckOnViewCourse()) {
            openCourseOrAadhaar(model)
        } else {
            folderCourseViewModel.setSelectedCourse(model)
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Opens the same screen as viewCourse but skips the Aadhaar check.
     */
    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * The new UI opens the explore screen and the old UI opens the detail screen, both after
     * storing the selected course.
     */
    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiEnabled) startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }
}
