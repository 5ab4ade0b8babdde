/*
 * On click, highlights one tab of a four-tab row, sets the other three to white, shows the search
 * box and records the tapped tab's text on the host fragment. tabIndex picks how the host is
 * treated: 0 as a QuizFragment, storing selectedTabText, and any other value as a
 * QuestionSolutionFragment, storing selectedLanguage.
 */
package com.tornevo.core.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class TabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final BaseFragment host;
    public final TextView tab;
    public final TextView tabTwo;
    public final TextView tabThree;
    public final TextView tabFour;
    public final EditText searchBox;
    /**
     * The caller owns this shared array and must give it at least one element; each click sets
     * element 0 to true.
     */
    public final Boolean[] flags;

    public TabClickListener(BaseFragment host, TextView tab, TextView tabTwo, TextView tabThree, TextView tabFour, EditText searchBox, Boolean[] flags, int index) {
        this.tabIndex = index;
        this.host = host;
        this.tab = tab;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.searchBox = searchBox;
        this.flags = flags;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tabIndex) {
            default: {
                this.tab.setBackgroundResource(2131232149);
                this.tabTwo.setBackgroundColor(Color.WHITE);
                this.tabThree.setBackgroundColor(Color.WHITE);
                this.tabFour.setBackgroundColor(Color.WHITE);
                this.searchBox.setVisibility(View.VISIBLE);
                // If the host is not a QuestionSolutionFragment, the cast below throws
                // ClassCastException after the tab styling has already been applied.
                String language = this.tab.getText().toString();
                ((QuestionSolutionFragment) this.host).selectedLanguage = language;
                Boolean selected = true;
                this.flags[0] = selected;
                break;
            }
            case 0: {
                this.tab.setBackgroundResource(2131232149);
                this.tabTwo.setBackgroundColor(Color.WHITE);
                this.tabThree.setBackgroundColor(Color.WHITE);
                this.tabFour.setBackgroundColor(Color.WHITE);
                this.searchBox.setVisibility(View.VISIBLE);
                // If the host is not a QuizFragment, the cast below throws ClassCastException
                // after the tab styling has already been applied.
                String tabText = this.tab.getText().toString();
                ((QuizFragment) this.host).selectedTabText = tabText;
                Boolean selected = true;
                this.flags[0] = selected;
                break;
            }
        }
    }
}
