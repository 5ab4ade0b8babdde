/*
 * Shows the options of a live poll as RecyclerView rows, each with a label, a selection marker
 * and, once a choice exists, a vote percentage, progress bar and a background marking right or
 * wrong answers. Callers push state through setOptions, setSelectedOptions, updateVotes and
 * clearVotes; each stores the new values and calls notifyDataSetChanged, so every visible row is
 * rebound from the shared fields. isQuizMode, fixed at construction, makes rows read only the
 * first entry of selectedOptions; otherwise the whole list is checked, and it also picks the click
 * listener.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ClickHandler;
import com.tornevo.core.databinding.LivePollItemBinding;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.utils.AppUtils;
import screencallbacks.SafeClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class LivePollOptionAdapter extends RecyclerView.Adapter {
    public final ClickHandler clickHandler;
    public final boolean isQuizMode;
    /**
     * Vote counts indexed by option position; when not empty it needs an entry for every bound
     * position, and an empty list means no results are drawn.
     */
    public ArrayList<Long> votesPerOption;
    /**
     * Used both as the progress bar maximum and as the divisor for each row's percentage.
     */
    public long totalVotes;
    /**
     * The first entry acts as a state flag: -1 enables the rows, -2 disables them, and 0 or more
     * is a chosen position that switches rows into showing results.
     */
    public ArrayList<Long> selectedOptions = new ArrayList<>();
    public ArrayList<LivePollOptionModel> options = new ArrayList<>();

    public LivePollOptionAdapter(ClickHandler clickHandler, boolean isQuizMode) {
        this.clickHandler = clickHandler;
        this.isQuizMode = isQuizMode;
        this.votesPerOption = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AdapterHelper.inflateView(parent, 2131558679, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        return new ProgressViewHolder3(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgressViewHolder3 livePollOptionViewHolder = (ProgressViewHolder3) holder;
        LivePollOptionModel livePollOptionModel = options.get(position);
        LivePollItemBinding binding = livePollOptionViewHolder.binding;

        if (isQuizMode) {
            binding.optionValue.setText(livePollOptionModel.getOption().toString());
            // Labels of 15 or more characters drop to 11sp (unit 2 is scaled pixels); shorter ones
            // are not resized here.
            if (livePollOptionModel.getOption().toString().length() >= 15) {
                binding.optionValue.setTextSize(2, 11.0f);
            }
            // The marker starts hidden (8 is GONE, 0 is VISIBLE) and is shown below only on the
            // chosen row.
            binding.pollOptionSelect.setVisibility(8);
            if (!AppUtils.isNullOrEmpty(selectedOptions)) {
                long selectedOption = selectedOptions.get(0);
                if (selectedOption == -1) {
                    binding.root.setEnabled(true);
                } else if (selectedOption == -2) {
                    binding.root.setEnabled(false);
                } else {
                    binding.root.setEnabled(false);
                }

                if (selectedOptions.get(0) >= 0) {
                    binding.pollOptionSelect.setVisibility(
                            selectedOptions.get(0) == position ? 0 : 8
                    );

                    if (livePollOptionModel.getCorrectAnswer() != null) {
                        // With correct answer 2 and position 1 chosen: row 1 fails this test and
                        // the next, but is the selection, so it gets 2131231914; row 2 passes the
                        // next test and gets 2131231022; every other row gets 2131231020. Answer,
                        // selection and position are compared as text.
                        if (Objects.equals(livePollOptionModel.getCorrectAnswer().get(0).toString(), selectedOptions.get(0).toString()) &&
                                selectedOptions.get(0) == position) {
                            binding.root.setBackground(binding.root.getResources().getDrawable(2131231022, binding.root.getContext().getTheme()));
                        } else if (Objects.equals(livePollOptionModel.getCorrectAnswer().get(0).toString(), String.valueOf(position))) {
                            binding.root.setBackground(binding.root.getResources().getDrawable(2131231022, binding.root.getContext().getTheme()));
                        } else if (selectedOptions.get(0) == position) {
                            binding.root.setBackground(binding.root.getResources().getDrawable(2131231914, binding.root.getContext().getTheme()));
                        } else {
                            binding.root.setBackground(binding.root.getResources().getDrawable(2131231020, binding.root.getContext().getTheme()));
                        }
                    }

                    if (!AppUtils.isNullOrEmpty(votesPerOption)) {
                        binding.pollOptionProgress.setMax((int) totalVotes);
                        // Example: 3 of 8 votes gives 3/8 = 0.375, times 100 is 37.5, truncated to
                        // 37 by the int cast; the bar shows progress 3 out of max 8.
                        int percentage = (int) (((float) votesPerOption.get(position) / totalVotes) * 100);
                        Objects.toString(livePollOptionModel.getOption());
                        logging.DebugLog.a();

                        binding.pollOptionPercentage.setVisibility(0);
                        binding.pollOptionProgress.setVisibility(0);
                        binding.pollOptionPercentage.setText(percentage + " %");
                        binding.pollOptionProgress.setProgress(votesPerOption.get(position).intValue());
                    } else {
                        binding.pollOptionPercentage.setVisibility(8);
                        binding.pollOptionProgress.setVisibility(8);
                    }
                } else {
                    // With a negative flag such as -1 or -2 no result is shown and the background
                    // returns to 2131231020, the drawable used above for unselected rows.
                    binding.root.setBackground(binding.root.getResources().getDrawable(2131231020, binding.root.getContext().getTheme()));
                    binding.pollOptionPercentage.setVisibility(8);
                    binding.pollOptionProgress.setVisibility(8);
                }
            }
            // Quiz rows wrap their action in SafeClickListener, while rows in the other mode use
            // AdapterClickListener directly.
            binding.root.setOnClickListener(new SafeClickListener(
                    new LivePollOptionAction(this, position, livePollOptionModel, 0)
            ));
        } else {
            // Here the list may hold several chosen positions; get(0) is still read as the -1/-2
            // flag, and other values leave the enabled state to the next check.
            if (selectedOptions.get(0) == -1) {
                binding.root.setEnabled(true);
            } else if (selectedOptions.get(0) == -2) {
                binding.root.setEnabled(false);
            }

            // The cast to long is needed because the list holds Long values; an int would box to
            // Integer and contains would never match.
            if (selectedOptions.contains((long) position)) {
                binding.root.setEnabled(false);
            }

            binding.pollOptionProgress.setMax((int) totalVotes);
            binding.optionValue.setText(livePollOptionModel.getOption().toString());
            binding.pollOptionSelect.setVisibility(8);

            if (selectedOptions.get(0) >= 0) {
                binding.pollOptionSelect.setVisibility(
                        selectedOptions.contains((long) position) ? 0 : 8
                );

                // As in quiz mode, votesPerOption is checked here, since clearVotes may empty it
                // while a selection exists.
                if (!AppUtils.isNullOrEmpty(votesPerOption)) {
                    int percentage = (int) (((float) votesPerOption.get(position) / totalVotes) * 100);
                    Objects.toString(livePollOptionModel.getOption());
                    logging.DebugLog.a();

                    binding.pollOptionPercentage.setVisibility(0);
                    binding.pollOptionPercentage.setText(percentage + " %");
                    binding.pollOptionProgress.setProgress(votesPerOption.get(position).intValue());
                } else {
                    binding.pollOptionPercentage.setVisibility(8);
                    binding.pollOptionProgress.setProgress(0);
                }

                // Answers are matched as Long values here: a row gets 2131231022 if it is selected
                // while the selection holds the first correct answer, or if it is any correct
                // answer; a selected wrong row gets 2131231914.
                if (livePollOptionModel.getCorrectAnswer() != null) {
                    if (selectedOptions.contains(livePollOptionModel.getCorrectAnswer().get(0)) &&
                            selectedOptions.contains((long) position)) {
                        binding.root.setBackground(binding.root.getResources().getDrawable(2131231022, binding.root.getContext().getTheme()));
                    } else if (livePollOptionModel.getCorrectAnswer().contains((long) position)) {
                        binding.root.setBackground(binding.root.getResources().getDrawable(2131231022, binding.root.getContext().getTheme()));
                    } else if (selectedOptions.contains((long) position)) {
                        binding.root.setBackground(binding.root.getResources().getDrawable(2131231914, binding.root.getContext().getTheme()));
                    }
                }
            } else {
                binding.pollOptionPercentage.setVisibility(8);
            }

            binding.root.setOnClickListener(new AdapterClickListener(this, position, livePollOptionModel, 0));
        }
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    /**
     * An empty vote list and a zero total send every row down its no-votes branch: quiz rows hide
     * percentage and bar, others hide the percentage and zero the bar.
     */
    public final void clearVotes() {
        "Clearing Votes ".concat("(Portrait)");
        logging.DebugLog.a();
        votesPerOption = new ArrayList<>();
        totalVotes = 0;
        notifyDataSetChanged();
    }

    /**
     * Sets the options and the selection together so one notifyDataSetChanged rebinds rows against
     * a matching pair.
     */
    public final void setOptions(ArrayList<LivePollOptionModel> options, ArrayList<Long> selectedOptions) {
        "Setting Options - Options - %s | SelectedList - %s ".concat("(Portrait)");
        options.size();
        selectedOptions.toString();
        logging.DebugLog.a();
        // Both lists are stored as new ArrayList copies rather than assigned directly.
        this.options = new java.util.ArrayList<>(options);
        this.selectedOptions = new java.util.ArrayList<>(selectedOptions);
        notifyDataSetChanged();
    }

    public final void setSelectedOptions(ArrayList<Long> selectedOptions) {
        "Update Status - %s ".concat("(Portrait)");
        selectedOptions.toString();
        logging.DebugLog.a();
        this.selectedOptions = new java.util.ArrayList<>(selectedOptions);
        notifyDataSetChanged();
    }

    /**
     * optionsWithVotes must be ordered by option position, since rows read their count with
     * votesPerOption.get(position).
     */
    public final void updateVotes(long total, ArrayList<Long> optionsWithVotes) {
        "Update Votes - Total - %s | OptionsWithVotes - %s ".concat("(Portrait)");
        logging.DebugLog.a();
        this.votesPerOption = new java.util.ArrayList<>(optionsWithVotes);
        this.totalVotes = total;
        notifyDataSetChanged();
    }
}
