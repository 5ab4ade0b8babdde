/*
 * Shows a quiz's title and its ranked top scorers in a vertical list. quizTitle and topScorers are
 * plain fields that must be set before the view is created, because onViewCreated reads them once
 * and does not rebind later.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizTitleAdapter2;

import java.util.List;

/**
 * Top scorers of a quiz: the quiz title and the ranked list that QuizRankFragment hands over.
 * The mode given at construction is 0 for the quiz top scorers; it is kept with the screen.
 */
public class QuizTitleFragment extends BaseFragment {
    /**
     * The mode is fixed at construction. The no-argument constructor passes 0, which the fragment
     * manager uses when it recreates the fragment.
     */
    public final int mode;
    public com.tornevo.core.model.QuizTitleModel quizTitle;
    /**
     * This is the ranked list handed to QuizTitleAdapter2 as it is.
     */
    public List topScorers;

    public QuizTitleFragment() {
        this(0);
    }

    public QuizTitleFragment(int mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_top_scorers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.top_scorers_title)).setText(this.quizTitle != null ? this.quizTitle.getTitle() : "");
        RecyclerView list = view.findViewById(R.id.top_scorers_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The list is bound once. Changing topScorers afterwards does not update the screen.
        list.setAdapter(new QuizTitleAdapter2(view.getContext(), this.topScorers));
    }
}
