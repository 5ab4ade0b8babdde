/*
 * Handles two kinds of click on the store order form, chosen by mode. Mode 0 sends the pin code to
 * the fragment's view model for checking. Any other mode validates the entered delivery details
 * and then calls submitOrder on the fragment. The listener keeps no state of its own: it reads the
 * fragment's binding and writes the form text into the fragment's fields, which the checks then
 * read. Ordering goes ahead only once the fragment's pinCodeValid flag is true, so the pin code
 * step has to succeed first.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import com.tornevo.core.utils.AppUtils;
import app.config.RemoteConfig;

public final class PincodeOrderClickListener implements View.OnClickListener {
    /**
     * 0 selects pin code checking; every other value selects order submission.
     */
    public final int mode;
    public final StoreOrderFragment fragment;

    public PincodeOrderClickListener(StoreOrderFragment storeOrderFragment, int mode) {
        this.mode = mode;
        this.fragment = storeOrderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        StoreOrderFragment storeOrderFragment = this.fragment;
        switch (mode) {
            case 0:
                // Length is counted after trimming, so " 560001 " passes as six characters, and
                // the view model receives that same trimmed text along with the fragment.
                if (storeOrderFragment.binding.pinCode.getText().toString().trim().length() == 6) {
                    storeOrderFragment.viewModel.verifyPincode(storeOrderFragment.binding.pinCode.getText().toString().trim(), storeOrderFragment);
                    return;
                } else {
                    Snackbar.make(storeOrderFragment.binding.root, "Enter Valid Pincode", 0).show();
                    return;
                }
            default:
                if (!storeOrderFragment.pinCodeValid) {
                    // A Toast duration of 0 is LENGTH_SHORT; nothing is copied or checked until
                    // the pin code has been marked valid.
                    Toast.makeText(storeOrderFragment.activity, "Verify Pincode Before Proceeding", 0).show();
                    return;
                }
                // Copies the form text into the fragment's fields before validating, and the
                // checks below read these fields rather than the views; state is not refreshed
                // here, so its current fragment value is used.
                storeOrderFragment.phone = storeOrderFragment.binding.phone.getText().toString();
                storeOrderFragment.phone2 = storeOrderFragment.binding.phone2.getText().toString();
                storeOrderFragment.careOf = storeOrderFragment.binding.careOf.getText().toString();
                storeOrderFragment.post = storeOrderFragment.binding.post.getText().toString();
                storeOrderFragment.pinCode = storeOrderFragment.binding.pinCode.getText().toString();
                storeOrderFragment.address = storeOrderFragment.binding.address.getText().toString();
                storeOrderFragment.city = storeOrderFragment.binding.city.getText().toString();
                storeOrderFragment.landmark = storeOrderFragment.binding.landmark.getText().toString();
                storeOrderFragment.name = storeOrderFragment.binding.name.getText().toString();
                // Without a network connection the submission stops before any field check runs.
                if (!AppUtils.isOnline(storeOrderFragment.activity)) {
                    Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132018178), 0).show();
                    return;
                }
                boolean extraFieldsRequired = false;
                // The extra-fields path applies only when remote config has been updated and its
                // flag equals "1"; any other value, or a config not yet updated, uses the standard
                // checks.
                if (RemoteConfig.isConfigurationUpdated()) {
                    if ("1".equals(RemoteConfig.getConfiguration().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER())) {
                        extraFieldsRequired = true;
                    }
                }
                // Extended path: requires name, care-of, a phone of at least 10 characters,
                // address, city and a state, in that order, and never checks post or landmark.
                if (extraFieldsRequired) {
                    if (storeOrderFragment.name.equalsIgnoreCase("")) {
                        Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132017605), 0).show();
                        return;
                    }
                    if (storeOrderFragment.careOf.equalsIgnoreCase("")) {
                        Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132018326), 0).show();
                        return;
                    }
                    // Only length is tested: "98765" (5 characters) is rejected, while any 10 or
                    // more characters pass; phone2 is never checked.
                    if (storeOrderFragment.phone.length() < 10) {
                        Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132018329), 0).show();
                        return;
                    }
                    if (storeOrderFragment.address.equalsIgnoreCase("")) {
                        // This branch shows the message and then falls through to the end of the
                        // method, so submitOrder is not reached.
                        Snackbar.make(storeOrderFragment.binding.root, AppUtils.getStringResource(2132018324), 0).show();

                    } else if (storeOrderFragment.city.equalsIgnoreCase("")) {
                        Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132017855), 0).show();
                        return;
                    } else if (storeOrderFragment.state.equals("State")) {
                        // The literal "State" counts as no selection, so any other value passes
                        // this check.
                        Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132018341), 0).show();
                        return;
                    } else {
                        storeOrderFragment.submitOrder();
                        return;
                    }
                } else if (storeOrderFragment.name.equalsIgnoreCase("")) {
                    // Standard path: name, then phone, then address, post, landmark, city and
                    // state; the first check that fails decides which message is shown.
                    Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132017605), 0).show();
                    return;
                } else if (storeOrderFragment.phone.length() >= 10) {
                    if (storeOrderFragment.address.equalsIgnoreCase("")) {
                        Snackbar.make(storeOrderFragment.binding.root, AppUtils.getStringResource(2132018324), 0).show();

                    } else if (storeOrderFragment.binding.post.getVisibility() != View.GONE && AppUtils.isEmptyText(storeOrderFragment.post)) {
                        // Post and landmark are required only while their input fields are
                        // visible; a field set to GONE is skipped even when empty.
                        Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132018331), 0).show();
                        return;
                    } else if (storeOrderFragment.binding.landmark.getVisibility() != View.GONE && AppUtils.isEmptyText(storeOrderFragment.landmark)) {
                        Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132017588), 0).show();
                        return;
                    } else if (storeOrderFragment.city.equalsIgnoreCase("")) {
                        Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132017855), 0).show();
                        return;
                    } else if (storeOrderFragment.state.equals("State")) {
                        Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132018341), 0).show();
                        return;
                    } else {
                        storeOrderFragment.submitOrder();
                        return;
                    }
                } else {
                    // Reached when the phone has fewer than 10 characters on the standard path.
                    Snackbar.make(storeOrderFragment.binding.root, storeOrderFragment.getResources().getString(2132018329), 0).show();
                    return;
                }
        }
    }
}
