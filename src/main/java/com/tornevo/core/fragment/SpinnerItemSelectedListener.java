/*
 * Selection handler reused for three spinners of a ProductDetailsFragment, with position naming
 * the spinner. Position 0 updates the quantity and total price, 1 stores the size, and any other
 * value stores the colour. Each value is kept as the String.valueOf text of the selected item.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;


import com.tornevo.core.R;

import helpers.ProgressStepLog;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int position;
    public final ProductDetailsFragment owner;

    public SpinnerItemSelectedListener(ProductDetailsFragment owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.position) {
            case 0:
                adapterView.getSelectedItem();
                ProgressStepLog.update();
                String quantity = String.valueOf(adapterView.getSelectedItem());
                ProductDetailsFragment productDetailsFragment = this.owner;
                productDetailsFragment.quantity = quantity;

                Object selectedItem = adapterView.getSelectedItem();
                String valueOf2 = String.valueOf(selectedItem);
                productDetailsFragment.binding.textQuantity.setText(valueOf2);

                // The total is the unit price times the quantity. For example, price "250" and
                // quantity "3" give "750", shown after the price label. A price or item that is
                // not an integer throws NumberFormatException.
                String price = productDetailsFragment.product.getPrice();
                int unitPrice = Integer.parseInt(price);
                String price2 = String.valueOf(Integer.parseInt(valueOf2) * unitPrice);
                productDetailsFragment.price = price2;

                TextView textView = productDetailsFragment.binding.textPrice;
                String priceLabel = productDetailsFragment.getActivity().getResources().getString(R.string.text_price);
                textView.setText(priceLabel + " " + productDetailsFragment.price);
                break;

            case 1:
                this.owner.selectedSize = String.valueOf(adapterView.getSelectedItem());
                break;

            default:
                this.owner.selectedColor = String.valueOf(adapterView.getSelectedItem());
                break;
        }
    }

    /**
     * Clearing the selection leaves quantity, price, size and colour as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.position) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
