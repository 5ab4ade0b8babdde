/*
 * Lists OMR answer options as text cells and colours each cell from the user's choice, the correct
 * answer and the attempt type. Each row inflates a fixed layout into a TextViewHolder. On bind,
 * the option letter is set and one drawable is chosen as the background. Option "E", when it is
 * also the selected option, gets its own drawable ahead of every attempt-type rule.
 */
package com.tornevo.core.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestOmrOptionModel;

import java.util.List;

import com.tornevo.core.databinding.TextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OmrOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<TestOmrOptionModel> options;
    public final String selectedOption;
    public final AttemptType attemptType;
    public final String correctAnswer;

    /**
     * checkNotNullParameter throws at once if any argument is null, so the later string
     * comparisons never see a null selection or answer.
     */
    public OmrOptionAdapter(List<TestOmrOptionModel> options, String selectedOption, AttemptType attemptType, String correctAnswer) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOp");
        Intrinsics.checkNotNullParameter(attemptType, "attemptType");
        Intrinsics.checkNotNullParameter(correctAnswer, "correctAnswer");
        this.options = options;
        this.selectedOption = selectedOption;
        this.attemptType = attemptType;
        this.correctAnswer = correctAnswer;
    }

    /**
     * Loads the drawable through the row's own resources and theme, so themed attributes in it
     * resolve against that view's context.
     */
    public static Drawable resolveDrawable(TextBinding binding, int resId) {
        Resources resources = ((TextView) binding.rootView).getResources();
        Resources.Theme theme = ((TextView) binding.rootView).getContext().getTheme();
        return resources.getDrawable(resId, theme);
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        TestOmrOptionModel testOmrOptionModel = this.options.get(position);
        TextBinding textBinding = textViewHolder.binding;
        ((TextView) textBinding.optionText).setText(testOmrOptionModel.getOption());
        // The "E" rule needs both the row's option and the selected option to be "E"; otherwise
        // the attempt-type switch decides.
        boolean equal = Intrinsics.areEqual(testOmrOptionModel.getOption(), "E");
        View optionView = (TextView) textBinding.optionText;
        String selectedOption = this.selectedOption;
        if (equal && Intrinsics.areEqual(selectedOption, "E")) {
            optionView.setBackground(resolveDrawable(textBinding, 2131232069));
            return;
        }
        Drawable background;
        // Branches use ordinal(), so reordering the AttemptType constants changes which rule
        // applies to each type.
        switch (this.attemptType.ordinal()) {
            case 0: {
                // Ordinal 0 only marks the selected option; every other option gets the plain
                // drawable.
                background = Intrinsics.areEqual(testOmrOptionModel.getOption(), selectedOption)
                        ? resolveDrawable(textBinding, 2131232066)
                        : resolveDrawable(textBinding, 2131232067);
                break;
            }
            case 1: {
                String option = testOmrOptionModel.getOption();
                // The selection is tested before the correct answer, so a correct selection gets
                // the selection drawable. With selection "B" and answer "C", B gets the selection
                // drawable, C gets the one ordinal 0 uses for a selection, and the rest stay
                // plain.
                if (Intrinsics.areEqual(option, selectedOption)) {
                    background = resolveDrawable(textBinding, 2131232068);
                } else if (Intrinsics.areEqual(option, this.correctAnswer)) {
                    background = resolveDrawable(textBinding, 2131232066);
                } else {
                    background = resolveDrawable(textBinding, 2131232067);
                }
                break;
            }
            case 2: {
                // Ordinal 2 ignores the selection and highlights only the correct answer.
                background = Intrinsics.areEqual(testOmrOptionModel.getOption(), this.correctAnswer)
                        ? resolveDrawable(textBinding, 2131232065)
                        : resolveDrawable(textBinding, 2131232067);
                break;
            }
            default: {
                // Any other ordinal leaves every option plain.
                background = resolveDrawable(textBinding, 2131232067);
                break;
            }
        }
        optionView.setBackground(background);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559234, viewGroup, false);
        return new TextViewHolder(itemView);
    }
}
