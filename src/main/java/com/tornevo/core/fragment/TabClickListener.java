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
    public final Boolean[] flags;

    public TabClickListener(BaseFragment baseFragment, TextView textView, TextView textView2, TextView textView3, TextView textView4, EditText editText, Boolean[] booleanArray, int index) {
        this.tabIndex = index;
        this.host = baseFragment;
        this.tab = textView;
        this.tabTwo = textView2;
        this.tabThree = textView3;
        this.tabFour = textView4;
        this.searchBox = editText;
        this.flags = booleanArray;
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
                String string = this.tab.getText().toString();
                ((QuestionSolutionFragment) this.host).selectedLanguage = string;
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
                String string = this.tab.getText().toString();
                ((QuizFragment) this.host).selectedTabText = string;
                Boolean selected = true;
                this.flags[0] = selected;
                break;
            }
        }
    }
}
