/*
 * Reads the selected course from shared preferences as JSON, shows it, and routes the button
 * either to opening the course or to the purchase chain. The chain runs buyCourse, then the
 * Aadhaar check or broker dialog when they apply, then proceedToPayment. proceedToPayment offers
 * subscriptions, up-sell items or askExtras, and every path ends in showBottomPaymentDialog and a
 * Razorpay checkout. Dialog callbacks return through static handlers that take the activity and
 * share its fields: the up-sell map, the study material and book flags, and the subscription
 * dialog. Payment results are saved or logged through customPaymentViewModel.
 */
package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;

/**
 * Detail page of the selected folder course (SELECTED_FOLDER_COURSE): its picture, name,
 * description and price, with a buy button, or a button into the course once it is bought. Buying
 * goes through the same steps as the folder course lists: Aadhaar, broker id, subscription,
 * up-sell items, then the study material and book questions, then payment.
 */
public class FolderCourseDetailActivity extends CustomAppCompatActivity implements PaymentResultListener, CourseSelectionListener {

    /**
     * Protected so a subclass can replace it and call bindCourse again.
     */
    protected CourseModel courseModel;
    /**
     * Each flag is 0 or 1 and goes into the order as "0" or "1". askExtras or the sheet handlers
     * set them.
     */
    private int isStudyMaterialSelected = 0;
    private int isBookSelected = 0;
    /**
     * Maps up-sell item id to its discount price string. getTotalPrice sums it, and it is saved as
     * COURSE_UPSELL_ITEMS JSON when the sheet proceeds.
     */
    private final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    private BottomSheetDialog upSellDialog;
    /**
     * Kept so updatePrice can refresh the total while the sheet is open.
     */
    private TextView upSellTotalText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass may send the user elsewhere; the layout is then never set, so nothing else in
        // onCreate may run.
        if (handOver()) {
            return;
        }
        setContentView(R.layout.activity_folder_course_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // A missing key yields a null string, which Gson turns into null; the check below catches
        // that.
        courseModel = new Gson().fromJson(sharedpreferences.getString("SELECTED_FOLDER_COURSE", null), CourseModel.class);
        if (courseModel == null) {
            Toast.makeText(this, "This course is not available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        bindCourse();
    }

    /** Lets a screen built on this one send the user elsewhere before the page is shown. */
    protected boolean handOver() {
        return false;
    }

    /** Shows the course and what its button does: open it once bought, buy it otherwise. */
    protected void bindCourse() {
        AppUtils.loadImage(this, (ImageView) findViewById(R.id.thumbnail), courseModel.getCourseThumbnail());
        ((TextView) findViewById(R.id.course_name)).setText(courseModel.getCourseName());
        ((TextView) findViewById(R.id.description_text)).setText(
                Html.fromHtml(courseModel.getCourseDescription() == null ? "" : courseModel.getCourseDescription()));
        TextView priceText = findViewById(R.id.price_text);
        Button buyButton = findViewById(R.id.buy_button);
        // "1" in isPaid means bought. Any other value, null included, shows the price and the buy
        // button; for example, a price of "999" shows "₹ 999/-".
        if ("1".equals(courseModel.getIsPaid())) {
            priceText.setVisibility(View.GONE);
            buyButton.setText("Go to course");
            buyButton.setOnClickListener(v -> openCourse());
        } else {
            priceText.setText("₹ " + courseModel.getPrice() + "/-");
            buyButton.setText("Buy now");
            buyButton.setOnClickListener(v -> buyCourse());
        }
    }

    private void openCourse() {
        // With the remote flag on, Aadhaar is checked when a bought course is opened; with it off,
        // buyCourse checks it before paying. aadhaarVerified continues from either point.
        if ("1".equals(courseModel.getIsAadharMandatory()) && RemoteConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(courseModel);
            return;
        }
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    private void buyCourse() {
        // Either remote switch, or a course-level payment block, stops the purchase before any
        // step runs.
        if (RemoteConfig.isDisableBuyButton() || AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("1".equals(courseModel.getIsAadharMandatory()) && !RemoteConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(courseModel);
            return;
        }
        // When buying by broker id is switched on, the broker dialog comes before any payment
        // step.
        if (RemoteConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(courseModel);
            return;
        }
        proceedToPayment();
    }

    /** Resumes after the Aadhaar check: a purchase goes on, a view opens the course. */
    @Override
    public void aadhaarVerified(CourseModel course) {
        super.aadhaarVerified(course);
        // The choice uses the stored courseModel, not the passed course. A bought course opens; an
        // unbought one continues the purchase just as buyCourse would after the check.
        if ("1".equals(courseModel.getIsPaid())) {
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else if (RemoteConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(courseModel);
        } else {
            proceedToPayment();
        }
    }

    @Override
    public void continuePaymentFlow() {
        // After the parent's step, the purchase resumes at the offer of extras.
        super.continuePaymentFlow();
        proceedToPayment();
    }

    /** Offers the first extra that applies: subscriptions, up-sell items, study material, book. */
    private void proceedToPayment() {
        // Marks that no price plan has been chosen before any offer is made.
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        // Only the first non-empty option is offered: subscriptions take precedence over up-sell
        // items, and when both lists are empty the flow goes straight to askExtras.
        if (!AppUtils.isEmptyList(courseModel.getSubscriptions())) {
            showSubscriptionsDialog(courseModel, new CustomAppCompatActivityCallbacks(this, 3));
        } else if (!AppUtils.isEmptyList(courseModel.getUpSellModelList())) {
            showUpSellDialog();
        } else {
            askExtras();
        }
    }

    private void showUpSellDialog() {
        upSellDialog = new BottomSheetDialog(this);
        upSellDialog.setContentView(R.layout.up_sell_dialog);
        // Closing the sheet any other way clears the choices through the dismiss type.
        // onCourseClick removes this listener first, so proceeding keeps them.
        upSellDialog.setOnDismissListener(new ActivityDismissListener(this, upSellDismissType()));
        RecyclerView list = upSellDialog.findViewById(R.id.up_sell_list);
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, courseModel, upSellSelectedItems);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The adapter is built with upSellSelectedItems, and the total below starts from whatever
        // that map already holds.
        adapter.differ.submitList(courseModel.getUpSellModelList());
        upSellTotalText = upSellDialog.findViewById(R.id.total_price_text);
        upSellTotalText.setText("Total Price : ₹ " + getTotalPrice());
        // Type 8 routes the proceed button to onCourseClick.
        upSellDialog.findViewById(R.id.proceed_button).setOnClickListener(new UpSellClickListener(8, this, courseModel));
        upSellDialog.show();
    }

    /** ActivityDismissListener type told when the up-sell sheet closes. */
    protected int upSellDismissType() {
        // Type 1 routes a dismiss to this class's onDialogDismissed; the explore subclass returns
        // 2 for its own handler.
        return 1;
    }

    /** An up-sell item was ticked or unticked: the total follows the chosen items. */
    @Override
    public void updatePrice(CourseUpSellModel courseUpSellModel, boolean selected, CourseModel course) {
        if (selected) {
            // Keyed by item id, so ticking the same item twice stores it once, and unticking
            // removes it.
            upSellSelectedItems.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(courseUpSellModel.getId());
        }
        upSellTotalText.setText("Total Price : ₹ " + getTotalPrice());
    }

    /** The up-sell sheet's proceed button (UpSellClickListener type 8). */
    public static void onCourseClick(FolderCourseDetailActivity activity, CourseModel model, View view) {
        // The choices are saved before the sheet closes. The dismiss listener is cleared first, so
        // dismiss does not call onDialogDismissed and wipe them.
        activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
        activity.upSellDialog.setOnDismissListener(null);
        activity.upSellDialog.dismiss();
        activity.askExtras();
    }

    /** The up-sell sheet was closed without going on: its choices are dropped. */
    public static void onDialogDismissed(FolderCourseDetailActivity activity, DialogInterface dialog) {
        activity.clearUpSellItems();
    }

    protected void clearUpSellItems() {
        upSellSelectedItems.clear();
    }

    public static void onSubscriptionSelected(FolderCourseDetailActivity activity, CourseSubscriptionModel subscriptionModel) {
        // Choosing a plan skips the up-sell and extras steps. After the plan is saved, payment
        // uses getTotalPrice with any up-sell items still in the map.
        activity.subcriptionsDialog.dismiss();
        activity.sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(subscriptionModel)).apply();
        activity.showBottomPaymentDialog(activity.courseModel, null);
    }

    /**
     * A compulsory study material or book is added without asking; an optional one is asked on a
     * sheet whose buttons are the FolderCourseClickListener handlers below.
     */
    private void askExtras() {
        // Study material is checked before book, so a course that qualifies for both is only asked
        // about the study material.
        if (AppUtils.isStudyMaterialCourse(courseModel)) {
            // "1" means compulsory: the flag is set and payment opens without a question.
            if ("1".equals(courseModel.getStudyMaterialCompulsory())) {
                isStudyMaterialSelected = 1;
                showBottomPaymentDialog(courseModel, null);
            } else {
                // The study material sheet gives its yes and no buttons selectors 0 and 1; the
                // book sheet uses 2 and 3.
                showExtraSheet("Add the study material to your purchase?", 0, 1);
            }
        } else if (AppUtils.isBookCourse(courseModel)) {
            if ("1".equals(courseModel.getBookCompulsory())) {
                isBookSelected = 1;
                showBottomPaymentDialog(courseModel, null);
            } else {
                showExtraSheet("Add the book to your purchase?", 2, 3);
            }
        } else {
            showBottomPaymentDialog(courseModel, null);
        }
    }

    /**
     * The sheet is built in code from a question and two buttons. Each button passes the sheet to
     * its handler, so the handler can dismiss it.
     */
    private void showExtraSheet(String question, int yesSelector, int noSelector) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView questionView = new TextView(this);
        questionView.setText(question);
        layout.addView(questionView);
        Button yes = new Button(this);
        yes.setText("Yes");
        yes.setOnClickListener(new FolderCourseClickListener(this, sheet, courseModel, yesSelector));
        layout.addView(yes);
        Button no = new Button(this);
        no.setText("No");
        no.setOnClickListener(new FolderCourseClickListener(this, sheet, courseModel, noSelector));
        layout.addView(no);
        sheet.setContentView(layout);
        sheet.show();
    }

    /**
     * Each of the four sheet handlers dismisses the sheet, sets one flag and opens payment. The
     * first two set isStudyMaterialSelected and the last two set isBookSelected, leaving the other
     * flag unchanged.
     */
    public static void onCourseSheetPrimaryClick(FolderCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.isStudyMaterialSelected = 1;
        activity.showBottomPaymentDialog(model, null);
    }

    public static void onCourseSheetSecondaryClick(FolderCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.isStudyMaterialSelected = 0;
        activity.showBottomPaymentDialog(model, null);
    }

    public static void onCourseSheetTertiaryClick(FolderCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.isBookSelected = 1;
        activity.showBottomPaymentDialog(model, null);
    }

    public static void onCourseSheetOtherClick(FolderCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.isBookSelected = 0;
        activity.showBottomPaymentDialog(model, null);
    }

    /** The course price plus the chosen up-sell items. */
    private int getTotalPrice() {
        // Prices are whole-number strings read with Integer.parseInt; a decimal, empty or null
        // price throws. For example, "999" plus items "199" and "49" gives 1247.
        int price = Integer.parseInt(courseModel.getPrice());
        for (String itemPrice : upSellSelectedItems.values()) {
            price += Integer.parseInt(itemPrice);
        }
        return price;
    }

    /**
     * Pays for the folder course with the chosen extras; from the checkout (a book order) the
     * price is the course's effective price.
     */
    public void showBottomPaymentDialog(CourseModel model, StoreOrderModel storeOrderModel) {
        // Without a store order, the course plus the chosen up-sell items is charged. With one,
        // AppUtils.getEffectivePrice of the course is charged and up-sell items are not added.
        String price = storeOrderModel == null ? String.valueOf(getTotalPrice()) : AppUtils.getEffectivePrice(model);
        // The course id must parse as an int. The flags go as "0" or "1", and the item type is the
        // FolderCourse key.
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(model.getId()), "0", PurchaseType.FolderCourse.getKey(), price,
                String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), model.getCourseName()));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The order kept by the view model since checkout started supplies the item, type and
        // price; the user id must parse as an int.
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int errorCode, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        if (orderModel != null) {
            // A failed payment is recorded as a lead for the item, and the order is then reset so
            // the next attempt starts without it.
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }
}
