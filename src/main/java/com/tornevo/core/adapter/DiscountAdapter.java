/*
 * The three constructors set mode. Mode then picks the row layout in onCreateViewHolder and the
 * binding branch in onBindViewHolder. Because mode is final, one instance never switches lists.
 * Rows come from rows(). In purchases mode they are read live from MyPurchasesFragment.items on
 * every count and bind. The other two modes use the list passed to the constructor. All three
 * layouts share RowHolder, whose lookups yield null for views a layout lacks, so each branch
 * touches only the views its own layout has.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.MyPurchasesFragment;
import com.tornevo.core.fragment.RecordedCourseFragment;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import listeners.FeaturedDiscountListener;

/**
 * One adapter for three short lists, fixed by the constructor used:
 * <ul>
 * <li>featured discounts of a course as coupon cards; a tap reports the discount to the listener;</li>
 * <li>the user's purchases on the purchases screen (read from the fragment's items), each with its
 * transaction, date, amount, a link to download the invoice and PurchaseClickListener's buttons;</li>
 * <li>the subjects of a purchased course; a tap loads the subject's topics in the course
 * fragment.</li>
 * </ul>
 */
public final class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.RowHolder> {
    /**
     * Values of mode; each one matches one constructor and one layout.
     */
    public static final int DISCOUNTS = 0;
    public static final int PURCHASES = 1;
    public static final int SUBJECTS = 2;

    public final int mode;
    public final Context context;
    /**
     * Null for discounts; otherwise the purchases fragment or the recorded course fragment.
     */
    public final BaseFragment fragment;
    public final FeaturedDiscountListener listener;
    /**
     * Rows for discounts and subjects; null in purchases mode, where rows() reads the fragment's
     * list instead.
     */
    public final List items;
    /** The screen's activity, for the clicks that start screens from it. */
    public final Object activity;
    /** For a list of navigation live classes: open the class link directly instead of intent. */
    public boolean directLink;
    /** The player screen intent a navigation live class opens with (its videoId and title added). */
    public Intent intent;

    public DiscountAdapter(FeaturedDiscountListener listener, List discounts) {
        this.mode = DISCOUNTS;
        this.listener = listener;
        this.items = discounts;
        // The listener doubles as the context: a Fragment listener supplies its context, and any
        // other listener must itself be a Context or the cast throws.
        this.context = listener instanceof Fragment ? ((Fragment) listener).requireContext() : (Context) listener;
        this.fragment = null;
        // The discount list has no separate activity, so the context fills that role.
        this.activity = this.context;
    }

    public DiscountAdapter(MyPurchasesFragment fragment) {
        this.mode = PURCHASES;
        this.fragment = fragment;
        // The adapter must be built while the fragment is attached, because requireContext throws
        // otherwise.
        this.context = fragment.requireContext();
        this.listener = null;
        this.items = null;
        this.activity = fragment.getActivity();
    }

    public DiscountAdapter(FragmentActivity activity, List subjects, RecordedCourseFragment fragment) {
        this.mode = SUBJECTS;
        this.context = activity;
        this.items = subjects;
        this.fragment = fragment;
        this.listener = null;
        this.activity = activity;
    }

    /** A purchase row opens the purchase's invoice on the purchases screen. */
    public void openPurchase(MyPurchaseModel purchase) {
        ((MyPurchasesFragment) this.fragment).openInvoice(purchase.getInvoiceURL());
    }

    private List rows() {
        // Purchases are read from the fragment on every call, so a change to its items shows after
        // a notify, without building a new adapter.
        return this.mode == PURCHASES ? ((MyPurchasesFragment) this.fragment).items : this.items;
    }

