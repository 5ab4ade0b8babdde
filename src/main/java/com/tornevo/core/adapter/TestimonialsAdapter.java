/*
 * Feeds a card slider with testimonials. One remote config flag, read at construction, gives every
 * item the same view type, which picks between two card layouts and their holders. bindVH fills
 * either holder from the same model fields and sets a click listener whose action code depends on
 * the layout. setTestimonials swaps in a new list and redraws everything.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;

import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.github.islamkhsh.CardSliderAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TestimonialsAdapter extends CardSliderAdapter<RecyclerView.ViewHolder> {

    /**
     * A raw list of TestimonialsDataModel items, cast in bindVH, which setTestimonials replaces by
     * reference.
     */
    public List testimonials = new ArrayList<>();
    /**
     * Read once in the field initializer, so every item in this adapter uses one layout for the
     * adapter's whole life.
     */
    public final boolean useAltLayout = RemoteConfig.isTestimonialNewUi();

    @Override
    public int getItemCount() {
        return testimonials.size();
    }

    @Override
    public int getItemViewType(int position) {
        return useAltLayout ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the alternative layout into a RatingCardViewHolder; any other value uses
        // the default layout.
        if (viewType == 1) {
            return new RatingCardViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559375, parent, false));
        }

        return new DetailCardViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559374, parent, false));
    }

    @Override
    public void bindVH(@NonNull RecyclerView.ViewHolder holder, int position) {
        TestimonialsDataModel model = (TestimonialsDataModel) testimonials.get(position);

        // Both branches fill the same fields in the same way and differ only in holder class and
        // the action code, 16 or 15, passed to ActionClickListener.
        if (holder instanceof RatingCardViewHolder) {
            RatingCardViewHolder vh = (RatingCardViewHolder) holder;
            // A bundled resource shown when the testimonial has no image, so a recycled card never
            // keeps the previous user's photo.
            int placeholderRes = 2131231404;

            if (!AppUtils.isTextEmpty(model.getImage())) {
                Glide.with(vh.binding.root.getContext())
                        .load(model.getImage())
                        .into(vh.binding.userImage);
            } else {
                Glide.with(vh.binding.root.getContext())
                        .load(placeholderRes)
                        .into(vh.binding.userImage);
            }

            vh.binding.nameText.setText(model.getName());
            vh.binding.testimonialText.setText(model.getTestimonial());
            // The rating must be a numeric string: "4" gives 4 stars and "4.5" gives four and a half,
            // while empty or null throws.
            vh.binding.ratingBar.setRating(Float.parseFloat(model.getRating()));

            // Action code 16 marks a click from the alternative layout; the default layout passes
            // 15.
            vh.binding.root.setOnClickListener(new ActionClickListener(16, vh.binding, model));

        } else if (holder instanceof DetailCardViewHolder) {
            DetailCardViewHolder vh = (DetailCardViewHolder) holder;
            int placeholderRes = 2131231404;

            if (!AppUtils.isTextEmpty(model.getImage())) {
                Glide.with(vh.binding.root.getContext())
                        .load(model.getImage())
                        .into(vh.binding.userImage);
            } else {
                Glide.with(vh.binding.root.getContext())
                        .load(placeholderRes)
                        .into(vh.binding.userImage);
            }

            vh.binding.nameText.setText(model.getName());
            vh.binding.testimonialText.setText(model.getTestimonial());
            // Same parse rule as the alternative layout: a non-numeric or empty rating throws
            // here.
            vh.binding.ratingBar.setRating(Float.parseFloat(model.getRating()));

            vh.binding.root.setOnClickListener(new ActionClickListener(15, vh.binding, model));
        }
    }

    /**
     * The list is held by reference, not copied, and notifyDataSetChanged rebinds every card; a
     * null list makes getItemCount throw.
     */
    public void setTestimonials(List list) {
        testimonials = list;
        
        notifyDataSetChanged();
    }
}
