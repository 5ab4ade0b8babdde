/*
 * Lists stock companies with a bookmark on each; the watchlist is seeded from StockViewModel
 * favourites and shared with the adapter. A search goes to getStockCompanies, and results come
 * back through setStockCompanies into the adapter's differ. Bookmarks update both the view model
 * favourites and the shared list. A tapped company is stored as StockViewModel's current stock
 * before the tracker page opens.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StockTrackerAdapter;
import com.tornevo.core.adapter.StockTrackerListener;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.StockListener;

/**
 * Stock tracker tile: companies found by title (all of them at first), each with a watchlist
 * bookmark; a tapped company becomes the current stock and opens its tracker page.
 */
public class StockTrackerActivity extends CustomAppCompatActivity implements StockListener, StockTrackerListener {

    /** The views the search watchers use (SearchTextWatcher type 4 swaps the search icon). */
    public static final class Binding {
        public EditText searchInput;
        public ImageView searchIcon;
    }

    public final Binding binding = new Binding();
    private StockViewModel viewModel;
    private StockTrackerAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so bookMark's add or remove changes what
     * the adapter holds.
     */
    private final List<StockTrackerDataModel> watchlist = new ArrayList<>();

    /**
     * Only the keyboard's search action is consumed; returning false for other actions lets the
     * default handling run.
     */
    public static boolean handleSearchAction(StockTrackerActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.viewModel.getStockCompanies(textView.getText().toString().trim(), activity);
            return true;
        }
        return false;
    }

    /** The search icon clears the query and lists every company again. */
    public static void onViewClicked(StockTrackerActivity activity, View view) {
        activity.binding.searchInput.setText("");
        activity.viewModel.getStockCompanies("", activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_tracker);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        binding.searchInput = findViewById(R.id.search_input);
        binding.searchIcon = findViewById(R.id.search_icon);
        viewModel = new ViewModelProvider(this).get(StockViewModel.class);
        // A null favourites list leaves the watchlist empty.
        if (viewModel.getFavourites() != null) {
            watchlist.addAll(viewModel.getFavourites());
        }
        adapter = new StockTrackerAdapter(this, watchlist, true);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The numbers choose which behaviour the shared listener classes run for this screen.
        binding.searchInput.setOnEditorActionListener(new SearchActionListener(this, 3));
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this, 4));
        binding.searchIcon.setOnClickListener(new CustomActivityClickListener(this, 22));
        // An empty query fills the list before anything is typed.
        viewModel.getStockCompanies("", this);
    }

    @Override
    public void setStockCompanies(List<StockTrackerDataModel> companies) {
        // A null result is submitted as an empty list, so the differ clears the rows instead of
        // keeping old ones.
        adapter.differ.submitList(companies == null ? new ArrayList<>() : companies);
    }

    /** Adds the company to the watchlist (bookmarked) or removes it. */
    @Override
    public void bookMark(boolean bookmarked, StockTrackerDataModel model, boolean update) {
        // The add and remove calls are not checked for duplicates: a second bookmark adds the
        // model again, and List.remove drops only the first equal entry.
        if (bookmarked) {
            viewModel.addToFavourites(model);
            watchlist.add(model);
        } else {
            viewModel.removeFromFavourites(model);
            watchlist.remove(model);
        }
        // When update is false the adapter is not refreshed here.
        if (update) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(StockTrackerDataModel dataModel) {
        // The tracker page reads the current stock from StockViewModel in its onCreate, so the
        // stock is set before that activity starts.
        viewModel.setCurrentStock(dataModel);
        startActivity(new Intent(this, StockTrackerWebViewActivity.class));
    }
}
