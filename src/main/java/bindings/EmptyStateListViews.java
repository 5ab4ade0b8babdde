/*
 * Serves two layouts with one type: each constructor fills only its own layout's fields and leaves
 * the other layout's fields null. A caller must therefore know which constructor built an instance
 * before reading a field.
 */
package bindings;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.databinding.EmptyStateBinding;

/**
 * Views of a list screen with an empty state: the test paper list (image, empty layout, recycler
 * view) and the subscriptions tabs (empty state, tab layout, view pager).
 */
public final class EmptyStateListViews {
    /**
     * Typed as ViewGroup so it can hold either layout's root class.
     */
    public final ViewGroup root;
    public final ImageView emptyImage;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final EmptyStateBinding emptyState;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public EmptyStateListViews(ConstraintLayout root, ImageView emptyImage, RelativeLayout emptyLayout, RecyclerView recyclerView) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.emptyState = null;
        this.tabLayout = null;
        this.viewPager = null;
    }

    public EmptyStateListViews(LinearLayout root, EmptyStateBinding emptyState, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.emptyImage = null;
        this.emptyLayout = null;
        this.recyclerView = null;
        this.emptyState = emptyState;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** The root of the subscriptions tabs layout. */
    public LinearLayout getRoot() {
        // Valid only for instances from the tabs constructor; with the test paper list's
        // ConstraintLayout root the cast throws ClassCastException.
        return (LinearLayout) root;
    }
}
