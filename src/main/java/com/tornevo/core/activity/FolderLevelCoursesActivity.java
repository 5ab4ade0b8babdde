/*
 * Shows one level of a course folder tree and runs the purchase flow for courses listed in it.
 * Folder data is requested from FolderCourseViewModel with this activity as listener, and
 * setFolderLevelCourses fills whichever adapter the constructor's config flags chose. Navigation
 * keeps currentFolderId (the folder being requested), parentFolderId (taken from the shown list)
 * and a breadcrumb list: folderOnClick goes down a level and onBackPressed goes up. Buying starts
 * at buyCourse, which stores courseModel, then passes through startTransaction, initiatePayment
 * and proceedToPayment before reaching showBottomPaymentDialog. Selections made on the way are
 * kept in fields and shared preferences, and that dialog reads them back.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The activity implements many listener interfaces, so the same instance is passed as `this` to
 * adapters, view models and payment helpers, which call back into the methods below.
 */
public final class FolderLevelCoursesActivity extends CustomAppCompatActivity implements screencallbacks.FolderLevelListener, com.tornevo.core.adapter.CourseActionListener3, com.tornevo.core.adapter.CourseActionListener, PaymentResultListener, screencallbacks.CouponListener, screencallbacks.PaymentStatusListener, com.tornevo.core.adapter.CoursePlanListener, com.tornevo.core.adapter.CourseSelectionListener, com.tornevo.core.adapter.YoutubeChannelCallback {

    /**
     * Flag of 0 or 1 passed to DialogPaymentModel; it is only set by the book popup and
     * compulsory-book paths, so otherwise it keeps the value from an earlier purchase attempt on
     * this screen.
     */
    private int isBookSelected;
    /**
     * Flag of 0 or 1 passed to DialogPaymentModel; it is only set by the study-material popup and
     * compulsory-material paths and otherwise keeps its earlier value.
     */
    private int isStudyMaterialSelected;

    /**
     * Only one of this adapter, newFolderLevelCourseAdapter and gridAdapter is created in
     * onCreate, and the other two stay null; any code using them must test the same flags in the
     * same order, grid first.
     */
    private com.tornevo.core.adapter.FolderCourseAdapter folderLevelCourseAdapter;
    private com.tornevo.core.databinding.FolderLevelCoursesBinding binding;
    private FolderCourseViewModel folderCourseViewModel;
    /**
     * Breadcrumb of folder names: folderOnClick appends to it and setParentFolderLevelCourse
     * removes the last entry; it is created in onCreate.
     */
    private List<String> folderDirectory;
    /**
     * "-1" is the sentinel for no folder. currentFolderId is the folder whose contents are
     * requested, and parentFolderId is refreshed from each loaded list and decides what the back
     * button does.
     */
    private String parentFolderId, currentFolderId;
    /**
     * Course currently being bought; buyCourse sets it, and the payment steps that take no course
     * argument read it.
     */
    private CourseModel courseModel;

    /**
     * Maps an up-sell item id to its discount price string; showUpSellSelectionDialog clears it,
     * updatePrice edits it, and it is passed to the payment model and saved to preferences on
     * proceed.
     */
    private Map<String, String> upSellSelectedItems;
    /**
     * Kept so selectedPlan can dismiss the sheet that showPricingPlansDialog last created.
     */
    private BottomSheetDialog pricingPlansDialog;
    private CourseViewModel courseViewModel;
    /**
     * Kept so updatePrice can rewrite the total price text in the open up-sell sheet.
     */
    private com.tornevo.core.databinding.UpSellDialogBinding upSellBinding;
    private BottomSheetDialog upSellDialog;
    private PlayBillingHelper playBillingHelper;
    /**
     * Replaced by every showBottomPaymentDialog call; showDialog and showCouponMessage dereference
     * it, so they are only valid after a payment sheet has been shown.
     */
    private com.tornevo.core.databinding.PaymentsBinding paymentsBinding;

    /**
     * This flag and gridUiInFolderCourses are fixed at construction; when both are true, the grid
     * layout takes precedence in onCreate and setFolderLevelCourses.
     */
    private final boolean newUiInFolderCourses;
    private final boolean gridUiInFolderCourses;
    private com.tornevo.core.adapter.CourseAdapter3 newFolderLevelCourseAdapter;
    private com.tornevo.core.adapter.GridCourseAdapter gridAdapter;
    /**
     * Folder id the screen was opened with via the NEW_COURSE_FILTER preference, or "" if none;
     * onBackPressed leaves the screen when parentFolderId reaches it, so the user cannot climb
     * above it.
     */
    private String filterFolderKey = "";

