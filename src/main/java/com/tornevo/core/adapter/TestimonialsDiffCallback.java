/*
 * Gives DiffUtil both identity and content through the model's equals.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestimonialsDataModel;

public final class TestimonialsDiffCallback extends DiffUtil.ItemCallback<TestimonialsDataModel> {
   @Override
   public final boolean areContentsTheSame(TestimonialsDataModel oldItem, TestimonialsDataModel newItem) {
      return oldItem.equals(newItem);
   }

   @Override
   public final boolean areItemsTheSame(TestimonialsDataModel oldItem, TestimonialsDataModel newItem) {
      // A testimonial with any changed field is therefore treated as a removal plus an insertion,
      // not an in-place update.
      return oldItem.equals(newItem);
   }
}
