/*
 * Handles a tap on one of four report-reason options. It highlights the tapped option, resets the
 * other three to white and stores the tapped option's text in TestActivity.reports. It then
 * reveals the comment box and records the choice in two shared flags.
 */
package com.tornevo.core.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.core.R;

public final class ReportOptionClickListener implements View.OnClickListener {
    /**
     * Its activity field must be a TestActivity, because every branch casts it to store the chosen
     * reason.
     */
    public final ReportClickListener owner;
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;
    public final TextView optionFour;
    public final EditText commentBox;
    /**
     * Single-element arrays used as mutable boolean holders shared with the code that created the
     * listener, so writes here are visible to that code after the click.
     */
    public final Boolean[] flagsFirst;
    public final Boolean[] flagsSecond;
    public final int selector;

    public ReportOptionClickListener(ReportClickListener owner, TextView optionOne, TextView optionTwo, TextView optionThree,
                                     TextView optionFour, EditText commentBox, Boolean[] flagsFirst, Boolean[] flagsSecond, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.commentBox = commentBox;
        this.flagsFirst = flagsFirst;
        this.flagsSecond = flagsSecond;
    }

    @Override
    public final void onClick(View v) {
        // Selector 0 selects optionOne, 1 optionTwo, 2 optionThree, and any other value
        // optionFour.
        switch (this.selector) {
            case 0:
                this.optionOne.setBackgroundResource(R.drawable.bg_option_select);
                this.optionTwo.setBackgroundColor(Color.WHITE);
                this.optionThree.setBackgroundColor(Color.WHITE);
                this.optionFour.setBackgroundColor(Color.WHITE);
                this.commentBox.setVisibility(View.VISIBLE);
                ((TestActivity) this.owner.activity).reports = optionOne.getText().toString();
                // flagsFirst becomes true for every option, while flagsSecond stays false for the
                // first three options and becomes true only for optionFour.
                flagsFirst[0] = true;
                flagsSecond[0] = false;
                break;
            case 1:
                options(0);
                break;
            case 2:
                options(1);
                break;
            default:
                selectLastOption();
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name: 0 selects optionTwo and anything else
     * selects optionThree.
     */
    private void options(final int selector) {
        TextView selectedOption = selector == 0 ? optionTwo : optionThree;
        TextView deselectedOption = selector == 0 ? optionThree : optionTwo;

        selectedOption.setBackgroundResource(R.drawable.bg_option_select);
        // Exactly one of optionTwo and optionThree is highlighted here. With optionOne and
        // optionFour reset as well, all four backgrounds end consistent whatever was chosen
        // before.
        deselectedOption.setBackgroundColor(Color.WHITE);
        optionOne.setBackgroundColor(Color.WHITE);
        optionFour.setBackgroundColor(Color.WHITE);
        ((TestActivity) owner.activity).reports = selectedOption.getText().toString();
        commentBox.setVisibility(View.VISIBLE);
        flagsFirst[0] = true;
        flagsSecond[0] = false;
    }

    private void selectLastOption() {
        TextView selectedOption = optionFour;
        selectedOption.setBackgroundResource(R.drawable.bg_option_select);
        optionOne.setBackgroundColor(Color.WHITE);
        optionTwo.setBackgroundColor(Color.WHITE);
        optionThree.setBackgroundColor(Color.WHITE);
        ((TestActivity) owner.activity).reports = selectedOption.getText().toString();
        commentBox.setVisibility(View.VISIBLE);
        flagsFirst[0] = true;
        // Picking optionFour after another option flips flagsSecond from false to true; picking
        // any other option afterwards sets it back to false.
        flagsSecond[0] = true;
    }
}
