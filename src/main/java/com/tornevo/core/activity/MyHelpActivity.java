/*
 * Lists the user's earlier help requests in a RecyclerView, or shows a message when there are
 * none. Loading starts in onResume through MyHelpViewModel.getUserHelps, with this activity as the
 * UserHelpListener. The answer comes back through setView or setLayoutForNoResult, and each of
 * these shows one of the two views and hides the other. The new-help button leads through the
 * static onViewClicked to HelpActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.UserHelpAdapter;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.viewmodel.MyHelpViewModel;

import java.util.List;

import screencallbacks.UserHelpListener;

/**
 * The help requests the user has sent (MyHelpViewModel), with a button (CustomActivityClickListener
 * type 18) that opens the help form for a new one.
 */
public class MyHelpActivity extends CustomAppCompatActivity implements UserHelpListener {

    private MyHelpViewModel viewModel;
    private RecyclerView recyclerView;
    private TextView emptyView;

    /**
     * Runs when the new-help button is clicked. It only starts HelpActivity, and the list is
     * refreshed by onResume when the user comes back.
     */
    public static void onViewClicked(MyHelpActivity activity, View view) {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.new_help).setOnClickListener(new CustomActivityClickListener(this, 18));
        // The view model is created in onCreate, before onResume first runs, so onResume always
        // has it.
        viewModel = new ViewModelProvider(this).get(MyHelpViewModel.class);
    }

    /** Reloaded on each return, so a request just sent from the help form shows up. */
    @Override
    public void onResume() {
        super.onResume();
        // The activity passes itself as the listener, so the result arrives through setView or
        // setLayoutForNoResult below.
        viewModel.getUserHelps(this);
    }

    @Override
    public void setView(List<UserHelpDataModel> helpItems) {
        // Each call builds a new adapter, so the list given here replaces the old one completely
        // rather than being merged with it.
        UserHelpAdapter adapter = new UserHelpAdapter();
        adapter.helpList = helpItems;
        recyclerView.setAdapter(adapter);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The message from the view model is shown in place of the list, and the RecyclerView is
     * hidden.
     */
    @Override
    public void setLayoutForNoResult(String msg) {
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
