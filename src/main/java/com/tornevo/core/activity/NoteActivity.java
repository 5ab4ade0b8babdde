/*
 * Notes screen with two states: a list of categories, and a set of tabs with one page per
 * category. NoteViewModel loads the categories. setCategories fills the list, the tabs and the
 * pager from the same categories list, in the same order, so tab i and page i match. Picking a
 * category switches to the tabs at that index, and the back key first returns to the list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.NoteCategoryPagerAdapter;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.viewmodel.NoteViewModel;

import java.util.ArrayList;
import java.util.List;

import navigation.NoteListNavigator;

/**
 * The notes tile: the note categories are listed first (MultiViewAdapter type 9); a chosen
 * category opens the category tabs, one notes list per category, at that category.
 */
public class NoteActivity extends CustomAppCompatActivity implements NoteListNavigator {

    /** The pager NoteTabSelectedListener moves when a tab is picked. */
    public static final class Views {
        public final TabLayout tabLayout;
        public final ViewPager viewPager;

        Views(TabLayout tabLayout, ViewPager viewPager) {
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
        }
    }

    private Views views;
    private RecyclerView categoryList;
    private View notesLayout;
    private TextView emptyView;
    private final ArrayList<NoteCategoryModel> categories = new ArrayList<>();

    /**
     * Gives outside listeners access to the tab layout and the pager. It returns null until
     * onCreate has run.
     */
    public static Views getBinding(NoteActivity activity) {
        return activity.views;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        views = new Views(findViewById(R.id.tab_layout), findViewById(R.id.view_pager));
        categoryList = findViewById(R.id.recycler_view);
        notesLayout = findViewById(R.id.notes_layout);
        emptyView = findViewById(R.id.empty_view);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        // The tabs and pager are linked both ways. Picking a tab moves the pager, and swiping the
        // pager selects the matching tab.
        views.tabLayout.addOnTabSelectedListener(new NoteTabSelectedListener(this));
        views.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(views.tabLayout));
        NoteViewModel viewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        // The observer is added before the request is sent, so the result cannot arrive
        // unobserved.
        viewModel.getNoteList().observe(this, this::setCategories);
        // The wait dialog opened here is closed in setCategories when the list arrives.
        showPleaseWaitDialog();
        viewModel.getNoteCategories();
    }

    private void setCategories(List<NoteCategoryModel> list) {
        dismissPleaseWaitDialog();
        // The same list object is cleared and refilled, so the adapters built below share it with
        // moveToNoteList.
        categories.clear();
        categories.addAll(list);
        // An empty result shows the empty view, while the empty list and tabs are still built.
        emptyView.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        categoryList.setAdapter(new MultiViewAdapter(this, categories));
        // Old tabs are removed first, so reloading does not double them.
        views.tabLayout.removeAllTabs();
        for (NoteCategoryModel category : categories) {
            views.tabLayout.addTab(views.tabLayout.newTab().setText(category.getCategory()));
        }
        NoteCategoryPagerAdapter pagerAdapter = new NoteCategoryPagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pagerAdapter.categories = categories;
        views.viewPager.setAdapter(pagerAdapter);
    }

    /** A category was picked from the list: its notes tab is shown. */
    @Override
    public void moveToNoteList(NoteCategoryModel category) {
        categoryList.setVisibility(View.GONE);
        notesLayout.setVisibility(View.VISIBLE);
        // The page is found with indexOf, which relies on the list order matching the tab order.
        views.viewPager.setCurrentItem(categories.indexOf(category));
    }

    @Override
    public void onBackPressed() {
        // When the notes tabs are showing, back returns to the category list instead of closing
        // the screen.
        if (notesLayout.getVisibility() == View.VISIBLE) {
            notesLayout.setVisibility(View.GONE);
            categoryList.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }
}
