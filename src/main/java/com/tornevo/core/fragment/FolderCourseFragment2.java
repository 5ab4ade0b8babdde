/*
 * Shows a paged list of folder courses in one of three adapter layouts and takes a chosen course
 * through a purchase funnel, plus an optional YouTube account link. onViewCreated builds the view
 * model, all three adapters, the Google sign-in client and the listeners. onResume then resets the
 * offset and the active list and requests page 0, and the view model answers through
 * setFolderCourses. Selection and buy callbacks end in handlePurchase, which picks a subscription
 * sheet, an up-sell sheet, a study-material or book choice, or direct payment; startPaymentFlow
 * then builds a DialogPaymentModel from the course and from state the earlier steps left behind.
 * That state is upSellPrices, the two pending flags, and the COURSE_SELECTED_PRICE_PLAN_ID
 * preference.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MultiClickListener;
import com.tornevo.core.activity.PlanSelectListener;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CourseAdapter4;
import com.tornevo.core.adapter.CourseAdapterCallback;
import com.tornevo.core.adapter.CourseActionListener2;
import com.tornevo.core.adapter.CoursePlanListener;
import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.GridCourseAdapter;
import com.tornevo.core.adapter.YoutubeChannelCallback;
import com.tornevo.core.model.ChannelDataResponse;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.Item;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.YoutubeSubsciptionData;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import actions.CourseAction;
import common.StudyMaterialChoiceViews;
import androidx.activity.result.contract.ActivityResultContracts;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.databinding.UpSellBinding;
import helpers.ProgressStepLog;
import config.AppConfig;
import app.config.PaymentDialogHelper;
import app.config.PlayBillingHelper;
import kotlin.NotImplementedError;
import com.tornevo.core.databinding.IncludedLayoutBinding;
import com.tornevo.core.databinding.PricingPlansBinding;
import listener.CourseClickCallback;
import listeners.CourseDemoCallback;
import listener.CoursePurchaseCallback;
import listeners.PaymentResultCallback;
import listeners.YoutubeMembershipCallback;
import network.ApiClient;
import com.tornevo.core.databinding.FolderCourseBinding;

/**
 * Implements many callback interfaces so that adapters, the view model, dialogs and the billing
 * helper all report back to this one object. The layout flags are read once when the fragment is
 * constructed. Wherever a layout is chosen, gridLayoutEnabled is tested before newUiEnabled, so
 * the grid wins when both are on.
 */
