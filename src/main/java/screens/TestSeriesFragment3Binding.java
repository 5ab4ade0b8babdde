/*
 * Holds the views of one inflated test series list layout: inflate builds the tree, looks up the
 * empty-state, no-connection, refresh and list views by id, and wraps the two included blocks in
 * their own binding types. The fragment then reads the public fields and returns getRoot as its
 * content view, so every field is fixed once the constructor returns.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.ToolbarBinding;

/**
 * Binding for the test_series_fragment3 layout used by TestSeriesFragment3: a pull-to-refresh list
 * with an empty-state block and a no-connection block.
 */
public final class TestSeriesFragment3Binding implements ViewBinding {
    public final LinearLayout root;
    public final EmptyStateBinding emptyState;
    public final ToolbarBinding noConnection;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    public TestSeriesFragment3Binding(LinearLayout root, EmptyStateBinding emptyState, ToolbarBinding noConnection,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.emptyState = emptyState;
        this.noConnection = noConnection;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    public static TestSeriesFragment3Binding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the layout's own root comes back detached; it
        // must be a LinearLayout or the cast throws, and its layout_ attributes get no params
        // until a container adds it.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.test_series_fragment3, null, false);
        // findViewById returns null for an id the layout lacks, and that null would reach the
        // field or the wrapping binding's constructor unchecked.
        return new TestSeriesFragment3Binding(root,
                new EmptyStateBinding((RelativeLayout) root.findViewById(R.id.test_series_empty_state), 0),
                new ToolbarBinding((LinearLayout) root.findViewById(R.id.test_series_no_connection), 0),
                root.findViewById(R.id.test_series_swipe_refresh),
                root.findViewById(R.id.test_series_recycler));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
