/*
 * Asks the view model for the next shorts once the last loaded one is selected, passing the
 * current item count as the offset.
 */
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.fragment.ShortsFragment;

/**
 * Kind 1: as the shorts pager reaches its last short, the next shorts are loaded after the ones
 * shown; each offset is asked for once.
 */
public final class ShortsPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ShortsFragment fragment;
    public final int kind;
    private int lastRequestedOffset = 0;

    public ShortsPageChangeCallback(ShortsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        int count = fragment.shortsAdapter.getItemCount();
        // Example: with 10 items, selecting page 9 asks from offset 10; selecting page 9 again
        // asks nothing, as 10 is not above 10; an empty pager never asks.
        if (kind == 1 && position >= count - 1 && count > lastRequestedOffset) {
            lastRequestedOffset = count;
            fragment.shortsViewModel.getShorts(count, fragment);
        }
    }
}
