package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.AttemptType;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed list of attempts of one type. The list and type come through the constructor, so
 * they are lost if the system recreates the fragment through the no-argument constructor, which
 * then shows an empty list.
 */
public final class AttemptListFragment2 extends BaseFragment {
    public RecyclerView recyclerView;
    public final List attempts;
    public final AttemptType attemptType;

    public AttemptListFragment2() {
        this(null, new ArrayList());
    }

    public AttemptListFragment2(AttemptType attemptType, List dataList) {

        this.attemptType = attemptType;
        this.attempts = dataList;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_attempt2, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.recyclerView = (RecyclerView) view.findViewById(R.id.attemptRecycler);
        Context context = getContext();
        // The adapter fields are set before it is attached, so the first bind already sees
        // context, items and type.
        MultiViewAdapter quizAttemptAdapter = new MultiViewAdapter(0);
        quizAttemptAdapter.host = context;
        // The adapter gets its own copy, so later changes to the caller's list do not reach the
        // screen once it is bound.
        quizAttemptAdapter.items = new ArrayList<>(this.attempts);
        quizAttemptAdapter.extra = this.attemptType;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(quizAttemptAdapter);
    }
}
