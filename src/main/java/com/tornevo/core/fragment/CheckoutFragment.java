/*
 * Builds and runs a checkout form for a store order. onCreateView inflates the layout, checks that
 * every required child view is present and keeps the needed ones in a CheckoutBinding.
 * onViewCreated then fills the state spinner and attaches the click, selection, length and text
 * listeners. As a StoreListener, the fragment gets pinCodeStatus reports that set pinValid, lock
 * the pin field, change the submit button background and show or hide the pin message. binding is
 * the state every method shares, so onCreateView must finish before onViewCreated or any callback
 * runs, or they fail on a null binding.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.DropDownColorAdapter;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StoreViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.tornevo.core.databinding.CheckoutBinding;
import androidx.core.content.ContextCompat;
import screencallbacks.StoreListener;

/**
 * Checkout form for a store order: address and phone fields, a state spinner, and a pin code check
 * reported through pinCodeStatus.
 */
public class CheckoutFragment extends BaseFragment implements StoreListener {
    /**
     * Stays null until onCreateView returns; every later method dereferences it without a check.
     */
    public CheckoutBinding binding;
    /**
     * Final, and the same list is handed to the spinner adapter, so it is refilled in place rather
     * than replaced; the fragment instance can outlive its view, so the list must be emptied
     * before each refill.
     */
    public final ArrayList<String> states = new ArrayList<>();
    public String selectedState;
    public Bundle arguments;
    /**
     * Starts null and is replaced by a new StoreOrderModel each time onViewCreated runs, so values
     * set on an earlier instance are dropped when the view is recreated.
     */
    public StoreOrderModel order = null;
    public StoreViewModel viewModel;
    /**
     * Holds the last pinCodeStatus result; it stays false until a valid report arrives.
     */
    public boolean pinValid = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read at view creation; it is null if no arguments were set on the fragment.
        this.arguments = this.getArguments();
        // Inflated with no parent; the root is cast to RelativeLayout below, so the layout's root
        // must remain one.
        View view = inflater.inflate(2131558867, null, false);
        // Holds the resource id of the lookup in progress, so the error path can name the view
        // that was missing.
        int id;
        // Looks up each child view; the first one missing is reported below.
        bind:
        {
            // Several ids are checked only for presence and then dropped; a missing one still
            // stops the inflation with the exception below.
            id = 2131361887;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131361888;
            ImageView image1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image1 == null) break bind;
            id = 2131362177;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button == null) break bind;
            id = 2131362189;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131362190;
            ImageView submitButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (submitButton == null) break bind;
            id = 2131362210;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image2 == null) break bind;
            id = 2131362730;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131362738;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131362739;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131362740;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131362741;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131363012;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131363013;
            EditText input1 = (EditText) ViewBindings.findChildViewById(view, id);
            if (input1 == null) break bind;
            id = 2131363014;
            ImageView image3 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image3 == null) break bind;
            id = 2131363015;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (layout == null) break bind;
            id = 2131363558;
            ImageView image4 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image4 == null) break bind;
            id = 2131363559;
            ImageView image5 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image5 == null) break bind;
            id = 2131363569;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131363570;
            ImageView image6 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image6 == null) break bind;
            id = 2131363572;
            TextView pinCodeMessage = (TextView) ViewBindings.findChildViewById(view, id);
            if (pinCodeMessage == null) break bind;
            id = 2131363604;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = 2131363605;
            ImageView image7 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image7 == null) break bind;
            id = 2131364126;
            ImageView image8 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image8 == null) break bind;
            id = 2131364648;
            EditText input2 = (EditText) ViewBindings.findChildViewById(view, id);
            if (input2 == null) break bind;
            id = 2131364649;
            EditText input3 = (EditText) ViewBindings.findChildViewById(view, id);
            if (input3 == null) break bind;
            id = 2131364650;
            EditText input4 = (EditText) ViewBindings.findChildViewById(view, id);
            if (input4 == null) break bind;
            id = 2131364652;
            ImageView image9 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image9 == null) break bind;
            id = 2131364657;
            EditText input5 = (EditText) ViewBindings.findChildViewById(view, id);
            if (input5 == null) break bind;
            id = 2131364658;
            EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (phoneInput == null) break bind;
            id = 2131364659;
            EditText altPhoneInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (altPhoneInput == null) break bind;
            id = 2131364660;
            EditText pinCodeInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (pinCodeInput == null) break bind;
            id = 2131364661;
            EditText input6 = (EditText) ViewBindings.findChildViewById(view, id);
            if (input6 == null) break bind;
            id = 2131364662;
            Spinner stateSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
            if (stateSpinner == null) break bind;
            id = 2131364689;
            TextView actionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (actionText == null) break bind;
            RelativeLayout root = (RelativeLayout) view;
            // The argument order must match CheckoutBinding's constructor; views that were only
            // checked for presence are not passed and cannot be reached later through binding.
            this.binding = new CheckoutBinding(root, image1, button, submitButton, image2, input1,
                    image3, layout, image4, image5, image6, pinCodeMessage, image7, image8, input2,
                    input3, input4, image9, input5, phoneInput, altPhoneInput, pinCodeInput, input6,
                    stateSpinner, actionText);
            // The returned root is the inflated view itself, so the binding and the fragment's
            // view share one tree.
            return root;
        }
        // Only reached by a break, with id holding the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so later calls while the
        // fragment lives return the same instance.
        this.viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        this.order = new StoreOrderModel();
        // "State" comes first as the spinner's placeholder, so the real states start at index 1.
        this.states.clear();
        this.states.add("State");
        // Array entries follow the placeholder in resource order; with three entries, the list
        // holds four items and the first real state sits at index 1.
        this.states.addAll(Arrays.asList(getResources().getStringArray(2130903083)));
        // The adapter gets this fragment, the context, the shared states list and the value 2;
        // later changes to states reach the spinner through this same list.
        ArrayAdapter<String> adapter = new DropDownColorAdapter(this,
                this.requireContext(), this.states, 2);
        // Sets the layout for rows in the open drop-down, separate from the layout of the closed
        // item.
        adapter.setDropDownViewResource(2131559317);
        this.binding.stateSpinner.setAdapter(adapter);
        // Selection goes to SpinnerSelectionListener, built with this fragment and selector 0.
        this.binding.stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        // The submit button starts with the background that is also used for a failed pin check,
        // until pinCodeStatus reports valid.
        this.binding.submitButton.setBackground(
                ContextCompat.getDrawable(this.requireContext(), 2131231065));
        // Both views use CheckoutClickListener and differ only in the selector: 0 for actionText,
        // 1 for submitButton.
        this.binding.actionText.setOnClickListener(new CheckoutClickListener(this, 0));
        this.binding.submitButton.setOnClickListener(new CheckoutClickListener(this, 1));
        // One filter instance is shared by both phone fields; they cap input at 13 characters.
        InputFilter LengthFilter = new InputFilter.LengthFilter(13);
        this.binding.phoneInput.setFilters(new InputFilter[]{LengthFilter});
        this.binding.altPhoneInput.setFilters(new InputFilter[]{LengthFilter});
        // The watchers differ only in the selector, 0 for the main phone field and 1 for the
        // alternate one, so one class serves both fields.
        this.binding.phoneInput.addTextChangedListener(new PhoneNumberTextWatcher(this, 0));
        this.binding.altPhoneInput.addTextChangedListener(new PhoneNumberTextWatcher(this, 1));
    }
    
    @Override
    public final void pinCodeStatus(Boolean valid, String message) {
        // Unboxes valid, so a null Boolean throws here.
        pinValid = valid;
        // On a valid report, the pin field is locked and the submit button gets the background for
        // a passed check; the message is then shown in one colour or hidden.
        if (valid) {
            // Nothing in this class enables the field again, so a later invalid report leaves the
            // pin code uneditable.
            this.binding.pinCodeInput.setEnabled(false);
            this.binding.submitButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131232199));
            // A null or empty message hides the message view instead of showing blank text; the
            // message handling matches the invalid branch except for the text colour.
            if (!AppUtils.isNullOrEmpty(message)) {
                this.binding.pinCodeMessage.setVisibility(View.VISIBLE);
                this.binding.pinCodeMessage.setText(message);
                this.binding.pinCodeMessage.setTextColor(ContextCompat.getColor(this.requireContext(), 2131100066));
                return;
            }
            this.binding.pinCodeMessage.setVisibility(View.GONE);
            return;
        }
        // On an invalid report, the pin field's enabled state is left as it is, and only the
        // button background and message change.
        this.binding.submitButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131231065));
        if (!AppUtils.isNullOrEmpty(message)) {
            this.binding.pinCodeMessage.setVisibility(View.VISIBLE);
            this.binding.pinCodeMessage.setText(message);
            this.binding.pinCodeMessage.setTextColor(ContextCompat.getColor(this.requireContext(), 2131100849));
            return;
        }
        // Hides any message left from an earlier report when this one carries no text.
        this.binding.pinCodeMessage.setVisibility(View.GONE);
    }


    /**
     * Resolves the string resource and shows it in a long Snackbar anchored to the binding root,
     * so it needs a live view.
     */
    public final void showMessage(int resId) {
        Snackbar.make(this.binding.root, getString(resId), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Empty: loading reports from the view model change nothing on this screen.
     */
    @Override
    public final void loadingData(boolean isLoading) {
    }

    /**
     * Empty: product lists sent to this listener are ignored at checkout.
     */
    @Override
    public final void setProducts(List products) {
    }

    @Override
    public final void kill() {
        // Closes the host activity; it assumes the fragment is still attached, since getActivity() may
        // return null.
        getActivity().finish();
    }
}
