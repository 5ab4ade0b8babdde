/*
 * Shows each option of one question as a card, with the number, selected state and background
 * taken from the original option and the text and image from the translated option when one exists
 * at that position. A tap hands the option, its position and the holder to
 * CourseActionClickListener. The lists are public and replaced from outside, and getItemCount
 * follows optionList only.
 */
package com.tornevo.core.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import app.config.TestTypeHelper;
import com.tornevo.core.databinding.CardBinding;
import com.tornevo.core.databinding.OptionTextBinding;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.utils.AppUtils;
import compat.ContextDrawableCompat;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Options of the current question in the test screen. Each row shows the option number, text and
 * image, selected options get the selected background, and a tap toggles the option through
 * CourseActionClickListener. When the question is shown translated, the translated options are
 * shown in its place.
 */
public final class TestOptionAdapter extends RecyclerView.Adapter<TestOptionViewHolder> {
    public final TestActivity activity;
    public final TestTypeHelper listener;
    /**
     * Starts empty, so nothing shows until optionList is replaced and the adapter notified.
     */
    public ArrayList<TestOptionModel> optionList = new ArrayList<>();
    /**
     * May be null; then every row shows the original option.
     */
    public ArrayList<TestOptionModel> translatedOptionList;
    public TestQuestionModel questionModel;
    /** True until the user taps an option of the question shown. */
    public final AtomicBoolean firstBind = new AtomicBoolean(true);
    public int selectedPosition;

    public TestOptionAdapter(TestActivity activity, TestTypeHelper listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Redraws the option row at the given position. */
    public void refreshItem(int position) {
        // Rebinds only that row, so its background and listener are set again from the option's
        // current selected flag.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return this.optionList.size();
    }

    @Override
    public TestOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestOptionViewHolder(CardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(TestOptionViewHolder holder, int position) {
        // option drives the number, the selected state and the background; shown drives only the
        // text and the image.
        TestOptionModel option = this.optionList.get(position);
        // Falls back to the original option when no translated list is set or it is shorter; with
        // 4 options and 3 translations, the fourth row shows its original text.
        TestOptionModel shown = this.translatedOptionList != null && position < this.translatedOptionList.size()
                ? this.translatedOptionList.get(position) : option;
        CardBinding binding = holder.binding;
        ((TextView) binding.numberView).setText(option.getOptionNumber() + ".");
        TextView text = ((OptionTextBinding) binding.textBinding).textView;
        text.setText(Html.fromHtml(shown.getOption()));
        ImageView image = (ImageView) binding.optionImage;
        // An image is shown only for a non-empty value other than "0"; "0" is handled the same way
        // as an empty value.
        if (!AppUtils.isEmptyString(shown.getOptionImage()) && !"0".equals(shown.getOptionImage())) {
            AppUtils.loadImage(this.activity, image, shown.getOptionImage());
            image.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches because holders are reused; without GONE a
            // recycled row would keep the image of an earlier option.
            image.setVisibility(View.GONE);
        }
        View layout = (View) binding.layout;
        // Set on every bind for the same reuse reason, and it follows the original option's flag
        // even when translated text is shown.
        layout.setBackground(ContextDrawableCompat.getDrawable(this.activity,
                option.isSelected() ? R.drawable.bg_option_selected : R.drawable.bg_option));
        if (option.isSelected()) {
            // selectedPosition changes only when a selected option is bound and is never reset
            // here, so it holds the last selected row that was bound.
            this.selectedPosition = position;
        }
        layout.setOnClickListener(new com.tornevo.core.activity.CourseActionClickListener(this, option, position, holder));
    }
}
