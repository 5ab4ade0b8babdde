/*
 * Lists trending news items, showing each non-null item with its title, a reformatted publication
 * date and click listeners, and a placeholder row for null entries. items starts as an empty list
 * and is public and mutable, so it is filled or replaced from outside. The constructor checks the
 * activity for null but does not keep it.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

import com.tornevo.core.model.TrendingNew;

import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TrendingNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items;
    public final Object listener;

    @Override
    public int getItemViewType(int i) {
        // Null entries map to type 1 and anything else to type 0.
        return (TrendingNew) items.get(i) == null ? 1 : 0;
    }

    public TrendingNewsAdapter(FragmentActivity fragmentActivity, NewsActionListener listener) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof TrendingNewsViewHolder) {
            TrendingNewsViewHolder viewHolder1 = (TrendingNewsViewHolder) viewHolder;
            Object obj = this.items.get(i);
            // Type 0 rows come only from non-null entries, so this check holds for any holder
            // built by onCreateViewHolder.
            Intrinsics.checkNotNull(obj);
            TrendingNew news = (TrendingNew) obj;
            ListRowViews binding = viewHolder1.binding;
            ((TextView) binding.titleText).setText(news.getTitle());
            // The publication date must match this English, GMT-based pattern: day name, day,
            // month name, year, 24-hour time and a numeric zone offset such as +0530.
            DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date parse = simpleDateFormat.parse(news.getPubDate());
                // The output uses a 12-hour clock with an AM/PM marker, and this formatter has no
                // explicit locale or time zone, so the device defaults apply.
                DateFormat simpleDateFormat2 = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a");
                Intrinsics.checkNotNull(parse);
                String format = simpleDateFormat2.format(parse);
                ((TextView) binding.dateText).setText(format.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ((TextView) binding.linkText).setOnClickListener(new TrendingNewClickListener(this, news, 0));
            ((LinearLayout) binding.shareLayout).setVisibility(8);
            ((LinearLayout) binding.shareLayout).setOnClickListener(new TrendingNewClickListener(this, news, 1));
            return;
        }
        boolean z = viewHolder instanceof SimpleViewHolder2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates the news row; type 1 and any other type inflate the same placeholder
        // layout, so both remaining branches build identical holders.
        if (i == 0) {
            View d = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559105, viewGroup, false);
            return new TrendingNewsViewHolder(d);
        } else if (i != 1) {
            View d = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false);
            SimpleViewHolder2 holder = new SimpleViewHolder2(d);
            ViewAnimationHelper.bind(d);
            return holder;
        } else {
            View d = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false);
            SimpleViewHolder2 holder = new SimpleViewHolder2(d);
            ViewAnimationHelper.bind(d);
            return holder;
        }
    }
}
