/*
 * Hosts the checkout fragment for ordering a course, optionally with its book, and drives the
 * payment that follows. onCreate reads the selected price plan id from shared preferences and the
 * launch extras, then adds CheckoutFragment with those extras. onDestroy clears the stored plan so
 * it does not carry over to the next order. showBottomPaymentDialog turns the course, the chosen
 * plan and any installments into the prices shown in the payment dialog; for cart orders it skips
 * the dialog and goes straight to saving the address. Gateway callbacks then either record the
 * purchase or log a lead, and a successful status closes the activity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import flags.BuildFlags;
import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import com.tornevo.core.databinding.ActivityBookOrderDetailBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.R;
import com.tornevo.core.fragment.CheckoutFragment;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.razorpay.PaymentResultListener;
import logging.DebugLog;
import screencallbacks.CouponListener;
import screencallbacks.CourseListView2;
import screencallbacks.PaymentStatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class BookOrderDetailActivity extends CustomAppCompatActivity implements PaymentResultListener, CouponListener, CourseListView2, PaymentStatusListener {
	
	/**
	 * Created in onCreate with this activity as both context and listener, and handed to the
	 * payment dialog helper.
	 */
	private @Nullable PlayBillingHelper playBillingHelper;
	private @Nullable CoursePricingPlansModel selectedPricingPlansModel = null;
    /**
     * Read from shared preferences in onCreate, with "-1" as the default. Only a value that parses
     * above zero makes showBottomPaymentDialog look up a plan, and onDestroy writes "-1" back.
     */
    private @NonNull String courseSelectedPricePlanId = "";
    /**
     * Holds every pricing plan whose id equals courseSelectedPricePlanId; its first entry becomes
     * selectedPricingPlansModel.
     */
    private @NonNull List<CoursePricingPlansModel> selectedPricingPlansModels = new ArrayList<>();

    /**
     * Inflated anew each time showBottomPaymentDialog shows the payment dialog. showDialog and
     * showCouponMessage write to it, so they expect that dialog to have been shown first.
     */
    private @Nullable PaymentsBinding paymentsBinding;
    private @Nullable FolderCourseViewModel folderCourseViewModel;
    private @Nullable ActivityBookOrderDetailBinding binding;
    
    /**
     * Taken from the "fromCart" extra. When true, startPayment opens the gateway checkout directly
     * instead of saving address details first.
     */
    private boolean fromCart = false;
    /**
     * The value "1" makes the dialog order a Course. Anything else, including the text "null" that
     * a missing extra produces, orders a FolderCourse.
     */
    private @Nullable String isfrompaid = "";
	
	private void setToolbar() {
        setSupportActionBar((Toolbar) binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// FLAG_SECURE keeps this window out of screenshots and non-secure displays when the build
		// flag is set.
		if(BuildFlags.screenshotsBlocked) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}
		
		binding = ActivityBookOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbar();

        playBillingHelper = new PlayBillingHelper(this, this); 
        // A missing key yields "-1", which showBottomPaymentDialog treats as no plan selected.
        courseSelectedPricePlanId = Objects.requireNonNull(sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));

        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        
		androidx.fragment.app.Fragment fragment = new CheckoutFragment();
		Bundle args = getIntent().getExtras();
        if (args != null) {
            // The extras are handed to the fragment with an added "activity" entry naming this
            // screen.
            args.putString("activity", "BookOrderDetailActivity");
        }
        fragment.setArguments(args); 
        
        // Launch extras are required, since requireNonNull throws without them. String.valueOf
        // turns a missing "frompaid" into the text "null".
        this.isfrompaid = String.valueOf(Objects.requireNonNull(args).getString("frompaid"));
        
		// getBoolean yields false when "fromCart" is absent.
		fromCart = args.getBoolean("fromCart");

        com.tornevo.core.utils.FragmentHelper.addFragment(this, binding.container.getId(), fragment, "BookOrderDetailFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the plan id and removing the stored plan model keeps a later checkout from
        // inheriting this one's selection.
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        sharedpreferences.edit().remove("COURSE_SELECTED_PRICE_PLAN_MODEL").apply();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow acts as back, and the call still falls through to the superclass.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

	@Override
	public void startPayment(CustomOrderModel customOrderModel) {
		// Cart orders go straight to the gateway. Single-item orders first save address details
		// for the book user selected in the folder view model.
		if(fromCart) { 
            razorPayCheckout(this, customOrderModel);  
        } else {
            this.customPaymentViewModel.saveAddressDetails(this, this, folderCourseViewModel.getSelectedBookUserModel(), customOrderModel, false);
        }
	}
	
	@Override
	public void paymentSuccessful(){
		// Runs the shared success handling before closing this checkout screen.
		super.paymentSuccessful();
		finish();
	}
	
	@Override 
	public void playBillingMessage(@NonNull String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

    @Override
    public void playBillingPaymentStatus(boolean status, @NonNull String message) {
        // Only the message is shown; the status flag does not change what happens here.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
	public void onPaymentError(int i, String s) {
		try {
            // Takes the current order from the view model, logs a lead with its item type and id,
            // then resets it. Any exception is caught and logged, so this error callback does not
            // throw.
            CustomOrderModel orderModel = this.customPaymentViewModel.getCurrentOrderModel();
            Toast.makeText(this, this.getResources().getString(R.string.exception_toast), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
            this.customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
			e.getMessage();
			DebugLog.log();
		}
	}

    @Override
    public void onPaymentSuccess(@NonNull String paymentId) {
        CustomOrderModel orderModel = this.customPaymentViewModel.getCurrentOrderModel();
        // The user id must parse as an int, or parseInt throws. Item, type and price come from the
        // current order, and the payment id comes from the gateway.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(), paymentId, orderModel.getItemType(), orderModel.getPrice());
        purchaseModel.toString();
        DebugLog.log();
        // The purchase record is saved before the status call that carries the payment id, and
        // this activity is passed to that call as its listener.
        this.customPaymentViewModel.savePurchaseModel(purchaseModel);
        this.customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void showDialog() {
		showPleaseWaitDialog();
		// Switches the payment dialog to its loading state while the wait dialog is up.
		paymentsBinding.progressBar.setVisibility(View.VISIBLE);
		paymentsBinding.contentView.setVisibility(View.GONE);
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    // With an installment selected, the price is the sum of the selected installments (plus the book price when ordered with a book).
    private String getPrice(@NonNull CourseModel courseModel, @Nullable StoreOrderModel storeOrderModel) {
        String finalPrice;
        double price = 0.0;
        // There are four cases, set by whether a book is ordered (storeOrderModel non-null) and
        // whether an installment id is set. An installment counts when its number appears in the
        // current installment id string, e.g. with "1,2", installments 1 and 2 are summed.
        if(storeOrderModel != null && !AppUtils.isEmpty(AppUtils.getCurrentInstallmentId())) {
			for(CourseInstallationModel courseInstallationModel : courseModel.getInstallationModels().stream().filter(c -> AppUtils.getCurrentInstallmentId().contains(String.valueOf(c.getInsNo()))).collect(Collectors.toList())) {
                price += (courseInstallationModel.getInsPrice());
            }
			price += Double.parseDouble(courseModel.getBookModel().getPrice());
			finalPrice = String.valueOf(price);
        } else if(storeOrderModel != null && AppUtils.isEmpty(AppUtils.getCurrentInstallmentId())) {
            // Without a plan, the course price helper's result is used as is and no book price is
            // added. With a plan, a plan price of 499 plus a book price of 100 gives "599.0".
            if(selectedPricingPlansModel == null) {
                finalPrice = AppUtils.getCoursePrice(courseModel);
            } else {
				price = Double.parseDouble(selectedPricingPlansModel.getPrice());
				price += Double.parseDouble(courseModel.getBookModel().getPrice());
                finalPrice = String.valueOf(price);
            }
        } else if(storeOrderModel == null && !AppUtils.isEmpty(AppUtils.getCurrentInstallmentId())) {
            for(CourseInstallationModel courseInstallationModel : courseModel.getInstallationModels().stream().filter(c -> AppUtils.getCurrentInstallmentId().contains(String.valueOf(c.getInsNo()))).collect(Collectors.toList())) {
                price += (courseInstallationModel.getInsPrice());
            }
            finalPrice = String.valueOf(price);
        } else {
            // With no book and no installments, the course price string is used with any "EMI - "
            // prefix stripped.
            finalPrice = courseModel.getPrice().replace("EMI - ", "");
        }
        return finalPrice;
    }
	
	private String getPriceWithoutGst(@NonNull CourseModel courseModel, @Nullable StoreOrderModel storeOrderModel) {
		double price = 0.0;
		// A value of -1 is returned as the original string, skipping the plan and book amounts.
		if(Double.parseDouble(courseModel.getPriceWithoutGst()) == -1.0) return courseModel.getPriceWithoutGst();
		
		if(selectedPricingPlansModel == null) {
            price += Double.parseDouble(courseModel.getPriceWithoutGst());
        } else {
			// The plan's GST-free price replaces the course's, and the book price, when a book is
			// ordered, is added as is.
			price += Double.parseDouble(selectedPricingPlansModel.getPrice_without_gst());
        }
        
        if(storeOrderModel != null) {
            price += Double.parseDouble(courseModel.getBookModel().getPrice());
        }

		return String.valueOf(price);
	}
	
	private String getMrp(@NonNull CourseModel courseModel, @Nullable StoreOrderModel storeOrderModel) {
		double price = 0.0;
		
		// Same composition as the GST-free price but from the MRP fields and without a -1 check,
		// e.g. an MRP of 999 with a book of 100 gives "1099.0".
		if(selectedPricingPlansModel == null) {
            price += Double.parseDouble(courseModel.getMrp());
        } else {
			price += Double.parseDouble(selectedPricingPlansModel.getMrp());
		}
		
        if(storeOrderModel != null) {
            price += Double.parseDouble(courseModel.getBookModel().getPrice());
        }
		
		return String.valueOf(price);
	}

    public String getCourseSelectedPricePlanId() {
        return courseSelectedPricePlanId;
    }

    public boolean getFromCart() {
        return fromCart;
    }

    public String getIsfrompaid() {
        return isfrompaid;
    }

    public CoursePricingPlansModel getSelectedPricingPlansModel() {
        return selectedPricingPlansModel;
    }

    public List<CoursePricingPlansModel> getSelectedPricingPlansModels() {
        return selectedPricingPlansModels;
    }

    /**
     * Affects only later showBottomPaymentDialog calls; the shared preference is not updated.
     */
    public void setCourseSelectedPricePlanId(@NonNull String courseSelectedPricePlanId) {
        this.courseSelectedPricePlanId = courseSelectedPricePlanId;
    }

    public void setFromCart(boolean fromCart) {
        this.fromCart = fromCart;
    }

    public void setIsfrompaid(@NonNull String isfrompaid) {
        this.isfrompaid = isfrompaid;
    }

    public void setSelectedPricingPlansModel(@Nullable CoursePricingPlansModel selectedPricingPlansModel) {
        this.selectedPricingPlansModel = selectedPricingPlansModel;
    }

    public void setSelectedPricingPlansModels(@NonNull List<CoursePricingPlansModel> selectedPricingPlansModels) {
        this.selectedPricingPlansModels = selectedPricingPlansModels;
    }

    public void showBottomPaymentDialog(@Nullable CourseModel courseModel, @NonNull StoreOrderModel storeOrderModel, boolean isAddedToCart) {

        // Only a positive numeric id selects a plan, so the default "-1" skips this step. The id
        // must match one of the course's plans, since get(0) throws on an empty list.
        if(!AppUtils.isEmpty(courseSelectedPricePlanId) && Double.parseDouble(courseSelectedPricePlanId) > 0) {
            selectedPricingPlansModels = courseModel.getPricingPlans().stream().filter(p -> courseSelectedPricePlanId.equals(p.getId())).collect(Collectors.toList()); 
            selectedPricingPlansModel = selectedPricingPlansModels.get(0);
        }

        // Cart checkout builds a placeholder order of type Cart and goes to address saving without
        // showing the dialog.
        if(isAddedToCart) {
			CustomOrderModel orderModel = new CustomOrderModel(0, "0",
			PurchaseType.Cart.getKey(), "", "0", "0", "Cart Items", "", null, null,
			null);
			customPaymentViewModel.saveAddressDetails(this, this, folderCourseViewModel.getSelectedBookUserModel(), orderModel, false);
			return;
		}
		
        DialogPaymentModel dialogPaymentModel;
        // Both branches pass identical arguments except the purchase type: Course when frompaid is
        // "1", FolderCourse otherwise. Book price and kicker become empty strings when there is no
        // book or when they are empty.
        if(this.isfrompaid != null && Objects.equals(this.isfrompaid, "1")) {
            dialogPaymentModel =  new DialogPaymentModel(courseModel.getId(),
                    PurchaseType.Course, courseModel.getCourseName(), courseModel.getCourseThumbnail(),
                    getPrice(courseModel, storeOrderModel), getPriceWithoutGst(courseModel, storeOrderModel), getMrp(courseModel, storeOrderModel), courseModel.getPriceKicker(), 0, 1, courseModel.getTest_series_id(),
					null,  "", null, false, null, null, courseSelectedPricePlanId,
                        courseModel.getUhsPrice(), 0, courseModel.getTestPassCompulsory(), courseModel.getDisableDiscountCode(),
                        courseModel.getBookModel() == null ? "" : AppUtils.isEmpty(courseModel.getBookModel().getPrice()) ? "" : courseModel.getBookModel().getPrice(),
                        courseModel.getBookModel() == null ? "" : AppUtils.isEmpty(courseModel.getBookModel().getPriceKicker()) ? "" : courseModel.getBookModel().getPriceKicker(),
                    courseModel.getEnableInternationPricing(), courseModel.getCurrency(), courseModel.getFolderWiseCourse());
        } else {
            dialogPaymentModel = new DialogPaymentModel(courseModel.getId(),
                    PurchaseType.FolderCourse, courseModel.getCourseName(), courseModel.getCourseThumbnail(),
                    getPrice(courseModel, storeOrderModel), getPriceWithoutGst(courseModel, storeOrderModel), getMrp(courseModel, storeOrderModel), courseModel.getPriceKicker(), 0, 1, courseModel.getTest_series_id(),
                    null,  "", null, false, null, null, courseSelectedPricePlanId,
                    courseModel.getUhsPrice(), 0, courseModel.getTestPassCompulsory(), courseModel.getDisableDiscountCode(),
                    courseModel.getBookModel() == null ? "" : AppUtils.isEmpty(courseModel.getBookModel().getPrice()) ? "" : courseModel.getBookModel().getPrice(),
                    courseModel.getBookModel() == null ? "" : AppUtils.isEmpty(courseModel.getBookModel().getPriceKicker()) ? "" : courseModel.getBookModel().getPriceKicker(),
                    courseModel.getEnableInternationPricing(), courseModel.getCurrency(), courseModel.getFolderWiseCourse());
        }
		paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        // The helper receives the billing helper built in onCreate, and this activity serves as
        // its listeners.
        ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(this, playBillingHelper);
        paymentHelper.show(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, storeOrderModel);
    }

    @Override
    public void showCouponMessage(@Nullable DiscountModel discountModel, @Nullable DiscountRequestModel discountRequestModel) {
        // The wait dialog is closed before the discount result is applied to the payment dialog's
        // binding.
        dismissDialog();
        setDiscountView(this.paymentsBinding, discountModel, null,
                discountRequestModel);
    }

    public void moveToCourseDetailFragment() {}
	
}
