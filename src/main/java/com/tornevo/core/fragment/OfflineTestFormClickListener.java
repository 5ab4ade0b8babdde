/*
 * Handles clicks for the offline test form, with one class serving two buttons that are told apart
 * by mode. Mode 0 runs submitForm. It checks each field of the fragment's binding and formModel in
 * a fixed order, shows a toast for the first failure and stops. If every check passes, it copies
 * the typed values into formModel and hands the model, with the fragment, to
 * TestSeriesViewModel.postOfflineTestData. Any other mode opens a date picker that reports the
 * chosen date to the fragment. Values chosen outside the text fields, such as the enrolled answer
 * set by EnrolledRadioListener, are only read here from formModel.
 */
package com.tornevo.core.fragment;

import android.app.DatePickerDialog;
import com.tornevo.core.utils.MediaSessionHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;


import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import com.tornevo.core.databinding.QuestionBinding;

import java.util.Calendar;
import java.util.TimeZone;

public final class OfflineTestFormClickListener implements View.OnClickListener {
    /**
     * 0 means submit; every other value means the date picker, as onClick shows.
     */
    public final int mode;
    public final OfflineTestFormFragment fragment;

    /**
     * mode fixes the action for the listener's whole life. The same fragment supplies binding,
     * formModel and viewModel to both actions.
     */
    public OfflineTestFormClickListener(OfflineTestFormFragment offlineTestFormFragment, int mode) {
        this.mode = mode;
        this.fragment = offlineTestFormFragment;
    }

    /**
     * The dialog is seeded from a Calendar for the current time in the default time zone. The
     * fragment is passed as the OnDateSetListener argument, so the chosen date goes to the
     * fragment. setCancelable(false) stops back presses and outside touches from dismissing the
     * dialog.
     */
    private final void showDatePicker(View view) {
        OfflineTestFormFragment offlineTestFormFragment = this.fragment;
        Calendar instance = Calendar.getInstance(TimeZone.getDefault());
        // requireActivity() throws IllegalStateException if the fragment is detached when the
        // click arrives.
        DatePickerDialog datePickerDialog = new DatePickerDialog(offlineTestFormFragment.requireActivity(), offlineTestFormFragment, instance.get(1), instance.get(2), instance.get(5));
        datePickerDialog.setCancelable(false);
        datePickerDialog.show();
    }