    private final boolean searchInFolderCourses;
    private final boolean folderContentSearch;

    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;

    /**
     * Remote config is read before onCreate, so the four UI flags stay the same for the life of
     * this activity instance.
     */
    public FolderLevelCoursesActivity() {
        this.parentFolderId = "-1";
        this.currentFolderId = "-1";
        this.filterFolderKey = "";
        this.upSellSelectedItems = new ArrayMap<>();

        // isConfigurationUpdated is tested first so getConfiguration is only dereferenced once
        // config exists; comparing with the literal "1" first makes a null value give false.
        folderContentSearch = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getCourse().getFOLDER_CONTENT_SEARCH());
        searchInFolderCourses = RemoteConfig.isSearchInFolderCourses();
        newUiInFolderCourses = RemoteConfig.isNewUiInFolderCourses();
        gridUiInFolderCourses = RemoteConfig.isGridUiInFolderCourses();
    }

    /**
     * The static helpers take the activity as an explicit parameter and work on its private
     * fields. Declining study material records 0 before the payment sheet is built, so the sheet
     * excludes it.
     */
    public static void onStudyMaterialDeclined(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.isStudyMaterialSelected = 0;
        activity.showBottomPaymentDialog(model);
    }

    /**
     * Stores the chosen subscription as JSON under COURSE_SELECTED_SUBSCRIPTION_MODEL and then
     * uses activity.courseModel, which buyCourse must already have set.
     */
    public static void onSubscriptionSelected(FolderLevelCoursesActivity activity, CourseSubscriptionModel subscriptionModel) {
        activity.subcriptionsDialog.dismiss();
        activity.sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(subscriptionModel)).apply();
        activity.showBottomPaymentDialog(activity.courseModel);
    }

    /**
     * Accepting study material records 1 before building the payment sheet, so the material is
     * included in the order.
     */
    public static void onStudyMaterialAccepted(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.isStudyMaterialSelected = 1;
        activity.showBottomPaymentDialog(model);
    }

    /**
     * Marks the book as selected and then navigates through moveToNextFragment, which opens
     * details for the activity's courseModel field rather than the model argument.
     */
    public static void onBookAccepted(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        activity.isBookSelected = 1;
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseModel", model);
        bundle.putString("activity", "FolderCourseDetailActivity");
        new com.tornevo.core.fragment.CheckoutFragment().setArguments(bundle);
        activity.moveToNextFragment();
    }

    /**
     * Declining the book records 0 and continues straight to the payment sheet.
     */
    public static void onBookDeclined(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        activity.isBookSelected = 0;
        dialog.dismiss();
        activity.showBottomPaymentDialog(model);
    }

    /**
     * Forwards by simulating a click on searchIcon, so whatever listener is attached to it runs.
     */
    public static void performSearchClick(FolderLevelCoursesActivity activity, View view) {
        activity.binding.searchIcon.callOnClick();
    }

    /**
     * The dismiss is guarded by isShowing. The selected up-sell map is saved as JSON under
     * COURSE_UPSELL_ITEMS before the payment sheet is built from the same map.
     */
    public static void onUpSellProceed(FolderLevelCoursesActivity activity, CourseModel model, View view) {
        if (activity.upSellDialog.isShowing()) {
            activity.upSellDialog.dismiss();
        }
        activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
        activity.showBottomPaymentDialog(model);
    }

    /**
     * Opens SearchActivity limited to folders, tagging the request with a Dashboard screen name.
     */
    public static void openSearch(FolderLevelCoursesActivity activity, View view) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("showOnlyFolder", true);
        intent.putExtra("ScreenName", "Dashboard");
        activity.startActivity(intent);
    }

    /**
     * Requests the contents of currentFolderId and passes this activity as the listener that
     * receives the list.
     */
    private void getFolderContents() {
        folderCourseViewModel.getFolderLevelCourses(this, currentFolderId);
    }

    /**
     * Gates are checked in a fixed order and the first that applies ends the method: buy button
     * disabled, then Aadhaar, then broker id, then pricing plans.
     */
    private void initiatePayment() {
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // The Aadhaar check is done here only when the course requires it ("1") and the config
        // does not run it on view; aadhaarVerified later resumes the flow from the broker step.
        if (!com.tornevo.core.utils.AppUtils.isEmptyString(courseModel.getIsAadharMandatory())) {
            if (Objects.equals(courseModel.getIsAadharMandatory(), "1") && !RemoteConfig.isAadhaarCheckOnViewCourse()) {
                checkForAadhaarVerification(courseModel);
                return;
            }
        }

        if (RemoteConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(courseModel);
            return;
        }

        // "-1" stands for no pricing plan; with plans present, the plan sheet calls selectedPlan,
        // which re-enters proceedToPayment with the plan id.
        if (com.tornevo.core.utils.AppUtils.isEmptyList(courseModel.getPricingPlans())) {
            proceedToPayment("-1");
        } else {
            showPricingPlansDialog();
        }
    }

    /**
     * The plan id is saved first because showBottomPaymentDialog reads it back from
     * COURSE_SELECTED_PRICE_PLAN_ID. The branches are exclusive and tried in order: subscriptions,
     * up-sells, study material, book, then plain payment. A course with both subscriptions and
     * up-sells only gets the subscription sheet here.
     */
    private void proceedToPayment(String planId) {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        if (!com.tornevo.core.utils.AppUtils.isEmptyList(courseModel.getSubscriptions())) {
            showSubscriptionsDialog(courseModel, new CustomAppCompatActivityCallbacks(this, 5));
        } else if (!com.tornevo.core.utils.AppUtils.isEmptyList(courseModel.getUpSellModelList())) {
            showUpSellSelectionDialog(courseModel);
        } else if (com.tornevo.core.utils.AppUtils.isStudyMaterialCourse(courseModel)) {
            // Compulsory material ("1") skips the accept/decline popup and forces the flag to 1.
            if (courseModel.getStudyMaterialCompulsory() != null && "1".equals(courseModel.getStudyMaterialCompulsory())) {
                isStudyMaterialSelected = 1;
                showBottomPaymentDialog(courseModel);
            } else {
                showEBookSelectionPopup(courseModel);
            }
        } else if (com.tornevo.core.utils.AppUtils.isBookCourse(courseModel)) {
            // A compulsory book skips the popup and goes to the course details screen through
            // moveToNextFragment instead of the payment sheet.
            if (courseModel.getBookCompulsory() != null && "1".equals(courseModel.getBookCompulsory())) {
                isBookSelected = 1;
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "FolderCourseDetailActivity");
                com.tornevo.core.fragment.CheckoutFragment checkoutFragment = new com.tornevo.core.fragment.CheckoutFragment();
                checkoutFragment.setArguments(bundle);
                moveToNextFragment();
            } else {
                showNormalBookSelectionPopup(courseModel);
            }
        } else {
            showBottomPaymentDialog(courseModel);
        }
    }

    /**
     * Joins breadcrumb names with " > " and adds no separator after the last one. For example,
     * ["Maths", "Algebra"] gives "Maths > Algebra", and an empty list gives the default title.
     */
    private String setFolderPath() {
        String folderPath = "";
        for (String name : folderDirectory) {
            folderPath = (folderDirectory.indexOf(name) == folderDirectory.size() - 1) ? (folderPath + name) : (folderPath + name + " > ");
        }
        return com.tornevo.core.utils.AppUtils.isEmptyString(folderPath) ? "Folder Level Courses" : folderPath;
    }

    /**
     * Must run after setContentView because it installs the bound toolbar. The title is blanked
     * and the Up arrow is enabled, and onOptionsItemSelected routes that arrow to onBackPressed.
     */
    private void setToolbar() {
        setSupportActionBar((Toolbar) binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231528);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Clearing the selection first makes the total start from the bare course price each time the
     * sheet opens. The adapter gets its own new empty map, while ticks reach this activity through
     * updatePrice.
     */
    private void showUpSellSelectionDialog(CourseModel courseModel) {
        upSellSelectedItems.clear();
        this.upSellBinding = com.tornevo.core.databinding.UpSellDialogBinding.inflate(getLayoutInflater());
        com.tornevo.core.adapter.CourseUpSellAdapter courseUpSellAdapter = new com.tornevo.core.adapter.CourseUpSellAdapter(this, courseModel, new ArrayMap<>());

        upSellDialog = new BottomSheetDialog(this, 2132083185);
        upSellDialog.setContentView(upSellBinding.root);
        upSellDialog.setCanceledOnTouchOutside(true);

        upSellBinding.upSellList.setLayoutManager(new LinearLayoutManager(upSellBinding.upSellList.getContext()));
        upSellBinding.upSellList.setAdapter(courseUpSellAdapter);
        courseUpSellAdapter.differ.submitList(courseModel.getUpSellModelList(), null);
        upSellBinding.totalPriceText.setText(strings.StringConcat.concat("Total Price : ₹ ", courseModel.getPrice()));
        upSellBinding.proceedButton.setOnClickListener(new MultiClickListener(9, this, courseModel));

        if (!upSellDialog.isShowing()) {
            upSellDialog.show();
        }
    }

    /**
     * The price must be an integer string, or parseInt throws NumberFormatException. A warning
     * toast is shown only when the price is negative and isPaid is "0"; every other case continues
     * to initiatePayment.
     */
    private void startTransaction() {
        if (Integer.parseInt(this.courseModel.getPrice()) < 0 && "0".equals(this.courseModel.getIsPaid().toString())) {
            Toast.makeText(this, com.tornevo.core.utils.AppUtils.getString(2132018372), Toast.LENGTH_SHORT).show();
        } else {
            initiatePayment();
        }
    }

    /**
     * When Aadhaar is checked at purchase time, the flow resumes at the broker step, past the
     * gates it already passed. When it is checked on view, the course is saved as JSON under
     * SELECTED_FOLDER_COURSE and the tab contents screen opens.
     */
    @Override
    public void aadhaarVerified(CourseModel courseModel) {
        super.aadhaarVerified(courseModel);
        if (!RemoteConfig.isAadhaarCheckOnViewCourse()) {
            if (RemoteConfig.isBuyUsingBrokerId()) {
                showBrokerDialog(courseModel);
            } else {
                if (com.tornevo.core.utils.AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                    proceedToPayment("-1");
                } else {
                    showPricingPlansDialog();
                }
            }
        } else {
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        }
    }

    /**
     * courseModel is stored before anything else because every later payment step and static
     * helper reads the field, not a parameter.
     */
    @Override
    public void buyCourse(CourseModel courseModel) {
        this.courseModel = courseModel;
        if (com.tornevo.core.utils.AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(this, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
        } else {
            startTransaction();
        }
    }

    /**
     * Resumes at the pricing-plan step and skips the buy-disabled, Aadhaar and broker gates;
     * courseModel must already be set.
     */
    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        if (com.tornevo.core.utils.AppUtils.isEmptyList(courseModel.getPricingPlans())) {
            proceedToPayment("-1");
        } else {
            showPricingPlansDialog();
        }
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    /**
     * Goes one level down; parentFolderId is not changed here but is refreshed when the new list
     * arrives in setFolderLevelCourses.
     */
    @Override
    public void folderOnClick(CourseModel courseModel) {
        this.folderDirectory.add(courseModel.getCourseName());
        this.currentFolderId = courseModel.getId();
        getFolderContents();
    }

    public final void moveToNextFragment() {
        viewDetails(this.courseModel);
    }

    /**
     * Goes up a level unless there is no parent ("-1") or the parent is the filter folder the
     * screen opened at. For example, opened with filter "12", a list whose first item reports
     * parent "12" makes back close the screen. A list reporting parent "30" sends back to a
     * parent-level request for "30".
     */
    @Override
    public void onBackPressed() {
        if (!Objects.equals(parentFolderId, "-1") && !Objects.equals(filterFolderKey, parentFolderId)) {
            folderCourseViewModel.getParentFolderLevelCourses(this, this.parentFolderId);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Views are bound by hand: each required child is looked up in turn, and missingViewId is
     * updated before each lookup so the exception at the end names the first one absent. Two
     * lookups are only checked for presence and are not kept in the binding.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View root = getLayoutInflater().inflate(2131558500, null, false);
        // Holds the ID of the view being looked up, reported if it is missing from the layout.
        int missingViewId = 2131362270;
        FrameLayout contentSearchContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362270);
        if (contentSearchContainer != null) {
            missingViewId = 2131362271;
            FrameLayout searchTrigger = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362271);
            if (searchTrigger != null) {
                missingViewId = 2131362342;
                RecyclerView coursesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362342);
                if (coursesList != null) {
                    missingViewId = 2131363382;
                    View emptyStateView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363382);
                    if (emptyStateView != null) {
                        com.tornevo.core.databinding.EmptyStateBinding emptyState = com.tornevo.core.databinding.EmptyStateBinding.bind(emptyStateView);
                        missingViewId = 2131363912;
                        if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363912) != null) {
                            missingViewId = 2131363922;
                            RelativeLayout searchIcon = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363922);
                            if (searchIcon != null) {
                                missingViewId = 2131363924;
                                ImageView searchImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363924);
                                if (searchImage != null) {
                                    missingViewId = 2131363932;
                                    if ((EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363932) != null) {
                                        missingViewId = 2131364461;
                                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364461);
                                        if (titleText != null) {
                                            missingViewId = 2131364472;
                                            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364472);
                                            if (toolbarView != null) {
                                                com.tornevo.core.databinding.ToolbarBinding toolbarBinding = com.tornevo.core.databinding.ToolbarBinding.bind(toolbarView);
                                                LinearLayout rootLayout = (LinearLayout) root;
                                                binding = new com.tornevo.core.databinding.FolderLevelCoursesBinding(rootLayout, contentSearchContainer, searchTrigger, coursesList, emptyState, searchIcon, searchImage, titleText, toolbarBinding);
                                                setContentView(rootLayout);
                                                setToolbar();
                                                // Extras may be absent, so the title is read
                                                // null-safely; an empty title falls back to the
                                                // default text, and the view is hidden right after
                                                // either way.
                                                String title = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("title");
                                                if (!com.tornevo.core.utils.AppUtils.isEmptyString(title)) {
                                                    binding.titleText.setText(title);
                                                } else {
                                                    binding.titleText.setText("Folder Level Courses");
                                                }

                                                binding.titleText.setVisibility(View.GONE);

                                                // Replaces the map made in the constructor, so any
                                                // selection from an earlier instance state is
                                                // dropped.
                                                this.upSellSelectedItems = new ArrayMap<>();
                                                this.folderDirectory = new ArrayList<>();

                                                // Created before any payment sheet, because
                                                // showBottomPaymentDialog hands this helper to
                                                // ActivityPaymentDialogHelper.
                                                this.playBillingHelper = new PlayBillingHelper(this, this);
                                                binding.searchIcon.setVisibility(searchInFolderCourses ? View.VISIBLE : View.GONE);
                                                binding.contentSearchContainer.setVisibility(folderContentSearch ? View.VISIBLE : View.GONE);

                                                binding.searchIcon.setOnClickListener(new FolderClickListener(this, 0));

                                                binding.searchTrigger.setOnClickListener(new FolderClickListener(this, 1));

                                                this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
                                                this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                                                // A linear layout manager is set first and replaced
                                                // only in grid mode, where the grid has two columns.
                                                binding.coursesList.setLayoutManager(new LinearLayoutManager(binding.coursesList.getContext()));
                                                if (gridUiInFolderCourses) {
                                                    binding.coursesList.setLayoutManager(new GridLayoutManager(this, 2));
                                                    gridAdapter = new com.tornevo.core.adapter.GridCourseAdapter(this);
                                                    binding.coursesList.setAdapter(gridAdapter);
                                                } else if (newUiInFolderCourses) {
                                                    newFolderLevelCourseAdapter = new com.tornevo.core.adapter.CourseAdapter3(this, this, this);
                                                    binding.coursesList.setAdapter(newFolderLevelCourseAdapter);
                                                } else {
                                                    folderLevelCourseAdapter = new com.tornevo.core.adapter.FolderCourseAdapter(this, this, this);
                                                    binding.coursesList.setAdapter(folderLevelCourseAdapter);
                                                }

                                                // An empty stored value is treated like a missing
                                                // one and becomes "-1"; any other value is kept as
                                                // filterFolderKey, which marks the top level for
                                                // onBackPressed.
                                                parentFolderId = sharedpreferences.getString("NEW_COURSE_FILTER", "-1");
                                                if (parentFolderId.length() == 0) {
                                                    parentFolderId = "-1";
                                                }

                                                if (!Objects.equals(parentFolderId, "-1")) {
                                                    filterFolderKey = parentFolderId;
                                                }

                                                logging.DebugLog.print();
                                                // The first load requests parentFolderId, while
                                                // currentFolderId stays "-1" until a folder is
                                                // tapped.
                                                folderCourseViewModel.getFolderLevelCourses(this, parentFolderId);
                                                return;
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
        // Reached only when a lookup above returned null; the resource name of the missing id goes
        // into the exception message.
        String resourceName = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns true for every item, so the event is consumed even when it is not the home button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Shows an error toast, records a lead for the failed order's item, then clears the stored
     * order. If there is no current order, the null dereference throws and is swallowed by the
     * catch, after the toast has been shown.
     */
    @Override
    public void onPaymentError(int i, String str) {
        try {
            CustomOrderModel customOrderModel = customPaymentViewModel.getCurrentOrderModel();
            Toast.makeText(this, getResources().getString(2132018697), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error", customOrderModel.getItemType(), customOrderModel.getItemId(), true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            e.getMessage();
            logging.DebugLog.print();
        }
    }

    /**
     * The user id must parse as an int. The purchase is built from the stored order plus the
     * gateway's payment id string, saved, and then its status is saved with this activity as
     * callback; nothing here catches failures.
     */
    @Override
    public void onPaymentSuccess(String str) {
        CustomOrderModel customOrderModel2 = customPaymentViewModel.getCurrentOrderModel();

        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), customOrderModel2.getItemId(), str, customOrderModel2.getItemType(), customOrderModel2.getPrice());
        purchaseModel.toString();
        logging.DebugLog.print();
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, str);
    }

    /**
     * Closes this screen once the purchase has completed.
     */
    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        finish();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The success flag is ignored; the message toast is shown in both cases.
     */
    @Override
    public void playBillingPaymentStatus(boolean z, String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * pricingPlansDialog must already exist from showPricingPlansDialog. The whole plan is saved
     * as JSON and only its id is passed on, where proceedToPayment stores it again as the selected
     * plan id.
     */
    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }

        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
        proceedToPayment(coursePricingPlansModel.getId());
    }

    /**
     * For a non-empty list, parentFolderId comes from the first item, so all items are assumed to
     * share one parent. For an empty list, it comes from the parentId argument and the empty state
     * reads "No Courses".
     */
    @Override
    public void setFolderLevelCourses(List<? extends CourseModel> list, String parentId) {
        if (!com.tornevo.core.utils.AppUtils.isEmptyList(list)) {
            binding.coursesList.setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.emptyState.container).setVisibility(View.GONE);
            // Only the adapter that onCreate created is touched, tested in the same order: grid
            // first, then the new UI.
            if (gridUiInFolderCourses) {
                // The grid adapter's existing list is cleared and refilled. The other two adapters
                // replace their list with a copy.
                gridAdapter.courses.clear();
                gridAdapter.courses.addAll(list);
                gridAdapter.notifyDataSetChanged();
            } else if (newUiInFolderCourses) {
                newFolderLevelCourseAdapter.items = collections.CollectionJoiner.copyOf(list);
                newFolderLevelCourseAdapter.notifyDataSetChanged();
            } else {
                folderLevelCourseAdapter.courses = collections.CollectionJoiner.copyOf(list);
                folderLevelCourseAdapter.notifyDataSetChanged();
            }
            this.parentFolderId = list.get(0).getParentId();
        } else {
            this.parentFolderId = parentId;
            ((RelativeLayout) binding.emptyState.container).setVisibility(View.VISIBLE);
            ((TextView) binding.emptyState.messageText).setText("No Courses");
            binding.coursesList.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the deepest breadcrumb when there is one, then loads the given parent folder as the
     * current level; folderName is not used.
     */
    @Override
    public void setParentFolderLevelCourse(String parentId, String folderName) {
        if (!com.tornevo.core.utils.AppUtils.isEmptyList(this.folderDirectory)) {
            this.folderDirectory.remove(this.folderDirectory.size() - 1);
        }

        this.currentFolderId = parentId;
        getFolderContents();
    }

    /**
     * Builds the order from the course, the two selection flags, the up-sell map and the stored
     * plan id ("" when none was saved). Book price and kicker fall back to "" when the course has
     * no book model or the value is empty. A fresh PaymentsBinding is inflated each call and
     * becomes the one the coupon and loading callbacks update.
     */
    public final void showBottomPaymentDialog(CourseModel courseModel) {
        DialogPaymentModel paymentModel = new DialogPaymentModel(
                courseModel.getId(),
                PurchaseType.FolderCourse,
                courseModel.getCourseName(),
                courseModel.getCourseThumbnail(),
                courseModel.getPrice(),
                courseModel.getPriceWithoutGst(),
                courseModel.getMrp(),
                courseModel.getPriceKicker(),
                isStudyMaterialSelected,
                isBookSelected,
                courseModel.getTest_series_id(),
                upSellSelectedItems,
                "",
                null,
                false,
                null,
                null,
                sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                courseModel.getUhsPrice(),
                0,
                courseModel.getTestPassCompulsory(),
                courseModel.getDisableDiscountCode(),
                courseModel.getBookModel() == null || com.tornevo.core.utils.AppUtils.isEmptyString(courseModel.getBookModel().getPrice()) ? "" : courseModel.getBookModel().getPrice(),
                courseModel.getBookModel() == null || com.tornevo.core.utils.AppUtils.isEmptyString(courseModel.getBookModel().getPriceKicker()) ? "" : courseModel.getBookModel().getPriceKicker(),
                courseModel.getEnableInternationPricing(),
                courseModel.getCurrency(),
                courseModel.getFolderWiseCourse()
        );

        paymentsBinding = com.tornevo.core.databinding.PaymentsBinding.inflate(getLayoutInflater());

        ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(this, playBillingHelper);
        paymentHelper.show(paymentsBinding, paymentModel, customPaymentViewModel, this, this, null);
    }

    /**
     * Hides the wait dialog, then shows the discount result on the most recent payment sheet.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel requestModel) {
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, null, requestModel);
    }

    /**
     * Besides the wait dialog, it switches the current payment sheet to its loading view and hides
     * its content.
     */
    @Override
    public void showDialog() {
        showPleaseWaitDialog();
        paymentsBinding.loadingView.setVisibility(View.VISIBLE);
        paymentsBinding.contentView.setVisibility(View.GONE);
    }

    /**
     * The course must have study material, or getStudyMaterial dereferences fail. The regular
     * price is drawn struck through beside the discount price, and the same drawable serves as
     * placeholder and error image.
     */
    public final void showEBookSelectionPopup(CourseModel mainCourse) {
        com.tornevo.core.databinding.PopupItemEBookBinding dialogBinding = com.tornevo.core.databinding.PopupItemEBookBinding.inflate(getLayoutInflater());

        BottomSheetDialog materialDialog = new BottomSheetDialog(this, 2132083185);
        materialDialog.setContentView((RelativeLayout) dialogBinding.root);
        materialDialog.setCanceledOnTouchOutside(true);
        String materialTitle = mainCourse.getStudyMaterial().getTitle();
        ((TextView) dialogBinding.titleText).setText(materialTitle);
        String priceStr = mainCourse.getStudyMaterial().getPrice();
        TextView priceText = (TextView) dialogBinding.priceText;
        priceText.setText(priceStr);
        priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String discountStr = mainCourse.getStudyMaterial().getDiscountPrice();
        ((TextView) dialogBinding.discountPriceText).setText(discountStr);

        com.bumptech.glide.Glide.with(this).load(mainCourse.getStudyMaterial().getImage()).placeholder(getResources().getDrawable(2131232190, getTheme())).error(getResources().getDrawable(2131232190, getTheme())).into((ImageView) dialogBinding.imageView);
        // The accept and decline buttons get CreateTestState listeners that differ only in their
        // last argument, 2 and 3.
        CreateTestState materialPositiveBtnListener = new CreateTestState(materialDialog, this, mainCourse, 2);
        ((Button) dialogBinding.positiveButton).setOnClickListener(materialPositiveBtnListener);
        CreateTestState materialNegativeBtnListener = new CreateTestState(materialDialog, this, mainCourse, 3);
        ((Button) dialogBinding.negativeButton).setOnClickListener(materialNegativeBtnListener);
        if (!materialDialog.isShowing()) {
            materialDialog.show();
        }
    }

    /**
     * Reuses the e-book popup layout for a physical book: the discount price and subtitle are
     * hidden, so only the book price and the course description show. The course must have a book
     * model.
     */
    public final void showNormalBookSelectionPopup(CourseModel bookCourse) {
        com.tornevo.core.databinding.PopupItemEBookBinding dialogBinding = com.tornevo.core.databinding.PopupItemEBookBinding.inflate(getLayoutInflater());

        BottomSheetDialog bookDialog = new BottomSheetDialog(this, 2132083185);
        bookDialog.setContentView((RelativeLayout) dialogBinding.root);
        bookDialog.setCanceledOnTouchOutside(true);

        String bookTitle = bookCourse.getBookModel().getTitle();
        ((TextView) dialogBinding.titleText).setText(bookTitle);
        String amountStr = bookCourse.getBookModel().getPrice();
        ((TextView) dialogBinding.priceText).setText(amountStr);
        ((TextView) dialogBinding.discountPriceText).setVisibility(View.GONE);
        TextView subtitleText = (TextView) dialogBinding.subtitleText;
        subtitleText.setVisibility(View.GONE);
        String desc = com.tornevo.core.utils.AppUtils.getCourseDescription(this, bookCourse);
        ((TextView) dialogBinding.detailText).setText(desc);
        // The subtitle receives the same description text, but it stays hidden because its
        // visibility was set to GONE above.
        String subDesc = com.tornevo.core.utils.AppUtils.getCourseDescription(this, bookCourse);
        subtitleText.setText(subDesc);
        com.bumptech.glide.Glide.with(this).load(bookCourse.getBookModel().getImage()).placeholder(getResources().getDrawable(2131232190, getTheme())).error(getResources().getDrawable(2131232190, getTheme())).into((ImageView) dialogBinding.imageView);
        CreateTestState positiveBtnListener = new CreateTestState(this, bookDialog, bookCourse, 0);
        ((Button) dialogBinding.positiveButton).setOnClickListener(positiveBtnListener);
        CreateTestState negativeBtnListener = new CreateTestState(this, bookDialog, bookCourse, 1);
        ((Button) dialogBinding.negativeButton).setOnClickListener(negativeBtnListener);
        if (!bookDialog.isShowing()) {
            bookDialog.show();
        }
    }

    /**
     * Each call builds a new sheet and overwrites pricingPlansDialog. The adapter gets this
     * activity as its listener, and selectedPlan is the override that later dismisses this sheet.
     */
    public final void showPricingPlansDialog() {
        com.tornevo.core.adapter.AppListAdapter appListAdapter = new com.tornevo.core.adapter.AppListAdapter(courseModel, this);
        pricingPlansDialog = new BottomSheetDialog(this, 2132083185);
        com.tornevo.core.databinding.PricingPlansBinding pricingPlansBinding = com.tornevo.core.databinding.PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView((LinearLayout) pricingPlansBinding.root);

        RecyclerView plansList = (RecyclerView) pricingPlansBinding.plansList;
        plansList.setLayoutManager(new LinearLayoutManager(plansList.getContext()));
        plansList.setAdapter(appListAdapter);

        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show();
        }
    }

    /**
     * When a delivery address has been chosen and the order's isBookSelected parses to 1, the
     * address is saved first instead of opening checkout. Otherwise Razorpay checkout starts;
     * isBookSelected must be an integer string.
     */
    @Override
    public void startPayment(CustomOrderModel customOrderModel) {
        if (courseViewModel.getSelectedBookUserModel() != null && Integer.parseInt(customOrderModel.isBookSelected()) == 1) {
            this.customPaymentViewModel.saveAddressDetails(this, this, this.courseViewModel.getSelectedBookUserModel(), customOrderModel, false);
            return;
        }
        razorPayCheckout(this, customOrderModel);
    }

    /**
     * The total is recomputed from scratch each time as course price plus all selected discount
     * prices. For example, with price "499" and items A "100" and B "50" ticked, it shows 649;
     * unticking B gives 599. Keys are item ids, so ticking the same item twice does not add it
     * twice.
     */
    @Override
    public void updatePrice(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel courseModel) {
        if (isChecked) {
            upSellSelectedItems.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
            int price = Integer.parseInt(courseModel.getPrice());
            for (String str : upSellSelectedItems.values()) {
                price += Integer.parseInt(str);
            }
            upSellBinding.totalPriceText.setText(strings.StringConcat.concatInt(price, "Total Price : ₹ "));
            return;
        }

        upSellSelectedItems.remove(courseUpSellModel.getId());
        int price = Integer.parseInt(courseModel.getPrice());
        for (String str : upSellSelectedItems.values()) {
            price += Integer.parseInt(str);
        }
        upSellBinding.totalPriceText.setText(strings.StringConcat.concatInt(price, "Total Price : ₹ "));
    }

    /**
     * Runs the Aadhaar check here only when the course requires it and the config places the check
     * at view time; otherwise the course goes into the view model and the tab contents screen
     * opens.
     */
    @Override
    public void viewCourse(CourseModel courseModel) {
        if (!com.tornevo.core.utils.AppUtils.isEmptyString(courseModel.getIsAadharMandatory()) && Objects.equals(courseModel.getIsAadharMandatory(), "1") && RemoteConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(courseModel);
        } else {
            this.folderCourseViewModel.setSelectedCourse(courseModel);
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        }
    }

    /**
     * The selected course is handed over through the view model; the explore screen is used when
     * either the new or the grid UI is on, and the detail screen otherwise.
     */
    @Override
    public void viewDetails(CourseModel courseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        if (newUiInFolderCourses || gridUiInFolderCourses) {
            startActivity(new Intent(this, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(this, FolderCourseDetailActivity.class));
        }
    }

}
