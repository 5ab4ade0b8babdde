/*
 * Click handler that runs one of two actions on a BaseFragment, chosen by the action type fixed at
 * construction. Type 0 starts a free purchase from a saved discount request, and any other type
 * reveals the broker dialog's content.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.model.DiscountRequestModel;
import com.google.gson.Gson;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int actionType;
    public final BaseFragment fragment;

    public ActionClickListener3(BaseFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                baseFragment.getClass();
                // The request is stored as JSON under DISCOUNT_REQUEST_MODEL. When the key is
                // absent, the null default makes Gson return null, so the click does nothing.
                DiscountRequestModel discountRequestModel = new Gson().fromJson(baseFragment.userPreferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
                if (discountRequestModel != null) {
                    baseFragment.initiateFreePurchase(null, discountRequestModel.getItemId(), discountRequestModel.getItemType());
                    return;
                }
                return;
            default:
                // Every type other than 0 lands here: the loading layout is hidden and the content
                // layout shown.
                BaseFragment baseFragment2 = this.fragment;
                baseFragment2.brokerDialogBinding.brokerLoadingLayout.setVisibility(View.GONE);
                baseFragment2.brokerDialogBinding.brokerContentLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
