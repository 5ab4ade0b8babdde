/*
 * Marks one of three option views as chosen when clicked: mode 0 selects firstOption, mode 1
 * selects secondOption, and any other mode selects thirdOption. The chosen view gets a highlight
 * drawable, while the other two and label are reset to white. The chosen text is stored in the
 * fragment's selectedLanguage, input is made visible, and selectedFlags[0] is set to true.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class OptionSelectClickListener implements View.OnClickListener {

    public final int mode;
    public final QuestionSolutionFragment fragment;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText input;
    public final TextView label;
    /**
     * Shared with whoever created the listener, so writing element 0 is visible outside it; the
     * array needs at least one element.
     */
    public final Boolean[] selectedFlags;

    public OptionSelectClickListener(
            QuestionSolutionFragment fragment,
            TextView firstOption,
            TextView secondOption,
            TextView thirdOption,
            EditText input,
            TextView label,
            Boolean[] selectedFlags,
            int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.input = input;
        this.label = label;
        this.selectedFlags = selectedFlags;
    }

    /**
     * Takes label before input, the reverse of the main constructor's order, and always uses mode
     * 1, which selects secondOption.
     */
    public OptionSelectClickListener(
            QuestionSolutionFragment fragment,
            TextView firstOption,
            TextView secondOption,
            TextView thirdOption,
            TextView label,
            EditText input,
            Boolean[] selectedFlags) {
        this(fragment, firstOption, secondOption, thirdOption, input, label, selectedFlags, 1);
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                TextView selected = firstOption;
                TextView other1 = secondOption;
                TextView other2 = thirdOption;
                TextView other3 = label;

                selected.setBackgroundResource(2131232149);
                // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                other1.setBackgroundColor(-1);
                other2.setBackgroundColor(-1);
                // 0 is View.VISIBLE. Every mode reveals input; only its place in the sequence of
                // steps differs.
                input.setVisibility(0);
                other3.setBackgroundColor(-1);

                CharSequence textCs1 = selected.getText();
                String text1 = textCs1.toString();
                fragment.selectedLanguage = text1;
                Boolean bool1 = Boolean.TRUE;
                selectedFlags[0] = bool1;
                break;
            }
            case 1: {
                TextView other1 = firstOption;
                TextView selected = secondOption;
                TextView other2 = thirdOption;
                TextView other3 = label;

                other1.setBackgroundColor(-1);
                selected.setBackgroundResource(2131232149);
                other2.setBackgroundColor(-1);
                other3.setBackgroundColor(-1);

                CharSequence textCs = selected.getText();
                String text = textCs.toString();
                fragment.selectedLanguage = text;
                input.setVisibility(0);
                Boolean bool = Boolean.TRUE;
                selectedFlags[0] = bool;
                break;
            }
            default: {
                TextView other1 = firstOption;
                TextView other2 = secondOption;
                TextView selected = thirdOption;
                TextView other3 = label;

                other1.setBackgroundColor(-1);
                other2.setBackgroundColor(-1);
                selected.setBackgroundResource(2131232149);

                CharSequence textCs2 = selected.getText();
                String text2 = textCs2.toString();
                fragment.selectedLanguage = text2;
                input.setVisibility(0);
                other3.setBackgroundColor(-1);
                Boolean bool2 = Boolean.TRUE;
                selectedFlags[0] = bool2;
                break;
            }
        }
    }
}
