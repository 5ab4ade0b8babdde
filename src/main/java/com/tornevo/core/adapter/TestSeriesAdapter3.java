/*
 * Shows test series rows from a list owned by the adapter and offers sharing of a series through
 * TestSeriesFragment5. Each row gets an alternating background, a logo, a title and a test count
 * line built from four numeric string fields. The share layout is hidden, and clicks on the
 * container and the share layout go to ClickActionListener2 and ItemClickListener with kind 17.
 * Sharing goes through shareCourseLink, which uses a dynamic link or a plain share depending on a
 * RemoteConfig flag read once in the constructor.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.fragment.TestSeriesFragment5;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;

public final class TestSeriesAdapter3 extends RecyclerView.Adapter {
    
    public final TestSeriesFragment5 shareCallback;
    public final TestSeriesFragment5 detailCallback;
    public final TestSeriesFragment5 courseCallback;
    /**
     * Starts empty in the constructor, so rows come only from what callers add to this public
     * list, and each element must be a CourseTestSeriesDataModel for the bind cast.
     */
    public final ArrayList items;
    public final boolean dynamicLinksEnabled;
    public final boolean pricingEnabled;
    // Read by the share click (ItemClickListener kind 17): this adapter gets no contact upload
    // listener, so sharing never waits for the contacts question.
    public final boolean allowDemo = RemoteConfig.isDemoAllowed();
    public final listeners.ContactUploadListener demoListener = null;

    public TestSeriesAdapter3(final TestSeriesFragment5 shareCallback, final TestSeriesFragment5 detailCallback, final TestSeriesFragment5 courseCallback) {
        this.shareCallback = shareCallback;
        this.detailCallback = detailCallback;
        this.courseCallback = courseCallback;
        this.items = new ArrayList();
        this.dynamicLinksEnabled = RemoteConfig.isDynamicLinkEnabled();
        this.pricingEnabled = RemoteConfig.isPricingEnabled();
    }

    @Override
    public final void onBindViewHolder( final RecyclerView.ViewHolder holder, final int n) {
        final PlanDetailViewHolder planDetailViewHolder = (PlanDetailViewHolder)holder;
        final Object value = this.items.get(n);
        final CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel)value;
        // Even positions get one colour and odd positions the other, which stripes the rows; both
        // branches set a colour, so a recycled holder never keeps the wrong stripe.
        if (n % 2 == 0) {
            planDetailViewHolder.binding.container.setBackgroundColor(androidx.core.content.ContextCompat.getColor(planDetailViewHolder.binding.root.getContext(), 2131099711));
        }
        else {
            planDetailViewHolder.binding.container.setBackgroundColor(androidx.core.content.ContextCompat.getColor(planDetailViewHolder.binding.root.getContext(), 2131099710));
        }
        AppUtils.loadImage(planDetailViewHolder.binding.root.getContext(), planDetailViewHolder.binding.logo, courseTestSeriesDataModel.getLogo());
        planDetailViewHolder.binding.title.setText((CharSequence)courseTestSeriesDataModel.getTitle());
        // The count line is written only when all four fields are non-empty; otherwise testCount
        // is left untouched.
        if (!AppUtils.isNullOrEmpty(courseTestSeriesDataModel.getFreetest()) && !AppUtils.isNullOrEmpty(courseTestSeriesDataModel.getTotaltesttitle()) && !AppUtils.isNullOrEmpty(courseTestSeriesDataModel.getFreetestpdf()) && !AppUtils.isNullOrEmpty(courseTestSeriesDataModel.getPaidtestpdf())) {
            // Non-numeric text in any of the four fields makes parseInt throw
            // NumberFormatException during binding.
            final int n2 = Integer.parseInt(courseTestSeriesDataModel.getFreetest()) + Integer.parseInt(courseTestSeriesDataModel.getFreetestpdf());
            final int n3 = Integer.parseInt(courseTestSeriesDataModel.getTotaltesttitle()) + Integer.parseInt(courseTestSeriesDataModel.getPaidtestpdf());
            // n4 is n3 minus n2. For example, freetest "2", freetestpdf "1", totaltesttitle "10"
            // and paidtestpdf "3" give n2 = 3, n3 = 13 and n4 = 10, so the last branch formats
            // both counts with their labels.
            final int n4 = n3 - (Integer.parseInt(courseTestSeriesDataModel.getFreetestpdf()) + Integer.parseInt(courseTestSeriesDataModel.getFreetest()));
            // If both counts are zero the line is cleared; if one is zero, that count and its
            // label are dropped and only the other is shown.
            if (n2 == 0 && n4 == 0) {
                ((TextView)planDetailViewHolder.binding.testCount).setText((CharSequence)"");
            }
            else if (n2 == 0) {
                ((TextView)planDetailViewHolder.binding.testCount).setText((CharSequence)String.format("%s %s", Arrays.copyOf(new Object[] { String.valueOf(n4), planDetailViewHolder.binding.root.getContext().getResources().getString(2132018359) }, 2)));
            }
            else if (n4 == 0) {
                ((TextView)planDetailViewHolder.binding.testCount).setText((CharSequence)String.format("%s %s", Arrays.copyOf(new Object[] { String.valueOf(n2), planDetailViewHolder.binding.root.getContext().getResources().getString(2132017755) }, 2)));
            }
            else {
                ((TextView)planDetailViewHolder.binding.testCount).setText((CharSequence)String.format("%s %s %s %s", Arrays.copyOf(new Object[] { String.valueOf(n2), planDetailViewHolder.binding.root.getContext().getResources().getString(2132017756), String.valueOf(n4), planDetailViewHolder.binding.root.getContext().getResources().getString(2132018359) }, 4)));
            }
        }
        ((View)planDetailViewHolder.binding.shareLayout).setVisibility(8);
        planDetailViewHolder.binding.container.setOnClickListener(new ClickActionListener2(17, this, courseTestSeriesDataModel));
        ((LinearLayout)planDetailViewHolder.binding.shareLayout).setOnClickListener(new ItemClickListener(this, planDetailViewHolder.binding, courseTestSeriesDataModel, 17));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( final ViewGroup viewGroup, final int n) {
        // Every row uses one layout and PlanDetailViewHolder, so the view type argument is
        // ignored.
        return new PlanDetailViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558813, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    /**
     * As openTestSeries calls it, s is the series id, s2 the title and s3 the logo; when dynamic
     * links are off, only the title is used.
     */
    public final void shareCourseLink(final String s, final String s2, final String s3) {
        if (this.dynamicLinksEnabled) {
            ( this.shareCallback).generateDynamicLink(new DynamicLinkModel(s, s2, AppLinkType.TestSeries, s3));
        }
        else {
            ( this.shareCallback).shareWithoutLink(s2);
        }
    }

    /** The share click on a row: shares the test series link. */
    public final void openTestSeries(final String id, final String title, final String logo) {
        shareCourseLink(id, title, logo);
    }
}
