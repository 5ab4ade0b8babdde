/*
 * Runs one of several unrelated click actions, chosen by the kind fixed at construction, and casts
 * owner to the type that kind expects. The owner must match its kind: a mismatched owner throws
 * ClassCastException on the first click. Kind 10 checks the typed question number against the
 * attempts list, then hides the list and hands a zero-based index to
 * AttemptListFragment.scrollToQuestion.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Small clicks of several screens; kind says which: 0 clears the test series search, 3 opens the
 * developer access list of home tiles from its card, 5 cancels a confirmation dialog, 10 jumps to
 * the question number typed in the attempt list, 15 is the back button of the test analysis.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * A fragment, a view or a dialog, depending on kind.
     */
    public final Object owner;
    public final int kind;

    public SwitchClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind with no case falls through and the click does nothing.
        switch (kind) {
            case 0:
                // Emptying the field makes its text watcher reload the whole list.
                ((EditText) ((TestSeriesFragment4) owner).binding.searchInput).setText("");
                return;
            // The owner is a view whose context must be a FragmentActivity with R.id.container;
            // addToBackStack lets Back return to the card.
            case 3:
                ((FragmentActivity) ((View) owner).getContext()).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new DeveloperAccessContentFragment()).addToBackStack(null).commit();
                return;
            case 5:
                ((Dialog) owner).dismiss();
                return;
            case 10: {
                AttemptListFragment fragment = (AttemptListFragment) owner;
                // trim lets spaces around the number pass.
                String number = ((EditText) fragment.binding.searchEdit).getText().toString().trim();
                if (number.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please enter question number", Toast.LENGTH_SHORT).show();
                    return;
                }
                int questionNumber;
                try {
                    // Letters or a number beyond int range land in the catch and get the same
                    // message as an empty field.
                    questionNumber = Integer.parseInt(number);
                } catch (NumberFormatException e) {
                    Toast.makeText(fragment.requireContext(), "Please enter question number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Numbers are one-based: with 40 attempts, 1 to 40 pass, while 0 and 41 are
                // refused.
                if (questionNumber < 1 || questionNumber > fragment.attempts.size()) {
                    Toast.makeText(fragment.requireContext(), "Question " + questionNumber + " is not in this test", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The list is hidden while more questions are loaded, until the question is there.
                ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.GONE);
                ((ProgressBar) fragment.binding.progressBar).setVisibility(View.VISIBLE);
                // Typing 5 passes index 4, along with the current attempt count.
                AttemptListFragment.scrollToQuestion(fragment, questionNumber - 1, fragment.attempts.size());
                return;
            }
            // Going through the back dispatcher runs any registered back callbacks, the same as
            // the system Back.
            case 15:
                ((TestAnalysisFragment3) owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
