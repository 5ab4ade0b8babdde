/*
 * Picks the target type by kind: CourseTabsFragment3 for kind 1 and ProductDetailsFragment for
 * kind 11; any other kind does nothing.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.utils.FragmentHelper;

/**
 * Click listener whose action is picked by kind. Kind 1: the course tabs request-form button opens
 * the request form for the screen's course over the fragment container. Kind 11: the product
 * details' add-to-cart button opens the order form.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                CourseTabsFragment3 fragment = (CourseTabsFragment3) this.target;
                RequestFormFragment requestForm = new RequestFormFragment();
                Bundle bundle = new Bundle();
                // The tab screen's course id goes into the form's arguments under "courseid".
                bundle.putString("courseid", fragment.courseId);
                requestForm.setArguments(bundle);
                // The fragment's context goes to FragmentHelper along with
                // RequestFormFragment.TAG.
                FragmentHelper.addFragment(fragment.getContext(), R.id.fragment_container, requestForm, RequestFormFragment.TAG);
                return;
            case 11:
                // Product details "add to cart": the order form for the product, with the chosen
                // quantity in the order's status field and its total as the price.
                ProductDetailsFragment details = (ProductDetailsFragment) this.target;
                // The product goes through a JSON tree, has two fields overwritten and is read
                // back as a ProductDataItem, so the order item is a copy whose other fields equal
                // the product's serialized ones. The host must be a StoreActivity, or the cast
                // below throws.
                com.google.gson.JsonObject order = new com.google.gson.Gson().toJsonTree(details.product).getAsJsonObject();
                order.addProperty("status", details.quantity);
                order.addProperty("price", details.price);
                ((com.tornevo.core.activity.StoreActivity) details.getActivity()).moveToOrderFragment(
                        new com.google.gson.Gson().fromJson(order, com.tornevo.core.model.ProductDataItem.class), details.product);
                return;
        }
    }
}
