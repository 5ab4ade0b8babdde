/*
 * Click handler for one product row of a ProductAdapter, with the action code fixed at
 * construction. Code 0 opens PdfViewerActivity with the product's title and demo PDF address as
 * extras. Any other code shares the product, either directly or after a contacts permission
 * request.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.ContactsUtils;

import com.tornevo.core.databinding.SocialLinkBinding;

public final class ProductClickListener implements View.OnClickListener {

    public final int action;
    public final ProductAdapter adapter;
    public final ProductDataItem product;

    public ProductClickListener(ProductAdapter productAdapter, ProductDataItem productDataItem, int action) {
        this.action = action;
        this.adapter = productAdapter;
        this.product = productDataItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProductAdapter productAdapter = this.adapter;
                Context context = productAdapter.activity;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                ProductDataItem productDataItem = this.product;
                intent.putExtra("title", productDataItem.getTitle());
                intent.putExtra("url", productDataItem.getDemoPdf());
                context.startActivity(intent);
                return;
            default:
                ProductAdapter productAdapter2 = this.adapter;
                ProductDataItem productDataItem2 = this.product;
                // Sharing goes straight to shareCourse unless the adapter is paid and has a
                // defaultFragment. Only in that case does the contacts permission request come
                // first, passed a SocialLinkBinding that carries code 15, the adapter and the
                // product.
                if (!productAdapter2.isPaid || productAdapter2.defaultFragment == null) {
                    productAdapter2.shareCourse(productDataItem2.getId(), productDataItem2.getTitle(), productDataItem2.getImage());
                    return;
                } else {
                    ContactsUtils.requestContactsPermission(view.getContext(), new SocialLinkBinding(15, productAdapter2, productDataItem2, false));
                    return;
                }
        }
    }
}
