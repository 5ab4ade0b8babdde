/*
 * Shows one product passed in the fragment arguments under "data": its image, title, expandable
 * description, prices and, when it applies, a struck-through MRP with a savings line, plus
 * spinners for size, color and quantity. onAttach stores the host activity, which onViewCreated
 * uses as the context for the spinner adapters and Glide; onDetach clears it. onCreateView binds
 * the views and throws on the first one it cannot find. onViewCreated fills them from the product
 * and then attaches listeners that each receive this fragment and an int code. The public fields
 * keep the product, price and selection state, and those listeners can reach them through that
 * reference.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.CourseDescriptionHelper;
import com.tornevo.core.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.ProductDetailsBinding;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ProductDetailsFragment  extends BaseFragment {
    public ProductDetailsBinding binding;
    public ProductDataItem product;
    /**
     * quantity starts at "1", the first entry of the quantity spinner's list; selectedColor and
     * selectedSize start null.
     */
    public String price, selectedColor, selectedSize, quantity = "1";
    /**
     * Non-null only between onAttach and onDetach, the span in which onViewCreated runs.
     */
    public FragmentActivity activity;
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        this.activity = (FragmentActivity) context;
    }
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558966, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first
        // missing view.
        int i = 2131362080;
        Button add_to_cart = (Button) ViewBindings.findChildViewById(view, 2131362080);
        if (add_to_cart != null) {
            i = 2131362446;
            TextView best_selling = (TextView) ViewBindings.findChildViewById(view, 2131362446);
            if (best_selling != null) {
                i = 2131363261;
                TextView descriptionBodyTv = (TextView) ViewBindings.findChildViewById(view, 2131363261);
                if (descriptionBodyTv != null) {
                    i = 2131363264;
                    TextView descriptionTv = (TextView) ViewBindings.findChildViewById(view, 2131363264);
                    if (descriptionTv != null) {
                        i = 2131363655;
                        Spinner product_color = (Spinner) ViewBindings.findChildViewById(view, 2131363655);
                        if (product_color != null) {
                            i = 2131363656;
                            TextView product_info = (TextView) ViewBindings.findChildViewById(view, 2131363656);
                            if (product_info != null) {
                                i = 2131363657;
                                ImageView product_image = (ImageView) ViewBindings.findChildViewById(view, 2131363657);
                                if (product_image != null) {
                                    i = 2131363658;
                                    TextView product_mrp = (TextView) ViewBindings.findChildViewById(view, 2131363658);
                                    if (product_mrp != null) {
                                        i = 2131363659;
                                        TextView product_price = (TextView) ViewBindings.findChildViewById(view, 2131363659);
                                        if (product_price != null) {
                                            i = 2131363660;
                                            Spinner product_quantity = (Spinner) ViewBindings.findChildViewById(view, 2131363660);
                                            if (product_quantity != null) {
                                                i = 2131363661;
                                                Spinner product_size = (Spinner) ViewBindings.findChildViewById(view, 2131363661);
                                                if (product_size != null) {
                                                    i = 2131363662;
                                                    TextView product_title = (TextView) ViewBindings.findChildViewById(view, 2131363662);
                                                    if (product_title != null) {
                                                        i = 2131363691;
                                                        TextView product_total_price = (TextView) ViewBindings.findChildViewById(view, 2131363691);
                                                        if (product_total_price != null) {
                                                            i = 2131364032;
                                                            TextView save_price = (TextView) ViewBindings.findChildViewById(view, 2131364032);
                                                            if (save_price != null) {
                                                                i = 2131364104;
                                                                // These two LinearLayouts are only checked for
                                                                // presence; neither is passed to the binding.
                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131364104) != null) {
                                                                    i = 2131364433;
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131364433) != null) {
                                                                        // The layout's root must be a RelativeLayout for
                                                                        // this cast to succeed.
                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                        binding = new ProductDetailsBinding(
                                                                                root,
                                                                                add_to_cart,
                                                                                best_selling,
                                                                                descriptionBodyTv,
                                                                                descriptionTv,
                                                                                product_color,
                                                                                product_info,
                                                                                product_image,
                                                                                product_mrp,
                                                                                product_price,
                                                                                product_quantity,
                                                                                product_size,
                                                                                product_title,
                                                                                product_total_price,
                                                                                save_price
                                                                        );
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
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    
    @Override
    public final void onDetach() {
        super.onDetach();
        this.activity = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        
        // The fragment must be created with arguments holding a ProductDataItem under "data"; with
        // no arguments, getArguments returns null and this line throws NullPointerException.
        product = (ProductDataItem) getArguments().get("data");
        ArrayList<String> size = new ArrayList<>();
        ArrayList<String> color = new ArrayList<>();
        ArrayList<String> q = new ArrayList<>();
        
        // Quantity choices are the strings "1" through "10".
        for(int i = 1; i <= 10; i++) q.add(String.valueOf(i));
        
        // StringTokenizer treats runs of commas as one delimiter, and each token is trimmed, so
        // "S, M,,L" becomes [S, M, L]; getSizes and getColors must not be null, because the
        // constructor reads the string's length.
        StringTokenizer tokens1 = new StringTokenizer(product.getSizes(), ",");
        while (tokens1.hasMoreTokens()) {
            size.add(tokens1.nextToken().trim());
        }
        StringTokenizer tokens = new StringTokenizer(product.getColors(), ",");
        while (tokens.hasMoreTokens()) {
            color.add(tokens.nextToken().trim());
        }
        
        // All three adapters use the stored activity as their context.
        ArrayAdapter<String> color_adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, color);
        ArrayAdapter<String> size_adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, size);
        ArrayAdapter<String> q_adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, q);
        
        color_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        size_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        q_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        ((Spinner) binding.sizeSpinner).setAdapter(size_adapter);
        ((Spinner) binding.colorSpinner).setAdapter(color_adapter);
        ((Spinner) binding.quantitySpinner).setAdapter(q_adapter);
        
        com.bumptech.glide.Glide.with(activity).load(product.getImage()).into(binding.productImage);

        // The title and description come straight from the product; the description is handed to
        // CourseDescriptionHelper together with the number 500 and a null argument.
        binding.titleText.setText(product.getTitle());
        
        CourseDescriptionHelper.setExpandableText(product.getDescription(), binding.descriptionText, 500, null);
        
        // price keeps the product's full price as a string; the total price text below shows this
        // same value.
        price = product.getPrice();
        
        // The same string resource plus a space prefixes each amount: the price without shipping
        // here, then the shipping price, then the total.
        binding.priceText.setText(getActivity().getResources().getString(2132018488) + " " + product.getPriceWithoutShipping());
        ((TextView) binding.shippingPriceText).setText(getActivity().getResources().getString(2132018488) + " " + product.getShippingPrice());
        binding.totalPriceText.setText(getActivity().getResources().getString(2132018488) + " " + price);
        
        // The MRP row shows only when MRP and price are both non-empty, both above zero and MRP
        // exceeds price; emptiness is checked first, so parseInt never sees "". With MRP "500" and
        // price "400" the row shows; with "400" and "400" it is hidden. The comparison uses
        // getPrice, but the savings text uses getPriceWithoutShipping.
        if(product.getMrp().isEmpty() || product.getPrice().isEmpty() || Integer.parseInt(product.getMrp()) <= Integer.parseInt(product.getPrice()) || Integer.parseInt(product.getMrp()) <= 0 || Integer.parseInt(product.getPrice()) <= 0) {
            binding.mrpText.setVisibility(View.GONE);
            binding.mrpLabel.setVisibility(View.GONE);
            binding.savingsText.setVisibility(View.GONE);
        }else {
            binding.mrpLabel.setVisibility(View.VISIBLE);
            binding.mrpText.setVisibility(View.VISIBLE);
            binding.savingsText.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, which the next line casts to
            // so that a strikethrough can span the whole MRP text.
            binding.mrpText.setText(getActivity().getResources().getString(2132018488) + " " + product.getMrp(), TextView.BufferType.SPANNABLE);
            binding.savingsText.setText(AppUtils.getSavingsText(product.getMrp(), product.getPriceWithoutShipping()));
            ((Spannable) binding.mrpText.getText()).setSpan(strikethroughSpan, 0, binding.mrpText.getText().length(), 33);
        }
        
        
        ((Spinner) binding.quantitySpinner).setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));
        ((Spinner) binding.sizeSpinner).setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));
        ((Spinner) binding.colorSpinner).setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 2));
        ((Button) binding.addToCartButton).setOnClickListener(new ClickListener2(this, 11));

    }
}
