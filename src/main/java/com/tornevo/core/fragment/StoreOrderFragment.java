/*
 * Collects a delivery address for one store product and passes the filled order to StoreActivity's
 * payment dialog. onCreateView inflates the layout and builds the binding by hand, throwing if any
 * required child view is absent. onViewCreated reads the product and original product from the
 * arguments, fills the state spinner, and attaches listener objects to the pin-code button and the
 * order button. pinCodeStatus records whether the last pin-code check passed and recolours the
 * order button and message to match. submitOrder copies the address strings held in the fields,
 * plus product and user data, into a StoreOrderModel. It then opens the payment dialog on the
 * host, which must be a StoreActivity.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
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

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.FragmentStoreOrderBinding;
import com.tornevo.core.R;
import com.tornevo.core.activity.DropDownColorAdapter;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreOrderFragment extends BaseFragment implements screencallbacks.StoreListener {

    /**
     * Built by hand in onCreateView. The methods that change views reach them through it, so they
     * need onCreateView to have finished without throwing.
     */
    public FragmentStoreOrderBinding binding;
    public StoreViewModel viewModel;
    /**
     * Replaced in onViewCreated by the "order" argument; submitOrder reads its id, status and
     * price.
     */
    public ProductDataItem order = new ProductDataItem();
    public StoreOrderModel orderModel;
    /**
     * Final, so onViewCreated clears and refills it rather than replacing it; the spinner adapter
     * holds this same list.
     */
    public final ArrayList<String> stateList = new ArrayList<>();
    /**
     * Starts false and is overwritten by every pinCodeStatus call, so it reflects only the latest
     * check.
     */
    public boolean pinCodeValid = false;
    /**
     * Address and contact values that submitOrder copies into orderModel. They start null, and
     * submitOrder sends whatever they hold at that moment.
     */
    public String pinCode, address, landmark, state, post, careOf, phone, phone2, name, city;
    /**
     * Kept only to be handed, unchanged, to the payment dialog with the order.
     */
    public ProductDataItem originalProduct;
    /**
     * Held between attach and onDetach so views can be styled without asking for the context again; null
     * outside that window.
     */
    public FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity, or onAttach throws
        // ClassCastException.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the root is returned for the fragment
        // manager to attach.
        View view = layoutInflater.inflate(2131558965, null, false);
        // Each required view is looked up in turn; i keeps the id of the one that is missing
        int i = 2131361887;
        // Text views tested only with != null, here and at the similar checks further down, must
        // exist but are neither kept nor passed to the binding. There are ten such checks beside
        // the 24 kept views, 34 lookups in all.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361887) != null) {
            i = 2131361888;
            // Every step sets i before its lookup, so a missing view is reported by its own id,
            // not the previous one. For example, if this ImageView is absent the chain stops here
            // and nothing after it is looked up.
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361888);
            if (imageView != null) {
                i = 2131362134;
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362134);
                if (relativeLayout != null) {
                    i = 2131362177;
                    // A view of another class under this id fails the cast with ClassCastException
                    // rather than reaching the missing-view exception.
                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362177);
                    if (button != null) {
                        i = 2131362189;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362189) != null) {
                            i = 2131362190;
                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362190);
                            if (imageView2 != null) {
                                i = 2131362210;
                                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362210);
                                if (imageView3 != null) {
                                    i = 2131362730;
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362730) != null) {
                                        i = 2131362738;
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362738) != null) {
                                            i = 2131362739;
                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362739) != null) {
                                                i = 2131362740;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362740) != null) {
                                                    i = 2131362741;
                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362741) != null) {
                                                        i = 2131363012;
                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363012) != null) {
                                                            i = 2131363013;
                                                            // First of nine EditText fields in the chain;
                                                            // editText through editText9 are all passed to the
                                                            // binding.
                                                            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363013);
                                                            if (editText != null) {
                                                                i = 2131363014;
                                                                ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363014);
                                                                if (imageView4 != null) {
                                                                    i = 2131363558;
                                                                    ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363558);
                                                                    if (imageView5 != null) {
                                                                        i = 2131363559;
                                                                        ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363559);
                                                                        if (imageView6 != null) {
                                                                            i = 2131363569;
                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363569) != null) {
                                                                                i = 2131363570;
                                                                                ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363570);
                                                                                if (imageView7 != null) {
                                                                                    i = 2131363572;
                                                                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363572);
                                                                                    if (textView != null) {
                                                                                        i = 2131363604;
                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363604) != null) {
                                                                                            i = 2131363605;
                                                                                            ImageView imageView8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363605);
                                                                                            if (imageView8 != null) {
                                                                                                i = 2131364126;
                                                                                                ImageView imageView9 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364126);
                                                                                                if (imageView9 != null) {
                                                                                                i = 2131364648;
                                                                                                EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364648);
                                                                                                if (editText2 != null) {
                                                                                                i = 2131364649;
                                                                                                EditText editText3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364649);
                                                                                                if (editText3 != null) {
                                                                                                i = 2131364650;
                                                                                                EditText editText4 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364650);
                                                                                                if (editText4 != null) {
                                                                                                i = 2131364652;
                                                                                                ImageView imageView10 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364652);
                                                                                                if (imageView10 != null) {
                                                                                                i = 2131364657;
                                                                                                EditText editText5 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364657);
                                                                                                if (editText5 != null) {
                                                                                                i = 2131364658;
                                                                                                EditText editText6 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364658);
                                                                                                if (editText6 != null) {
                                                                                                i = 2131364659;
                                                                                                EditText editText7 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364659);
                                                                                                if (editText7 != null) {
                                                                                                i = 2131364660;
                                                                                                EditText editText8 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364660);
                                                                                                if (editText8 != null) {
                                                                                                i = 2131364661;
                                                                                                EditText editText9 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364661);
                                                                                                if (editText9 != null) {
                                                                                                i = 2131364662;
                                                                                                // The only Spinner in the chain, and like every kept
                                                                                                // view it is passed to the binding.
                                                                                                Spinner spinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364662);
                                                                                                if (spinner != null) {
                                                                                                i = 2131364689;
                                                                                                // The last lookup; the binding is constructed only
                                                                                                // after all 34 lookups have returned a view.
                                                                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364689);
                                                                                                if (textView2 != null) {
                                                                                                // The root is cast rather than looked up, so the
                                                                                                // inflated layout's top view must be a
                                                                                                // RelativeLayout, or this throws ClassCastException.
                                                                                                RelativeLayout root = (RelativeLayout) view;
                                                                                                // The arguments follow lookup order with the
                                                                                                // presence-only text views left out. Adding or
                                                                                                // removing a kept view means changing the chain and
                                                                                                // this argument list together, at the same position.
                                                                                                this.binding = new FragmentStoreOrderBinding(root,
                                                                                                        imageView, relativeLayout, button, imageView2, imageView3,
                                                                                                        editText, imageView4, imageView5, imageView6, imageView7, textView,
                                                                                                        imageView8, imageView9, editText2, editText3, editText4,
                                                                                                        imageView10, editText5, editText6, editText7, editText8,
                                                                                                        editText9, spinner, textView2);
                                                                                                // The only normal exit; any failed lookup falls
                                                                                                // through the closing braces to the throw below.
                                                                                                return root;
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
                    }
                }
            }
        }
        // getResourceName turns the saved id into its resource name for the message. The exception
        // leaves onCreateView, so no view is created and binding is not assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference after onDetach so the fragment does not keep a finished activity
        // alive; code that runs later must not use this.activity.
        this.activity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold a ProductDataItem under "order"; another type throws
        // ClassCastException. It must be present, because submitOrder reads its id, status and
        // price.
        this.order = (ProductDataItem) getArguments().get("order");
        // Not inspected here; it is only passed on to the payment dialog.
        this.originalProduct = (ProductDataItem) getArguments().get("originalProduct");
        this.viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // A fresh model for each view creation. submitOrder overwrites each field it sets on every
        // call, so a second attempt replaces the first one's values.
        this.orderModel = new StoreOrderModel();
        this.stateList.clear();
        // The prompt goes in first, so it sits at position 0. For example, the first entry of
        // state_name appears at spinner position 1.
        this.stateList.add("State");
        // stateList is emptied first, so a second view creation on the same instance does not
        // add the prompt and all states again.
        this.stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.state_name)));
        // Uses this.activity, which onAttach sets and onDetach clears, so this step depends on
        // running while the fragment is attached.
        ArrayAdapter<String> colorAdapter = new DropDownColorAdapter(this, activity, this.stateList, 3);
        colorAdapter.setDropDownViewResource(R.layout.spinner_dropdown_items);
        this.binding.stateSpinner.setAdapter(colorAdapter);
        this.binding.stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
        // The order button starts on the same red background that pinCodeStatus sets after a
        // failed check; only a passing check switches it to blue.
        this.binding.orderButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.embed_paper_red_button_background));
        // One listener class serves both buttons, built with 0 for the pin-code button and 1 for
        // the order button.
        this.binding.checkPinCode.setOnClickListener(new PincodeOrderClickListener(this, 0));
        this.binding.orderButton.setOnClickListener(new PincodeOrderClickListener(this, 1));
        // The extra fields show only when remote config is available and the study-material value
        // equals "1". Otherwise the layout is GONE and takes no space.
        this.binding.extraFieldsLayout.setVisibility(RemoteConfig.isConfigAvailable() && ("1".equals(RemoteConfig.getConfig().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER())) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void kill() {
        // Finishes the whole host activity, not only this fragment; getActivity() must be
        // non-null, so it must be called while the fragment is attached.
        getActivity().finish();
    }

    @Override
    public void pinCodeStatus(Boolean value, String message) {
        // pinCodeValid is a primitive boolean, so a null value throws NullPointerException at this
        // assignment while being unboxed.
        this.pinCodeValid = value;
        if (value) {
            // After a passing check the pin-code input is disabled, so the checked code stays as
            // entered.
            this.binding.pinCodeInput.setEnabled(false);
            this.binding.orderButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.theme_bold_blue_background));
            // A blank message hides the message line; otherwise the message is shown in green. For
            // example, true with an empty message only turns the button blue and hides the line.
            if (AppUtils.isBlank(message)) {
                this.binding.pinCodeMessage.setVisibility(View.GONE);
                return;
            }
            this.binding.pinCodeMessage.setVisibility(View.VISIBLE);
            this.binding.pinCodeMessage.setText(message);
            this.binding.pinCodeMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.transparent_green));
            return;
        }
        // A failed check sets the red button background and shows any non-blank message in red;
        // the input's enabled state is not touched.
        this.binding.orderButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.embed_paper_red_button_background));
        if (AppUtils.isBlank(message)) {
            this.binding.pinCodeMessage.setVisibility(View.GONE);
            return;
        }
        this.binding.pinCodeMessage.setVisibility(View.VISIBLE);
        this.binding.pinCodeMessage.setText(message);
        this.binding.pinCodeMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.transparent_red));
    }

    @Override
    public void setProducts(List list) {
    }

    @Override
    public void loadingData(boolean isLoading) {
    }

    /**
     * Needs onViewCreated to have run, since order and orderModel are set there. The final cast
     * needs the host to be a StoreActivity.
     */
    public void submitOrder() {
        this.orderModel.setAddress(this.address);
        this.orderModel.setLandmark(this.landmark);
        this.orderModel.setPhone(this.phone);
        this.orderModel.setPhone2(this.phone2);
        this.orderModel.setCareOf(this.careOf);
        this.orderModel.setPost(this.post);
        this.orderModel.setCity(this.city);
        // Colour and size are sent as empty strings for every order placed from this screen.
        this.orderModel.setColor("");
        // The product id must be a decimal integer string. It is parsed with Integer.parseInt when
        // the payment dialog is opened, and any other text throws NumberFormatException.
        this.orderModel.setProductId(this.order.getId());
        // The quantity is taken from the product's status value as it stands.
        this.orderModel.setQuantity(this.order.getStatus());
        this.orderModel.setState(this.state);
        this.orderModel.setSize("");
        // User id and email come from the stored user preferences, not from the form.
        this.orderModel.setUserId(this.userPreferences.getUserId());
        this.orderModel.setPinCode(this.pinCode);
        this.orderModel.setEmail(this.userPreferences.getEmail());
        // The price is copied from the product received in the arguments and is not computed here.
        this.orderModel.setPrice(this.order.getPrice());
        this.orderModel.setName(this.name);
        ((StoreActivity) getActivity()).showBottomPaymentDialog(this.orderModel, Integer.parseInt(this.orderModel.getProductId()), this.originalProduct);
    }
}
