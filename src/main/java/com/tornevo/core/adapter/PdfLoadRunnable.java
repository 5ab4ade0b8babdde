/*
 * Adapter that serves three different lists, and the constructor used fixes the mode for the
 * adapter's lifetime. The FragmentActivity constructor starts with an empty list of
 * SensexNiftyResponseModelItem rows that addItems fills. The no-argument constructor is for
 * product rows and leaves the activity and list unset. The two-argument constructor shows a
 * supplied list of downloaded courses. In the first two modes a null entry stands for a loading
 * row with its own view type, while the downloaded-courses mode uses a single type.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all switch on the same mode, so the
 * holder types they create and expect agree.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.utils.AppUtils;

import androidx.core.content.ContextCompat;

import com.tornevo.core.databinding.IconTextItemBinding;
import com.tornevo.core.databinding.LoadingLayoutBinding;
import com.tornevo.core.databinding.SensexNiftyItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class PdfLoadRunnable extends RecyclerView.Adapter {
    // 0: Sensex/Nifty rows, 1: products, 2: downloaded courses
    public final int mode;
    public FragmentActivity activity;
    public ArrayList items;

    /**
     * Leaves activity and items null, so both must be assigned through the public fields before
     * the list is measured or bound.
     */
    public PdfLoadRunnable() {
        super();
        this.mode = 1;
    }

    public PdfLoadRunnable(FragmentActivity fragmentActivity) {
        super();
        this.mode = 0;
        this.activity = fragmentActivity;
        this.items = new ArrayList();
    }

    public PdfLoadRunnable(FragmentActivity fragmentActivity, ArrayList items) {
        super();
        this.mode = 2;
        this.items = items;
        this.activity = fragmentActivity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                // Returns 1 for a null entry, which onCreateViewHolder turns into a loading row,
                // and 0 for a real item.
                return (SensexNiftyResponseModelItem) this.items.get(position) == null ? 1 : 0;
            case 1:
                return (ProductDataItem) this.items.get(position) == null ? 1 : 0;
            default:
                // Mode 2 keeps the default type 0 for every row.
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                if (holder instanceof SensexNiftyViewHolder) {
                    SensexNiftyViewHolder viewHolder = (SensexNiftyViewHolder) holder;
                    // The entry is cast to the mode 0 item type; a list holding other objects
                    // throws ClassCastException here.
                    SensexNiftyResponseModelItem item = (SensexNiftyResponseModelItem) this.items.get(position);
                    SensexNiftyItemBinding binding = viewHolder.binding;
                    ((TextView) binding.title).setText(item.getTitle());
                    ((TextView) binding.value).setText(item.getValue());
                    String todayValue = item.getToday_value();
                    TextView todayValueView = (TextView) binding.todayValue;
                    todayValueView.setText(todayValue);
                    // today_value must be a parseable number, or parseDouble throws
                    // NumberFormatException. Its sign picks the styling: for example, "1.25" takes
                    // the first branch, "-0.40" the second and "0.00" the last.
                    double parsedValue = Double.parseDouble(item.getToday_value());
                    Context context = this.activity;
                    if (parsedValue > 0.0) {
                        todayValueView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(2131231246), null, null, null);
                        // Only the start drawable was just set, so the null checks skip the empty
                        // top, end and bottom slots while tinting.
                        for (Drawable drawable : todayValueView.getCompoundDrawables()) {
                            if (drawable != null) {
                                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(todayValueView.getContext(), 2131100059), PorterDuff.Mode.SRC_IN));
                            }
                        }
                        todayValueView.setTextColor(context.getResources().getColor(2131100059));
                    } else if (Double.parseDouble(item.getToday_value()) < 0.0) {
                        todayValueView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(2131231242), null, null, null);
                        for (Drawable drawable : todayValueView.getCompoundDrawables()) {
                            if (drawable != null) {
                                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(todayValueView.getContext(), 2131100849), PorterDuff.Mode.SRC_IN));
                            }
                        }
                        todayValueView.setTextColor(context.getResources().getColor(2131100849));
                    } else {
                        // Zero clears every compound drawable, so a recycled row does not keep an
                        // earlier icon.
                        todayValueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        todayValueView.setTextColor(context.getResources().getColor(2131101002));
                    }
                    // With three items the last position is 2, so only that row hides its divider
                    // (GONE, 8) and the others show it (VISIBLE, 0).
                    int lastPosition = this.items.size() - 1;
                    View divider = (View) binding.divider;
                    if (position == lastPosition) {
                        divider.setVisibility(8);
                    } else {
                        divider.setVisibility(0);
                    }
                }
                return;
            }
            case 1: {
                // Loading rows fail this check and stay as inflated.
                if (holder instanceof ImageTextViewHolder8) {
                    ImageTextViewHolder8 viewHolder = (ImageTextViewHolder8) holder;
                    ProductDataItem item = (ProductDataItem) this.items.get(position);
                    IconTextItemBinding binding = viewHolder.binding;
                    binding.title.setText(item.getTitle());
                    String image = item.getImage();
                    AppUtils.loadImage(this.activity, binding.image, image);
                }
                return;
            }
            default: {
                // Mode 2 only ever creates DownloadCourseViewHolder, so this cast holds without a
                // type check.
                DownloadCourseViewHolder viewHolder = (DownloadCourseViewHolder) holder;
                TextView titleView = viewHolder.title;
                ArrayList items = this.items;
                titleView.setText(((NewDownloadModel) items.get(position)).getCoursename());
                // The listener keeps the position at bind time, not the item itself.
                DownloadCourseClickListener clickListener = new DownloadCourseClickListener(this, position);
                viewHolder.layout.setOnClickListener(clickListener);
                // A null or empty course image falls back to a bundled drawable resource.
                boolean imageMissing = AppUtils.isNullOrEmpty(((NewDownloadModel) items.get(position)).getCourseimage());
                FragmentActivity activity = this.activity;
                ImageView imageView = viewHolder.image;
                if (!imageMissing) {
                    com.bumptech.glide.Glide.with(activity).load(((NewDownloadModel) items.get(position)).getCourseimage()).into(imageView);
                } else {
                    com.bumptech.glide.Glide.with(activity).load(Integer.valueOf(2131230873)).into(imageView);
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0: {
                RecyclerView.ViewHolder viewHolder;
                if (viewType != 0) {
                    View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false);
                    viewHolder = new PlainViewHolder3(view);
                    // The returned binding is not kept; only the holder is returned.
                    LoadingLayoutBinding.bind(view);
                } else {
                    viewHolder = new SensexNiftyViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559101, viewGroup, false));
                }
                return viewHolder;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder;
                if (viewType != 0) {
                    View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false);
                    viewHolder = new PlainViewHolder3(view);
                    LoadingLayoutBinding.bind(view);
                } else {
                    viewHolder = new ImageTextViewHolder8(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559271, viewGroup, false));
                }
                return viewHolder;
            }
            default: {
                // Child views are looked up by ID and stored on the holder for onBindViewHolder to
                // use.
                View view = ViewInflater.inflate(viewGroup, 2131559402, viewGroup, false);
                DownloadCourseViewHolder viewHolder = new DownloadCourseViewHolder(view);
                viewHolder.layout = (LinearLayout) view.findViewById(2131362142);
                viewHolder.title = (TextView) view.findViewById(2131362145);
                viewHolder.image = (ImageView) view.findViewById(2131362143);
                return viewHolder;
            }
        }
    }

    public void addItems(List data) {
        // Appends to the current list and redraws every row; in mode 0 the list starts empty, so
        // the first call fills it.
        this.items.addAll(data);
        notifyDataSetChanged();
    }
}
