/*
 * Renders test series search results, with null list entries as empty placeholder rows. The
 * constructor reads the buy button label and the price and expiry switches from remote config
 * once, and they stay fixed for the adapter's life. For each real row, onBindViewHolder fills the
 * title, test counts, logo, price block and expiry line. It also resets both buttons to hidden,
 * wires the click listeners and alternates the row background by position.
 */
package com.tornevo.core.adapter;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;

import java.util.List;

public final class TestSeriesSearchAdapter extends RecyclerView.Adapter {
    public final List items;
    public final SearchActivity activity;
    /**
     * Read once from remote config and applied to the action button on every bind.
     */
    public final String buttonLabel;

    public String sourceTag;
    public final boolean showExpiry;
    public final boolean showPrices;

    public TestSeriesSearchAdapter(SearchActivity activity, List list) {
        this.sourceTag = "";
        RemoteConfig.isTestsDynamicLinkSharing();
        RemoteConfig.isTestSeriesViewDemo();
        this.buttonLabel = RemoteConfig.getBuyNowText();
        this.showPrices = RemoteConfig.isShowTestSeriesPrice();
        this.showExpiry = RemoteConfig.isShowExpiryInTestSeries();
        this.items = list;
        this.activity = activity;
        // Replaces the empty default set above, so every instance ends with the tag SEARCH.
        this.sourceTag = "SEARCH";
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(final int i) {
        if (this.items.get(i) == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // Placeholder rows hold an EmptyViewHolder3, so returning here keeps the cast below from
        // failing.
        if (this.getItemViewType(n) == 1) {
            return;
        }
        final SubscriptionBannerViewHolder viewHolder2 = (SubscriptionBannerViewHolder) viewHolder;
        final TestSeriesModel testSeriesModel = (TestSeriesModel) this.items.get(n);
        viewHolder2.binding.titleView.setText(testSeriesModel.getTitle());
        // All four count strings must be present and non-empty. If any is not, the count text is
        // left untouched and the rest of the row is still bound.
        if (testSeriesModel.getFreeTest() != null && testSeriesModel.getTotalTestTitle() != null
                && testSeriesModel.getFreeTestpdf() != null && testSeriesModel.getPaidTestpdf() != null
                && !testSeriesModel.getFreeTest().isEmpty() && !testSeriesModel.getTotalTestTitle().isEmpty()
                && !testSeriesModel.getFreeTestpdf().isEmpty() && !testSeriesModel.getPaidTestpdf().isEmpty()) {
            // parseInt throws NumberFormatException on any non-numeric count. Example: free tests
            // 2, free PDFs 1, paid PDFs 5 and total tests 10 give freeCount 3 and totalCount 15.
            final int freeCount = Integer.parseInt(testSeriesModel.getFreeTest()) + Integer.parseInt(testSeriesModel.getFreeTestpdf());
            final int totalCount = Integer.parseInt(testSeriesModel.getPaidTestpdf()) + Integer.parseInt(testSeriesModel.getTotalTestTitle());
            final int freeTestCount = Integer.parseInt(testSeriesModel.getFreeTest());
            final int freePdfCount = Integer.parseInt(testSeriesModel.getFreeTestpdf());
            // paid tests are the total minus the free ones
            final int paidCount = totalCount - (freeTestCount + freePdfCount);
            final TextView countText = (TextView) viewHolder2.binding.countText;
            // If both counts are zero the text is cleared. Only paid shows the paid count with the
            // mock_tests string, and only free shows the free count with free_tests. When both are
            // present, it shows the free count, a joining string, then the paid count. With the
            // example above paidCount is 15 - (2 + 1) = 12, so the last case applies.
            if (freeCount == 0 && paidCount == 0) {
                countText.setText("");
            } else if (freeCount == 0) {
                final StringBuilder sb = new StringBuilder();
                sb.append(paidCount);
                sb.append(" ");
                sb.append(viewHolder2.itemView.getResources().getString(R.string.mock_tests));
                countText.setText(sb.toString());
            } else if (paidCount == 0) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(freeCount);
                sb2.append(" ");
                sb2.append(viewHolder2.itemView.getResources().getString(R.string.free_tests));
                countText.setText(sb2.toString());
            } else {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(freeCount);
                sb3.append(" ");
                sb3.append(viewHolder2.itemView.getResources().getString(2132017756));
                sb3.append(" ");
                sb3.append(paidCount);
                sb3.append(" ");
                sb3.append(viewHolder2.itemView.getResources().getString(R.string.mock_tests));
                countText.setText(sb3.toString());
            }
        }
        AppUtils.loadImage(viewHolder2.itemView.getContext(), viewHolder2.binding.logoView, testSeriesModel.getLogo());
        final Button actionButton = (Button) viewHolder2.binding.actionButton;
        // Both buttons are reset on every bind because holders are recycled. The action button
        // gets the configured label and is enabled but stays hidden.
        actionButton.setVisibility(View.GONE);
        viewHolder2.binding.rowContainer.getContext();
        actionButton.setText((CharSequence) buttonLabel);
        actionButton.setEnabled(true);
        final View secondaryButton = (Button) viewHolder2.binding.secondaryButton;
        secondaryButton.setVisibility(View.GONE);
        viewHolder2.binding.rowView.setEnabled(true);
        final View priceLayout = (LinearLayout) viewHolder2.binding.priceLayout;
        // Prices show only when the config allows, isPaid() is "0" and the offer price is above
        // zero. parseInt throws on a non-integer offer price, but the && skips it when either
        // earlier test fails.
        if (showPrices && "0".equals(testSeriesModel.isPaid()) && Integer.parseInt(testSeriesModel.getOfferPrice()) > 0) {
            priceLayout.setVisibility(View.VISIBLE);
            ((TextView) viewHolder2.binding.offerPriceView).setText(
                    AppUtils.getString(R.string.ruppe_sign) + " " + testSeriesModel.getOfferPrice());
            final double price = Double.parseDouble(testSeriesModel.getPrice());
            final double offerPrice = Double.parseDouble(testSeriesModel.getOfferPrice());
            final TextView strikePriceView = (TextView) viewHolder2.binding.strikePriceView;
            // Example: price 499 and offer 299 show the offer plus a struck-through 499; an equal
            // or lower price hides the struck line.
            if (price > offerPrice) {
                strikePriceView.setVisibility(View.VISIBLE);
                final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // SPANNABLE makes getText return a Spannable, which the next line needs for its
                // cast before adding the span over the whole text.
                strikePriceView.setText(AppUtils.getString(R.string.ruppe_sign) + " " + testSeriesModel.getPrice(),
                        TextView.BufferType.SPANNABLE);
                ((Spannable) strikePriceView.getText()).setSpan(strikethroughSpan, 0, strikePriceView.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                strikePriceView.setVisibility(View.GONE);
            }
        } else {
            priceLayout.setVisibility(View.GONE);
        }
        // The secondary button, logo, row and action button each get a listener tied to this row's
        // model or holder. This replaces any listener left from the holder's previous row.
        secondaryButton.setOnClickListener(new TestSeriesClickListener4(this, testSeriesModel));
        final TestSeriesClickListener4 viewClickListener2 = new TestSeriesClickListener4(this,
                viewHolder2, testSeriesModel);
        viewHolder2.binding.logoView.setOnClickListener(viewClickListener2);
        viewHolder2.binding.rowView.setOnClickListener(new DispatchClickListener(viewHolder2, 4));
        ((LinearLayout) viewHolder2.binding.detailsLayout).setOnClickListener(new NoOpClickListener());
        actionButton.setOnClickListener(new ActionClickListener(13, viewHolder2, testSeriesModel));
        // Even positions use white_less_more and odd ones cardview_shadow_end_color, giving
        // alternating row shades.
        if (n % 2 == 0) {
            viewHolder2.binding.rowView.setBackgroundColor(ContextCompat.getColor(viewHolder2.binding.rowContainer.getContext(), R.color.white_less_more));
        } else {
            viewHolder2.binding.rowView.setBackgroundColor(ContextCompat.getColor(viewHolder2.binding.rowContainer.getContext(), R.color.cardview_shadow_end_color));
        }
        final MaterialTextView expiryText = (MaterialTextView) viewHolder2.binding.expiryText;
        // Expiry shows only when the config allows, a date exists and getIsPaid() is exactly "1";
        // this check reads getIsPaid(), not the isPaid() used for prices.
        if (this.showExpiry && testSeriesModel.getExpiryDate() != null && testSeriesModel.getIsPaid() != null && "1".equals(testSeriesModel.getIsPaid())) {
            final StringBuilder sb6 = new StringBuilder();
            sb6.append("Expiry Date: ");
            sb6.append(AppUtils.formatDate(testSeriesModel.getExpiryDate()));
            expiryText.setText((CharSequence) sb6.toString());
            expiryText.setVisibility(View.VISIBLE);
            return;
        }
        // Cleared and hidden so a recycled row never keeps an expiry line from a previous item.
        expiryText.setText((CharSequence) "");
        expiryText.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Type 0 gets a full test series row; any other type, which from getItemViewType can only
        // be the placeholder type 1, gets the empty item.
        if (n == 0) {
            return new SubscriptionBannerViewHolder(ViewInflater.inflateView(viewGroup, R.layout.item_test_series, viewGroup, false));
        }
        return new EmptyViewHolder3(ViewInflater.inflateView(viewGroup, R.layout.empty_item, viewGroup, false));
    }
}
