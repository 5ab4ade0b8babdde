/*
 * Shared base for the app's fragments. onAttach builds the please-wait dialog. onCreate loads the
 * preferences and the session, creates five view models scoped to this fragment and registers the
 * storage permission launcher. Everything else is a helper that subclasses call only after both
 * have run. View model results come back through the BaseScreenCallback methods: most of them
 * close the please-wait dialog and show a toast, and some hand the result to the host when it is a
 * CustomAppCompatActivity, doing nothing otherwise. The broker dialog, the subscriptions sheet and
 * the pending share link are kept in fields so later clicks and callbacks can reach them.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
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
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.utils.UserPreferences;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import screencallbacks.BaseScreenCallback;

/**
 * Base of the app's fragments. It keeps the host, the session and the app preferences, the shared
 * view models, and answers the common view model callbacks. The broker id and subscription steps
 * run here; the Aadhaar check and the coupon result go through the host CustomAppCompatActivity.
 */
public class BaseFragment extends Fragment implements BaseScreenCallback, listeners.ContactUploadListener, screencallbacks.CourseShareHandler {

    /**
     * Set in onAttach and never cleared, so it is null before attach and still holds the old
     * context after onDetach.
     */
    public Context context;
    /**
     * Set through requireActivity in onAttach, where the host is already known.
     */
    public FragmentActivity activity;
    /** App preferences (AppUtils.getSharedPreferences). */
    public UserPreferences userPreferences;
    /** The same app preferences as userPreferences, under the name the fragments read. */
    public SharedPreferences sharedPreferences;
    /** The "TILES_CONFIG" preferences the server-driven home lives in. */
    public SharedPreferences tilesSharedPreferences;
    /**
     * Created in onCreate from requireContext, so it is null until then.
     */
    public SessionPrefs loginManager;
    /** The same session as loginManager, under the name HelpFragment reads. */
    public SessionPrefs userPrefs;
    /**
     * Created in onCreate with this fragment as the ViewModelStoreOwner, so each fragment instance
     * gets its own view models rather than the host's.
     */
    public DashboardViewModel dashboardViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public LeadsViewModel leadsViewModel;
    /** Coupon discounts of the fragment's payment sheet. */
    public PaymentViewModel paymentViewModel;
    /** The subscriptions sheet; its plan listener dismisses it once a plan is chosen. */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Holds the model between generateDynamicLink and the permission result, because the launcher
     * callback only receives the granted flag; it is never reset, so each new request overwrites
     * it.
     */
    public DynamicLinkModel pendingDynamicLink;

    /**
     * Built in onAttach, so showPleaseWaitDialog before attach finds null and does nothing.
     */
    public ProgressDialog progressDialog;
    /** The views of the broker id dialog while it is open. */
    public BrokerDialogViews brokerDialogBinding;
    /**
     * Replaced on every showBrokerDialog call; kept so the submit click and onBrokerSkipped can
     * close the dialog they belong to.
     */
    private Dialog brokerDialog;
    /**
     * Its result goes to onStoragePermissionResult, which finishes the share link started by
     * generateDynamicLink.
     */
    public ActivityResultLauncher<String> storagePermissionLauncher;

    /** The broker id dialog: a loading row shown while the purchase is sent, and the entry row. */
    public static final class BrokerDialogViews {
        public final LinearLayout root;
        public final View brokerLoadingLayout;
        public final LinearLayout brokerContentLayout;
        public final EditText brokerIdInput;

        /**
         * Padding is 16 dp converted with the screen density, e.g. 32 px at density 2.0. The
         * loading bar starts hidden and the entry row visible; the submit click swaps the two.
         */
        BrokerDialogViews(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(padding, padding, padding, padding);
            brokerLoadingLayout = new ProgressBar(context);
            brokerLoadingLayout.setVisibility(View.GONE);
            root.addView(brokerLoadingLayout);
            brokerContentLayout = new LinearLayout(context);
            brokerContentLayout.setOrientation(LinearLayout.VERTICAL);
            brokerIdInput = new EditText(context);
            brokerIdInput.setHint("Broker ID");
            brokerContentLayout.addView(brokerIdInput);
            root.addView(brokerContentLayout);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The dialog needs a context, so it is built here, and it is not cancelable, so the user
        // can't close it while a request runs.
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userPreferences is assigned to a SharedPreferences field on the next line, so both
        // fields name one object and a write through either is seen through the other.
        userPreferences = AppUtils.getSharedPreferences(requireContext());
        sharedPreferences = userPreferences;
        tilesSharedPreferences = requireContext().getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
        loginManager = new SessionPrefs(requireContext());
        userPrefs = loginManager;
        // One provider serves all five models; calling get again for the same class on this
        // fragment returns the same instance.
        ViewModelProvider provider = new ViewModelProvider(this);
        dashboardViewModel = provider.get(DashboardViewModel.class);
        customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = provider.get(DynamicLinksViewModel.class);
        leadsViewModel = provider.get(LeadsViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        // Registered here because a launcher must exist before the fragment is started.
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> onStoragePermissionResult(granted));
    }

