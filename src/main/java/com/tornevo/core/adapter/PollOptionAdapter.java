/*
 * Shows the options of a live poll, each with a tick, a vote bar and a percentage, and colours
 * rows once a selection and the correct answer are known. Callers drive it through setOptions,
 * updateSelection, updateVotes and clearVotes, each of which replaces state and calls
 * notifyDataSetChanged so every row is rebound. votes is indexed like options, and the first entry
 * of selectedOptions doubles as a state code: -1 leaves rows clickable, -2 locks them, and 0 or
 * more is a chosen index. With showOptionText only that first entry is compared with a row;
 * without it the whole list is searched, so several rows can count as selected.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.PreconditionChecks;

import collections.CollectionJoiner;

import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.utils.AppUtils;

import com.tornevo.core.databinding.LivePollItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import screencallbacks.SafeClickListener;

import logging.DebugLog;

import app.config.LivePollHelper;

public final class PollOptionAdapter extends RecyclerView.Adapter {
    public ArrayList options;
    public final boolean showOptionText;
    public ArrayList votes;
    public final LivePollHelper callback;
    public long totalVotes;
    public final boolean isLandscape;
    /**
     * Entries must be Long for the contains(Long.valueOf(i)) checks in onBindViewHolder to match,
     * since an Integer of the same value is not equal to a Long.
     */
    public ArrayList selectedOptions;

    public PollOptionAdapter(LivePollHelper callback, boolean showOptionText, boolean isLandscape) {
        this.callback = callback;
        this.showOptionText = showOptionText;
        this.isLandscape = isLandscape;
        this.votes = new ArrayList();
        this.selectedOptions = new ArrayList();
        this.options = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProgressViewHolder2 vh = (ProgressViewHolder2) viewHolder;
        LivePollOptionModel option = (LivePollOptionModel) this.options.get(i);
        LivePollItemBinding binding = vh.binding;
        // In landscape each bound row is stretched to the parent's width (-1 is MATCH_PARENT),
        // given a fixed height from a dimension resource and a 12 sp font.
        if (this.isLandscape) {
            ViewGroup.LayoutParams params = binding.root.getLayoutParams();
            float defaultWidth = binding.root.getContext().getResources().getDimension(2131165410);
            params.height = (int) defaultWidth;
            params.width = -1;
            binding.root.setLayoutParams(params);
            binding.optionText.setTextSize(12.0f);
        }
        View root;
        if (this.showOptionText) {
            ((TextView) binding.optionText).setText(option.getOption().toString());
            // Labels of 15 or more characters drop to 11 sp (unit 2 is
            // TypedValue.COMPLEX_UNIT_SP): a 20-character label gets the smaller size, a
            // 14-character one keeps the size set before.
            if (option.getOption().toString().length() >= 15) {
                ((TextView) binding.optionText).setTextSize(2, (float) 11);
            }
            ((ImageView) binding.checkIcon).setVisibility(8);
            // An empty selectedOptions skips the enable, tick, colour and vote steps; the tick has
            // already been hidden above.
            if (!AppUtils.isEmptyList(this.selectedOptions)) {

                // The -1 code re-enables the row so a vote can be cast; -2 and any real index
                // disable it.
                if (((Number) this.selectedOptions.get(0)).longValue() == -1) {
                    ((View) binding.root).setEnabled(true);
                } else if (((Number) this.selectedOptions.get(0)).longValue() == -2) {
                    ((View) binding.root).setEnabled(false);
                } else {
                    ((View) binding.root).setEnabled(false);
                }

                if (((Number) this.selectedOptions.get(0)).longValue() >= 0) {
                    ImageView checkBox = (ImageView) binding.checkIcon;
                    // Only the row whose index equals the chosen index shows the tick; for a
                    // choice of 2, row 2 shows it and every other row hides it.
                    checkBox.setVisibility((((Number) this.selectedOptions.get(0)).longValue() == i) ? 0 : 8);
                    List<Long> correctAnswer = option.getCorrectAnswer();
                    if (correctAnswer != null) {
                        // The comparisons go through String.valueOf, which for longs matches
                        // numeric equality, and only the first element of correctAnswer is read.
                        // The first branch implies the second and both set the same drawable, so
                        // in effect the correct row gets that drawable, a selected wrong row a
                        // second one and any other row a third.
                        if (PreconditionChecks.areEqual(String.valueOf(correctAnswer.get(0).longValue()), String.valueOf(((Number) this.selectedOptions.get(0)).longValue())) && ((Number) this.selectedOptions.get(0)).longValue() == i) {
                            int drawable = 2131231022;

                            View view = (View) binding.root;
                            view.setBackground(view.getResources().getDrawable(drawable, view.getContext().getTheme()));
                        } else if (PreconditionChecks.areEqual(String.valueOf(correctAnswer.get(0).longValue()), String.valueOf(i))) {
                            int color = 2131231022;

                            View view = (View) binding.root;
                            view.setBackground(view.getResources().getDrawable(color, view.getContext().getTheme()));
                        } else if (((Number) this.selectedOptions.get(0)).longValue() == i) {
                            int color = 2131231914;

                            View view = (View) binding.root;
                            view.setBackground(view.getResources().getDrawable(color, view.getContext().getTheme()));
                        } else {
                            int color = 2131232113;
                            View view = (View) binding.root;
                            view.setBackground(view.getResources().getDrawable(color, view.getContext().getTheme()));
                        }
                    }
                    // With no vote data both the percentage text and the bar are hidden, which is
                    // the state clearVotes leads to.
                    if (AppUtils.isEmptyList(this.votes)) {
                        ((TextView) binding.progressText).setVisibility(8);
                        ((ProgressBar) binding.progressBar).setVisibility(8);
                    } else {
                        ProgressBar progressBar = binding.progressBar;
                        progressBar.setMax((int) this.totalVotes);
                        // The count is divided as a float and the percentage truncated toward
                        // zero: 3 votes out of 8 give 0.375, then 37.5, shown as "37 %". votes
                        // must hold an entry at this row's index.
                        int percentage = (int) (((float) ((Number) this.votes.get(i)).longValue() / this.totalVotes) * 100);
                        Objects.toString(option.getOption());
                        DebugLog.log();
                        ((TextView) binding.progressText).setVisibility(0);
                        ((ProgressBar) binding.progressBar).setVisibility(0);
                        ((TextView) binding.progressText).setText(percentage + " %");
                        // The bar's maximum is totalVotes and its progress is the raw count, so in
                        // that example it fills 3/8 of its length, not the truncated 37 %.
                        progressBar.setProgress((int) ((Number) this.votes.get(i)).longValue());
                    }
                }
            }
            ((View) binding.root).setOnClickListener(new SafeClickListener(new LivePollOptionAction(this, i, option, 1)));
            return;
        }
        // This branch reads the first selection without an emptiness check, so it expects
        // selectedOptions to hold at least one entry. A first entry other than -1 or -2 leaves the
        // enabled state as it was, except that the next check disables any row that is already
        // selected.
        if (((Number) this.selectedOptions.get(0)).longValue() == -1) {
            ((View) binding.root).setEnabled(true);
        } else if (((Number) this.selectedOptions.get(0)).longValue() == -2) {
            ((View) binding.root).setEnabled(false);
        }

        if (this.selectedOptions.contains(Long.valueOf(i))) {
            ((View) binding.root).setEnabled(false);
        }

        binding.progressBar.setMax((int) this.totalVotes);
        ((TextView) binding.optionText).setText(option.getOption().toString());
        if (this.isLandscape && option.getOption().toString().length() >= 15) {
            ((TextView) binding.optionText).setTextSize(2, (float) 11);
        }
        ((ImageView) binding.checkIcon).setVisibility(8);
        // A non-negative first entry means real selections exist; the tick then shows on every row
        // whose index is in selectedOptions, so with [0, 2] rows 0 and 2 are ticked.
        if (((Number) this.selectedOptions.get(0)).longValue() >= 0) {
            ImageView checkbox = (ImageView) binding.checkIcon;
            checkbox.setVisibility(this.selectedOptions.contains(Long.valueOf(i)) ? View.VISIBLE : View.GONE);
            if (AppUtils.isEmptyList(this.votes)) {
                ((TextView) binding.progressText).setVisibility(8);
                // Unlike the text branch, the bar stays visible here and is only reset to 0.
                binding.progressBar.setProgress(0);
            } else {
                int percentage = (int) (((float) ((Number) this.votes.get(i)).longValue() / this.totalVotes) * 100);
                Objects.toString(option.getOption());
                DebugLog.log();
                ((TextView) binding.progressText).setVisibility(0);
                ((TextView) binding.progressText).setText(percentage + " %");
                int progress = (int) ((Number) this.votes.get(i)).longValue();
                binding.progressBar.setProgress(progress);
            }
            List<Long> correctAnswer = option.getCorrectAnswer();
            if (correctAnswer != null) {
                // Correct rows, and every selected row once the correct index is among the
                // selections, get one drawable; any other selected row gets a second; remaining
                // rows keep their current background, since there is no final else.
                if (this.selectedOptions.contains(correctAnswer.get(0)) && this.selectedOptions.contains(Long.valueOf(i))) {
                    root = (View) binding.root;
                    int live_poll_selected_correct = 2131231022;
                    root.setBackground(root.getResources().getDrawable(live_poll_selected_correct, root.getContext().getTheme()));
                } else if (correctAnswer.contains(Long.valueOf(i))) {
                    root = (View) binding.root;
                    int live_poll_selected_correct = 2131231022;
                    root.setBackground(root.getResources().getDrawable(live_poll_selected_correct, root.getContext().getTheme()));
                } else if (this.selectedOptions.contains(Long.valueOf(i))) {
                    root = (View) binding.root;
                    int live_poll_selected_wrong = 2131231914;
                    root.setBackground(root.getResources().getDrawable(live_poll_selected_wrong, root.getContext().getTheme()));
                }
            }
        } else {
            ((TextView) binding.progressText).setVisibility(8);
        }
        ((View) binding.root).setOnClickListener(new AdapterClickListener(this, i, option, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // In landscape the new row gets RelativeLayout parameters of full width, a height from a
        // dimension resource and a 30-pixel left margin; onBindViewHolder later replaces that
        // height with a second dimension but keeps the margin.
        View inflateView = ViewInflater.inflateView(parent, 2131559119, parent, false);
        if (this.isLandscape) {
            ViewGroup.MarginLayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, inflateView.getResources().getDimensionPixelOffset(2131165420));
            layoutParams2.setMargins(30, 0, 0, 0);
            inflateView.setLayoutParams(layoutParams2);
        }
        PreconditionChecks.prepareView(inflateView);
        return new ProgressViewHolder2(inflateView);
    }

    public void clearVotes() {
        "Clearing Votes ".concat(this.isLandscape ? "(Landscape)" : "(Portrait)");
        DebugLog.log();
        this.votes = new ArrayList();
        this.totalVotes = 0;
        notifyDataSetChanged();
    }

    /**
     * Replaces options and selections together, so a new poll's rows are rebound with matching
     * selection state.
     */
    public void setOptions(ArrayList options, ArrayList selectedOptions) {
        PreconditionChecks.checkParameter(selectedOptions, "selectedOptions");
        "Setting Options - Options - %s | SelectedList - %s ".concat(this.isLandscape ? "(Landscape)" : "(Portrait)");
        options.size();
        selectedOptions.toString();
        DebugLog.log();
        this.options = CollectionJoiner.copyList(options);
        this.selectedOptions = CollectionJoiner.copyList(selectedOptions);
        notifyDataSetChanged();
    }

    public void updateSelection(ArrayList selectedOptions) {
        PreconditionChecks.checkParameter(selectedOptions, "selectedOptions");
        "Update Status - %s ".concat(this.isLandscape ? "(Landscape)" : "(Portrait)");
        selectedOptions.toString();
        DebugLog.log();
        this.selectedOptions = CollectionJoiner.copyList(selectedOptions);
        notifyDataSetChanged();
    }

    /**
     * optionsWithVotes is read by row index, so its order must follow options; totalVotes becomes
     * the percentage divisor and the bar maximum.
     */
    public void updateVotes(long totalVotes, ArrayList optionsWithVotes) {
        PreconditionChecks.checkParameter(optionsWithVotes, "optionsWithVotes");
        "Update Votes - Total - %s | OptionsWithVotes - %s ".concat(this.isLandscape ? "(Landscape)" : "(Portrait)");
        DebugLog.log();
        this.votes = CollectionJoiner.copyList(optionsWithVotes);
        this.totalVotes = totalVotes;
        notifyDataSetChanged();
    }
}
