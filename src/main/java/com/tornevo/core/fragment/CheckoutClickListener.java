/*
 * Handles the two buttons of a checkout address form held by CheckoutFragment. One sends the
 * trimmed pincode to the fragment's view model. The other validates the address fields in a fixed
 * order, fills the fragment's order object and hands it to the hosting activity's payment dialog.
 * State is shared only through the fragment's public fields (binding, viewModel, loginManager,
 * order, pinValid, selectedState, arguments), and the submit path goes no further than a toast
 * until pinValid is true. After handing over the order, most host branches also remove the
 * checkout fragment.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.R;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.snackbar.Snackbar;

import com.tornevo.core.utils.MediaSessionHelper;

import config.AppConfig;
import helpers.ProgressStepLog;

/**
 * One listener class serves both buttons. The action code fixed at construction picks the branch
 * in onClick, and the fragment reference gives direct access to the form views and shared state.
 */
public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * 0 runs the pincode check; every other value runs the submit path in the default branch.
     */
    public final int action;
    /**
     * The listener keeps no state of its own; everything it reads or writes lives on this
     * fragment.
     */
    public final CheckoutFragment fragment;

    public CheckoutClickListener(CheckoutFragment fragment, int action) {

        this.action = action;
        this.fragment = fragment;
    }



    @Override
    public final void onClick(View view) {
        int i = this.action;
        final CheckoutFragment checkoutFragment = this.fragment;
        switch (i) {
            case 0:
                // Only a pincode of exactly six characters after trimming is sent on, for example
                // " 560001 " becomes "560001". Length counts characters, not digits, so "56000a"
                // also passes this check. The fragment is passed as the second argument.
                if (checkoutFragment.binding.pincodeEditText.getText().toString().trim().length() == 6) {
                    checkoutFragment.viewModel.verifyPincode(checkoutFragment.binding.pincodeEditText.getText().toString().trim(), checkoutFragment);
                    return;
                } else {
                    // Anything else, including an empty field, shows a snackbar; duration 0 is
                    // Snackbar.LENGTH_LONG.
                    Snackbar.make(checkoutFragment.binding.getRoot(), "Enter Valid Pincode", 0).show();
                    return;
                }
            default:
                // Submitting is blocked until pinValid is true; this listener only reads the flag
                // and never changes it.
                if (checkoutFragment.pinValid) {
                    // Each form field is read once as raw, untrimmed text, and these copies are
                    // what gets validated and stored. m is the primary phone, m2 the alternate and
                    // m9 the name.
                    String m = checkoutFragment.binding.phoneEditText.getText().toString();
                    String m2 = checkoutFragment.binding.phone2EditText.getText().toString();
                    String m3 = checkoutFragment.binding.careOfEditText.getText().toString();
                    String m4 = checkoutFragment.binding.postEditText.getText().toString();
                    String m5 = checkoutFragment.binding.pincodeEditText.getText().toString();
                    String m6 = checkoutFragment.binding.addressEditText.getText().toString();
                    String m7 = checkoutFragment.binding.cityEditText.getText().toString();
                    String m8 = checkoutFragment.binding.landmarkEditText.getText().toString();
                    String m9 = checkoutFragment.binding.nameEditText.getText().toString();

                    // Checks run in a fixed order and stop at the first failure, showing one
                    // message: connectivity, name, care-of, primary mobile, alternate mobile,
                    // address, post office, login email, city, landmark, then state.
                    if (!AppUtils.isOnline(checkoutFragment.context)) {
                        checkoutFragment.showMessage(R.string.no_internet);
                    } else if (m9.isEmpty()) {
                        checkoutFragment.showMessage(R.string.contact_required);
                    } else {
                        // Care-of is required only while its field is shown; a GONE field may stay
                        // empty.
                        if (checkoutFragment.binding.careOfEditText.getVisibility() != View.GONE && m3.isEmpty()) {
                            checkoutFragment.showMessage(R.string.enter_care_of);
                        } else {
                            checkoutFragment.binding.careOfEditText.getVisibility();


                            // The primary mobile must pass isValidMobile whatever the visibility
                            // of its field.
                            if (!MediaSessionHelper.isValidMobile(m, false)) {
                                checkoutFragment.showMessage(R.string.valid_mobile_no);
                            } else {
                                // The alternate number fails only when all three hold: it is
                                // non-empty, it is not a valid mobile, and its field is visible.
                                // An empty alternate always passes.
                                if (AppUtils.isNotEmpty(m2) && !MediaSessionHelper.isValidMobile(m2, false) && checkoutFragment.binding.phone2EditText.getVisibility() != View.GONE) {
                                    checkoutFragment.showMessage(R.string.invalid_alternate_mobile_no);
                                } else {
                                    if (m6.isEmpty()) {
                                        checkoutFragment.showMessage(R.string.enter_address);
                                    } else if (m4.isEmpty() && checkoutFragment.binding.postEditText.getVisibility() != View.GONE) {
                                        checkoutFragment.showMessage(R.string.enter_post_office);
                                    } else if (!MediaSessionHelper.isValidEmail(checkoutFragment.loginManager.getEmail().trim())) {
                                        checkoutFragment.showMessage(R.string.invalid_email);
                                    } else if (m7.isEmpty()) {
                                        checkoutFragment.showMessage(R.string.city);
                                    } else if (m8.isEmpty() && checkoutFragment.binding.landmarkLayout.getVisibility() != View.GONE) {
                                        checkoutFragment.showMessage(R.string.landmark);
                                    } else if (checkoutFragment.selectedState.equals("State")) {
                                        checkoutFragment.showMessage(R.string.sending_gifting_request);
                                    } else {


                                        // The shared order is filled only once every check passes.
                                        // Color and size are blanked, quantity is fixed at "1",
                                        // and user id and email come from loginManager rather than
                                        // the form.
                                        checkoutFragment.order.setName(m9);
                                        checkoutFragment.order.setAddress(m6);
                                        checkoutFragment.order.setLandmark(m8);
                                        checkoutFragment.order.setPhone(m);
                                        checkoutFragment.order.setCareOf(m3);
                                        checkoutFragment.order.setPhone2(m2);
                                        checkoutFragment.order.setPost(m4);
                                        checkoutFragment.order.setCity(m7);
                                        checkoutFragment.order.setColor("");
                                        checkoutFragment.order.setSize("");
                                        checkoutFragment.order.setState(checkoutFragment.selectedState);
                                        checkoutFragment.order.setQuantity("1");
                                        checkoutFragment.order.setUserId(checkoutFragment.loginManager.getUserId());
                                        checkoutFragment.order.setPinCode(m5);
                                        checkoutFragment.order.setEmail(checkoutFragment.loginManager.getEmail());
                                        checkoutFragment.order.toString();
                                        ProgressStepLog.show();
                                        // The filled order is handed to the view model before the
                                        // buy-disabled check, so it is set even when the purchase
                                        // is then refused.
                                        checkoutFragment.viewModel.setSelectedBookUserModel(checkoutFragment.order);
                                        // The "activity" argument picks the branch below. It must
                                        // match the real host, because each named branch casts
                                        // requireActivity() to that class.
                                        String string = checkoutFragment.arguments.getString("activity");
                                        ProgressStepLog.show();
                                        // courseModel is read from arguments as a Serializable.
                                        // The CourseDetailActivity branch and the default branch
                                        // do not use it.
                                        CourseModel courseModel = (CourseModel) checkoutFragment.arguments.getSerializable("courseModel");
                                        // When AppConfig disables buying, only a toast is shown
                                        // and the fragment stays in place.
                                        if (AppConfig.isDisableBuyButton()) {
                                            Toast.makeText(checkoutFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                                        } else {

                                            switch (string) {
                                                // Branches that end with a remove take the checkout
                                                // fragment away right after opening the payment
                                                // dialog. commitAllowingStateLoss lets that commit
                                                // run even after the activity has saved its state,
                                                // at the cost that the removal may not survive a
                                                // restore.
                                                case "CourseDetailActivity":
                                                    ((CourseDetailActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(0, 1, checkoutFragment.order);
                                                    FragmentManager supportFragmentManager = checkoutFragment.requireActivity().getSupportFragmentManager();
                                                    supportFragmentManager.getClass();
                                                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                                                    backStackRecord.remove(checkoutFragment);
                                                    backStackRecord.commitAllowingStateLoss();
                                                    break;
                                                // CategorizedCourseActivity,
                                                // ExampurStyleCourseActivity, MainActivity and
                                                // CourseActivity get the course model along with the
                                                // order and the same 0 and 1 arguments as
                                                // CourseDetailActivity.
                                                case "CategorizedCourseActivity":
                                                    ((CategorizedCourseActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(courseModel, 0, 1, checkoutFragment.order);
                                                    FragmentManager supportFragmentManager21 = checkoutFragment.requireActivity().getSupportFragmentManager();
                                                    supportFragmentManager21.getClass();
                                                    FragmentTransaction backStackRecord21 = supportFragmentManager21.beginTransaction();
                                                    backStackRecord21.remove(checkoutFragment);
                                                    backStackRecord21.commitAllowingStateLoss();
                                                    break;
                                                case "ExampurStyleCourseActivity":
                                                    ((ExampurStyleCourseActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(courseModel, 0, 1, checkoutFragment.order);
                                                    FragmentManager supportFragmentManager2 = checkoutFragment.requireActivity().getSupportFragmentManager();
                                                    supportFragmentManager2.getClass();
                                                    FragmentTransaction backStackRecord2 = supportFragmentManager2.beginTransaction();
                                                    backStackRecord2.remove(checkoutFragment);
                                                    backStackRecord2.commitAllowingStateLoss();
                                                    break;
                                                case "MainActivity":
                                                    ((MainActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(courseModel, 0, 1, checkoutFragment.order);
                                                    FragmentManager supportFragmentManager22 = checkoutFragment.requireActivity().getSupportFragmentManager();
                                                    supportFragmentManager22.getClass();
                                                    FragmentTransaction backStackRecord22 = supportFragmentManager22.beginTransaction();
                                                    backStackRecord22.remove(checkoutFragment);
                                                    backStackRecord22.commitAllowingStateLoss();
                                                    break;
                                                case "CourseActivity":
                                                    ((CourseActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(courseModel, 0, 1, checkoutFragment.order);
                                                    FragmentManager supportFragmentManager3 = checkoutFragment.requireActivity().getSupportFragmentManager();
                                                    supportFragmentManager3.getClass();
                                                    FragmentTransaction backStackRecord3 = supportFragmentManager3.beginTransaction();
                                                    backStackRecord3.remove(checkoutFragment);
                                                    backStackRecord3.commitAllowingStateLoss();
                                                    break;
                                                // The two folder hosts open their dialog with the
                                                // course and order but do not remove the checkout
                                                // fragment here.
                                                case "FolderCourseDetailActivity":
                                                    ((FolderCourseDetailActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(courseModel, checkoutFragment.order);
                                                    break;
                                                case "FolderNewCourseDetailActivity":
                                                    ((FolderNewCourseDetailActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(courseModel, checkoutFragment.order);
                                                    break;

                                                // BookOrderDetailActivity also gets the fromCart
                                                // flag from arguments; Bundle.getBoolean gives false
                                                // when the key is absent. The fragment is not
                                                // removed here either.
                                                case "BookOrderDetailActivity":
                                                    ((BookOrderDetailActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(courseModel, checkoutFragment.order, checkoutFragment.arguments.getBoolean("fromCart"));

                                                    break;
                                                // This host gets numbers instead of the order. The
                                                // course id and the id from
                                                // AppUtils.getCourseIdString are parsed with
                                                // Integer.parseInt, so both must be decimal strings,
                                                // for example "42" gives 42. A PaymentDetailsModel
                                                // is built from the course's prices and thumbnail.
                                                case "FitAppSliderCourseActivity":
                                                    ((FitAppSliderCourseActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), Integer.parseInt(AppUtils.getCourseIdString(courseModel)), 0, 1, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getUhsPrice(), courseModel.getCourseThumbnail(), 1, null, null, null));
                                                    FragmentManager supportFragmentManager5 = checkoutFragment.requireActivity().getSupportFragmentManager();
                                                    supportFragmentManager5.getClass();
                                                    FragmentTransaction backStackRecord5 = supportFragmentManager5.beginTransaction();
                                                    backStackRecord5.remove(checkoutFragment);
                                                    backStackRecord5.commitAllowingStateLoss();
                                                    break;
                                                // Any activity name not matched above is treated as
                                                // SliderCourseActivity. That host also has its main
                                                // layout shown again before the fragment is removed.
                                                default:
                                                    ((SliderCourseActivity) checkoutFragment.requireActivity()).showBottomPaymentDialog(0, 1, checkoutFragment.order);
                                                    ((SliderCourseActivity) checkoutFragment.requireActivity()).showMainLayout();
                                                    FragmentManager supportFragmentManager4 = ((SliderCourseActivity) checkoutFragment.requireActivity()).getSupportFragmentManager();
                                                    supportFragmentManager4.getClass();
                                                    FragmentTransaction backStackRecord4 = supportFragmentManager4.beginTransaction();
                                                    backStackRecord4.remove(checkoutFragment);
                                                    backStackRecord4.commitAllowingStateLoss();

                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when pinValid is false; no field is read or validated.
                    Toast.makeText(checkoutFragment.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