    @Override
    public void onDetach() {
        // Closed before detaching so a shown dialog does not outlive the window it was attached
        // to.
        dismissPleaseWaitDialog();
        super.onDetach();
    }

    // ---------------------------------------------------------------- BaseScreenCallback

    @Override
    public void showPleaseWaitDialog() {
        // isAdded keeps the dialog from appearing for a fragment that has left its host, and the
        // isShowing check makes repeated calls show it only once.
        if (progressDialog != null && !progressDialog.isShowing() && isAdded()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissPleaseWaitDialog() {
        // Safe to call repeatedly or before attach: a missing or hidden dialog is skipped.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** PaymentStatusListener's loading dialog: the please-wait dialog. */
    public void showDialog() {
        showPleaseWaitDialog();
    }

    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void addedFreePurchase() {
        // The wait dialog closes first; the toast is skipped when the fragment has no context any
        // more.
        dismissPleaseWaitDialog();
        if (getContext() != null) {
            Toast.makeText(getContext(), "Purchase Successful", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkResult(String title, String message, int type, String link) {
        // Forwarded only when the host is a CustomAppCompatActivity; under any other host the
        // result is dropped.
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
        // The paid status is not read here; the call only ends the wait.
        dismissPleaseWaitDialog();
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // The message is shown as a toast only when a context is still available; subclasses such
        // as BookCategoryFragment also put it on their empty view.
        dismissPleaseWaitDialog();
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- leads and purchases

    /** Records a lead: the item type, the item id and what the user did ("View Demo", "Viewed"). */
    public void insertLead(int itemType, int itemId, String note) {
        // The view model takes the id before the type, the reverse of this method's parameter
        // order.
        leadsViewModel.insertLead(itemId, itemType, note);
    }

    public void initiateFreePurchase(CourseModel course, String itemId, String itemType) {
        // The fourth argument is sent empty, and this fragment is the callback, so success arrives
        // in addedFreePurchase.
        dashboardViewModel.addFreePurchase(this, itemId, itemType, "");
    }

    /** Shows the coupon result on the fragment's payment sheet through the host's coupon view. */
    public void applyDiscountPricing(PaymentsBinding binding, DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // The host's coupon view gets null as its third argument; nothing happens when the host is
        // not a CustomAppCompatActivity.
        dismissPleaseWaitDialog();
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).setDiscountView(binding, discountModel, null, discountRequestModel);
        }
    }

    /**
     * Courses bought through a broker ask for the broker id first. The course is saved as the
     * broker course, so onBrokerSkipped can resume its purchase when the user goes on without one.
     */
    public void showBrokerDialog(CourseModel courseModel) {
        // The course is saved as JSON before the dialog opens, so the preference holds the last
        // course offered even if the dialog is closed some other way.
        userPreferences.edit().putString("BROKER_COURSE_MODEL", new Gson().toJson(courseModel)).apply();
        BrokerBodyModel body = new BrokerBodyModel();
        body.setItemId(courseModel.getId());
        // "1".equals also handles a null value: only "1" gives FolderCourse's key, and anything
        // else, null included, gives Course's key.
        body.setItemType(String.valueOf("1".equals(courseModel.getFolderWiseCourse())
                ? PurchaseType.FolderCourse.getKey() : PurchaseType.Course.getKey()));
        // New views are built on every call and the field points at the latest ones, which the
        // submit click then reads.
        brokerDialogBinding = new BrokerDialogViews(requireContext());
        Button submit = new Button(requireContext());
        submit.setText("Submit");
        brokerDialogBinding.brokerContentLayout.addView(submit);
        Button skip = new Button(requireContext());
        skip.setText("Continue without broker ID");
        brokerDialogBinding.brokerContentLayout.addView(skip);
        // The dialog is created before the listeners are set because the submit lambda closes it
        // through the brokerDialog field.
        brokerDialog = new AlertDialog.Builder(requireContext()).setView(brokerDialogBinding.root).create();
        submit.setOnClickListener(v -> {
            String brokerId = brokerDialogBinding.brokerIdInput.getText().toString().trim();
            // A blank or whitespace-only id is trimmed to empty, leaves the dialog open and sends
            // nothing.
            if (AppUtils.isNullOrEmpty(brokerId)) {
                Toast.makeText(requireContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                return;
            }
            body.setBrokerId(brokerId);
            // The entry row is swapped for the loading bar, then the dialog closes and the
            // purchase goes out with this fragment as the callback.
            brokerDialogBinding.brokerContentLayout.setVisibility(View.GONE);
            brokerDialogBinding.brokerLoadingLayout.setVisibility(View.VISIBLE);
            brokerDialog.dismiss();
            dashboardViewModel.addPurchaseThroughBrokerId(this, body);
        });
        skip.setOnClickListener(v -> onBrokerSkipped());
        brokerDialog.show();
    }

    /** Leaves the broker step; fragments then resume the purchase of the saved broker course. */
    public void onBrokerSkipped() {
        // The null check covers a call made before any broker dialog exists.
        if (brokerDialog != null && brokerDialog.isShowing()) {
            brokerDialog.dismiss();
        }
    }

    /** Opens the course, or first the Aadhaar check the course asks for, through the host. */
    public void openCourseOrAadhaar(CourseModel courseModel) {
        // The check goes through the host's checkForAadhaarVerification; under any other host
        // nothing opens.
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).checkForAadhaarVerification(courseModel);
        }
    }

    /** Lists the course's subscriptions in a bottom sheet; the chosen one goes to the listener. */
    public void showBottomSheet(CourseModel courseModel, SubscriptionPlanListener listener) {
        // Each row reads "name - price"; for example, a plan named Gold priced 499 shows "Gold -
        // 499". Because names is built in the same loop, a row's position is the plan's index in
        // subscriptions.
        List<CourseSubscriptionModel> subscriptions = courseModel.getSubscriptions();
        List<String> names = new ArrayList<>();
        for (CourseSubscriptionModel subscription : subscriptions) {
            names.add(subscription.getName() + " - " + subscription.getPrice());
        }
        ListView listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> listener.selectedPlan(subscriptions.get(position)));
        // A new sheet replaces the field on each call, so only the latest one can be dismissed
        // through it.
        bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(listView);
        bottomSheetDialog.show();
    }

    // ---------------------------------------------------------------- sharing

    public void shareWithoutLink(String message) {
        // Plain-text share through the system chooser, with no link or image.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, "Share with"));
    }

    /**
     * The share image is written to storage, which before Android 10 needs the storage
     * permission; the link is built once it is granted.
     */
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        pendingDynamicLink = dynamicLinkModel;
        // From API 29 (Q) on, the write needs no permission here, so the result handler runs at
        // once as if the permission had been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onStoragePermissionResult(Boolean.TRUE);
        } else {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void onStoragePermissionResult(Boolean granted) {
        // The contract delivers a Boolean that is unboxed here; a grant with no pending model does
        // nothing.
        if (granted) {
            if (pendingDynamicLink != null) {
                dynamicLinksViewModel.generateDynamicLink(context, pendingDynamicLink);
            }
        } else {
            // On denial, the pending model stays set and no link is built.
            Toast.makeText(context, R.string.you_have_denied_permission_to_access_storage_you_can_enable_it_in_app_settings, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- test titles
    // The test title list holds its screen as a BaseFragment; these reach that screen's
    // QuizTestTitleCallback methods, which a fragment implementing it overrides.

    public boolean isTestPaperPresent(com.tornevo.core.model.TestTitleModel testTitleModel) {
        return ((screencallbacks.QuizTestTitleCallback) this).isTestPaperPresent(testTitleModel);
    }

    public com.tornevo.core.model.TestPaperModel getTestPaperPresent(com.tornevo.core.model.TestTitleModel testTitleModel) {
        return ((screencallbacks.QuizTestTitleCallback) this).getTestPaperPresent(testTitleModel);
    }

    public void getTestAttemptsCount(com.tornevo.core.model.TestTitleModel testTitleModel, boolean isReattempt) {
        ((screencallbacks.QuizTestTitleCallback) this).getTestAttemptsCount(testTitleModel, isReattempt);
    }

    public void setTestMode(int testMode) {
        ((screencallbacks.QuizTestTitleCallback) this).setTestMode(testMode);
    }

    public void selectTestTitle(com.tornevo.core.model.TestTitleModel testTitleModel) {
        ((screencallbacks.QuizTestTitleCallback) this).selectTestTitle(testTitleModel);
    }
}
