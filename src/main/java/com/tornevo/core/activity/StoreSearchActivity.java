/*
 * Searches store products from the keyboard's search action and lists them with ProductAdapter.
 * The search goes to SearchViewModel.storeSearch, and results come back through setResults, or
 * through noResult when nothing is found. Each result replaces the adapter's items and toggles the
 * empty view. The back view closes the screen, and the clear view empties the query and the
 * results without a new request.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ProductAdapter;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.List;

import screencallbacks.StoreSearchListener;

/**
 * Store search: the typed words are searched on the keyboard's search action and the products
 * found are listed with the product adapter. The first view closes the screen, the second clears
 * the query and the results.
 */
public class StoreSearchActivity extends CustomAppCompatActivity implements StoreSearchListener {

    private SearchViewModel viewModel;
    private ProductAdapter adapter;
    private EditText searchInput;
    private TextView emptyView;

    /**
     * Returns true for the search action even when the query is blank, so the key is consumed; a
     * blank query sends no request.
     */
    public static boolean handleSearchAction(StoreSearchActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String query = textView.getText().toString().trim();
        if (!query.isEmpty()) {
            AppUtils.hideKeyboard(activity);
            // Only the query and the "Store" type are filled in; the other fields are left empty
            // or 0.
            activity.viewModel.storeSearch(activity, new SearchRequestModel(query, "Store", "", "", "", 0, ""));
        }
        return true;
    }

    public static void onPrimaryViewClick(StoreSearchActivity activity, View view) {
        activity.finish();
    }

    public static void onSecondaryViewClick(StoreSearchActivity activity, View view) {
        // Clears the text, the shown results and the empty message without asking the view model
        // for anything.
        activity.searchInput.setText("");
        activity.adapter.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        searchInput = findViewById(R.id.search_input);
        emptyView = findViewById(R.id.empty_view);
        adapter = new ProductAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Type 4 of the shared search listener selects this screen's handleSearchAction; click
        // types 0 and 1 select the close and clear handlers.
        searchInput.setOnEditorActionListener(new SearchActionListener(this, 4));
        findViewById(R.id.back).setOnClickListener(new StoreSearchClickListener(this, 0));
        findViewById(R.id.clear).setOnClickListener(new StoreSearchClickListener(this, 1));
    }

    /** The products found (SearchViewModel.storeSearch). */
    public void setResults(List products) {
        // Results replace the earlier list instead of being appended to it.
        adapter.items.clear();
        if (products != null) {
            adapter.items.addAll(products);
        }
        adapter.notifyDataSetChanged();
        // The empty message shows only when no products are left, so a null or empty result shows
        // "no result found".
        emptyView.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        emptyView.setText(R.string.no_result_found);
    }

    public void noResult() {
        // Treated as an empty result, so the list clears and the empty message shows.
        setResults(null);
    }
}
