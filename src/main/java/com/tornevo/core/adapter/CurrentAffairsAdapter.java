/*
 * Pages current-affairs items in a ViewPager, building each page as a card with an image, an
 * optional last-updated line and a click handler. Each instantiateItem call inflates a fresh page,
 * stores its views in shared fields and adds it to the container, and destroyItem removes it
 * again. When the last item's page is built, the adapter casts its listener to BytesTabFragment
 * and asks that fragment's view model for the next batch.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.fragment.BytesTabFragment;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.regex.Pattern;

import imagecache.DiskCacheStrategies;
import screencallbacks.CurrentAffairBytesListener;

public final class CurrentAffairsAdapter extends PagerAdapter {
    public ArrayList<CurrentAffairBytesModel> items;
    public FragmentActivity activity;
    public LayoutInflater inflater;
    public View page;
    public ImageView imageView;
    public CardView cardView;
    public TextView textView;
    public CurrentAffairBytesListener listener;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // The object is the page that instantiateItem returned, so this cast holds only while the
        // layout's root view is a CardView.
        viewGroup.removeView((CardView) obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        View page = this.inflater.inflate(R.layout.current_affairs_layout, viewGroup, false);
        // These fields are overwritten on every call, so they point at the most recently built
        // page rather than at the page for a given position.
        this.page = page;
        this.cardView = (CardView) page.findViewById(R.id.cardView);
        this.imageView = (ImageView) this.page.findViewById(R.id.imageView);
        this.textView = (TextView) this.page.findViewById(R.id.textView);
        // The line shows only for a date string of digits shaped exactly as dddd-dd-dd dd:dd:dd. A
        // value with a 'T' separator or without seconds fails the match and, like an empty one,
        // hides the view (8 is GONE, 0 is VISIBLE).
        if (AppUtils.isEmpty(this.items.get(position).getDateTime())) {
            this.textView.setVisibility(8);
        } else if (Pattern.compile("^\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}$").matcher(this.items.get(position).getDateTime()).matches()) {
            this.textView.setVisibility(0);
            this.textView.setText(this.activity.getString(R.string.last_updated) + " " + AppUtils.formatDateTime(this.items.get(position).getDateTime()));
        } else {
            this.textView.setVisibility(8);
        }
        Glide.with(this.activity).load(this.items.get(position).getImageUrl()).diskCacheStrategy(DiskCacheStrategies.AUTO).into(this.imageView);
        viewGroup.addView(this.page);
        this.cardView.setOnClickListener(new ItemClickDispatcher(position, 2, this));
        // Reaching the last page triggers paging: with 10 items, building position 9 sets
        // currentPosition to 8 and requests more with the count 10. The cast requires the listener
        // to be a BytesTabFragment, and nothing is requested while its isEmpty flag is set.
        if (this.items.size() - position == 1) {
            int size = this.items.size();
            BytesTabFragment currentAffairsFragment = (BytesTabFragment) this.listener;
            if (!currentAffairsFragment.isEmpty) {
                currentAffairsFragment.currentPosition = position - 1;
                currentAffairsFragment.viewModel.currentAffairBytes(currentAffairsFragment.self, size);
            }
        }
        return this.page;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == obj;
    }
}
