/*
 * Shows testimonials held by an AsyncListDiffer, which diffs new lists off the main thread with a
 * TestimonialsDiffCallback and posts the changes to this adapter. One remote-config flag picks the
 * row type for every item: type 1 inflates one layout into RatingItemViewHolder, and type 0
 * inflates another into RatingViewHolder. Both holder kinds are bound the same way, from the
 * item's image, name, text and rating.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.tornevo.core.databinding.RatingBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class TestimonialsAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Read once when the adapter is built, so a later config change does not switch layouts for
     * existing rows.
     */
    public final boolean showTestimonialRating = RemoteConfig.isTestimonialNewUi();
    public final AsyncListDiffer differ;

    public TestimonialsAdapter2() {
        // The lazy is read straight away, so the diff callback is created during construction.
        Lazy lazyHolder = kotlin.LazyKt.lazy(new LazyInstanceFactory(0));
        this.differ = new AsyncListDiffer(this, (TestimonialsDiffCallback) lazyHolder.getValue());
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list rather than a field of this adapter, so new items
        // appear only once they go through the differ.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int n) {
        if (this.showTestimonialRating) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int n) {
        TestimonialsDataModel testimonialsDataModel = (TestimonialsDataModel) this.differ.getCurrentList().get(n);
        if (holder instanceof RatingItemViewHolder) {
            Intrinsics.checkNotNull((Object) testimonialsDataModel);
            RatingItemViewHolder ratingItemViewHolder = (RatingItemViewHolder) holder;
            RatingBinding binding = ratingItemViewHolder.binding;
            // A blank image falls back to the bundled default drawable, so a recycled row never
            // keeps the previous avatar.
            if (!AppUtils.isBlank(testimonialsDataModel.getImage())) {
                Glide.with(binding.root.getContext()).load(
                        testimonialsDataModel.getImage()).into(binding.avatar);
            } else {
                Glide.with(binding.root.getContext()).load(Integer.valueOf(R.drawable.ic_default_image)).into(binding.avatar);
            }
            binding.nameText.setText(testimonialsDataModel.getName());
            binding.testimonialText.setText(testimonialsDataModel.getTestimonial());
            // parseFloat throws NumberFormatException on a non-numeric rating and
            // NullPointerException on null.
            binding.ratingBar.setRating(Float.parseFloat(testimonialsDataModel.getRating()));
            return;
        }
        if (holder instanceof RatingViewHolder) {
            Intrinsics.checkNotNull((Object) testimonialsDataModel);
            RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
            RatingBinding binding = ratingViewHolder.binding;
            if (!AppUtils.isBlank(testimonialsDataModel.getImage())) {
                Glide.with(binding.root.getContext()).load(
                        testimonialsDataModel.getImage()).into(binding.avatar);
            } else {
                Glide.with(binding.root.getContext()).load(Integer.valueOf(R.drawable.ic_default_image)).into(binding.avatar);
            }
            binding.nameText.setText(testimonialsDataModel.getName());
            binding.testimonialText.setText(testimonialsDataModel.getTestimonial());
            binding.ratingBar.setRating(Float.parseFloat(testimonialsDataModel.getRating()));
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Matches getItemViewType: 1 means the flag was on when the adapter was made.
        if (n == 1) {
            return new RatingItemViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558649, viewGroup, false));
        }
        return new RatingViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558648, viewGroup, false));
    }
}