    // Validates the form fields one after another, copies the inputs into the form model and posts it
    private final void submitForm(View view) {
        OfflineTestFormFragment offlineTestFormFragment = this.fragment;
        // binding is read again from the fragment before each use, and each read throws
        // UninitializedPropertyAccessException if it is null.
        QuestionBinding questionBinding = offlineTestFormFragment.binding;
        if (questionBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The checks run in this order: name, mobile, confirm mobile, email, care-of, date of
        // birth, exam, language 1, language 2, exam center city, address, district, tehsil,
        // enrolled, option. Only the first failing check shows its toast. For example, a name that
        // isValidName rejects together with a bad email reports only "Invalid Name".
        if (!MediaSessionHelper.isValidName(kotlin.text.StringsKt.trim(((EditText) questionBinding.nameInput).getText().toString()).toString())) {
            // Every toast uses requireActivity() as its context, so a detached fragment throws
            // here instead of showing a message.
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Name", 0).show();
            return;
        }
        QuestionBinding questionBinding2 = offlineTestFormFragment.binding;
        if (questionBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // isValidMobile receives the trimmed text with false as its second argument; the confirm
        // field is checked with the same call.
        String mobile = kotlin.text.StringsKt.trim(((EditText) questionBinding2.mobileInput).getText().toString()).toString();
        if (!MediaSessionHelper.isValidMobile(mobile, false)) {
            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Mobile Number", 0).show();
            return;
        }
        QuestionBinding questionBinding3 = offlineTestFormFragment.binding;
        if (questionBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String confirmMobile = kotlin.text.StringsKt.trim(((EditText) questionBinding3.confirmMobileInput).getText().toString()).toString();
        // If the confirm field fails the same isValidMobile check as the mobile field, or Intrinsics.areEqual finds
        // the two values unequal, control falls through to the "doesn't match" toast at the end.
        if (MediaSessionHelper.isValidMobile(confirmMobile, false)) {
            QuestionBinding questionBinding4 = offlineTestFormFragment.binding;
            if (questionBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String text = ((EditText) questionBinding4.mobileInput).getText().toString();
            QuestionBinding questionBinding5 = offlineTestFormFragment.binding;
            if (questionBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Intrinsics.areEqual is a null-safe equals, so the two strings must match exactly for
            // the checks to continue.
            if (kotlin.jvm.internal.Intrinsics.areEqual(text, kotlin.text.StringsKt.trim(((EditText) questionBinding5.confirmMobileInput).getText().toString()).toString())) {
                QuestionBinding questionBinding6 = offlineTestFormFragment.binding;
                if (questionBinding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Email, care-of and date of birth are typed fields, so each is read from its
                // EditText and trimmed before being checked.
                if (!MediaSessionHelper.isValidEmail(kotlin.text.StringsKt.trim(((EditText) questionBinding6.emailInput).getText().toString()).toString())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Email", 0).show();
                    return;
                }
                QuestionBinding questionBinding7 = offlineTestFormFragment.binding;
                if (questionBinding7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Care-of and date of birth only have to pass isNotEmpty; no format is checked for
                // them here.
                if (!MediaSessionHelper.isNotEmpty(kotlin.text.StringsKt.trim(((EditText) questionBinding7.careOfInput).getText().toString()).toString())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid CareOf", 0).show();
                    return;
                }
                QuestionBinding questionBinding8 = offlineTestFormFragment.binding;
                if (questionBinding8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!MediaSessionHelper.isNotEmpty(kotlin.text.StringsKt.trim(((EditText) questionBinding8.dobInput).getText().toString()).toString())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Date of Birth", 0).show();
                    return;
                }
                // From here the exam, both languages and the exam center city are read from
                // formModel rather than from views, so they must already be stored there when
                // submit is pressed.
                OfflineTestFormModel offlineTestFormModel = offlineTestFormFragment.formModel;
                if (offlineTestFormModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                if (!MediaSessionHelper.isNotEmpty(offlineTestFormModel.getSelectedExam())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Exam", 0).show();
                    return;
                }
                OfflineTestFormModel offlineTestFormModel2 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                // Language 1 and language 2 are checked separately, each with its own message.
                if (!MediaSessionHelper.isNotEmpty(offlineTestFormModel2.getLanguage1())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Language 1", 0).show();
                    return;
                }
                OfflineTestFormModel offlineTestFormModel3 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                if (!MediaSessionHelper.isNotEmpty(offlineTestFormModel3.getLanguage2())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Language 2", 0).show();
                    return;
                }
                OfflineTestFormModel offlineTestFormModel4 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                if (!MediaSessionHelper.isNotEmpty(offlineTestFormModel4.getExamCenterCity())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Exam Center City", 0).show();
                    return;
                }
                QuestionBinding questionBinding9 = offlineTestFormFragment.binding;
                if (questionBinding9 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Address is typed, so it is read from addressInput and trimmed like the text
                // fields above.
                if (!MediaSessionHelper.isNotEmpty(kotlin.text.StringsKt.trim(((EditText) questionBinding9.addressInput).getText().toString()).toString())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Address", 0).show();
                    return;
                }
                OfflineTestFormModel offlineTestFormModel5 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                // District comes from formModel. It is checked before tehsil, which is only
                // required when its layout shows.
                if (!MediaSessionHelper.isNotEmpty(offlineTestFormModel5.getDistrict())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid District", 0).show();
                    return;
                }
                QuestionBinding questionBinding10 = offlineTestFormFragment.binding;
                if (questionBinding10 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tehsil check runs only when tehsilLayout's visibility is 0, the value of
                // View.VISIBLE. When the layout is invisible or gone, an empty tehsil passes.
                if (((LinearLayout) questionBinding10.tehsilLayout).getVisibility() == 0) {
                    OfflineTestFormModel offlineTestFormModel6 = offlineTestFormFragment.formModel;
                    if (offlineTestFormModel6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                    }
                    if (!MediaSessionHelper.isNotEmpty(offlineTestFormModel6.getTehsil())) {
                        Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Tehsil", 0).show();
                        return;
                    }
                }
                QuestionBinding questionBinding11 = offlineTestFormFragment.binding;
                if (questionBinding11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same rule applies to the enrolled answer written by EnrolledRadioListener:
                // it is required only while enrolledLayout is visible.
                if (((LinearLayout) questionBinding11.enrolledLayout).getVisibility() == 0) {
                    OfflineTestFormModel offlineTestFormModel7 = offlineTestFormFragment.formModel;
                    if (offlineTestFormModel7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                    }
                    if (!MediaSessionHelper.isNotEmpty(offlineTestFormModel7.getEnrolled())) {
                        Toast.makeText(offlineTestFormFragment.requireActivity(), "Enrolled Data is missing", 0).show();
                        return;
                    }
                }
                OfflineTestFormModel offlineTestFormModel8 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                // The option choice is always required, whatever layouts are visible.
                if (!MediaSessionHelper.isNotEmpty(offlineTestFormModel8.getSelectedOption())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Option", 0).show();
                    return;
                }
                // Only after every check passes are the typed fields copied in: name, mobile,
                // email, care-of and address. Each goes through StringsKt.trim as in its check, so the
                // stored value is the one that was validated.
                OfflineTestFormModel offlineTestFormModel9 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel9 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                QuestionBinding questionBinding12 = offlineTestFormFragment.binding;
                if (questionBinding12 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                offlineTestFormModel9.setFullName(kotlin.text.StringsKt.trim(((EditText) questionBinding12.nameInput).getText().toString()).toString());
                OfflineTestFormModel offlineTestFormModel10 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel10 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                QuestionBinding questionBinding13 = offlineTestFormFragment.binding;
                if (questionBinding13 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                offlineTestFormModel10.setMobile(kotlin.text.StringsKt.trim(((EditText) questionBinding13.mobileInput).getText().toString()).toString());
                OfflineTestFormModel offlineTestFormModel11 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                QuestionBinding questionBinding14 = offlineTestFormFragment.binding;
                if (questionBinding14 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                offlineTestFormModel11.setEmail(kotlin.text.StringsKt.trim(((EditText) questionBinding14.emailInput).getText().toString()).toString());
                OfflineTestFormModel offlineTestFormModel12 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel12 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                QuestionBinding questionBinding15 = offlineTestFormFragment.binding;
                if (questionBinding15 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                offlineTestFormModel12.setCareOf(kotlin.text.StringsKt.trim(((EditText) questionBinding15.careOfInput).getText().toString()).toString());
                OfflineTestFormModel offlineTestFormModel13 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel13 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                QuestionBinding questionBinding16 = offlineTestFormFragment.binding;
                if (questionBinding16 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                offlineTestFormModel13.setAddress(kotlin.text.StringsKt.trim(((EditText) questionBinding16.addressInput).getText().toString()).toString());
                // viewModel is read only after every write to formModel, so the posted model
                // carries the trimmed inputs. The fragment goes along as the second argument.
                TestSeriesViewModel testSeriesViewModel = offlineTestFormFragment.viewModel;
                if (testSeriesViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                OfflineTestFormModel offlineTestFormModel14 = offlineTestFormFragment.formModel;
                if (offlineTestFormModel14 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                // Returning here means the mismatch toast below can only be reached from the
                // mobile checks.
                testSeriesViewModel.postOfflineTestData(offlineTestFormModel14, offlineTestFormFragment);
                return;
            }
        }
        Toast.makeText(offlineTestFormFragment.requireActivity(), "Mobile number doesn't match", 0).show();
    }

    /**
     * Mode 0 submits. Any other mode, for example 1, reaches default and opens the date picker.
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                submitForm(view);
                return;
            default:
                showDatePicker(view);
                return;
        }
    }
}
