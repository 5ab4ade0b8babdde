/*
 * Lists the comments of one recorded video and keeps track of the comment being replied to.
 * onCreate first shows any reply target left in the preferences, then asks FirebaseViewModel for
 * the comments under "key", which arrive in setRecordedComments and go to the adapter. reply, the
 * ReplyCallback this screen hands the adapter, stores the chosen comment as JSON and redraws the
 * reply line, so the target outlives the screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.RecordedCommentAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.List;
import java.util.Map;

import screencallbacks.FirebaseListener;

/**
 * All comments of one recorded video. "key" is the video's comment node and "title" its title.
 * A comment being replied to is handed over as JSON under REPLY_COMMENT and shown above the list.
 */
public class AllCommentsActivity extends CustomAppCompatActivity implements FirebaseListener, ReplyCallback {

    private RecordedCommentAdapter adapter;
    private TextView replyView;

    // Toolbar navigation (CustomActivityClickListener type 0) closes the comments.
    public static void onViewClicked(AllCommentsActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comments);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 0));
        replyView = findViewById(R.id.reply_view);
        // Read before the list loads, so a target saved on an earlier visit shows at once; a
        // missing value hides the reply line.
        showReplyTarget(AppUtils.getSharedPreferences(this).getString("REPLY_COMMENT", null));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordedCommentAdapter(this);
        recyclerView.setAdapter(adapter);
        String key = getIntent().getStringExtra("key");
        // Without a key no request is made and the list stays empty; 20, false and true are passed
        // to the view model as given.
        if (key != null) {
            new ViewModelProvider(this).get(FirebaseViewModel.class).getRecordedComments(this, key, 20, false, true);
        }
    }

    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        // Each item maps a comment key to its comment and goes to the adapter whole.
        adapter.setItems(comments);
    }

    @Override
    public void reply(Map map) {
        String json = new Gson().toJson(map);
        // apply writes in the background, so the line is drawn from the local json rather than by
        // reading the preference back.
        AppUtils.getSharedPreferences(this).edit().putString("REPLY_COMMENT", json).apply();
        showReplyTarget(json);
    }

    private void showReplyTarget(String json) {
        // The JSON is a map of key to comment. A null or empty map hides the line; otherwise the
        // first value is shown as "user name: comment text".
        Map<String, RecordedCommentModel> target = json == null ? null
                : new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<Map<String, RecordedCommentModel>>() {}.getType());
        if (target == null || target.isEmpty()) {
            replyView.setVisibility(View.GONE);
            return;
        }
        RecordedCommentModel comment = target.values().iterator().next();
        replyView.setText(comment.getUserName() + ": " + comment.getUserComment());
        replyView.setVisibility(View.VISIBLE);
    }
}
