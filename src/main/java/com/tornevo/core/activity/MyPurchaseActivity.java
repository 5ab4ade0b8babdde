/*
 * Hosts MyPurchasesFragment and carries out its two actions. One opens a bought course, and the
 * other pays again for an earlier purchase. Payment goes through razorPayCheckout, and Razorpay
 * then calls back onPaymentSuccess or onPaymentError. Both callbacks read the current order from
 * customPaymentViewModel. Success saves a PurchaseModel and then the purchase status. Failure
 * records a lead and resets the order.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.fragment.MyPurchasesFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;

/**
 * The user's purchases on their own screen: the purchases fragment, whose courses open through
 * nextActivity and whose renewals are paid through showBottomPaymentDialog.
 */
public class MyPurchaseActivity extends CustomAppCompatActivity implements PaymentResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new MyPurchasesFragment()).commit();
        }
    }

    /**
     * Opens a bought course: folder courses through FolderCourseTabContentsActivity, which reads
     * SELECTED_FOLDER_COURSE, other courses through MyCourseActivity with the given ids.
     */
    public void nextActivity(CourseModel courseModel, String courseId, String testId, String isPurchased) {
        // The flag is compared as the string "1", and the comparison starts from the literal. A
        // null flag therefore falls through to MyCourseActivity without throwing.
        if ("1".equals(courseModel.getFolderWiseCourse())) {
            // The whole course is passed as JSON through shared preferences, not through the
            // intent. apply updates the in-memory preferences at once, so the next screen can read
            // the value straight away.
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
            return;
        }
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    /** Renews or completes a course bought earlier. */
    public void showBottomPaymentDialog(PurchasedCourseModel purchasedCourseModel) {
        // The course id is parsed to an int, and a non-numeric id throws NumberFormatException
        // here. The order carries the course type key and the stored price. Both option flags are
        // "0".
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(purchasedCourseModel.getId()), "0", PurchaseType.Course.getKey(),
                purchasedCourseModel.getPrice(), "0", "0", purchasedCourseModel.getCourseName()));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The user id is parsed to an int. The item, type and price come from the current order,
        // not from anything Razorpay returns, so only the payment id comes from the gateway.
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        // The purchase status is saved only after the PurchaseModel has been handed to the view
        // model.
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int errorCode, String message) {
        // The gateway's message is shown first. A lead is recorded only when an order is still
        // current. The order is then reset, so a later callback cannot reuse a stale order.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }
}
