/*
 * Builds the age confirmation dialog from a custom layout and returns it as an AlertDialog.
 * onAttach captures the host as the callback before onCreateDialog runs. onCreateDialog tints the
 * message in two colours and creates the dialog. It then gives the Yes and No buttons the same
 * listener class, told apart by 0 and 1, with each listener holding this fragment and the dialog,
 * and attaches show and key listeners.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tornevo.core.R;

/**
 * Dialog asking the user to confirm they are 18 or older; the host activity must implement
 * AgeVerificationCallback or attaching fails.
 */
public class AgeConfirmationDialogFragment extends DialogFragment {
    
    /**
     * Host activity seen as the callback; assigned in onAttach, so it is set before the dialog is
     * built.
     */
    public AgeVerificationCallback listener;
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AgeVerificationCallback) {
            listener = (AgeVerificationCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AgeVerificationCallback");
        }
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), 2132083029);
        // Inflated with no parent because the AlertDialog receives the view through setView below.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_age_confirmation, null);
        
        Button btnYes = view.findViewById(R.id.btn_yes);
        Button btnNo = view.findViewById(R.id.btn_no);
        TextView messageTextView = view.findViewById(R.id.dialog_message);
        
        SpannableString spannableString = new SpannableString("By clicking Yes, you declare that you are 18 years or above");
        // The sentence is 59 characters long. Range 0 to 41 covers "By clicking Yes, you declare
        // that you are" in grey, index 41 is the untinted space, and 42 to 59 covers "18 years or
        // above" in white. Changing the sentence means recomputing both ranges.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#A3A3A3")), 0, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 42, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        messageTextView.setText(spannableString);
        // The dialog must exist before the button listeners are made, since each listener holds
        // it.
        AlertDialog dialog = builder.setView(view).create();
        
        btnYes.setOnClickListener(new AgeConfirmationClickListener(this, dialog, 0));
        btnNo.setOnClickListener(new AgeConfirmationClickListener(this, dialog, 1));

        dialog.setOnShowListener(new AgeConfirmationShowListener(dialog));
        dialog
                .setOnKeyListener(new BackKeyListener());
        
        dialog.setCancelable(false); 
        dialog.setCanceledOnTouchOutside(false);
        
        return dialog;
    }
}
