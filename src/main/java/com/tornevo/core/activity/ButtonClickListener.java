/*
 * Handles button taps for several screens through one View.OnClickListener. The constructor's mode
 * picks the screen, and target holds the matching object, which each branch casts. Modes 0 and 1
 * read text fields and spinners, compute a BMI or body-fat figure, show it and save it to the
 * screen's SharedPreferences. Mode 2 checks a form before asking the view model for an EMI
 * request. The remaining modes forward to static helpers or dismiss a Dialog, and any value above
 * 7 or below 0 treats target as the invoice screen. A target of the wrong type throws
 * ClassCastException when the button is tapped.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

final public class ButtonClickListener implements View.OnClickListener {
    final public int mode;
    /**
     * Typed as Object because the modes take different targets: activities for most, a Dialog for
     * mode 4 and a TestWrapper for mode 6.
     */
    final public Object target;

    public ButtonClickListener(Object instance, int index) {
        mode = index;
        target = instance;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final BmiActivity innerOne = (BmiActivity) target;

                // The keyboard is hidden before validation, so it also closes when a toast reports
                // missing input.
                AppUtils.hideKeyboard(innerOne);

                // Both fields only need to be non-empty, so text that is not a number, such as a
                // lone ".", reaches parseDouble, which throws NumberFormatException.
                if (!innerOne.height.getText().toString().equals("") && !innerOne.weight.getText().toString().equals("")) {
                    final double weight = Double.parseDouble(innerOne.weight.getText().toString());

                    // Spinner position 1 means pounds, and 0.45359237 kg per pound turns 150 lb
                    // into about 68.04 kg.
                    final double weightFactor = innerOne.weightSpinner.getSelectedItemPosition() == 1 ? 0.45359237 : 1.0; // Convert lbs to kg if needed

                    final double heightFactor = Double.parseDouble(innerOne.height.getText().toString());
                    // At position 1 an entry of 175 becomes 1.75. At any other position the value
                    // is used as already in metres.
                    final double heightInM = innerOne.heightSpinner.getSelectedItemPosition() == 1 ? heightFactor / 100 : heightFactor; // Convert centimeters to meters if needed

                    // Example: 70 kg and 1.75 m give 70 / 3.0625 ≈ 22.86. A height of 0 divides by
                    // zero in double arithmetic and gives Infinity rather than throwing.
                    final double bmi = (weight * weightFactor) / (heightInM * heightInM);

                    // Stores the unrounded value as a string under the key BMI. apply() writes in
                    // the background.
                    innerOne.sharedPreferences.edit().putString("BMI", String.valueOf(bmi)).apply();

                    innerOne.result.setVisibility(View.VISIBLE);
                    // Rounds to two decimals in the default locale, so 22.857 is shown as 22.86
                    // with a percent sign after it.
                    innerOne.bmiTv.setText(String.format("%.2f", Math.abs(bmi)) + "%");
                    innerOne.result.requestFocus();
                } else {
                    Toast.makeText(innerOne, innerOne.getString(R.string.please_enter_your_weight_and_height), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                final BodyFatActivity innerTwo = (BodyFatActivity) target;

                AppUtils.hideKeyboard(innerTwo);

                // The checks run in order and stop at the first one that fails, so only one toast
                // appears. Position 0 counts as no gender chosen, and the hip entry is required
                // only at position 2.
                if (innerTwo.genderSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(innerTwo, innerTwo.getString(R.string.please_select_your_gender), Toast.LENGTH_SHORT).show();
                } else if (innerTwo.waist.getText().toString().equals("")) {
                    Toast.makeText(innerTwo, innerTwo.getString(R.string.please_enter_your_waist_size), Toast.LENGTH_SHORT).show();
                } else if (innerTwo.neck.getText().toString().equals("")) {
                    Toast.makeText(innerTwo, innerTwo.getString(R.string.please_enter_your_neck_size), Toast.LENGTH_SHORT).show();
                } else if (innerTwo.height.getText().toString().equals("")) {
                    Toast.makeText(innerTwo, innerTwo.getString(R.string.please_enter_your_height), Toast.LENGTH_SHORT).show();
                } else if (innerTwo.genderSpinner.getSelectedItemPosition() == 2 && innerTwo.hip.getText().toString().equals("")) {
                    Toast.makeText(innerTwo, innerTwo.getString(R.string.please_enter_your_hip_size), Toast.LENGTH_SHORT).show();
                } else {
                    final double waist = Double.parseDouble(innerTwo.waist.getText().toString());
                    final double height = Double.parseDouble(innerTwo.height.getText().toString());
                    final double neck = Double.parseDouble(innerTwo.neck.getText().toString());
                    // Hip is parsed only for position 2, the branch that uses it.
                    final double hip = innerTwo.genderSpinner.getSelectedItemPosition() == 2 ? Double.parseDouble(innerTwo.hip.getText().toString()) : 0;

                    final double value;
                    // The Navy formula in centimetres: position 1 (male) takes the men's
                    // coefficients, position 2 (female) the women's, which add the hip.
                    if (innerTwo.genderSpinner.getSelectedItemPosition() == 1) {
                        // Example for position 1: waist 90, neck 40 and height 180 give a
                        // denominator of 1.0324 − 0.3241 + 0.3486 ≈ 1.0569, and 495 / 1.0569 − 450
                        // ≈ 18.4. The waist must exceed the neck, otherwise log10 receives zero or
                        // a negative number and returns −Infinity or NaN.
                        value = 495 / (1.0324 - (0.19077 * (Math.log10(waist - neck))) + (0.15456 * Math.log10(height))) - 450;
                    } else {
                        // Position 2 uses waist plus hip minus neck inside the log, together with
                        // its own three coefficients.
                        value = 495 / (1.29579 - (0.35004 * (Math.log10(waist + hip - neck))) + (0.22100 * Math.log10(height))) - 450;
                    }

                    innerTwo.result.setVisibility(View.VISIBLE);
                    innerTwo.bodyFatTv.setText(String.format("%.2f", Math.abs(value)) + "%");

                    // Saves the value with its sign, while the label above shows its absolute
                    // value.
                    innerTwo.sharedPreferences.edit().putString("BODY_FAT", String.valueOf(value)).apply();
                    innerTwo.result.requestFocus();
                }

                break;
            }
            case 2: {
                final EmiActivity innerThree = (EmiActivity) target;

                // Name and email only need to be non-empty. The phone entry must be exactly 10
                // characters long before the EMI request is sent with the screen's item id.
                if (innerThree.name.getText().toString() == null || innerThree.name.getText().toString().equals("")) {
                    Toast.makeText(innerThree, R.string.please_enter_your_name, Toast.LENGTH_SHORT).show();
                } else if (innerThree.email.getText().toString() == null || innerThree.email.getText().toString().equals("")) {
                    Toast.makeText(innerThree, R.string.please_enter_your_email, Toast.LENGTH_SHORT).show();
                } else if (innerThree.phone.getText().toString() == null || innerThree.phone.getText().toString().equals("") || innerThree.phone.getText().toString().length() != 10) {
                    Toast.makeText(innerThree, R.string.please_enter_a_valid_phone_number, Toast.LENGTH_SHORT).show();
                } else {
                    ((EmiActivity)target).courseViewModel.requestEmi(((EmiActivity)target), ((EmiActivity)target).itemId,
                            ((EmiActivity)target).email.getText().toString(), innerThree.phone.getText().toString(),
                            innerThree.name.getText().toString());
                }
                break;
            }
            case 3:
                // Mode 3 has no braces but still ends with break, so it never runs into mode 4.
                PaytmActivity.runGenerateCheckSum(((PaytmActivity) target));
                break;
            // In this mode target is a Dialog rather than an activity, and the tap just dismisses
            // it.
            case 4:
                ((Dialog)target).dismiss();
                break;
            case 5: {
                // Makes the coupon layout visible. Nothing in this listener hides it again.
                TeacherDetailsActivity.getCouponLayout(((TeacherDetailsActivity) target)).setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                // Mode 6 receives a wrapper, and the test activity is taken from its field.
                TestWrapper wrapped = (TestWrapper) target;
                TestActivity.onActionClick(wrapped.testActivity);
                break;
            }
            case 7: {
                VideoDownloadActivity innerThree = (VideoDownloadActivity) target;

                // If both PDF links are non-blank, a menu lets the user choose. If only the first
                // is non-blank, it opens with the first key. Otherwise the second link opens with
                // the second key.
                if (!AppUtils.isBlank(VideoDownloadActivity.getAllRecordModel(innerThree).getPdfLink()) && !AppUtils.isBlank(VideoDownloadActivity.getAllRecordModel(innerThree).getPdfLink2())) {
                    VideoDownloadActivity.showPdfMenu(innerThree, VideoDownloadActivity.getAllRecordModel(innerThree));
                } else if (!AppUtils.isBlank(VideoDownloadActivity.getAllRecordModel(innerThree).getPdfLink())) {
                    VideoDownloadActivity.openPdfLink(innerThree, VideoDownloadActivity.getAllRecordModel(innerThree).getPdfLink(), VideoDownloadActivity.getAllRecordModel(innerThree).getPdfEncryptionKey());
                } else {
                    VideoDownloadActivity.openPdfLink(innerThree, VideoDownloadActivity.getAllRecordModel(innerThree).getPdfLink2(), VideoDownloadActivity.getAllRecordModel(innerThree).getPdf2EncryptionKey());
                }

                break;
            }
            default: {
                final ViewInvoiceActivity innerFour = (ViewInvoiceActivity) target;
                // Adds the download=true query to the screen's stored URL and then opens it as a
                // PDF.
                ViewInvoiceActivity.openPdf(innerFour, ViewInvoiceActivity.getUrl(innerFour) + "?download=true");
            }
        }
    }
}