public final class FolderCourseFragment2 extends BaseFragment
        implements YoutubeMembershipCallback,
                CourseAdapterCallback,
                CoursePurchaseCallback,
                CourseActionListener2,
                CoursePlanListener,
                CourseSelectionListener,
                CourseClickCallback,
                YoutubeChannelCallback,
                CourseDemoCallback,
                PaymentResultCallback {
    /**
     * Replaced by each startPaymentFlow call. showCouponMessage applies discounts to this binding,
     * so it always refers to the most recently built payment dialog.
     */
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    /**
     * Created in handlePurchase's up-sell branch; updatePrice writes the recomputed total into its
     * totalPriceText, so updatePrice relies on that branch having run.
     */
    public UpSellBinding upSellBinding;
    public BottomSheetDialog upSellDialog;
    /**
     * Built by showPricingPlans and dereferenced without a null check in selectedPlan, so a plan
     * can only be selected after the plans sheet has been created.
     */
    public BottomSheetDialog pricingPlansDialog;
    public GoogleSignInClient googleSignInClient;
    public FolderCourseViewModel folderCourseViewModel;
    public FolderCourseBinding binding;
    /**
     * All three adapters are built in onViewCreated, but only the one matching the layout flags is
     * attached and filled.
     */
    public CourseAdapter4 courseAdapter;
    public CourseNotesAdapter newUICourseAdapter;

    public GridCourseAdapter gridCourseAdapter;

    public CustomAppCompatActivity activity;
    /**
     * Cleared by setFolderCourses once a page arrives and the adapter's last row has been removed.
     */
    public boolean isLoadingMore;
    /**
     * Reset to 0 in onResume and increased by the offset each page reports, so it accumulates
     * across load-more calls until the next resume.
     */
    public int pageOffset;
    /**
     * Maps an up-sell item id to its discount price for each checked item. It is cleared whenever
     * the up-sell sheet opens and is handed to the payment model as-is.
     */
    public final ArrayMap<String, String> upSellPrices = new ArrayMap<>();

    /**
     * Forwarded to the payment model as an int; handlePurchase sets it to 1 when the course's
     * study material is compulsory.
     */
    public int pendingStudyMaterialFlag = 0;

    /**
     * Forwarded to the payment model; handlePurchase sets it to 1 before opening the book order
     * screen for a compulsory book.
     */
    public int pendingBookFlag = 0;

    public final boolean newUiEnabled = AppConfig.isNewUiInFolderCourses();

    public final boolean gridLayoutEnabled = AppConfig.isGridUiInFolderCourses();

    /**
     * The same client id is used for both the ID-token request and the server auth-code request in
     * onViewCreated.
     */
    public final String youtubeServerClientId = AppConfig.getChromeClientId();
    public final boolean ytMembershipEnabled = AppConfig.isChromeGoogleLogin();
    /**
     * Registered at construction, as activity-result launchers must be before the fragment is
     * created. Its result goes to a CourseRefreshListener2 bound to this fragment, the same
     * listener class used for swipe-to-refresh.
     */
    public final androidx.activity.result.ActivityResultLauncher signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CourseRefreshListener2(this));

    /**
     * Inflates the layout and checks each required child in a fixed order. missingId is updated
     * before each lookup, so when a lookup fails the exception names the first absent view. The
     * two views checked last are only tested for presence and are not stored in the binding.
     */
    @Override
    public @NonNull View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned view itself.
        View view = inflater.inflate(2131558901, null, false);
        // Each required child view is looked up in turn; the first one missing is reported by its id
        int missingId = 2131362263;
        LinearLayout youtubeConnectLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362263);
        if (youtubeConnectLayout != null) {
            missingId = 2131362270;
            FrameLayout searchLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362270);
            if (searchLayout != null) {
                missingId = 2131362271;
                FrameLayout sortLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362271);
                if (sortLayout != null) {
                    missingId = 2131362329;
                    RecyclerView courseRv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362329);
                    if (courseRv != null) {
                        missingId = 2131362805;
                        TextView titleTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362805);
                        if (titleTv != null) {
                            missingId = 2131363382;
                            View emptyStateView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363382);
                            if (emptyStateView != null) {
                                EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
                                missingId = 2131363397;
                                View includedView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363397);
                                if (includedView != null) {
                                    // The included layout is bound only to prove it exists; the
                                    // resulting binding is discarded.
                                    IncludedLayoutBinding.bind(includedView);
                                    missingId = 2131363798;
                                    SwipeRefreshLayout swipeRefreshLayout =
                                            (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363798);
                                    if (swipeRefreshLayout != null) {
                                        missingId = 2131363912;
                                        if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363912) != null) {
                                            missingId = 2131363932;
                                            if ((EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363932) != null) {
                                                // Assumes the layout's root element is a
                                                // LinearLayout; any other root type would throw
                                                // ClassCastException here.
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new FolderCourseBinding(root, youtubeConnectLayout,
                                                        searchLayout, sortLayout, courseRv, titleTv, emptyState,
                                                        swipeRefreshLayout);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource entry name so the exception message identifies
        // the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only removes the membership listener when the feature is enabled, matching
        // onViewCreated, which only touches it under the same flag.
        if (ytMembershipEnabled) folderCourseViewModel.removeYtMembershipListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the offset and emptying the active adapter before requesting page 0 makes
        // every return to the fragment reload from scratch instead of appending a second copy. The
        // adapters exist here because onViewCreated runs before onResume.
        pageOffset = 0;
        if (gridLayoutEnabled) {
            gridCourseAdapter.courseList.clear();
            gridCourseAdapter.notifyDataSetChanged();
        } else if (newUiEnabled) {
            ((List) newUICourseAdapter.data).clear();
            newUICourseAdapter.notifyDataSetChanged();
        } else {
            courseAdapter.getList().clear();
            courseAdapter.notifyDataSetChanged();
        }
        // Page 0 is requested with this fragment as the callback, so the result arrives in
        // setFolderCourses.
        folderCourseViewModel.getFolderCourses(this, 0);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // The host must be a CustomAppCompatActivity; the cast throws for any other host.
        activity = (CustomAppCompatActivity) requireActivity();
        gridCourseAdapter = new GridCourseAdapter(this);
        newUICourseAdapter = new CourseNotesAdapter(activity, this, false, this, this);
        courseAdapter = new CourseAdapter4(this, true, this);

        // Requests read-only YouTube access in addition to email, an ID token and a server auth
        // code.
        Scope scope = new Scope("https://www.googleapis.com/auth/youtube.readonly");

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(youtubeServerClientId)
                .requestEmail()
                .requestScopes(scope)
                .requestServerAuthCode(youtubeServerClientId)
                .build();

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);

        // An empty stored YouTube record means no account is linked, so the banner offers to
        // connect; otherwise it offers to disconnect, with the matching background.
        if (AppUtils.isNullOrEmpty(loginManager.getYoutubeData())) {
            ((TextView) binding.titleTv).setText("Connect Your YouTube Account");
            ((LinearLayout) binding.youtubeConnectLayout)
                    .setBackgroundResource(com.tornevo.core.R.drawable.border_chrome_login);
        } else {
            ((TextView) binding.titleTv).setText("Disconnect Your YouTube Account");
            ((LinearLayout) binding.youtubeConnectLayout)
                    .setBackgroundResource(com.tornevo.core.R.drawable.border_chrome_logout);
        }

        // The banner and the sort button share one listener class, told apart by the second
        // argument (0 here, 1 for sort).
        binding.youtubeConnectLayout.setOnClickListener(new YoutubeSubscribeClickListener(this, 0));

        // Membership status is fetched only when no YouTube data is stored; with data already
        // present, the listener is removed instead.
        if (ytMembershipEnabled) {
            String uData = loginManager.getYoutubeData();
            if (AppUtils.isNullOrEmpty(uData)) folderCourseViewModel.getYoutubeMembershipStatus(this);
            else folderCourseViewModel.removeYtMembershipListener();
        }
        ((FrameLayout) binding.searchBt)
                .setVisibility(AppConfig.isSearchInFolderCourses() ? View.VISIBLE : View.GONE);

        binding.sortBt.setOnClickListener(new YoutubeSubscribeClickListener(this, 1));

        // Attaches exactly one adapter, checking flags in the same order as onResume and
        // setFolderCourses. The grid uses two columns. The new-UI branch sets no layout manager in
        // this code.
        if (gridLayoutEnabled) {
            ((RecyclerView) binding.courseRv).setLayoutManager(
                    new GridLayoutManager(getContext(), 2));
            ((RecyclerView) binding.courseRv).setAdapter(gridCourseAdapter);
        } else if (newUiEnabled) {
            ((RecyclerView) binding.courseRv).setAdapter(newUICourseAdapter);
        } else {
            ((RecyclerView) binding.courseRv).setLayoutManager(
                    new LinearLayoutManager(binding.courseRv.getContext()));
            ((RecyclerView) binding.courseRv).setAdapter(courseAdapter);
        }

        // The billing helper receives this fragment as its callback target and is later passed to
        // PaymentDialogHelper in startPaymentFlow.
        playBillingHelper = new PlayBillingHelper(
                (CustomAppCompatActivity) requireActivity(),
                FolderCourseFragment2.this);

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new CourseRefreshListener2(this));

        // The paging scroll listener is constructed with this fragment and the value 6.
        binding.courseRv.addOnScrollListener(new PagingScrollListener(this, 6));
    }

    @Override
    public void getMembershipDetails(String creatorId, String tierId, String isMember) {
        // When the second argument is the string "true", the first argument is sent on as profile
        // data; otherwise the third argument is shown as a toast.
        if (tierId.equals("true")) updateProfile(creatorId);
        else Toast.makeText(context, isMember, Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCourseSelected(CourseModel model) {
        // When the Aadhaar check is not tied to viewing, selection goes straight into buying: a
        // broker dialog if configured, otherwise handlePurchase or the plans sheet. For example, a
        // course with no pricing plans calls handlePurchase(model, "-1"), so "-1" is what
        // startPaymentFlow later reads as the plan id.
        if (!AppConfig.isAadhaarCheckOnViewCourse()) {
            if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(model);
            } else {
                if (AppUtils.isListEmpty(model.getPricingPlans())) {
                    handlePurchase(model, "-1");
                } else {
                    showPricingPlans(model);
                }
            }
        } else {
            // With the view-time check on, the whole course is stored as JSON under
            // SELECTED_FOLDER_COURSE before the contents screen opens.
            userPreferences
                    .edit()
                    .putString("SELECTED_FOLDER_COURSE", new Gson().toJson(model))
                    .apply();
            Intent intent = new Intent(requireContext(), FolderCourseTabContentsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBrokerSkipped() {
        // Takes the course from dashboardViewModel rather than from an argument, then applies the
        // same plans-or-direct routing as onCourseSelected.
        CourseModel baseCourseModel = dashboardViewModel.getBrokerCourseModel();
        if (AppUtils.isListEmpty(baseCourseModel.getPricingPlans())) {
            handlePurchase(baseCourseModel, "-1");
        } else {
            showPricingPlans(baseCourseModel);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paymentOptions(CourseModel model) {
        // Integer.parseInt requires the price to be an integer string; a non-numeric price throws
        // NumberFormatException before any other check.
        if (Integer.parseInt(model.getPrice()) < 0 && "0".equals(model.getIsPaid().toString())) {
            Toast.makeText(activity, AppUtils.getStringRes(com.tornevo.core.R.string.payment_success_msg),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppConfig.isDisableBuyButton()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // Aadhaar is enforced here only when the check is not configured for view time; viewCourse
        // handles the opposite configuration, so each course meets the check at exactly one of the
        // two entry points.
        if (!AppUtils.isNullOrEmpty(model.getIsAadharMandatory())
                && model.getIsAadharMandatory().equals("1")
                && !AppConfig.isAadhaarCheckOnViewCourse()) {
            openCourseOrAadhaar(model);
        } else {
            if (AppConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(model);
            } else {
                if (AppUtils.isListEmpty(model.getPricingPlans())) {
                    handlePurchase(model, "-1");
                } else {
                    showPricingPlans(model);
                }
            }
        }
    }

    @Override
    public void setFolderCourse(CourseModel model) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setFolderCourses(List courses, int offset) {
        // Offsets accumulate. For example, pages reporting 10 and then 10 leave pageOffset at 20.
        pageOffset += offset;

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);

        if (gridLayoutEnabled) {
            // The empty state appears only when both the incoming page and the current list are
            // empty; an empty later page leaves the existing rows visible.
            if (AppUtils.isListEmpty(courses) && gridCourseAdapter.courseList.size() == 0) {
                showEmptyState();
                return;
            }
            ((RecyclerView) binding.courseRv).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((EmptyStateBinding) binding.emptyState).layout).setVisibility(View.GONE);
            // Removes the adapter's last row before appending the new page. Notifying with the
            // post-removal size passes the removed row's index: with 11 rows, index 10 is removed,
            // the size becomes 10, and position 10 is notified.
            if (gridCourseAdapter.courseList.size() != 0) {
                gridCourseAdapter.courseList.remove(gridCourseAdapter.courseList.size() - 1);
                gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.courseList.size());
                isLoadingMore = false;
            }
            gridCourseAdapter.courseList.addAll(courses);
            gridCourseAdapter.notifyDataSetChanged();
        } else if (newUiEnabled) {
            if (AppUtils.isListEmpty(courses) && ((List) newUICourseAdapter.data).size() == 0) {
                showEmptyState();
                return;
            }
            ((RecyclerView) binding.courseRv).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((EmptyStateBinding) binding.emptyState).layout).setVisibility(View.GONE);
            // Same last-row removal as the grid branch, applied to the new-UI adapter's data list.
            if (((List) newUICourseAdapter.data).size() != 0) {
                List newUICourses = (List) newUICourseAdapter.data;
                newUICourses.remove(newUICourses.size() - 1);
                newUICourseAdapter.notifyItemRemoved(((List) newUICourseAdapter.data).size());
                isLoadingMore = false;
            }
            newUICourseAdapter.addItems(courses);
        } else {
            if (AppUtils.isListEmpty(courses) && courseAdapter.getList().size() == 0) {
                showEmptyState();
                return;
            }
            ((RecyclerView) binding.courseRv).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((EmptyStateBinding) binding.emptyState).layout).setVisibility(View.GONE);
            // Same last-row removal for the list adapter, after which appendItems adds the page.
            if (courseAdapter.getList().size() != 0) {
                courseAdapter.getList().remove(courseAdapter.getList().size() - 1);
                courseAdapter.notifyItemRemoved(courseAdapter.getList().size());
                isLoadingMore = false;
            }
            courseAdapter.appendItems(courses);
        }
    }

    @Override
    public void setFolderFilterOneCourses(List courses, int offset, boolean isLoadMore) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void setFolderFilterTwoCourses(List courses, int offset, boolean isLoadMore) {
    }

    @Override
    public void setFolderFilterThreeCourses(List courses, int offset, boolean isLoadMore) {
    }

    @Override
    public void setFolderFilterFourCourses(List courses, int offset, boolean isLoadMore) {
    }

    @Override
    public void qrCodeCreated() {
        // If the scanner screen cannot be started, the exception is swallowed and the progress
        // step log is dismissed so it does not stay on screen.
        try {
            Intent intent = new Intent(requireActivity(), QRScannerActivity.class);
            startActivity(intent);
        } catch (Exception ignored) {
            ProgressStepLog.dismiss();
        }
    }

    /**
     * Stores the plan id before branching so that startPaymentFlow, whether reached now or later
     * from a sheet button, reads the plan chosen here. The branches are exclusive and checked in
     * order: subscriptions, up-sell, study material, book, then direct payment. A course with both
     * up-sell items and study material therefore shows only the up-sell sheet here.
     */
    @SuppressLint("SetTextI18n")
    public void handlePurchase(CourseModel model, String pricingPlanId) {
        userPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply();
        if (!AppUtils.isListEmpty(model.getSubscriptions())) {
            showBottomSheet(model, new CourseAction(23, this, model));
        } else if (!AppUtils.isListEmpty(model.getUpSellModelList())) {
            // Clearing first stops selections from a previously opened up-sell sheet from leaking
            // into this total or into the payment model.
            upSellPrices.clear();
            upSellBinding = UpSellBinding.inflate(getLayoutInflater());
            // The adapter gets its own new ArrayMap, separate from upSellPrices, which updatePrice
            // fills.
            CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, model, new ArrayMap<>());
            upSellDialog = new BottomSheetDialog(context, com.tornevo.core.R.style.BottomSheetDialog);
            upSellDialog.setContentView(upSellBinding.root);
            upSellDialog.setCanceledOnTouchOutside(true);

            upSellBinding.recyclerView.setLayoutManager(
                    new LinearLayoutManager(upSellBinding.recyclerView.getContext()));
            upSellBinding.recyclerView.setAdapter(upSellAdapter);
            upSellAdapter.differ.submitList(model.getUpSellModelList(), null);
            // The initial total is the bare course price; updatePrice recomputes it as items are
            // checked.
            String totalText = "Total Price : ₹ " + model.getPrice();
            upSellBinding.totalPriceText.setText(totalText);
            upSellBinding.buyButton.setOnClickListener(
                    new MultiClickListener(28, this, model));
            if (!upSellDialog.isShowing()) {
                upSellDialog.show();
            }
        } else if (AppUtils.hasStudyMaterial(model)) {
            // A compulsory study material ("1") skips the choice sheet and goes straight to
            // payment with the flag set.
            if (model.getStudyMaterialCompulsory() != null
                    && model.getStudyMaterialCompulsory().equals("1")) {

                pendingStudyMaterialFlag = 1;
                startPaymentFlow(model);
            } else {
                StudyMaterialChoiceViews dialogBinding = StudyMaterialChoiceViews.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), com.tornevo.core.R.style.BottomSheetDialog);
                dialog.setContentView((RelativeLayout) dialogBinding.root);
                dialog.setCanceledOnTouchOutside(true);

                String title = model.getStudyMaterial().getTitle();
                ((TextView) dialogBinding.titleText).setText(title);

                String price = model.getStudyMaterial().getPrice();
                TextView priceText = (TextView) dialogBinding.priceText;
                priceText.setText(price);
                // Adds strike-through to the existing paint flags so the full price appears
                // crossed out beside the discount price.
                priceText.setPaintFlags(
                        priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                String discountPrice = model.getStudyMaterial().getDiscountPrice();
                ((TextView) dialogBinding.discountPriceText).setText(discountPrice);

                com.bumptech.glide.Glide.with(this)
                        .load(model.getStudyMaterial().getImage())
                        .placeholder(getResources().getDrawable(com.tornevo.core.R.drawable.placeholder, requireActivity().getTheme()))
                        .error(getResources().getDrawable(com.tornevo.core.R.drawable.placeholder, requireActivity().getTheme()))
                        .into((ImageView) dialogBinding.imageView);

                ((Button) dialogBinding.primaryButton).setOnClickListener(
                        new CoursePlanBottomSheetClickListener(dialog, this, model, 2));
                ((Button) dialogBinding.secondaryButton).setOnClickListener(
                        new CoursePlanBottomSheetClickListener(dialog, this, model, 3));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else if (AppUtils.isBookCourse(model)) {
            // The course is stored in the view model before either book path is taken.
            folderCourseViewModel.setSelectedCourse(model);
            if (model.getBookCompulsory() != null && model.getBookCompulsory().equals("1")) {
                // A compulsory book opens the book order screen with the course under
                // "courseModel"; putSerializable requires CourseModel to be Serializable.
                pendingBookFlag = 1;
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", model);
                Intent intent = new Intent(requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                StudyMaterialChoiceViews dialogBinding1 = StudyMaterialChoiceViews.inflate(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), com.tornevo.core.R.style.BottomSheetDialog);
                dialog.setContentView((RelativeLayout) dialogBinding1.root);
                dialog.setCanceledOnTouchOutside(true);
                String title = model.getBookModel().getTitle();
                ((TextView) dialogBinding1.titleText).setText(title);
                String price = model.getBookModel().getPrice();
                ((TextView) dialogBinding1.priceText).setText(price);
                ((TextView) dialogBinding1.discountPriceText).setVisibility(View.GONE);
                TextView extraText = (TextView) dialogBinding1.extraText;
                extraText.setVisibility(View.GONE);

                ((TextView) dialogBinding1.detailText).setText(AppUtils.formatPrice(context, model));
                extraText.setText(AppUtils.formatPrice(context, model));

                com.bumptech.glide.Glide.with(this)
                        .load(model.getBookModel().getImage())
                        .placeholder(getResources().getDrawable(com.tornevo.core.R.drawable.placeholder, requireActivity().getTheme()))
                        .error(getResources().getDrawable(com.tornevo.core.R.drawable.placeholder, requireActivity().getTheme()))
                        .into((ImageView) dialogBinding1.imageView);

                ((Button) dialogBinding1.primaryButton).setOnClickListener(
                        new CoursePlanBottomSheetClickListener(this, dialog, model, 0));
                ((Button) dialogBinding1.secondaryButton).setOnClickListener(
                        new CoursePlanBottomSheetClickListener(this, dialog, model, 1));

                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else startPaymentFlow(model);
    }

    /**
     * Snapshots the course's price fields together with the current pending flags, the up-sell map
     * and the stored plan id, which is "" if none was ever stored. The book price and book kicker
     * become "" when there is no book model or the value is empty.
     */
    public void startPaymentFlow(CourseModel model) {
        DialogPaymentModel paymentModel;

        paymentModel = new DialogPaymentModel(
                model.getId(),
                PurchaseType.FolderCourse,
                model.getCourseName(),
                model.getCourseThumbnail(),
                model.getPrice(),
                model.getPriceWithoutGst(),
                model.getMrp(),
                model.getPriceKicker(),
                pendingStudyMaterialFlag,
                pendingBookFlag,
                model.getTest_series_id(),
                upSellPrices,
                "",
                null,
                false,
                null,
                null,
                userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                model.getUhsPrice(),
                0,
                model.getTestPassCompulsory(),
                model.getDisableDiscountCode(),
                model.getBookModel() == null
                        ? ""
                        : AppUtils.isNullOrEmpty(model.getBookModel().getPrice())
                                ? ""
                                : model.getBookModel().getPrice(),
                model.getBookModel() == null
                        ? ""
                        : AppUtils.isNullOrEmpty(model.getBookModel().getPriceKicker())
                                ? ""
                                : model.getBookModel().getPriceKicker(),
                model.getEnableInternationPricing(),
                model.getCurrency(),
                model.getFolderWiseCourse());
        // A fresh binding is inflated for each payment dialog and kept in the field so later
        // coupon results update this dialog.
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(context, playBillingHelper);
        // customPaymentViewModel comes from the base class; this fragment is passed as two of the
        // callback arguments.
        paymentDialogHelper.showPaymentDialog(
                paymentsBinding, paymentModel, customPaymentViewModel, this, this, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void youtubeApidata(ChannelDataResponse channelData) {
        // A null response is ignored. Exactly one channel is used directly for the profile update.
        // Any other count, including zero, opens the picker.
        if (channelData != null) {
            if (channelData.getItems().size() == 1) {
                updateProfile(channelData.getItems().get(0).getId());
            } else {
                List<Item> data = channelData.getItems();
                View customView = LayoutInflater.from(activity).inflate(com.tornevo.core.R.layout.banner_view_layout, null);
                RecyclerView dataView = customView.findViewById(com.tornevo.core.R.id.dataView);
                dataView.setLayoutManager(
                        new LinearLayoutManager(dataView.getContext()));
                // -1 for both dimensions is MATCH_PARENT, giving a full-screen popup; true makes
                // it focusable so it takes input.
                PopupWindow builder = new PopupWindow(customView, -1, -1, true);
                builder.showAtLocation(customView, Gravity.CENTER, 0, 0);
                // The listener receives the popup window so that picking a channel can close it.
                PlanSelectListener mCallBack = new PlanSelectListener(3, this, builder);
                dataView.setAdapter(new AppListAdapter(data, mCallBack));
            }
        }
    }

    @Override
    public void youtubeApidataFromWeb(YoutubeSubsciptionData youtubeSubsciptionData) {
    }

    @Override
    public void youtubeApidataFromWebDisconnect(YoutubeSubsciptionData youtubeSubsciptionData) {
    }

    @Override
    public void paymentSuccessful() {
    }

    @Override
    public void getYoutubeSubscriptionData(YoutubeSubsciptionData youtubeSubsciptionData) {
    }

    @Override
    public void getYoutubeOneTimeoken(CustomResponse customResponse) {
    }

    @Override
    public void showCouponMessage(DiscountModel model, DiscountRequestModel discountRequestModel) {
        // Closes the waiting dialog before applying the discount to the currently built payment
        // binding.
        dismissPleaseWaitDialog();
        applyDiscountPricing(paymentsBinding, model, discountRequestModel);
    }

    public void showConfirmationDialog() {
        View customView =
                LayoutInflater.from(context).inflate(com.tornevo.core.R.layout.custom_confirmation_dialog, null);
        // Non-cancelable, so the dialog closes only through its confirm or cancel button.
        Dialog alertDialog =
                new androidx.appcompat.app.AlertDialog.Builder(context).setView(customView).setCancelable(false).create();
        Button confirmButton = customView.findViewById(com.tornevo.core.R.id.confirmButton);
        Button cancelButton = customView.findViewById(com.tornevo.core.R.id.cancelButton);

        confirmButton.setOnClickListener(
                new MultiClickListener(29, this, alertDialog));

        cancelButton.setOnClickListener(
                new SwitchClickListener(alertDialog, 5));

        alertDialog.show();
    }

    @Override
    public void startPayment(CustomOrderModel customOrderModel) {
        // Checkout is delegated to the host activity by its concrete type; a host of any other
        // type gets no checkout call here.
        if (activity instanceof FolderCoursesActivity) {
            ((FolderCoursesActivity) activity).razorPayCheckout(requireActivity(), customOrderModel);
        } else if (activity instanceof FolderNewCourseDetailActivity) {
            ((FolderNewCourseDetailActivity) activity).razorPayCheckout(requireActivity(), customOrderModel);
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).razorPayCheckout(requireActivity(), customOrderModel);
        }
    }

    @Override
    public void playBillingPaymentStatus(boolean success, String message) {
    }

    @Override
    public void playBillingMessage(String message) {
    }

    @Override
    public void viewCourse(CourseModel courseModel) {
        // Mirrors paymentOptions: the Aadhaar check runs when viewing only if it is configured for
        // view time.
        if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory())
                && courseModel.getIsAadharMandatory().equals("1")
                && AppConfig.isAadhaarCheckOnViewCourse()) {
            openCourseOrAadhaar(courseModel);
        } else {
            folderCourseViewModel.setSelectedCourse(courseModel);
            Intent intent = new Intent(activity, FolderCourseTabContentsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void folderOnClick(CourseModel courseModel) {
    }

    @Override
    public void viewDetails(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);

        // Either the new-UI or the grid flag routes to the explore screen. The course is stored in
        // the view model first for whichever screen opens.
        if (newUiEnabled || gridLayoutEnabled) {
            Intent intent = new Intent(activity, FolderCourseExploreActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, FolderCourseDetailActivity.class);
            startActivity(intent);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel pricingModel) {
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        // The full plan is saved as JSON, and handlePurchase then overwrites
        // COURSE_SELECTED_PRICE_PLAN_ID with this plan's id.
        userPreferences
                .edit()
                .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingModel))
                .apply();
        handlePurchase(courseModel, pricingModel.getId());
    }

    @Override
    public void viewDemo(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updatePrice(CourseUpSellModel model, boolean checked, CourseModel courseModel) {
        // The total is recomputed from the base price plus every stored up-sell price instead of
        // being adjusted incrementally. Keying by item id means checking the same item twice does
        // not count it twice. For example, with base "500", checking A "100" and B "50" gives 650,
        // and unchecking A gives 550.
        if (checked) {
            upSellPrices.put(model.getId(), model.getDiscountPrice());

            int total = Integer.parseInt(courseModel.getPrice());

            for (String value : upSellPrices.values()) {
                total += Integer.parseInt(value);
            }
            String totalText = "Total Price : ₹ " + total;
            upSellBinding.totalPriceText.setText(totalText);
        } else {
            upSellPrices.remove(model.getId());

            int total = Integer.parseInt(courseModel.getPrice());

            for (String value : upSellPrices.values()) {
                total += Integer.parseInt(value);
            }
            String totalText = "Total Price : ₹ " + total;
            upSellBinding.totalPriceText.setText(totalText);
        }
    }

    public void showEmptyState() {
        ((RecyclerView) binding.courseRv).setVisibility(View.GONE);
        ((RelativeLayout) ((EmptyStateBinding) binding.emptyState).layout).setVisibility(View.VISIBLE);
        ((TextView) ((EmptyStateBinding) binding.emptyState).messageText)
                .setText(requireContext().getResources().getString(com.tornevo.core.R.string.no_data_yet));
    }

    public void showPricingPlans(CourseModel courseModel) {
        // A new dialog replaces the field on every call; the adapter receives the course and this
        // fragment as its listener.
        AppListAdapter apd = new AppListAdapter(courseModel, this);
        pricingPlansDialog = new BottomSheetDialog(context, com.tornevo.core.R.style.BottomSheetDialog);
        PricingPlansBinding pricingPlansBinding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView((LinearLayout) pricingPlansBinding.root);
        RecyclerView plansRecyclerView = (RecyclerView) pricingPlansBinding.recyclerView;
        plansRecyclerView.setLayoutManager(
                new LinearLayoutManager(plansRecyclerView.getContext()));
        plansRecyclerView.setAdapter(apd);
        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show();
        }
    }

    /**
     * Shows a progress dialog, then posts the user's stored profile with the given value as info_1
     * and update_type PROFILE_UPDATE. The request is enqueued asynchronously, and
     * ProfileUpdateCallback receives the dialog, this fragment and the value.
     */
    public void updateProfile(String data) {

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Updating Profile");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        HashMap<String, String> request = new HashMap<>();

        request.put("userid", loginManager.getUserId());
        request.put("name", loginManager.getName());
        request.put("phone", loginManager.getPhone());
        request.put("photo", loginManager.getPhoto());
        request.put("info_1", data);
        // The state comes from the default shared preferences of loginManager's context; it is
        // sent as "" if it was never saved.
        request.put(
                "state",
                PreferenceManager.getDefaultSharedPreferences(loginManager.context)
                        .getString("state", ""));
        request.put("devicetoken", loginManager.getDeviceToken());
        // mydeviceid is the platform's ANDROID_ID for this device.
        request.put("mydeviceid", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        request.put("update_type", "PROFILE_UPDATE");

        ApiClient.getInstance()
                .getService()
                .postProfile(request)
                .enqueue(new ProfileUpdateCallback(progressDialog, FolderCourseFragment2.this, data));
    }
}
