/*
 * Watches one of CheckoutFragment's phone inputs: fieldIndex 0 selects binding.phoneInput, and any
 * other value selects binding.alternatePhoneInput. After each edit, text longer than ten
 * characters that starts with "+91" or "91" loses that prefix. For example, "+919876543210" and
 * "919876543210" both become "9876543210", while the ten-character "9198765432" is left unchanged.
 * The watcher unregisters itself before rewriting the text and is not added back, so later edits
 * to that field are left as typed.
 */
package com.tornevo.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneNumberTextWatcher implements TextWatcher {

    /**
     * 0 selects the main phone input; any other value selects the alternate one.
     */
    public final int fieldIndex;
    public final CheckoutFragment owner;

    public PhoneNumberTextWatcher(CheckoutFragment owner, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.owner = owner;
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // Strips a leading country code from numbers longer than ten characters
    @Override
    public void afterTextChanged(Editable s) {
        switch (fieldIndex) {
            case 0: {
                String phone = owner.binding.phoneInput.getText().toString();
                if(phone.length() > 10){
                    if(phone.startsWith("+91")){
                        phone = phone.substring(3);
                        // Removing the watcher first keeps setText from re-entering
                        // afterTextChanged.
                        owner.binding.phoneInput.removeTextChangedListener(this);
                        owner.binding.phoneInput.setText(phone);
                    }else if(phone.startsWith("91")){
                        phone = phone.substring(2);
                        owner.binding.phoneInput.removeTextChangedListener(this);
                        owner.binding.phoneInput.setText(phone);
                    }
                }
                return;
            }
            default: {
                String phone = owner.binding.alternatePhoneInput.getText().toString();
                if(phone.length() > 10){
                    if(phone.startsWith("+91")){
                        phone = phone.substring(3);
                        owner.binding.alternatePhoneInput.removeTextChangedListener(this);
                        owner.binding.alternatePhoneInput.setText(phone);
                    }else if(phone.startsWith("91")){
                        phone = phone.substring(2);
                        owner.binding.alternatePhoneInput.removeTextChangedListener(this);
                        owner.binding.alternatePhoneInput.setText(phone);
                    }
                }
                return;
            }
        }
    }
}
