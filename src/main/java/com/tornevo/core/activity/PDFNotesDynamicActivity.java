/*
 * Shows PDF notes grouped by category and handles buying them. onCreate builds the view binding by
 * hand, sets up the toolbar and three view models, then calls fetch, which passes this activity to
 * PDFNotesDynamicViewModel. setCategory and setStudyMaterialUniqueCategory then lay out whatever
 * category list they receive, in one of three ways. A remote-config flag picks a clickable list
 * that opens PDFDynamicCategoryActivity; otherwise a lone category gets one embedded
 * PdfNotesFragment, and several get tabs over a ViewPager. Purchases go through a payment dialog
 * and the Razorpay callbacks, and paymentSuccessful calls fetch again so the screen reloads after
 * buying.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.PdfNotesPagerAdapter;
import com.tornevo.core.fragment.PdfNotesFragment;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.TabIndicatorStyler;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.PaymentResultListener;

import flags.BuildFlags;
import com.tornevo.core.databinding.NoDataLayoutBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.databinding.PdfNotesDynamicBinding;
import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;
import screencallbacks.CouponListener;
import screencallbacks.CouponMessageCallback;
import screencallbacks.PaymentStatusListener;
import listeners.PdfNotesListener;
import listener.TestSeriesListener;
import logging.DebugLog;
import com.tornevo.core.databinding.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;

public class PDFNotesDynamicActivity extends CustomAppCompatActivity implements PdfNotesListener, PaymentResultListener, TestSeriesListener, CouponMessageCallback,PaymentStatusListener, CouponListener {
    /**
     * Assigned only in onCreate, and only after every required view is found; every other method
     * reads it without a null check.
     */
    private PdfNotesDynamicBinding binding;

    private PDFNotesDynamicViewModel viewModel;
    private StudyMaterialViewModel studyMaterialViewModel;

    /**
     * itemId, itemType and purchaseAmount go into the PurchaseModel in onPaymentSuccess, and the
     * first two into the lead recorded in onPaymentError.
     */
    private int itemId;
    private int itemType;
    private Double purchaseAmount;

    /**
     * Replaced by a freshly inflated binding on each showBottomPaymentDialog call;
     * showCouponMessage writes the discount into the most recent one.
     */
    private PaymentsBinding paymentsBinding;
    private PaymentViewModel paymentViewModel;
    private PlayBillingHelper playBillingHelper;
    /**
     * Built in showTransactionFailedDialog and shown a little later through runShowFailedDialog.
     */
    private ActionDialog failedDialog;

    /**
     * True only when remote config has been updated and its PDF_NOTES_CATEGORIZED value is exactly
     * "1"; if config is not loaded yet, the tab or single-fragment layout is used. It is read once
     * per activity instance, so a later config update does not change this screen.
     */
    private boolean pdfNotesCategorized = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getBasic().getPDF_NOTES_CATEGORIZED());
    /**
     * Both tab-style values are read once at construction and applied at the end of each category
     * setter.
     */
    private final boolean enableCustomTabLayout = RemoteConfig.isEnableCustomTabLayout();
    private final String getCustomTabLayoutType = RemoteConfig.getCustomTabLayoutType();

    private RemoteConfig configHelper = RemoteConfig.INSTANCE;

    // Gives the tab listener access to the binding.
    public static PdfNotesDynamicBinding getBinding(PDFNotesDynamicActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the build flag on, FLAG_SECURE keeps the window's contents out of screenshots and
        // non-secure displays.
        if (BuildFlags.screenshotsBlocked){
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }

        // Each view is looked up by id; a missing one ends in the exception below.
        View view = getLayoutInflater().inflate(2131558558, null, false);
        // id is set before each lookup, so when a lookup returns null it still holds that view's
        // id and the message below names the missing view.
        int id = 2131362146;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362146);
        if (recyclerView != null) {
            id = 2131362756;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362756);
            if (fragmentContainer != null) {
                id = 2131362843;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362843);
                if (textView != null) {
                    id = 2131363382;
                    View noDataView = ViewBindings.findChildViewById(view, 2131363382);
                    if (noDataView != null) {
                        // The no-data view and the toolbar are included layouts, so each is
                        // wrapped in its own binding class.
                        NoDataLayoutBinding noDataLayout = NoDataLayoutBinding.bind(noDataView);
                        id = 2131364212;
                        LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131364212);
                        if (tabContainer != null) {
                            id = 2131364223;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131364223);
                            if (tabLayout != null) {
                                id = 2131364473;
                                View toolbarView = ViewBindings.findChildViewById(view, 2131364473);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarView);
                                    id = 2131364734;
                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131364734);
                                    if (viewPager != null) {
                                        // Reached only when all nine views exist; the arguments
                                        // must stay in the order the binding's constructor
                                        // declares.
                                        this.binding = new PdfNotesDynamicBinding((RelativeLayout) view, recyclerView,
                                                fragmentContainer, textView, noDataLayout, tabContainer, tabLayout,
                                                toolbarLayout, viewPager);
                                        // The no-data layout starts hidden and is shown only
                                        // through setNoDataLayout(true).
                                        noDataLayout.layout.setVisibility(View.GONE);

                                        setContentView(this.binding.rootLayout);
                                        setSupportActionBar(this.binding.toolbarLayout.toolbar);
                                        // getSupportActionBar can return null, so the toolbar
                                        // setup is skipped in that case instead of crashing.
                                        if(getSupportActionBar() != null) {
                                            getSupportActionBar().setTitle("");
                                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                            getSupportActionBar().setDisplayShowHomeEnabled(true);
                                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_button);
                                        }

                                        this.playBillingHelper = new PlayBillingHelper(this, this);

                                        getIntent().getStringExtra("title");

                                        this.binding.textView.setVisibility(View.GONE);

                                        // ViewModelProvider(this) scopes each view model to this
                                        // activity, so a recreated activity gets the same
                                        // instances back.
                                        this.viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
                                        this.studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
                                        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

                                        // fetch comes last because it needs viewModel; the return
                                        // skips the exception below.
                                        fetch();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the id left in id becomes a readable resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any discount each time the screen returns to the front, so a coupon from an
        // earlier payment dialog is not carried into the next one.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void categorizedOnClick(String category) {
        // The chosen category name goes to PDFDynamicCategoryActivity under the "category" extra.
        Intent intent = new Intent(this, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", category);
        startActivity(intent);
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    private void fetch() {
        // Called once from onCreate and again after a successful payment so purchased notes are
        // reloaded.
        viewModel.getPDFNotesDynamic(this, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is treated as back; super still runs and its return value is
        // passed on.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void setCategory(List<PDFNotesDynamicDataModel> list) {
        // In categorized mode only the category names are kept, in list order, and shown as rows
        // by AppListAdapter with this activity passed in.
        if(this.pdfNotesCategorized) {
            setCategorizedLayout(true);
            ArrayList<String> categories = new ArrayList<>();
            for (PDFNotesDynamicDataModel data : list) {
                categories.add(data.getCategory());
            }

            AppListAdapter appListAdapter = new AppListAdapter(
                    categories,
                    this,
                    16
            );

            binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));
            binding.recyclerView.setAdapter(appListAdapter);
        }
        else {
            setCategorizedLayout(false);
            // Example: a list with only "Physics" shows that category's fragment with no tabs; two
            // categories give two tabs. An empty list also takes the tab branch, leaving no tabs
            // and an empty pager.
            if(list.size() == 1) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.fragmentContainer.setVisibility(View.VISIBLE);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // The fragment is given the single category so it loads only that category's
                // notes. It replaces the one an earlier load (before a purchase) put there.
                ft.replace(binding.fragmentContainer.getId(), new PdfNotesFragment(list.get(0).getCategory()), null);
                ft.commitAllowingStateLoss();
            }
            else {
                // Clearing first keeps a reload, such as the one after a purchase, from adding a
                // second set of tabs.
                this.binding.tabLayout.removeAllTabs();
                for (PDFNotesDynamicDataModel data : list) {
                    TabLayout.Tab tab = this.binding.tabLayout.newTab();
                    tab.setText(data.getCategory());
                    this.binding.tabLayout.addTab(tab);
                }

                this.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // The notes list goes in the adapter's first slot and null in the second; the
                // study-material setter passes them the other way round.
                initViewPager(new PdfNotesPagerAdapter(getSupportFragmentManager(), list, null));
            }
        }
        // Applied after every branch, including the categorized one where the tab container is
        // hidden.
        if (this.enableCustomTabLayout)
            TabIndicatorStyler.apply(this.binding.tabLayout, this.getCustomTabLayoutType);
    }

    @Override
    public void setStudyMaterialUniqueCategory(List<StudyMaterialUniqueCategoryData> list) {
        // Same layout choice as setCategory, but for study-material categories; its
        // single-category branch adds rather than replaces the fragment, and its tabs are appended
        // to any already present.
        if(this.pdfNotesCategorized) {
            setCategorizedLayout(true);
            ArrayList<String> categories = new ArrayList<>();
            for (StudyMaterialUniqueCategoryData data : list) {
                categories.add(data.getCategory());
            }

            AppListAdapter appListAdapter = new AppListAdapter(
                    categories,
                    this,
                    16
            );

            binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));
            binding.recyclerView.setAdapter(appListAdapter);
        }
        else {
            setCategorizedLayout(false);
            if(list.size() == 1) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.fragmentContainer.setVisibility(View.VISIBLE);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(binding.fragmentContainer.getId(), new PdfNotesFragment(list.get(0).getCategory()), null);
                ft.commitAllowingStateLoss();
            }
            else {
                for (StudyMaterialUniqueCategoryData data : list) {
                    TabLayout.Tab tab = this.binding.tabLayout.newTab();
                    tab.setText(data.getCategory());
                    this.binding.tabLayout.addTab(tab);
                }

                this.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // The study-material list goes in the adapter's second slot, with null in the
                // first.
                initViewPager(new PdfNotesPagerAdapter(getSupportFragmentManager(), null, list));
            }
        }
        if (this.enableCustomTabLayout)
            TabIndicatorStyler.apply(this.binding.tabLayout, this.getCustomTabLayoutType);
    }

    private void initViewPager(PdfNotesPagerAdapter adapter) {
        this.binding.viewPager.setAdapter(adapter);
        // Old page listeners are removed first so repeated calls don't attach several tab-sync
        // listeners to the same pager.
        this.binding.viewPager.clearOnPageChangeListeners();
        // Swiping the pager moves the tab selection; the listener on the next line handles taps on
        // tabs.
        this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
        this.binding.tabLayout.setOnTabSelectedListener(new PdfNotesTabSelectedListener(this));
    }

    @Override
    public void setNoDataLayout(boolean isVisible) {
        this.binding.noDataLayout.layout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The wait dialog is dismissed in onPause, onStop and onDestroy, so one shown during a
        // load never stays up once the activity leaves the screen.
        hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void playBillingPaymentStatus(boolean status, String message) {

    }

    @Override
    public void playBillingMessage(String message) {

    }

    public void setPurchaseId(int purchaseId) {

    }

    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        // After the base class handles the success, fetch reloads the categories so the newly
        // bought notes show up.
        fetch();
    }

    public void showBottomPaymentDialog(String batchId, String amount, String batchName) {
        // When remote config disables buying, only a toast is shown and no dialog opens.
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // Carries the batch id, amount and name with the DynamicNotes purchase type; the price
        // plan id comes from shared preferences and is "" when unset, and the other fields are
        // empty or zero.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(batchId, PurchaseType.DynamicNotes, amount, "",
                batchName, "", "", "", 0, 0,
                "", null, "", null,
                false, null, null, this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                "", 0, "0", "0", "", "", "", "", "");
        // Kept in a field so a later coupon result can update this dialog's views.
        this.paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(this, playBillingHelper);
        paymentHelper.show(
                this.paymentsBinding,
                dialogPaymentModel,
                this.customPaymentViewModel,
                this,
                this,
                null
        );
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        Integer.parseInt(this.loginManager.getUserId());
        DebugLog.trace();
        // The logged-in user id is parsed to int, so a non-numeric id throws NumberFormatException
        // before anything is saved; the amount is stored as its string form.
        PurchaseModel model = new PurchaseModel(Integer.parseInt(this.loginManager.getUserId()),
                this.itemId,
                paymentId,
                this.itemType,
                String.valueOf(this.purchaseAmount));

        // The purchase model is saved before the status call that carries the same paymentId.
        this.customPaymentViewModel.savePurchaseModel(model);
        this.customPaymentViewModel.savePurchaseStatus(this,this, paymentId);
    }

    @Override
    public void onPaymentError(int code, String response) {
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        // The failure is also recorded as a lead for the current item type and id.
        insertLead("Payment Gateway Error", this.itemType, this.itemId, true);
    }
    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // Any wait dialog is closed first, then the discount is shown on the payment dialog
        // inflated last.
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, null, discountRequestModel);
    }

    @Override
    public void showTransactionFailedDialog() {
        // The dialog can't be closed with back or by touching outside, and ChatDelayRunnable shows
        // it 200 ms later on the thread that posted it.
        this.failedDialog = new ActionDialog(this, this);
        this.failedDialog.setCancelable(false);
        this.failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new ChatDelayRunnable(this, 14), 200);
    }

    // Called by the delayed runnable posted in showTransactionFailedDialog.
    public static void runShowFailedDialog(PDFNotesDynamicActivity activity) {
        activity.showFailedDialog();
    }

    private void showFailedDialog() {
        failedDialog.show();
    }

    @Override
    public void moveToTestTitleFragment(String string) {

    }

    public void moveToTestSeriesFragment() {

    }

    private void setCategorizedLayout(boolean enabled) {
        // The fragment container is hidden in both modes; the single-category branch makes it
        // visible again after this call.
        binding.tabContainer.setVisibility(enabled ? View.GONE : View.VISIBLE);
        binding.recyclerView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.fragmentContainer.setVisibility(View.GONE);
    }

    /** A quiz series picked on this screen is bought at its offer price, as on QuizTestTitleActivity. */
    @Override
    public void selectedQuizTestSeries(com.tornevo.core.model.QuizTestSeriesDataModel quizTestSeries, int position) {
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The series id is parsed from its string form, so a non-numeric id throws; the order
        // carries the offer price and title with the TestSeries purchase key.
        razorPayCheckout(this, new com.tornevo.core.model.CustomOrderModel(Integer.parseInt(quizTestSeries.getId()), "0", PurchaseType.TestSeries.getKey(),
                quizTestSeries.getOfferPrice(), "0", "0", quizTestSeries.getTitle()));
    }
}
