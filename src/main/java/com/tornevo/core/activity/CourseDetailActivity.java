/*
 * Hosts CourseDetailFragment, and moveToNextFragment adds each purchase step on top of it.
 * showBottomPaymentDialog turns the course stored under SELECTED_COURSE into a checkout order. On
 * success the payment callbacks save the purchase and its status; on error they log a lead and
 * reset the order.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;

/**
 * The course detail page on its own screen (ExampurStyleCourseActivity opens it when the video
 * detail page is off). It hosts the course detail fragment, which reads the selected course; the
 * checkout fragment opens over it and the purchase is paid here.
 */
public class CourseDetailActivity extends CustomAppCompatActivity implements PaymentResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CourseDetailFragment()).commit();
        }
    }

    /** Shows the checkout (or another step of the purchase) over the detail page; back returns. */
    public void moveToNextFragment(Fragment fragment) {
        // Closes any wait dialog left over from the step that led here.
        dismissPleaseWaitDialog();
        // add rather than replace keeps the detail page underneath, so back pops straight to it;
        // commitAllowingStateLoss lets the step commit even after the activity's state was saved.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, "BOOK_ORDER_DETAIL")
                .addToBackStack("BOOK_ORDER_DETAIL").commitAllowingStateLoss();
    }

    /**
     * Pays for the selected course, with the e-book or the printed book when they were chosen. As
     * on the main screen, a store order (book delivery) prices the course with its extras.
     */
    public void showBottomPaymentDialog(int isEbookSelected, int isBookSelected, StoreOrderModel storeOrderModel) {
        // The course comes from the SELECTED_COURSE JSON; when that key is missing, Gson gets null
        // and returns null, which leads to the toast below.
        CourseModel model = new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", null), CourseModel.class);
        if (model == null) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a store order, "EMI - 4999" becomes "4999"; with one, AppUtils.getAmount
        // supplies the course price together with its extras.
        String price = storeOrderModel == null ? model.getPrice().replace("EMI - ", "") : AppUtils.getAmount(model);
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(model.getId()), "0", PurchaseType.Course.getKey(), price,
                String.valueOf(isEbookSelected), String.valueOf(isBookSelected), model.getCourseName()));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int errorCode, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // A lead is logged only when an order was in progress; the order model is reset either
        // way.
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }
}
