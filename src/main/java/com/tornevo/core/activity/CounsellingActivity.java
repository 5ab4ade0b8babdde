/*
 * Asks CounsellingViewModel for the sessions, giving it this activity. setCounsellingData fills
 * the adapter's items list, or falls back to the empty message. A paid session is charged through
 * razorPayCheckout. The payment callbacks then either save the purchase or log a lead, both using
 * the order model that customPaymentViewModel holds.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CounsellingAdapter;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CounsellingViewModel;

import java.util.List;

/**
 * The counselling sessions (home tile 45). Each row of the counselling adapter opens a free session
 * or buys a paid one; buying goes through showBottomPaymentDialog.
 */
public class CounsellingActivity extends CustomAppCompatActivity implements PaymentResultListener {

    private CounsellingAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CounsellingAdapter(this);
        recyclerView.setAdapter(adapter);
        new ViewModelProvider(this).get(CounsellingViewModel.class).getCounsellingData(this);
    }

    /** The counselling list arrived; an empty one shows the empty message. */
    public void setCounsellingData(List<CounsellingDataModel> list) {
        // Cleared first, so a repeated load replaces the rows rather than appending to them; on a
        // null or empty list the adapter is not notified, but the list itself is hidden by
        // setLayoutForNoResult.
        adapter.items.clear();
        if (AppUtils.isNullOrEmpty(list)) {
            setLayoutForNoResult("No counselling");
            return;
        }
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // Also closes the please-wait dialog, so this serves as the end of a load that found
        // nothing.
        dismissPleaseWaitDialog();
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /** A paid session's buy button (ClickActionListener2 type 11): pays its price. */
    public void showBottomPaymentDialog(CounsellingDataModel counselling) {
        // The session id must be numeric because it is parsed to an int; the price goes as the
        // text the server sent, and both extra flags are "0".
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(counselling.getCId()), "0", PurchaseType.Counselling.getKey(),
                counselling.getCPrice(), "0", "0", counselling.getCTitle()));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // Records the purchase with the user id parsed as an int and the order's price, then saves
        // the purchase status against the payment id.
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
        // way, so a retry starts with no order.
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }
}