    @Override
    public int getItemCount() {
        List rows = rows();
        // A null list counts as empty, so no rows are shown.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = this.mode == DISCOUNTS ? R.layout.discount_item
                : this.mode == PURCHASES ? R.layout.purchase_item : R.layout.subject_item;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object row = rows().get(position);
        if (this.mode == DISCOUNTS) {
            FeaturedDiscountDataModel discount = (FeaturedDiscountDataModel) row;
            holder.title.setText(discount.getCouponCode());
            // A percentage offer is shown as "x% OFF", otherwise the flat amount.
            holder.subtitle.setText(!AppUtils.isNullOrEmpty(discount.getPercentOff()) && !"0".equals(discount.getPercentOff())
                    ? discount.getPercentOff() + "% OFF" : "₹ " + discount.getFlatPrice() + " OFF");
            holder.detail.setText(discount.getExpiryDate());
            // The lambda captures this row's discount, so a recycled row reports the coupon it now
            // shows.
            holder.itemView.setOnClickListener(v -> this.listener.discountOnClick(discount));
        } else if (this.mode == PURCHASES) {
            MyPurchaseModel purchase = (MyPurchaseModel) row;
            holder.title.setText(purchase.getItemtype());
            holder.subtitle.setText(purchase.getTransactionid());
            holder.detail.setText(purchase.getDateTime());
            // The amount is the price of what was bought: the course, the notes or the product.
            String amount = !AppUtils.isEmptyList(purchase.getCourse()) ? purchase.getCourse().get(0).getPrice()
                    : !AppUtils.isEmptyList(purchase.getNotes()) ? purchase.getNotes().get(0).getPrice()
                    : !AppUtils.isEmptyList(purchase.getProducts()) ? purchase.getProducts().get(0).getPrice() : null;
            // Only the first item of the first non-empty list counts: a purchase with a course
            // priced 499 and notes priced 99 shows 499, and a purchase with none gives formatPrice
            // a null.
            holder.amount.setText(AppUtils.formatPrice(amount));
            // Hidden when no list has an item or when that first price is empty.
            holder.amount.setVisibility(AppUtils.isNullOrEmpty(amount) ? View.GONE : View.VISIBLE);
            boolean hasInvoice = !AppUtils.isNullOrEmpty(purchase.getDownloadLink());
            holder.action.setVisibility(hasInvoice ? View.VISIBLE : View.GONE);
            // The listener is set even when there is no link; the view is then hidden above, so it
            // cannot be tapped.
            holder.action.setOnClickListener(v -> this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(purchase.getDownloadLink()))));
            // PurchaseClickListener's actions: the invoice (0), the certificate (1) and the first
            // study material (2), notes (5), order tracking (8) or test series (9) bought.
            bindPurchaseAction(holder.invoice, !AppUtils.isNullOrEmpty(purchase.getInvoiceURL()), purchase, 0);
            bindPurchaseAction(holder.certificate, !AppUtils.isNullOrEmpty(purchase.getCertificateUrl()), purchase, 1);
            bindPurchaseAction(holder.studyMaterial, !AppUtils.isEmptyList(purchase.getStudymaterial()), purchase, 2);
            bindPurchaseAction(holder.notes, !AppUtils.isEmptyList(purchase.getNotes()), purchase, 5);
            bindPurchaseAction(holder.trackOrder, !AppUtils.isEmptyList(purchase.getOrders()), purchase, 8);
            bindPurchaseAction(holder.testSeries, !AppUtils.isEmptyList(purchase.getTestseries()), purchase, 9);
        } else {
            // Subjects are the fallback branch for any mode other than the first two.
            MyCourseStudyModel subject = (MyCourseStudyModel) row;
            holder.title.setText(subject.getSubject_name());
            AppUtils.loadImage(this.context, holder.image, subject.getSubject_logo());
            // Kind 0 of CourseInstallmentClickListener handles the subject tap and is given this
            // adapter for its fields.
            holder.itemView.setOnClickListener(new CourseInstallmentClickListener(this, subject, 0));
        }
    }

    private void bindPurchaseAction(View button, boolean shown, MyPurchaseModel purchase, int action) {
        // Visibility and listener are both reset on every bind, because a recycled row may have
        // shown another purchase's buttons.
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        // The listener is attached even to a hidden button; it can only fire after a later bind
        // shows the button.
        button.setOnClickListener(new PurchaseClickListener(this, purchase, action));
    }

    /** A row of any of the three lists; views a layout does not have are null. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        /**
         * Only the subjects branch reads the image.
         */
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;
        public final TextView detail;
        public final View action;
        /**
         * Amount and the action buttons below are read only in the purchases branch.
         */
        public final TextView amount;
        public final View invoice;
        public final View certificate;
        public final View studyMaterial;
        public final View notes;
        public final View trackOrder;
        public final View testSeries;

        public RowHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.row_image);
            this.title = (TextView) view.findViewById(R.id.row_title);
            this.subtitle = (TextView) view.findViewById(R.id.row_subtitle);
            this.detail = (TextView) view.findViewById(R.id.row_detail);
            this.action = view.findViewById(R.id.row_action);
            this.amount = (TextView) view.findViewById(R.id.row_amount);
            this.invoice = view.findViewById(R.id.row_invoice);
            this.certificate = view.findViewById(R.id.row_certificate);
            this.studyMaterial = view.findViewById(R.id.row_study_material);
            this.notes = view.findViewById(R.id.row_notes);
            this.trackOrder = view.findViewById(R.id.row_track_order);
            this.testSeries = view.findViewById(R.id.row_test_series);
        }
    }
}
