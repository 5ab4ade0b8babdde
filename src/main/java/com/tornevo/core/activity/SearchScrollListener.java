/*
 * Drives paged loading for the search results list. On each scroll it refreshes the activity's
 * item counts. When the end of the list is near and no page is loading, it requests the next page.
 * Both classId branches run the same steps.
 */
package com.tornevo.core.activity;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final int classId;
    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity searchActivity, int classId) {
        this.classId = classId;
        this.activity = searchActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.classId) {
            case 0:
                this.activity.visibleItemCount = recyclerView.getChildCount();
                SearchActivity searchActivity = this.activity;
                searchActivity.totalItemCount = SearchActivity.getLayoutManager(searchActivity).getItemCount();
                searchActivity.firstVisibleItem = SearchActivity.getLayoutManager(searchActivity).findFirstVisibleItemPosition();
                // The loading flag is cleared only once the item count grows past the count
                // recorded at the last request, so each new page triggers at most one request.
                if (SearchActivity.isLoading(searchActivity) && searchActivity.totalItemCount > SearchActivity.getPreviousTotal(searchActivity)) {
                    SearchActivity.setLoading(searchActivity, false);
                    SearchActivity.setPreviousTotal(searchActivity, searchActivity.totalItemCount);
                }
                if (!SearchActivity.isLoading(searchActivity)) {
                    // Load the next page once the end of the list is within the threshold.
                    if (searchActivity.totalItemCount - searchActivity.visibleItemCount <= SearchActivity.getVisibleThreshold(searchActivity) + searchActivity.firstVisibleItem) {
                        // The last recorded item count is passed to performSearch. loading is set
                        // right after, so further scroll events do not repeat the request until
                        // the list grows.
                        searchActivity.performSearch(SearchActivity.getPreviousTotal(searchActivity));
                        SearchActivity.setLoading(searchActivity, true);
                    }
                    return;
                }
                return;
            default:
                this.activity.visibleItemCount = recyclerView.getChildCount();
                SearchActivity searchActivity2 = this.activity;
                searchActivity2.totalItemCount = SearchActivity.getLayoutManager(searchActivity2).getItemCount();
                searchActivity2.firstVisibleItem = SearchActivity.getLayoutManager(searchActivity2).findFirstVisibleItemPosition();
                if (SearchActivity.isLoading(searchActivity2) && searchActivity2.totalItemCount > SearchActivity.getPreviousTotal(searchActivity2)) {
                    SearchActivity.setLoading(searchActivity2, false);
                    SearchActivity.setPreviousTotal(searchActivity2, searchActivity2.totalItemCount);
                }
                if (!SearchActivity.isLoading(searchActivity2)) {
                    if (searchActivity2.totalItemCount - searchActivity2.visibleItemCount <= SearchActivity.getVisibleThreshold(searchActivity2) + searchActivity2.firstVisibleItem) {
                        searchActivity2.performSearch(SearchActivity.getPreviousTotal(searchActivity2));
                        SearchActivity.setLoading(searchActivity2, true);
                    }
                    return;
                }
                return;
        }
    }
}
