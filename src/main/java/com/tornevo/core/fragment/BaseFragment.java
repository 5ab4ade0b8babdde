package com.tornevo.core.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.adapter.SubscriptionPlanListener;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import quizPosition.BlockListListener;

/**
 * Base of the app's fragments. It keeps the host, the session and the app preferences, the shared
 * view models, and answers the common view model callbacks. Purchase steps that belong to the
 * screen (broker id, Aadhaar, coupon result) are handed to the host CustomAppCompatActivity.
 */
public class BaseFragment extends Fragment implements BlockListListener {

    public Context context;
    public FragmentActivity activity;
    /** App preferences (AppUtils.getSharedPreferences). */
    public SharedPreferences userPreferences;
    public SessionPrefs loginManager;
    public DashboardViewModel dashboardViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public LeadsViewModel leadsViewModel;
    /** The subscriptions sheet; its plan listener dismisses it once a plan is chosen. */
    public BottomSheetDialog bottomSheetDialog;
    public DynamicLinkModel pendingDynamicLink;

    private ProgressDialog progressDialog;
    private ActivityResultLauncher<String> storagePermissionLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPreferences = AppUtils.getSharedPreferences(requireContext());
        loginManager = new SessionPrefs(requireContext());
        ViewModelProvider provider = new ViewModelProvider(this);
        dashboardViewModel = provider.get(DashboardViewModel.class);
        customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = provider.get(DynamicLinksViewModel.class);
        leadsViewModel = provider.get(LeadsViewModel.class);
        // Registered here because a launcher must exist before the fragment is started.
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> onStoragePermissionResult(granted));
    }

    @Override
    public void onDetach() {
        dismissPleaseWaitDialog();
        super.onDetach();
    }

    // ---------------------------------------------------------------- BlockListListener

    @Override
    public void showPleaseWaitDialog() {
        if (getContext() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissPleaseWaitDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void addedFreePurchase() {
        dismissPleaseWaitDialog();
        if (getContext() != null) {
            Toast.makeText(getContext(), "Purchase Successful", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkResult(String title, String message, int type, String link) {
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).checkResult(title, message, type, link);
        }
    }

    @Override
    public void logout() {
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).logout();
        }
    }

    /** Fragments without a test title list only stop waiting once the paid status has arrived. */
    @Override
    public void moveToTestTitleFragment(String paidStatus) {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        dismissPleaseWaitDialog();
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- leads and purchases

    /** Records a lead: the item type, the item id and what the user did ("View Demo", "Viewed"). */
    public void insertLead(int itemType, int itemId, String note) {
        leadsViewModel.insertLead(itemId, itemType, note);
    }

    public void initiateFreePurchase(CourseModel course, String itemId, String itemType) {
        dashboardViewModel.addFreePurchase(this, itemId, itemType, "");
    }

    /** Shows the coupon result on the fragment's payment sheet through the host's coupon view. */
    public void applyDiscountPricing(PaymentsBinding binding, DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissPleaseWaitDialog();
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).setDiscountView(binding, discountModel, null, discountRequestModel);
        }
    }

    public void showBrokerDialog(CourseModel courseModel) {
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).showBrokerDialog(courseModel);
        }
    }

    /** Opens the course, or first the Aadhaar check the course asks for, through the host. */
    public void openCourseOrAadhaar(CourseModel courseModel) {
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).checkForAadhaarVerification(courseModel);
        }
    }

    /** Lists the course's subscriptions in a bottom sheet; the chosen one goes to the listener. */
    public void showBottomSheet(CourseModel courseModel, SubscriptionPlanListener listener) {
        List<CourseSubscriptionModel> subscriptions = courseModel.getSubscriptions();
        List<String> names = new ArrayList<>();
        for (CourseSubscriptionModel subscription : subscriptions) {
            names.add(subscription.getName() + " - " + subscription.getPrice());
        }
        ListView listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> listener.selectedPlan(subscriptions.get(position)));
        bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(listView);
        bottomSheetDialog.show();
    }

    // ---------------------------------------------------------------- sharing

    /**
     * The share image is written to storage, which before Android 10 needs the storage
     * permission; the link is built once it is granted.
     */
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        pendingDynamicLink = dynamicLinkModel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onStoragePermissionResult(Boolean.TRUE);
        } else {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void onStoragePermissionResult(Boolean granted) {
        if (granted) {
            if (pendingDynamicLink != null) {
                dynamicLinksViewModel.generateDynamicLink(context, pendingDynamicLink);
            }
        } else {
            Toast.makeText(context, R.string.you_have_denied_permission_to_access_storage_you_can_enable_it_in_app_settings, Toast.LENGTH_SHORT).show();
        }
    }
}
