/*
 * Forwards a watch click on a ChapterViewHolder row to the activity behind the holder's listener,
 * cast to VideoWatchListener, with the ExamSpecialModel at the holder's current position. Both
 * mode branches do the same thing.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.ExamSpecialModel;

public final class ExamWatchClickListener implements View.OnClickListener {
  
  public final ChapterViewHolder holder;
  
  public final int mode;
  
  public ExamWatchClickListener( final ChapterViewHolder holder, final int mode) {
    this.mode = mode;
    this.holder = holder;
  }
  
  @Override
  public final void onClick( final View view) {
    switch (this.mode) {
      case 0: {
          final CustomAppCompatActivity activity = this.holder.listener.activity;
        if (activity != null) {
            final int adapterPosition = this.holder.getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, which is returned while the holder is not bound to
            // an item, so such clicks are dropped instead of indexing items with -1.
            if (adapterPosition != -1) {
                ( (VideoWatchListener)activity).onWatchClick((ExamSpecialModel)this.holder.listener.items.get(adapterPosition));
            }
        }
        return;
      }
      default: {
          final CustomAppCompatActivity activity = this.holder.listener.activity;
        if (activity != null) {
            final int adapterPosition = this.holder.getAdapterPosition();
            if (adapterPosition != -1) {
                ( (VideoWatchListener)activity).onWatchClick((ExamSpecialModel)this.holder.listener.items.get(adapterPosition));
            }
        }
      }
    }
  }
}
