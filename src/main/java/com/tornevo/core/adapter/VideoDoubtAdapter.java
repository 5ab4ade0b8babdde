/*
 * Lists a user's video doubts from an AsyncListDiffer and styles each card by its status text. The
 * status colour, reason block, pending block, accepted marker and video button all follow the
 * lower-cased status. getItemCount and onBindViewHolder read only the differ's current list, so
 * the data shown changes only when a list is submitted to the differ. The photo and the video
 * button each get a VideoDoubtClickListener bound to the row's binding and item.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.Locale;

import com.tornevo.core.databinding.VideoDoubtItemBinding;
import compat.ThreadLocalHolder;
import kotlin.Lazy;
import text.StringMatcher;

public final class VideoDoubtAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer differ;

    /**
     * The diff callback is the lazy value built by the factory, and it must be a
     * VideoDoubtDiffCallback for the cast to succeed. It is read at once, so the lazy wrapper does
     * not delay its creation.
     */
    public VideoDoubtAdapter() {
        LazyInstanceFactory objectFactory = new LazyInstanceFactory(16);
        Lazy lazyHolder = kotlin.LazyKt.lazy(objectFactory);
        this.differ = new AsyncListDiffer(this, (VideoDoubtDiffCallback) lazyHolder.getValue());
    }

    /**
     * Resolves the colour against a new theme created from the card's resources rather than the
     * context's theme, then applies it to the text.
     */
    public static void applyTextColor(TextView textView, int colorId, CardView cardView) {
        Resources resources = cardView.getResources();
        Resources.Theme theme = cardView.getResources().newTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        textView.setTextColor(resources.getColor(colorId, theme));
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardButtonViewHolder cardButtonViewHolder = (CardButtonViewHolder) viewHolder;
        VideoDoubtUserDataModel videoDoubtUserDataModel = (VideoDoubtUserDataModel) this.differ.getCurrentList().get(position);
        String lowerCase = videoDoubtUserDataModel.getStatusText().toLowerCase(Locale.ROOT);
        VideoDoubtItemBinding binding = cardButtonViewHolder.binding;
        ((LinearLayout) binding.detailsLayout).setVisibility(8);
        TextView textView = binding.examText;
        CardView cardView = (CardView) binding.cardView;
        applyTextColor(textView, R.color.black, cardView);
        applyTextColor((TextView) binding.subjectText, R.color.black, cardView);
        applyTextColor((TextView) binding.topicText, R.color.black, cardView);
        applyTextColor((TextView) binding.secondaryText, R.color.black, cardView);
        applyTextColor(binding.reasonText, R.color.green_dark, cardView);
        Glide.with(cardView).load(videoDoubtUserDataModel.getPhoto()).into((ImageView) binding.photoImage);
        textView.setText(videoDoubtUserDataModel.getExam());
        ((TextView) binding.subjectText).setText(videoDoubtUserDataModel.getSubject());
        ((TextView) binding.topicText).setText(videoDoubtUserDataModel.getTopic());
        ((TextView) binding.statusText).setText(videoDoubtUserDataModel.getStatusText());
        String lowerCase2 = videoDoubtUserDataModel.getStatusText().toLowerCase(Locale.ROOT);
        // An exact lower-cased match picks the status colour: accepted is blue, solved dark green
        // and both rejected forms red. Any other status leaves the colour the text view already
        // had.
        switch (lowerCase2) {
            case "accepted":
                applyTextColor((TextView) binding.statusText, R.color.blue_300, cardView);
                break;
            case "solved":
                applyTextColor((TextView) binding.statusText, R.color.green_dark, cardView);
                break;
            case "rejected":
                applyTextColor((TextView) binding.statusText, R.color.red, cardView);
                break;
            case "rejected by admin":
                applyTextColor((TextView) binding.statusText, R.color.red, cardView);
                break;
            default:
                break;
        }
        // An empty reason hides its block; otherwise the block shows with the reason text.
        if (AppUtils.isEmpty(videoDoubtUserDataModel.getReason())) {
            ((LinearLayout) binding.reasonLayout).setVisibility(8);
        } else {
            ((LinearLayout) binding.reasonLayout).setVisibility(0);
            binding.reasonText.setText(videoDoubtUserDataModel.getReason());
        }
        // The pending block shows for exactly pending or for any status containing rejected, so
        // rejected by admin shows it too while accepted does not.
        if (lowerCase.equals("pending") || StringMatcher.contains(lowerCase, "rejected", false)) {
            ((LinearLayout) binding.pendingLayout).setVisibility(0);
        } else {
            ((LinearLayout) binding.pendingLayout).setVisibility(8);
        }
        // The video button needs both a solved status and a non-empty video URL, so a solved doubt
        // without a URL hides it.
        if (lowerCase.equals("solved") && !AppUtils.isEmpty(videoDoubtUserDataModel.getVideoUrl())) {
            ((Button) binding.videoButton).setVisibility(0);
        } else {
            ((Button) binding.videoButton).setVisibility(8);
        }
        if (lowerCase.equals("accepted")) {
            binding.acceptedView.setVisibility(0);
        } else {
            binding.acceptedView.setVisibility(8);
        }
        ((ImageView) binding.photoImage).setOnClickListener(new VideoDoubtClickListener(binding, videoDoubtUserDataModel, 0));
        ((Button) binding.videoButton).setOnClickListener(new VideoDoubtClickListener(binding, videoDoubtUserDataModel, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        View itemView = from.inflate(R.layout.video_doubt_item, viewGroup, false);
        return new CardButtonViewHolder(itemView);
    }
}
