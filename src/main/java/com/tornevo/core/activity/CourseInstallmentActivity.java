/*
 * Shows a course's installments, lets the user pick a run of consecutive unpaid ones, and sends
 * that pick through optional upsell, study-material or book offers to a payment dialog, then
 * handles the payment callbacks. onCreate reads the course from the COURSE_INSTALLMENT_MODEL
 * preference, sorts its installments and builds the list adapter. The adapter reports picks
 * through setSelectedInstallments and removeSelectedInstallments. The buy button runs
 * handleBuyNow, which checks the pick with validateInstallments and then calls proceedToPayment,
 * whose branches end in showBottomPaymentDialog or the book order screen. selectedInstallments,
 * purchaseAmount, lastPaidInstallmentNo and itemId are shared across these steps, so onCreate must
 * have loaded courseModel before any handler runs.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flags.BuildFlags;
import kotlin.collections.CollectionsKt;
import common.StudyMaterialChoiceViews;
import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.CourseInstallmentBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.databinding.UpSellDialogBinding;
import kotlin.NotImplementedError;
import logging.DebugLog;
import strings.StringConcat;
import text.StringExtensions;
import com.tornevo.core.databinding.AllDoubtsTitleBinding;

import com.tornevo.core.adapter.CourseInstallmentAdapter;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.CourseDescriptionHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CourseInstallmentActivity extends CustomAppCompatActivity implements screencallbacks.CourseListView2, screencallbacks.PaymentStatusListener, PaymentResultListener , screencallbacks.CouponListener, CourseSelectionListener {
    private final RemoteConfig configHelper;
    private CourseModel courseModel;
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    private CourseInstallmentAdapter adapter;
    /**
     * Created empty by initAdapter. setSelectedInstallments appends in tap order, and isValid
     * relies on that order because it compares against the last element. validateInstallments
     * later sorts it in place, so proceedToPayment reads it in ascending installment order.
     */
    private List<CourseInstallationModel> selectedInstallments;
    private PlayBillingHelper playBillingHelper;
    private CourseInstallmentBinding binding;
    /**
     * Stays -1 until proceedToPayment parses the course id into it. onPaymentError sends it with
     * the lead, so an error before any purchase attempt reports -1.
     */
    private int itemId;
    /**
     * Sum of getInsPrice over the current selection. proceedToPayment resets it to zero and
     * rebuilds it, and every later dialog step and onPaymentSuccess read that stored total.
     */
    private double purchaseAmount;
    /**
     * Number of the last installment with insIspaid == 1 in list order. The list is sorted
     * ascending in onCreate, so this is the highest paid number. Zero means no paid installment
     * was found. isValid fills it in only while the selection is empty.
     */
    private int lastPaidInstallmentNo;
    private final String buyNowText;
    private CourseInstallmentActivity courseInstallmentActivity;
    private PaymentsBinding paymentsBinding;
    private UpSellDialogBinding upSellBinding;
    private BottomSheetDialog upSellDialog;
    /**
     * Set to 1 when the user orders the book or the book is compulsory, and to 0 when the user
     * pays without it.
     */
    private int isBookSelected;
    /**
     * Set to 1 when study material is compulsory or accepted in the popup, and to 0 when it is
     * declined.
     */
    private int isStudyMaterialSelected;
    /**
     * Maps upsell id to its discount price string. Putting the same id twice overwrites the entry,
     * so a re-selected item is counted once. The map is cleared each time the upsell dialog opens
     * and is written as JSON on continue.
     */
    private Map<String, String> upSellSelectedItems = new ArrayMap<>();

    /**
     * buyNowText is read once, at construction, so a remote config change while the screen is open
     * does not relabel the button.
     */
    public CourseInstallmentActivity() {
        this.configHelper = RemoteConfig.INSTANCE;
        this.buyNowText = RemoteConfig.getBuyNowText();
        this.itemId = -1;
    }

    /**
     * Replaces any earlier selection with an empty list, so it must run after courseModel is
     * loaded and its installments are sorted. The adapter is given that same installment list and
     * the activity itself.
     */
    private final void initAdapter() {
        this.selectedInstallments = new ArrayList<>();
        CourseModel courseModel = this.courseModel;
        List<CourseInstallationModel> installmentList = courseModel.getInstallationModels();
        CourseModel courseModel2 = this.courseModel;
        this.adapter = new CourseInstallmentAdapter(installmentList, this, courseModel2);
        CourseInstallmentBinding courseInstallmentBinding = this.binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = courseInstallmentBinding.installmentRecyclerView;
        recyclerView.setLayoutManager(layoutManager);
        CourseInstallmentBinding courseInstallmentBinding2 = this.binding;
        CourseInstallmentAdapter adapter = this.adapter;
        courseInstallmentBinding2.installmentRecyclerView.setAdapter(adapter);
    }

    /**
     * getSupportActionBar can return null when no action bar is attached, so all four settings sit
     * behind one null check. The title is cleared so only the back indicator appears.
     */
    private final void setToolbar() {
        CourseInstallmentBinding courseInstallmentBinding = this.binding;
        AllDoubtsTitleBinding headerToolbarBinding = courseInstallmentBinding.toolbarInsAct;
        setSupportActionBar((Toolbar) headerToolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setTitle("");
            ActionBar supportActionBar2 = getSupportActionBar();
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar3 = getSupportActionBar();
            supportActionBar3.setHomeAsUpIndicator(2131231528);
            ActionBar supportActionBar4 = getSupportActionBar();
            supportActionBar4.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Decides whether a tapped installment may join the selection. With nothing selected, it scans
     * for the last paid installment and accepts only the next number, or any number if none is
     * paid. Otherwise the tap must be one more than the last pick. Example: installments 1 to 4
     * with 1 and 2 paid gives lastPaid 2. Tapping 3 is accepted and tapping 4 is refused. After 3
     * is picked, tapping 4 passes because 3 + 1 = 4.
     */
    private final boolean isValid(CourseInstallationModel installmentModel) {
        List<CourseInstallationModel> list = this.selectedInstallments;
        if (AppUtils.isEmpty(list)) {
            CourseModel courseModel = this.courseModel;
            for (CourseInstallationModel it : courseModel.getInstallationModels()) {
                // The loop does not stop at the first match, so each later paid installment
                // overwrites the value. Because the list is ascending, the highest paid number
                // wins.
                if (it.getInsIspaid() == 1) {
                    this.lastPaidInstallmentNo = it.getInsNo();
                }
            }
            int lastPaidNo = this.lastPaidInstallmentNo;
            // With no paid installment, any first pick passes here. Example: picking 3 first is
            // allowed now, but validateInstallments rejects it later because the run must start at
            // 1.
            if (lastPaidNo != 0) {
                return lastPaidNo + 1 == installmentModel.getInsNo();
            }
            return true;
        }
        List<CourseInstallationModel> installmentList = this.selectedInstallments;
        // The check uses the last element in tap order, not the largest number. With nothing paid,
        // picking 4 and then 3 fails because 4 + 1 is not 3.
        return ((CourseInstallationModel) CollectionsKt.last(installmentList)).getInsNo() + 1 == installmentModel.getInsNo();
    }

    /**
     * Recomputes the upsell total from scratch on every toggle: the course price plus each
     * selected upsell's discount price, all parsed as integers. Example: price "1000" with upsells
     * priced "200" and "300" selected shows 1500, and deselecting the second shows 1200. A price
     * that is not a whole number makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void updatePrice(CourseUpSellModel model, boolean isSelected, CourseModel courseModel) {
        if (isSelected) {
            this.upSellSelectedItems.put(model.getId(), model.getDiscountPrice());
            String basePrice = courseModel.getPrice();
            int amount = Integer.parseInt(basePrice);
            Collection<String> values = this.upSellSelectedItems.values();
            for (String value : values) {
                amount += Integer.parseInt(value);
            }
            UpSellDialogBinding upSellDialogBinding = this.upSellBinding;
            upSellDialogBinding.totalPriceTextView.setText(StringConcat.concatInt(amount, "Total Price : \u20b9 "));
            return;
        }
        // Removing an id that is not in the map changes nothing, and the total is still redrawn
        // from the remaining entries.
        this.upSellSelectedItems.remove(model.getId());
        String price = courseModel.getPrice();
        int amount = Integer.parseInt(price);
        Collection<String> values = this.upSellSelectedItems.values();
        for (String value : values) {
            amount += Integer.parseInt(value);
        }
        UpSellDialogBinding upSellDialogBinding = this.upSellBinding;
        upSellDialogBinding.totalPriceTextView.setText(StringConcat.concatInt(amount, "Total Price : \u20b9 "));
    }

    /**
     * The checks run in this order: an empty selection, then consecutive installment numbers, then
     * the remote-config flags that disable the button or route through a broker. Only then does
     * the flow continue to payment.
     */
    // CustomActivityClickListener (type 4).
    static void onBuyNowClick(CourseInstallmentActivity activity, View v) {
        handleBuyNow(activity, v);
    }

    private static final void handleBuyNow(CourseInstallmentActivity activity, View v) {
        List<CourseInstallationModel> list = activity.selectedInstallments;
        if (AppUtils.isEmpty(list)) {
            Toast.makeText(activity, "Select at least one installment to buy", 0).show();
        } else if (activity.validateInstallments()) {
            if (RemoteConfig.isDisableBuyButton()) {
                Toast.makeText(activity, "This option isn't available", 0).show();
            } else if (RemoteConfig.isBuyUsingBrokerId()) {
                CourseModel courseModel = activity.courseModel;
                activity.showBrokerDialog(courseModel);
            } else {
                activity.proceedToPayment();
            }
        } else {
            Toast.makeText(activity, "Invalid installments are selected. Select consecutive installments and then proceed", 0).show();
        }
    }

    /**
     * Sorts the selection in place, then requires it to start right after the last paid
     * installment, or at 1 when none is paid, and to have no gaps. Example: lastPaid 2 and picks
     * [4, 3] sort to [3, 4], which is valid. Picks [3, 5] fail because 3 + 1 is not 5. The list
     * must not be empty, since first() throws on an empty list; handleBuyNow checks this before
     * calling.
     */
    private final boolean validateInstallments() {
        boolean isValid;
        List<CourseInstallationModel> list = this.selectedInstallments;
        // A single-element list needs no sort, and skipping it leaves that one element as both
        // first and last.
        if (list.size() > 1) {
            // keep the selection ordered by installment number
            Collections.sort(list, (first, second) -> Integer.compare(first.getInsNo(), second.getInsNo()));
        }
        // Reads the value isValid stored when the first installment was tapped. It is not
        // recomputed here.
        int lastPaidNo = this.lastPaidInstallmentNo;
        if (lastPaidNo != 0) {
            int expected = lastPaidNo + 1;
            List<CourseInstallationModel> list4 = this.selectedInstallments;
            isValid = expected == ((CourseInstallationModel) CollectionsKt.first(list4)).getInsNo();
        } else {
            List<CourseInstallationModel> list5 = this.selectedInstallments;
            isValid = ((CourseInstallationModel) CollectionsKt.first(list5)).getInsNo() == 1;
        }
        // The gap check runs only when the start is right, and it stops at the first pair that is
        // not consecutive, leaving isValid false.
        if (isValid) {
            List<CourseInstallationModel> list6 = this.selectedInstallments;
            int index = 0;
            for (Object obj : list6) {
                int index2 = index + 1;
                CourseInstallationModel current = (CourseInstallationModel) obj;
                List<CourseInstallationModel> list7 = this.selectedInstallments;
                // The last element has no successor, so only pairs up to size - 1 are compared.
                if (index2 <= list7.size() - 1) {
                    int i = current.getInsNo() + 1;
                    List<CourseInstallationModel> list8 = this.selectedInstallments;
                    isValid = i == list8.get(index2).getInsNo();
                    if (!isValid) {
                        break;
                    }
                }
                index = index2;
            }
        }
        return isValid;
    }

    /**
     * Removes the first element equal to the model. If the model is not in the selection, nothing
     * changes.
     */
    public final void removeSelectedInstallments(CourseInstallationModel installmentModel) {
        List<CourseInstallationModel> list = this.selectedInstallments;
        list.remove(installmentModel);
    }

    /**
     * Returns whether the installment was added, so the caller can keep its own check state in
     * step. A refused pick shows a toast and leaves the selection unchanged.
     */
    public final boolean setSelectedInstallments(CourseInstallationModel installmentModel) {
        boolean added;
        if (this.isValid(installmentModel)) {
            List<CourseInstallationModel> list = this.selectedInstallments;
            list.add(installmentModel);
            added = true;
        } else {
            Toast.makeText(this, "Only consecutive installments can be selected", 0).show();
            added = false;
        }
        return added;
    }

    /**
     * Returns the field itself, not a copy, so any change made by the caller changes the
     * activity's selection.
     */
    public final List<CourseInstallationModel> getSelectedInstallments() {
        List<CourseInstallationModel> list = this.selectedInstallments;
        return list;
    }

    /**
     * Rebuilds purchaseAmount from the sorted selection and stores the installment numbers as a
     * comma-joined string. Example: installments 1 and 2 at 500.0 each give 1000.0 and the stored
     * string "1,2". It assumes a non-empty selection, because with none selected substring(0, -1)
     * throws. continuePaymentFlow also re-enters here.
     */
    public final void proceedToPayment() {
        CourseModel courseModel = this.courseModel;
        String id = courseModel.getId();
        this.itemId = Integer.parseInt(id);
        this.purchaseAmount = 0.0d;
        StringBuilder selectedIns = new StringBuilder();
        List<CourseInstallationModel> list = this.selectedInstallments;
        for (CourseInstallationModel model : list) {
            this.purchaseAmount += model.getInsPrice();
            selectedIns.append(model.getInsNo());
            selectedIns.append(",");
        }
        // substring drops the trailing comma the loop adds after the last number.
        this.sharedpreferences.edit().putString("SELECTED_INSTALLMENTS", selectedIns.substring(0, selectedIns.length() - 1)).apply();
        // Extras are offered only when the run starts with installment 1; later runs go straight
        // to the payment dialog. The checks run in this order: upsells, then study material, then
        // book. A compulsory study material goes straight to payment with the flag set. A
        // compulsory book opens BookOrderDetailActivity without showing the payment dialog from
        // here.
        if ("1".equals(CollectionsKt.first(StringExtensions.split(selectedIns, new String[]{","}, 0, 6)))) {
            CourseModel courseModel3 = this.courseModel;
            if (!AppUtils.isEmpty(courseModel3.getUpSellModelList())) {
                CourseModel courseModel4 = this.courseModel;
                this.showUpSellSelectionDialog(courseModel4);
                return;
            }
            CourseModel courseModel5 = this.courseModel;
            if (AppUtils.hasStudyMaterial(courseModel5)) {
                CourseModel courseModel6 = this.courseModel;
                if (courseModel6.getStudyMaterialCompulsory() != null) {
                    CourseModel courseModel7 = this.courseModel;
                    if ("1".equals(courseModel7.getStudyMaterialCompulsory())) {
                        this.isStudyMaterialSelected = 1;
                        this.showBottomPaymentDialog(this.purchaseAmount);
                        return;
                    }
                }
                CourseModel courseModel8 = this.courseModel;
                this.showEBookSelectionPopup(courseModel8);
                return;
            }
            CourseModel courseModel9 = this.courseModel;
            if (AppUtils.hasBook(courseModel9)) {
                CourseModel courseModel10 = this.courseModel;
                if (courseModel10.getBookCompulsory() != null) {
                    CourseModel courseModel11 = this.courseModel;
                    if ("1".equals(courseModel11.getBookCompulsory())) {
                        this.isBookSelected = 1;
                        Bundle bundle = new Bundle();
                        CourseModel courseModel12 = this.courseModel;
                        bundle.putSerializable("courseModel", courseModel12);
                        Intent i = new Intent(this, BookOrderDetailActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                        return;
                    }
                }
                CourseModel courseModel13 = this.courseModel;
                this.showNormalBookSelectionPopup(courseModel13);
                return;
            }
            this.showBottomPaymentDialog(this.purchaseAmount);
            return;
        }
        this.showBottomPaymentDialog(this.purchaseAmount);
    }

    /**
     * Packs the course fields and the amount into a DialogPaymentModel and opens the payment
     * dialog through ActivityPaymentDialogHelper. The amount is cut to an int, so 999.99 becomes
     * "999". A null UHS price becomes "0", and a missing book or a blank book price or kicker
     * becomes "". The price plan id comes from preferences and defaults to "".
     */
    public final void showBottomPaymentDialog(double purchaseAmount) {
        CourseModel courseModel = this.courseModel;
        String id = courseModel.getId();
        CourseModel courseModel2 = this.courseModel;
        // A folder-wise flag of "1" selects FolderCourse and anything else, including null,
        // selects Course. onPaymentError and onPaymentSuccess use the same rule.
        PurchaseType purchaseType = "1".equals(courseModel2.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
        CourseModel courseModel3 = this.courseModel;
        String courseName = courseModel3.getCourseName();
        CourseModel courseModel4 = this.courseModel;
        String courseThumbnail = courseModel4.getCourseThumbnail();
        String valueOf = String.valueOf((int) purchaseAmount);
        CourseModel courseModel5 = this.courseModel;
        String priceWithoutGst = courseModel5.getPriceWithoutGst();
        CourseModel courseModel6 = this.courseModel;
        String mrp = courseModel6.getMrp();
        CourseModel courseModel7 = this.courseModel;
        String priceKicker = courseModel7.getPriceKicker();
        CourseModel courseModel8 = this.courseModel;
        String test_series_id = courseModel8.getTest_series_id();
        String purchaseTag = AppUtils.getPurchaseTag();
        CourseModel courseModel9 = this.courseModel;
        String price = courseModel9.getPrice();
        SharedPreferences sharedPrefs = this.sharedpreferences;
        String string = sharedPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        CourseModel courseModel10 = this.courseModel;
        String uhsPrice = courseModel10.getUhsPrice();
        String uhsPriceValidated = uhsPrice == null ? "0" : uhsPrice;
        CourseModel courseModel11 = this.courseModel;
        String testPassCompulsory = courseModel11.getTestPassCompulsory();
        CourseModel courseModel12 = this.courseModel;
        String disableDiscountCode = courseModel12.getDisableDiscountCode();
        CourseModel courseModel13 = this.courseModel;
        String bookPrice = courseModel13.getBookModel() == null || AppUtils.isBlank(courseModel13.getBookModel().getPrice()) ? "" : courseModel13.getBookModel().getPrice();
        CourseModel courseModel14 = this.courseModel;
        String bookPriceKicker = courseModel14.getBookModel() == null || AppUtils.isBlank(courseModel14.getBookModel().getPriceKicker()) ? "" : courseModel14.getBookModel().getPriceKicker();
        CourseModel courseModel15 = this.courseModel;
        String enableInternationPricing = courseModel15.getEnableInternationPricing();
        CourseModel courseModel16 = this.courseModel;
        String currency = courseModel16.getCurrency();
        CourseModel courseModel17 = this.courseModel;
        String folderWiseCourse = courseModel17.getFolderWiseCourse();
        DialogPaymentModel paymentModel = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, valueOf, priceWithoutGst, mrp, priceKicker, 0, 0, test_series_id, null, purchaseTag, price, false, null, null, string, uhsPriceValidated, 0, testPassCompulsory, disableDiscountCode, bookPrice, bookPriceKicker, enableInternationPricing, currency, folderWiseCourse);
        // A new binding is made for each dialog and kept in the field, so showCouponMessage
        // updates the views of the most recently opened dialog.
        this.paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        PlayBillingHelper playBillingHelper = this.playBillingHelper;
        ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(this, playBillingHelper);
        PaymentsBinding paymentsBinding = this.paymentsBinding;
        paymentHelper.showPaymentDialog(paymentsBinding, paymentModel, this.customPaymentViewModel, this, this, null);
    }

    /**
     * Opens a bottom sheet listing the course's upsells, starting the total at the bare course
     * price. updatePrice keeps upSellSelectedItems and the shown total in step as items are
     * toggled. Continue goes to handleUpSellContinue.
     */
    private final void showUpSellSelectionDialog(CourseModel courseModel) {
        // Clearing first stops picks from an earlier visit from counting toward this dialog's
        // total.
        this.upSellSelectedItems.clear();
        this.upSellBinding = UpSellDialogBinding.inflate(getLayoutInflater());
        CourseUpSellAdapter courseUpSellAdapter = new CourseUpSellAdapter(this, courseModel, new ArrayMap<>());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, 2132083185);
        this.upSellDialog = bottomSheetDialog;
        UpSellDialogBinding upSellDialogBinding = this.upSellBinding;
        bottomSheetDialog.setContentView(upSellDialogBinding.root);
        BottomSheetDialog dialog = this.upSellDialog;
        dialog.setCanceledOnTouchOutside(true);
        UpSellDialogBinding upSellDialogBinding2 = this.upSellBinding;
        upSellDialogBinding2.upSellRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        UpSellDialogBinding upSellDialogBinding3 = this.upSellBinding;
        upSellDialogBinding3.upSellRecyclerView.setAdapter(courseUpSellAdapter);
        List<CourseUpSellModel> upSellModelList = courseModel.getUpSellModelList();
        courseUpSellAdapter.differ.submitList(upSellModelList, null);
        UpSellDialogBinding upSellDialogBinding4 = this.upSellBinding;
        // The first total is the raw price string. Later totals come from updatePrice's integer
        // sum.
        upSellDialogBinding4.totalPriceTextView.setText(StringConcat.concat("Total Price : \u20b9 ", courseModel.getPrice()));
        UpSellDialogBinding upSellDialogBinding5 = this.upSellBinding;
        upSellDialogBinding5.continueButton.setOnClickListener(v -> handleUpSellContinue(this, courseModel, v));
        BottomSheetDialog bottomSheetDialog2 = this.upSellDialog;
        if (!bottomSheetDialog2.isShowing()) {
            BottomSheetDialog bottomSheetDialog3 = this.upSellDialog;
            bottomSheetDialog3.show();
        }
    }

    // Used by UpSellClickListener kind 2 (A3).
    static void onUpSellContinueClick(CourseInstallmentActivity a, CourseModel c, View v) { handleUpSellContinue(a, c, v); }

    /**
     * Dismisses the sheet, stores the picks as a JSON object of id to price, for example
     * {"7":"200"}, under COURSE_UPSELL_ITEMS, then opens payment. The dialog is given
     * purchaseAmount as proceedToPayment computed it; here the upsell prices are only written to
     * that preference.
     */
    private static final void handleUpSellContinue(CourseInstallmentActivity courseInstallmentActivity, CourseModel courseModel, View view) {
        BottomSheetDialog dialog = courseInstallmentActivity.upSellDialog;
        if (dialog.isShowing()) {
            BottomSheetDialog dialog2 = courseInstallmentActivity.upSellDialog;
            dialog2.dismiss();
        }
        courseInstallmentActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseInstallmentActivity.upSellSelectedItems)).apply();
        courseInstallmentActivity.showBottomPaymentDialog(courseInstallmentActivity.purchaseAmount);
    }

    /**
     * Offers the course book with its title, price, details and image, hiding the discount and
     * group views. Yes goes to handleBookOrder and no goes to handleNormalBookPay. getBookModel
     * must not be null here; proceedToPayment calls this only after AppUtils.hasBook.
     */
    public final void showNormalBookSelectionPopup(CourseModel courseModel) {
        StudyMaterialChoiceViews dialogChooseStudyMaterialBinding = StudyMaterialChoiceViews.inflate(getLayoutInflater());
        BottomSheetDialog materialDialog = new BottomSheetDialog(this, 2132083185);
        RelativeLayout studyMaterialView = (RelativeLayout) dialogChooseStudyMaterialBinding.rootLayout;
        materialDialog.setContentView(studyMaterialView);
        materialDialog.setCanceledOnTouchOutside(true);
        String bookTitle01 = courseModel.getBookModel().getTitle();
        TextView textView01 = (TextView) dialogChooseStudyMaterialBinding.titleView;
        textView01.setText(bookTitle01);
        String strikeValue01 = courseModel.getBookModel().getPrice();
        TextView textPriceKicker01 = (TextView) dialogChooseStudyMaterialBinding.priceView;
        textPriceKicker01.setText(strikeValue01);
        TextView textDiscount01 = (TextView) dialogChooseStudyMaterialBinding.discountPriceView;
        textDiscount01.setVisibility(View.GONE);
        TextView textGroup = (TextView) dialogChooseStudyMaterialBinding.groupView;
        textGroup.setVisibility(View.GONE);
        ((TextView) dialogChooseStudyMaterialBinding.detailView).setText(AppUtils.getBookInfoText(this, courseModel));
        textGroup.setText(AppUtils.getBookInfoText(this, courseModel));
        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(courseModel.getBookModel().getImage()).placeholder(getResources().getDrawable(2131232190, getTheme()))).error(getResources().getDrawable(2131232190, getTheme()))).into((ImageView) dialogChooseStudyMaterialBinding.imageView);
        ((Button) dialogChooseStudyMaterialBinding.noButton).setOnClickListener(v -> handleNormalBookPay(this, materialDialog, v));
        ((Button) dialogChooseStudyMaterialBinding.yesButton).setOnClickListener(v -> handleBookOrder(this, materialDialog, courseModel, v));
        // The dialog was created just above, so this returns early only if show was already
        // triggered on it.
        if (materialDialog.isShowing()) return;
        materialDialog.show();
    }

    /**
     * Marks the book as chosen and opens BookOrderDetailActivity with the course serialized under
     * "courseModel". The payment dialog is not opened from this path.
     */
    private static final void handleBookOrder(CourseInstallmentActivity courseInstallmentActivity, BottomSheetDialog materialDialog, CourseModel courseModel, View it) {
        courseInstallmentActivity.isBookSelected = 1;
        materialDialog.dismiss();
        courseInstallmentActivity.dismissPleaseWaitDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseModel", courseModel);
        Intent intent = new Intent(courseInstallmentActivity, BookOrderDetailActivity.class);
        intent.putExtras(bundle);
        courseInstallmentActivity.startActivity(intent);
    }

    /**
     * Clears the book flag and opens payment for the installment total alone.
     */
    private static final void handleNormalBookPay(CourseInstallmentActivity courseInstallmentActivity, BottomSheetDialog dialog, View view) {
        courseInstallmentActivity.isBookSelected = 0;
        dialog.dismiss();
        courseInstallmentActivity.showBottomPaymentDialog(courseInstallmentActivity.purchaseAmount);
    }

    /**
     * Both study-material buttons lead to the same payment dialog with the same amount. Only
     * isStudyMaterialSelected differs: 1 here and 0 in the decline handler.
     */
    private static final void handleStudyMaterialAccepted(BottomSheetDialog materialDialog, CourseInstallmentActivity courseInstallmentActivity, View it) {
        materialDialog.dismiss();
        courseInstallmentActivity.isStudyMaterialSelected = 1;
        double d = courseInstallmentActivity.purchaseAmount;
        courseInstallmentActivity.showBottomPaymentDialog(d);
    }

    private static final void handleStudyMaterialDeclined(BottomSheetDialog materialDialog, CourseInstallmentActivity courseInstallmentActivity, View it) {
        materialDialog.dismiss();
        courseInstallmentActivity.isStudyMaterialSelected = 0;
        double d = courseInstallmentActivity.purchaseAmount;
        courseInstallmentActivity.showBottomPaymentDialog(d);
    }

    /**
     * Shows the study material with its list price and discount price side by side, OR-ing a paint
     * flag into the list price view so its existing flags are kept. Yes and no both continue to
     * payment through the handlers above. getStudyMaterial must not be null; proceedToPayment
     * calls this only after AppUtils.hasStudyMaterial.
     */
    public final void showEBookSelectionPopup(CourseModel courseModel) {
        StudyMaterialChoiceViews dialogChooseStudyMaterialBinding = StudyMaterialChoiceViews.inflate(getLayoutInflater());
        BottomSheetDialog  materialDialog = new BottomSheetDialog(this, 2132083185);
        RelativeLayout studyMaterialView = (RelativeLayout) dialogChooseStudyMaterialBinding.rootLayout;
        materialDialog.setContentView(studyMaterialView);
        materialDialog.setCanceledOnTouchOutside(true);
        String materialTitle = courseModel.getStudyMaterial().getTitle();
        TextView textView = (TextView) dialogChooseStudyMaterialBinding.titleView;
        textView.setText(materialTitle);
        String strikeValue = courseModel.getStudyMaterial().getPrice();
        TextView textPriceKicker = (TextView) dialogChooseStudyMaterialBinding.priceView;
        textPriceKicker.setText(strikeValue);
        textPriceKicker.setPaintFlags(textPriceKicker.getPaintFlags() | 16);
        String priceValue = courseModel.getStudyMaterial().getDiscountPrice();
        TextView textView2 = (TextView) dialogChooseStudyMaterialBinding.discountPriceView;
        textView2.setText(priceValue);
        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(courseModel.getStudyMaterial().getImage()).placeholder(getResources().getDrawable(2131232190, getTheme()))).error(getResources().getDrawable(2131232190, getTheme()))).into((ImageView) dialogChooseStudyMaterialBinding.imageView);
        ((Button) dialogChooseStudyMaterialBinding.noButton).setOnClickListener(v -> handleStudyMaterialDeclined(materialDialog, this, v));
        ((Button) dialogChooseStudyMaterialBinding.yesButton).setOnClickListener(v -> handleStudyMaterialAccepted(materialDialog, this, v));
        if (materialDialog.isShowing()) {
            return;
        }
        materialDialog.show();
    }

    /**
     * After the parent's handling, the whole flow restarts at proceedToPayment. The amount is
     * summed again and the extras are offered again.
     */
    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        proceedToPayment();
    }

    /**
     * Finishing here makes onDestroy see isFinishing and remove the stored selection and course
     * JSON.
     */
    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Hides the wait dialog and applies the discount to the payment dialog's binding. It needs
     * showBottomPaymentDialog to have run first, so that paymentsBinding is set.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissDialog();
        PaymentsBinding paymentsBinding = this.paymentsBinding;
        setDiscountView(paymentsBinding, discountModel, null, discountRequestModel);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    public void moveToCourseDetailFragment() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Reports the Play Billing result as a short toast. No navigation happens here.
     */
    @Override
    public void playBillingPaymentStatus(boolean isSuccess, String message) {
        Toast.makeText(this, message, 0).show();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, 0).show();
    }

    /**
     * FLAG_SECURE, applied only when screenshotsBlocked is set, stops the window's contents from
     * appearing in screenshots or screen recordings.
     */
    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Each required child view is looked up in turn, and viewId tracks the id currently being
        // checked. The first one missing is named in the NullPointerException at the end.
        View root = getLayoutInflater().inflate(2131558463, null, false);
        int viewId = 2131362309;
        TextView courseNameTextView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362309);
        if (courseNameTextView != null) {
            viewId = 2131362322;
            ImageView courseThumbnailImageView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362322);
            if (courseThumbnailImageView != null) {
                viewId = 2131362340;
                TextView descriptionTextView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362340);
                if (descriptionTextView != null) {
                    viewId = 2131362952;
                    RecyclerView installmentRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362952);
                    if (installmentRecyclerView != null) {
                        viewId = 2131363542;
                        Button payNowButton = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363542);
                        if (payNowButton != null) {
                            viewId = 2131364472;
                            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364472);
                            if (toolbarView != null) {
                                AllDoubtsTitleBinding toolbarBinding = AllDoubtsTitleBinding.bind(toolbarView);
                                RelativeLayout rootLayout = (RelativeLayout) root;
                                this.binding = new CourseInstallmentBinding(rootLayout, courseNameTextView, courseThumbnailImageView, descriptionTextView, installmentRecyclerView, payNowButton, toolbarBinding);
                                setContentView(rootLayout);
                                setToolbar();
                                this.courseInstallmentActivity = this;
                                this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                                this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
                                // Clears any discount held by the payment view model before a new
                                // purchase on this screen.
                                this.paymentViewModel.resetDiscountModel();
                                this.playBillingHelper = new PlayBillingHelper(this, this);
                                // The starting screen must have stored the course JSON under
                                // COURSE_INSTALLMENT_MODEL. Gson returns null for a null string,
                                // and the course name line below would then throw.
                                this.courseModel = new Gson().fromJson(this.sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
                                CourseInstallmentBinding courseInstallmentBinding2 = this.binding;
                                CourseModel courseModel = this.courseModel;
                                courseInstallmentBinding2.courseNameTextView.setText(courseModel.getCourseName());
                                boolean copyEnabled = CourseDescriptionHelper.COPY_ENABLED;
                                CourseModel courseModel2 = this.courseModel;
                                String courseDescription = courseModel2.getCourseDescription();
                                CourseInstallmentBinding courseInstallmentBinding3 = this.binding;
                                CourseDescriptionHelper.bindCourseDescription(courseDescription, courseInstallmentBinding3.descriptionTextView, 500, null);
                                CourseInstallmentBinding courseInstallmentBinding4 = this.binding;
                                ImageView imageView3 = courseInstallmentBinding4.courseThumbnailImageView;
                                CourseModel courseModel4 = this.courseModel;
                                String courseThumbnail = courseModel4.getCourseThumbnail();
                                AppUtils.loadImage(this, imageView3, courseThumbnail);
                                CourseModel courseModel5 = this.courseModel;
                                List<CourseInstallationModel> installmentList = courseModel5.getInstallationModels();
                                // Sorting before initAdapter also matters to isValid, whose
                                // paid-installment scan keeps the last match and so ends on the
                                // highest paid number only when the list is ascending.
                                if (installmentList.size() > 1) {
                                    // show the installments ordered by installment number
                                    Collections.sort(installmentList, (first, second) -> Integer.compare(first.getInsNo(), second.getInsNo()));
                                }
                                initAdapter();
                                CourseInstallmentBinding courseInstallmentBinding5 = this.binding;
                                courseInstallmentBinding5.payNowButton.setText(this.buyNowText);
                                CourseInstallmentBinding courseInstallmentBinding6 = this.binding;
                                // This wires the button to the same handleBuyNow path that
                                // onBuyNowClick uses.
                                courseInstallmentBinding6.payNowButton.setOnClickListener(v -> handleBuyNow(this, v));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in viewId into its resource name for the message.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns true for every item, so every menu item counts as handled, and only id 16908332
     * triggers back navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Clears the book user model, shows a long toast and records a "Payment Gateway Error" lead
     * with itemId and the purchase type's key. Any exception is caught and only logged, so the
     * callback cannot crash the screen.
     */
    @Override // com.razorpay.PaymentResultListener
    public void onPaymentError(int code, String s) {
        try {
            DebugLog.debug();
            CourseViewModel courseViewModel = this.courseViewModel;
            courseViewModel.clearBookUserModel();
            Toast.makeText(this, getResources().getString(2132018697), 1).show();
            CourseModel courseModel = this.courseModel;
            PurchaseType purchaseType = "1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
            insertLead("Payment Gateway Error", purchaseType.getKey(), this.itemId, true);
        } catch (Exception e) {
            e.getMessage();
            DebugLog.debug();
        }
    }

    /**
     * Builds a PurchaseModel from the logged-in user id, the course id, the gateway payment id and
     * the stored total, then saves it and its status with this activity as the listener. The
     * amount is sent as String.valueOf(double), so 1000.0 becomes "1000.0", unlike the int text
     * used in the dialog. A user or course id that is not a whole number makes parseInt throw.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        String loginUserId = loginManager.getUserId();
        int userId = Integer.parseInt(loginUserId);
        CourseModel courseModel = this.courseModel;
        String id = courseModel.getId();
        int courseId = Integer.parseInt(id);
        CourseModel courseModel2 = this.courseModel;
        PurchaseType purchaseType = "1".equals(courseModel2.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
        double amount = this.purchaseAmount;
        PurchaseModel purchaseModel = new PurchaseModel(userId, courseId, paymentId, purchaseType.getKey(), String.valueOf(amount));
        purchaseModel.toString();
        DebugLog.debug();
        CustomPaymentViewModel customPaymentViewModel = this.customPaymentViewModel;
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    /**
     * When the screen is finished, the stored selection and course JSON are removed, so a later
     * visit cannot reuse them. A screen destroyed only to be recreated (a rotation) keeps them,
     * since its new onCreate reads the course JSON again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            this.sharedpreferences.edit().remove("SELECTED_INSTALLMENTS").apply();
            this.sharedpreferences.edit().remove("COURSE_INSTALLMENT_MODEL").apply();
        }
    }

    // Entry point for ItemClickListener (kind 0): choosing the book in the study material dialog.
    static void onBookOrderClick(CourseInstallmentActivity activity, BottomSheetDialog materialDialog, CourseModel courseModel, View it) {
        handleBookOrder(activity, materialDialog, courseModel, it);
    }
}
