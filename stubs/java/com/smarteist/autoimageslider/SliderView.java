// Stand-in for smarteist's autoimageslider (not the real library): written from this app's
// callers. Pages from a SliderViewAdapter, one at a time, with a row of dots below them; after
// startAutoCycle it turns the page every few seconds (direction 0 forward, 1 backward, 2 back and
// forth).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private final RecyclerView pages;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private int scrollTimeInSec = 2;
    private int direction = 0;
    private int step = 1;
    private boolean cycling;
    private SliderAnimations transformation = SliderAnimations.SIMPLETRANSFORMATION;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.WORM;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pages.setLayoutManager(layoutManager);
        // Pages snap one by one in a RecyclerView; the real slider is built on a ViewPager.
        new PagerSnapHelper().attachToRecyclerView(pages);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        dotsParams.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(dots, dotsParams);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) showDots();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        RecyclerView.Adapter<RecyclerView.ViewHolder> pageAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return new PageHolder(holder);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                adapter.onBindViewHolder(((PageHolder) holder).page, position);
            }

            @Override
            public int getItemCount() {
                return adapter.getCount();
            }
        };
        adapter.setObserver(() -> {
            pageAdapter.notifyDataSetChanged();
            showDots();
        });
        pages.setAdapter(pageAdapter);
        showDots();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // Stored but never applied: pages always slide plainly, whereas the real slider applies
        // the chosen page transformer.
        this.transformation = animation;
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        // Ignored here; the real slider animates its dots with the chosen type.
        this.indicatorAnimation = animation;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        showDots();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        showDots();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = Math.max(1, seconds);
    }

    public void setAutoCycleDirection(int cycleDirection) {
        direction = cycleDirection;
        step = cycleDirection == 1 ? -1 : 1;
    }

    public void startAutoCycle() {
        if (cycling) return;
        cycling = true;
        handler.postDelayed(this::turnPage, scrollTimeInSec * 1000L);
    }

    private void turnPage() {
        if (!cycling) return;
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int current = currentPage();
            int next = current + step;
            if (next < 0 || next >= count) {
                if (direction == 2) {
                    step = -step;
                    next = current + step;
                } else {
                    next = (next + count) % count;
                }
            }
            pages.smoothScrollToPosition(next);
        }
        handler.postDelayed(this::turnPage, scrollTimeInSec * 1000L);
    }

    private int currentPage() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        return position == RecyclerView.NO_POSITION ? Math.max(0, layoutManager.findFirstVisibleItemPosition()) : position;
    }

    private void showDots() {
        int count = adapter == null ? 0 : adapter.getCount();
        int current = currentPage();
        dots.removeAllViews();
        int size = (int) (7 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? selectedColor : unselectedColor);
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(view, params);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cycling = false;
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private static final class PageHolder extends RecyclerView.ViewHolder {
        final SliderViewAdapter.ViewHolder page;

        PageHolder(SliderViewAdapter.ViewHolder page) {
            super(page.itemView);
            this.page = page;
        }
    }
}
