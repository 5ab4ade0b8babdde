/*
 * Lists either course categories or courses in a RecyclerView, and the constructor used fixes the
 * mode: the no-argument form gives categories and the three-argument form gives courses. Create,
 * bind and count each branch on mode. In course mode, altLayout picks one of two item layouts and
 * holder types, and both are filled through ItemBlogBinding. Category rows load their logo with
 * Glide and can show an animated GIF marker. Course rows show thumbnail, name, sub-category chip,
 * price and an action button wired to CourseClickListener. handleCourseClick sends a course to
 * navigation, payment or a pricing plan dialog on MainActivity, according to its paid state and
 * plans.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.chip.Chip;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.ItemBlogBinding;

import java.util.List;

public final class CourseAdapter2 extends RecyclerView.Adapter {
    /**
     * Cast to MainActivity for resources and navigation, so it must be a MainActivity wherever
     * those paths run; the no-argument constructor leaves it null until it is set.
     */
    public FragmentActivity activity;
    public boolean altLayout;
    /**
     * Holds CourseCategoryItem in mode 0 and CourseModel in mode 1, and the casts in
     * onBindViewHolder fail if the wrong kind is stored. It is null after the no-argument
     * constructor, so getItemCount throws until it is assigned.
     */
    public List items;
    /**
     * Read once from RemoteConfig in the course constructor and cast to String at bind time; it
     * labels the action button for courses that are neither owned nor free.
     */
    public Object buyButtonText;
    // 0 lists course categories, 1 lists courses
    public final int mode;

    /**
     * Sets mode 0 and leaves items and activity null, so callers must assign both public fields
     * before the adapter is attached.
     */
    public CourseAdapter2() {
        this.mode = 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.mode) {
            default: {
                final CourseModel courseModel = (CourseModel)this.items.get(position);
                final String s = (String)this.buyButtonText;
                if (this.altLayout) {
                    final EmptyViewHolder emptyViewHolder = (EmptyViewHolder)holder;
                    AppUtils.loadImage(emptyViewHolder.itemView.getContext(), ((ItemBlogBinding)emptyViewHolder.binding).thumbnail, courseModel.getCourseThumbnail());
                    // The alt layout puts the course name in secondaryText and the price in
                    // primaryText; the list layout below does the reverse.
                    final TextView textView = ((ItemBlogBinding)emptyViewHolder.binding).secondaryText;
                    textView.setText((CharSequence)courseModel.getCourseName());
                    // setSelected(true) lets a TextView scroll as a marquee when its layout asks
                    // for marquee ellipsizing.
                    textView.setSelected(true);
                    // For example, isPaid "0" with price "499" fails all three tests, so the
                    // button shows buyButtonText and is enabled. Price "0", price "-3" or isPaid
                    // "1" shows the fixed string resource instead.
                    if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()) || courseModel.getPrice().equals("-3")) {
                        ((ItemBlogBinding)emptyViewHolder.binding).actionButton.setText((CharSequence)((MainActivity)this.activity).getResources().getString(2132018779));
                    }
                    else {
                        ((ItemBlogBinding)emptyViewHolder.binding).root.getContext();
                        ((ItemBlogBinding)emptyViewHolder.binding).actionButton.setText((CharSequence)s);
                        ((ItemBlogBinding)emptyViewHolder.binding).actionButton.setEnabled(true);
                    }
                    ((ItemBlogBinding)emptyViewHolder.binding).card.setOnClickListener((View.OnClickListener)new CourseClickListener(this, courseModel, 0));
                    ((ItemBlogBinding)emptyViewHolder.binding).actionButton.setOnClickListener((View.OnClickListener)new CourseClickListener(this, courseModel, 1));
                    ((ItemBlogBinding)emptyViewHolder.binding).subCategoryChip.setSelected(true);
                    ((ItemBlogBinding)emptyViewHolder.binding).subCategoryChip.setText((CharSequence)AppUtils.formatLabel(courseModel.getSubCategory()));
                    // Price text is set only when not owned; owned courses get the price text
                    // cleared.
                    if (!"1".equals(courseModel.getIsPaid())) {
                        final TextView c = ((ItemBlogBinding)emptyViewHolder.binding).primaryText;
                        c.setText((CharSequence)AppUtils.formatPrice(AppUtils.getPriceDetails(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
                    }
                    else {
                        ((ItemBlogBinding)emptyViewHolder.binding).primaryText.setText((CharSequence)"");
                    }
                }
                else {
                    // The list layout binds the same data as the alt branch, but its card and
                    // button listeners get modes 2 and 3 instead of 0 and 1, and its chip is not
                    // set selected.
                    final ListItemViewHolder listItemViewHolder = (ListItemViewHolder)holder;
                    AppUtils.loadImage(listItemViewHolder.itemView.getContext(), ((ItemBlogBinding)listItemViewHolder.binding).thumbnail, courseModel.getCourseThumbnail());
                    final TextView textView2 = ((ItemBlogBinding)listItemViewHolder.binding).primaryText;
                    textView2.setText((CharSequence)courseModel.getCourseName());
                    textView2.setSelected(true);
                    if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()) || courseModel.getPrice().equals("-3")) {
                        ((ItemBlogBinding)listItemViewHolder.binding).actionButton.setText((CharSequence)((MainActivity)this.activity).getResources().getString(2132018779));
                    }
                    else {
                        ((ItemBlogBinding)listItemViewHolder.binding).root.getContext();
                        ((ItemBlogBinding)listItemViewHolder.binding).actionButton.setText((CharSequence)s);
                        ((ItemBlogBinding)listItemViewHolder.binding).actionButton.setEnabled(true);
                    }
                    ((ItemBlogBinding)listItemViewHolder.binding).card.setOnClickListener((View.OnClickListener)new CourseClickListener(this, courseModel, 2));
                    ((ItemBlogBinding)listItemViewHolder.binding).actionButton.setOnClickListener((View.OnClickListener)new CourseClickListener(this, courseModel, 3));
                    ((ItemBlogBinding)listItemViewHolder.binding).subCategoryChip.setText((CharSequence)AppUtils.formatLabel(courseModel.getSubCategory()));
                    // Owned courses get an explicit empty string because a recycled holder may
                    // still show the price from an earlier row.
                    if (!"1".equals(courseModel.getIsPaid())) {
                        final TextView f = ((ItemBlogBinding)listItemViewHolder.binding).secondaryText;
                        f.setText((CharSequence)AppUtils.formatPrice(AppUtils.getPriceDetails(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
                    }
                    else {
                        ((ItemBlogBinding)listItemViewHolder.binding).secondaryText.setText((CharSequence)"");
                    }
                }
                return;
            }
            case 0: {
                // Mode is final and onCreateViewHolder builds CardViewHolder7 for mode 0, so this
                // cast matches the holder created there.
                final CardViewHolder7 cardViewHolder7 = (CardViewHolder7)holder;
                final CourseCategoryItem courseCategoryItem = (CourseCategoryItem)this.items.get(position);
                final com.bumptech.glide.load.engine.DiskCacheStrategy auto = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
                // With altLayout the logo is circle-cropped and the same drawable serves as
                // placeholder and error image; the other layout sets only the error image.
                // DiskCacheStrategy.ALL keeps both the source and the transformed image in the
                // disk cache.
                if (this.altLayout) {
                    ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this.activity).load(courseCategoryItem.getLogo()).apply(((com.bumptech.glide.request.RequestOptions)com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(2131230873)).error(2131230873)).diskCacheStrategy(auto)).into(cardViewHolder7.iconView);
                }
                else {
                    ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this.activity).load(courseCategoryItem.getLogo()).error(2131230873)).diskCacheStrategy(auto)).into(cardViewHolder7.iconView);
                }
                // The GIF shows only when gifDisplay is exactly "1", and a null or empty value
                // stops the test before equals is reached. Every other case hides the view (8 is
                // View.GONE) because a recycled holder may have made it visible for an earlier
                // row.
                if (!AppUtils.isNullOrEmpty(courseCategoryItem.getGifDisplay()) && courseCategoryItem.getGifDisplay().equals("1")) {
                    cardViewHolder7.arrowView.setVisibility(0);
                    com.bumptech.glide.Glide.with(this.activity).asGif().load(Integer.valueOf(2131232044)).into(cardViewHolder7.arrowView);
                }
                else {
                    cardViewHolder7.arrowView.setVisibility(8);
                }
                cardViewHolder7.titleView.setText((CharSequence)courseCategoryItem.getExamCategory());
                // Category clicks go to ClickActionListener2 with mode 3, this adapter and the
                // bound item.
                cardViewHolder7.cardView.setOnClickListener((View.OnClickListener)new ClickActionListener2(3, this, courseCategoryItem));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Course mode inflates one of two layouts and binds child views by hand, throwing if any
        // is absent; mode 0 inflates the category card and looks up its views without null checks.
        switch (this.mode) {
            default: {
                final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // missingId is updated before each lookup, so the thrown message names the first
                // required view not found. Its starting value is the id of the text view checked
                // in both layouts, which is why no assignment comes before those lookups.
                int missingId = 2131363642;
                if (this.altLayout) {
                    final View inflate = from.inflate(2131559045, viewGroup, false);
                    final Chip chip = (Chip)androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362147);
                    if (chip != null) {
                        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363642);
                        if (textView != null) {
                            // The inflated root is itself the CardView and is passed to the
                            // binding both as root and as card.
                            final CardView cardView = (CardView)inflate;
                            missingId = 2131363774;
                            final ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363774);
                            if (imageView != null) {
                                missingId = 2131363775;
                                final TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363775);
                                if (textView2 != null) {
                                    missingId = 2131363776;
                                    final Button button = (Button)androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363776);
                                    if (button != null) {
                                        final ItemBlogBinding binding = new ItemBlogBinding(cardView, chip, textView, cardView, imageView, textView2, button);
                                        final EmptyViewHolder emptyViewHolder = new EmptyViewHolder(cardView);
                                        emptyViewHolder.binding = binding;
                                        return emptyViewHolder;
                                    }
                                }
                            }
                        }
                    }
                    else {
                        missingId = 2131362147;
                    }
                    // This runs only after a lookup returned null; getResourceName turns the id
                    // into its resource name for the message.
                    final String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                else {
                    final View inflate2 = from.inflate(2131559044, viewGroup, false);
                    final Chip chip2 = (Chip)androidx.viewbinding.ViewBindings.findChildViewById(inflate2, 2131362147);
                    if (chip2 != null) {
                        final CardView cardView2 = (CardView)inflate2;
                        int n5 = 2131363084;
                        final ImageView imageView2 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(inflate2, 2131363084);
                        if (imageView2 != null) {
                            n5 = 2131363085;
                            final TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate2, 2131363085);
                            if (textView3 != null) {
                                n5 = 2131363087;
                                final Button button2 = (Button)androidx.viewbinding.ViewBindings.findChildViewById(inflate2, 2131363087);
                                if (button2 != null) {
                                    final TextView textView4 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate2, 2131363642);
                                    if (textView4 != null) {
                                        final ItemBlogBinding binding2 = new ItemBlogBinding(cardView2, chip2, cardView2, imageView2, textView3, button2, textView4);
                                        final ListItemViewHolder listItemViewHolder = new ListItemViewHolder(cardView2);
                                        listItemViewHolder.binding = binding2;
                                        return listItemViewHolder;
                                    }
                                }
                                else {
                                    missingId = n5;
                                }
                            }
                            else {
                                missingId = n5;
                            }
                        }
                        else {
                            missingId = n5;
                        }
                    }
                    else {
                        missingId = 2131362147;
                    }
                    final String resourceName4 = inflate2.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
                }
            }
            case 0: {
                final View inflate3 = LayoutInflater.from(this.activity).inflate(2131558644, viewGroup, false);
                // Width matches the parent and height wraps content (-1 and -2), set explicitly on
                // the inflated view for the RecyclerView.
                inflate3.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                final CardViewHolder7 cardViewHolder7 = new CardViewHolder7(inflate3);
                // findViewById results are stored unchecked, so a layout lacking any of these ids
                // leaves a null field that fails at bind time.
                cardViewHolder7.cardView = (CardView)inflate3.findViewById(2131364497);
                cardViewHolder7.titleView = (TextView)inflate3.findViewById(2131364435);
                cardViewHolder7.iconView = (ImageView)inflate3.findViewById(2131363115);
                cardViewHolder7.arrowView = (ImageView)inflate3.findViewById(2131363371);
                return cardViewHolder7;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list, so the result is items.size() whatever the mode.
        switch (this.mode) {
            default: {
                return this.items.size();
            }
            case 0: {
                return this.items.size();
            }
        }
    }

    /**
     * Requires activity to be a MainActivity. Owned courses (isPaid "1") open directly. Otherwise
     * a plan list that isEmptyList reports as empty goes straight to proceedToPayment with "-1",
     * and a non-empty list opens the pricing plan dialog.
     */
    public void handleCourseClick(final CourseModel courseModel) {
        if ("1".equals(courseModel.getIsPaid())) {
            ((MainActivity)this.activity).nextActivity(courseModel);
        }
        else if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
            ((MainActivity)this.activity).proceedToPayment(courseModel, "-1");
        }
        else {
            ((MainActivity)this.activity).showPricingPlansDialog(courseModel);
        }
    }

    /**
     * Course mode. RemoteConfig is refreshed before buyButtonText is read, and the label is stored
     * once here, so later config changes do not reach an existing adapter.
     */
    public CourseAdapter2(final List items, final MainActivity activity, final boolean altLayout) {
        this.mode = 1;
        RemoteConfig.refresh();
        this.buyButtonText = RemoteConfig.getBuyButtonText();
        this.items = items;
        this.activity = activity;
        this.altLayout = altLayout;
    }
}
