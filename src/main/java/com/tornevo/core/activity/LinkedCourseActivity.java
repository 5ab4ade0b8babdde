package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseActionListener4;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.LinkedCourseAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.config.RemoteConfig;
import listeners.CourseListView;

/**
 * The linked courses tile: the courses served from a linked app (those with an api url), listed
 * by LinkedCourseAdapter. A course is opened (viewCourse) or bought (paymentOptions): up-sell items
 * first when it has any, then a sheet to pay in full or in installments.
 */
public class LinkedCourseActivity extends CustomAppCompatActivity implements CourseActionListener4, CourseListView,
        CourseSelectionListener, PaymentResultListener {

    private CourseViewModel courseViewModel;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    private BottomSheetDialog upSellDialog;
    private TextView upSellTotalText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linked_course);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showPleaseWaitDialog();
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        dismissPleaseWaitDialog();
        List<CourseModel> linked = new ArrayList<>();
        if (courses != null) {
            for (CourseModel course : courses) {
                if (!AppUtils.isNullOrEmpty(course.getApiUrl())) {
                    linked.add(course);
                }
            }
        }
        if (linked.isEmpty()) {
            setLayoutForNoResult("No courses found");
            return;
        }
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(new LinkedCourseAdapter(linked, this));
    }

    @Override
    public void setCourseSubs(List<CourseModel> courses) {
        setCourses(courses);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        dismissPleaseWaitDialog();
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutForNoConnection() {
        setLayoutForNoResult("No internet connection");
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void initiateFreePurchase(CourseModel course, String price, String priceWithoutGst) {
        initiateFreePurchase(course, course.getId(), String.valueOf(PurchaseType.Course.getKey()));
    }

    /**
     * A bought course opens its contents (folder courses through FolderCourseTabContentsActivity,
     * others through MyCourseActivity); otherwise its detail page opens.
     */
    @Override
    public void viewCourse(CourseModel courseModel, boolean isPurchased) {
        if ("1".equals(courseModel.getFolderWiseCourse())) {
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, isPurchased ? FolderCourseTabContentsActivity.class : FolderCourseDetailActivity.class));
            return;
        }
        if (isPurchased) {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseModel.getId());
            intent.putExtra("testid", courseModel.getTest_series_id());
            intent.putExtra("isPurchased", courseModel.getIsPaid());
            startActivity(intent);
        } else {
            sharedpreferences.edit().putString("SELECTED_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, CourseDetailActivity.class));
        }
    }

    @Override
    public void paymentOptions(CourseModel courseModel) {
        if (RemoteConfig.isDisableBuyButton() || AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(this, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
            return;
        }
        upSellSelectedItems.clear();
        if (AppUtils.isEmptyList(courseModel.getUpSellModelList())) {
            showPurchaseSheet(courseModel);
            return;
        }
        upSellDialog = new BottomSheetDialog(this);
        upSellDialog.setContentView(R.layout.up_sell_dialog);
        RecyclerView list = upSellDialog.findViewById(R.id.up_sell_list);
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, courseModel, upSellSelectedItems);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.differ.submitList(courseModel.getUpSellModelList());
        upSellTotalText = upSellDialog.findViewById(R.id.total_price_text);
        upSellTotalText.setText("Total Price : ₹ " + getTotalPrice(courseModel));
        upSellDialog.findViewById(R.id.proceed_button).setOnClickListener(new UpSellClickListener(12, this, courseModel));
        upSellDialog.show();
    }

    @Override
    public void updatePrice(CourseUpSellModel courseUpSellModel, boolean selected, CourseModel courseModel) {
        if (selected) {
            upSellSelectedItems.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(courseUpSellModel.getId());
        }
        upSellTotalText.setText("Total Price : ₹ " + getTotalPrice(courseModel));
    }

    /** The up-sell sheet's proceed button (UpSellClickListener type 12). */
    public static void onCourseClick(LinkedCourseActivity activity, CourseModel courseModel, View view) {
        activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
        activity.upSellDialog.dismiss();
        activity.showPurchaseSheet(courseModel);
    }

    private void showPurchaseSheet(CourseModel courseModel) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button payNow = new Button(this);
        payNow.setText("Pay ₹ " + getTotalPrice(courseModel));
        payNow.setOnClickListener(new LinkedCourseDialogClickListener(sheet, this, courseModel, 1));
        layout.addView(payNow);
        if (courseModel.getShowEmiPay() == 1) {
            Button installments = new Button(this);
            installments.setText("Pay in installments");
            installments.setOnClickListener(new LinkedCourseDialogClickListener(sheet, this, courseModel, 0));
            layout.addView(installments);
        }
        sheet.setContentView(layout);
        sheet.show();
    }

    /** Pays the course price with the chosen up-sell items. */
    public static void onPurchaseDialogFirstClick(BottomSheetDialog dialog, LinkedCourseActivity activity, CourseModel courseModel, View view) {
        dialog.dismiss();
        activity.razorPayCheckout(activity, new CustomOrderModel(Integer.parseInt(courseModel.getId()), "0",
                ("1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course).getKey(),
                String.valueOf(activity.getTotalPrice(courseModel)), "0", "0", courseModel.getCourseName()));
    }

    /** Pays in installments: the installment screen reads the course from COURSE_INSTALLMENT_MODEL. */
    public static void onPurchaseDialogSecondClick(BottomSheetDialog dialog, LinkedCourseActivity activity, CourseModel courseModel, View view) {
        dialog.dismiss();
        activity.sharedpreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
        activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
    }

    private int getTotalPrice(CourseModel courseModel) {
        int price = Integer.parseInt(courseModel.getPrice());
        for (String itemPrice : upSellSelectedItems.values()) {
            price += Integer.parseInt(itemPrice);
        }
        return price;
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
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }
}
