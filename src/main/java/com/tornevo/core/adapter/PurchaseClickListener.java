/*
 * Handles clicks on a purchase row by choosing an action from the code given at construction.
 * Depending on the code, it opens the purchase, opens the invoice for the certificate URL, opens
 * the first study material or note PDF, opens the first order's tracking link, or opens the first
 * test series. The listener keeps the adapter, the purchase and the code. It reads the adapter's
 * context and fragment only when the row is clicked.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.fragment.MyPurchasesFragment;
import com.tornevo.core.model.MyPurchaseModel;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * Codes 0, 3, 6, 10 and 12, and any code not listed, open the purchase. Codes 1, 4, 7, 11, 13
     * and 14 open the invoice.
     */
    public final int action;

    public final DiscountAdapter host;
    public final MyPurchaseModel purchase;

    public PurchaseClickListener(DiscountAdapter host, MyPurchaseModel purchase, int type) {
        this.action = type;
        this.host = host;
        this.purchase = purchase;
    }

    @Override
    public final void onClick(View v) {
        MyPurchaseModel entity = purchase;
        switch (this.action) {
            case 0: {
                this.host.openPurchase(entity);
                break;
            }
            case 1: {
                // host.fragment must be a MyPurchasesFragment, or the cast throws
                // ClassCastException. The same holds for every invoice code.
                DiscountAdapter host3 = host;
                String id3 = entity.getCertificateUrl();
                MyPurchasesFragment fragment3 = (MyPurchasesFragment) host3.fragment;
                fragment3.openInvoice(id3);
                break;
            }
            case 2: {
                Context mContext3 = (Context) host.context;
                Intent intent3 = new Intent(mContext3, PdfViewerActivity.class);
                // Only the first study material entry is used. An empty list makes get(0) throw
                // IndexOutOfBoundsException.
                intent3.putExtra("url", entity.getStudymaterial().get(0).getPdfLink());
                intent3.putExtra("title", entity.getStudymaterial().get(0).getTitle());
                intent3.putExtra("save_flag", entity.getStudymaterial().get(0).getSaveFlag());
                ((Context) host.context).startActivity(intent3);
                break;
            }
            case 3: {
                this.host.openPurchase(entity);
                break;
            }
            case 4: {
                DiscountAdapter host4 = host;
                String id4 = entity.getCertificateUrl();
                MyPurchasesFragment fragment4 = (MyPurchasesFragment) host4.fragment;
                fragment4.openInvoice(id4);
                break;
            }
            case 5: {
                Context mContext5 = (Context) host.context;
                Intent intent5 = new Intent(mContext5, PdfViewerActivity.class);
                // Works like code 2 but takes the first entry of the notes list instead of the
                // study material list.
                intent5.putExtra("url", entity.getNotes().get(0).getPdfLink());
                intent5.putExtra("title", entity.getNotes().get(0).getTitle());
                intent5.putExtra("save_flag", entity.getNotes().get(0).getSaveFlag());
                ((Context) host.context).startActivity(intent5);
                break;
            }
            case 6: {
                this.host.openPurchase(entity);
                break;
            }
            case 7: {
                DiscountAdapter host7 = host;
                String id7 = entity.getCertificateUrl();
                MyPurchasesFragment fragment7 = (MyPurchasesFragment) host7.fragment;
                fragment7.openInvoice(id7);
                break;
            }
            case 8: {
                // Opens the first order's tracking link with ACTION_VIEW, which lets the system
                // pick an app for the URI.
                Intent intent8 = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getOrders().get(0).getTracking_link()));
                ((Context) host.context).startActivity(intent8);
                break;
            }
            case 9: {
                Context mContext9 = (Context) host.context;
                Intent intent9 = new Intent(mContext9, NewTestTitleActivity.class);
                // Passes the first test series' exam as courseid and its id as testid, and marks
                // the test purchased with the string "1".
                intent9.putExtra("courseid", entity.getTestseries().get(0).getExam());
                intent9.putExtra("testid", entity.getTestseries().get(0).getId());
                intent9.putExtra("isPurchased", "1");
                ((Context) host.context).startActivity(intent9);
                break;
            }
            case 10: {
                this.host.openPurchase(entity);
                break;
            }
            case 11: {
                DiscountAdapter host11 = host;
                String id11 = entity.getCertificateUrl();
                MyPurchasesFragment fragment11 = (MyPurchasesFragment) host11.fragment;
                fragment11.openInvoice(id11);
                break;
            }
            case 12: {
                this.host.openPurchase(entity);
                break;
            }
            case 13: {
                DiscountAdapter host13 = host;
                String id13 = entity.getCertificateUrl();
                MyPurchasesFragment fragment13 = (MyPurchasesFragment) host13.fragment;
                fragment13.openInvoice(id13);
                break;
            }
            case 14: {
                DiscountAdapter host14 = host;
                String id14 = entity.getCertificateUrl();
                MyPurchasesFragment fragment14 = (MyPurchasesFragment) host14.fragment;
                fragment14.openInvoice(id14);
                break;
            }
            // Any code that does not match a case, including negative ones, opens the purchase.
            default: {
                this.host.openPurchase(entity);
            }
        }
    }
}
