/*
 * Opens a screen for a video doubt row, using the context of the row's card. Kind 0 shows the
 * doubt's photo in FullImageViewActivity. Any other kind sends the whole model to
 * VideoDoubtPlayerActivity.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.VideoDoubtUserDataModel;

public final class VideoDoubtClickListener implements View.OnClickListener
{
    public final int kind;

    public final com.tornevo.core.databinding.VideoDoubtItemBinding binding;

    public final VideoDoubtUserDataModel model;

    public VideoDoubtClickListener(com.tornevo.core.databinding.VideoDoubtItemBinding binding, VideoDoubtUserDataModel model, int kind)
    {
        this.kind = kind;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        switch (kind)
        {

            case 0:
                // The card view supplies the context both for building the intent and for starting
                // it, so the listener keeps no activity reference.
                intent = new Intent(((CardView) binding.cardView).getContext(), FullImageViewActivity.class);
                intent.putExtra("image", model.getPhoto());
                ((CardView) binding.cardView).getContext().startActivity(intent);
                break;

            default:
                intent = new Intent(((CardView) binding.cardView).getContext(), VideoDoubtPlayerActivity.class);
                // The whole model goes into the intent as an extra, which putExtra accepts only
                // for Parcelable or Serializable values.
                intent.putExtra("userDoubt", model);
                ((CardView) binding.cardView).getContext().startActivity(intent);
                break;
        }
    }
}
