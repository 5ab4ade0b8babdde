/*
 * RecyclerView adapter whose layout and binding are chosen by the viewType fixed at construction,
 * not by the per-item type RecyclerView passes in. Type 1 lists sections, each with a title and a
 * nested two-column grid. That grid's adapter is a fresh type 0 instance that shares this context
 * and shows the section's YoutubeClassExamListModel entries as course cards. Any other type binds
 * ToolsItem rows that show either a switch or an icon. The items list and context are public
 * fields that must be set before the adapter is attached.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.ToolsItem;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

public final class HomeSectionAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Raw list whose element class must match viewType: SectionModel for 1,
     * YoutubeClassExamListModel for 0, ToolsItem otherwise; a mismatch fails with
     * ClassCastException in onBindViewHolder.
     */
    public ArrayList items;

    public final int viewType;

    /**
     * Leaves context and items null, and getItemCount dereferences items, so the caller must
     * assign both before the first layout, as the type 1 branch does for its nested adapter.
     */
    public HomeSectionAdapter(int viewType){
        this.viewType = viewType;
    }

    /* BELOW IS ONLY FOR 'ViewType = 1(switch)' */

    public HomeSectionAdapter(Context context, ArrayList itemArrayList) {
        this.viewType = 1;
        this.context = context;
        this.items = itemArrayList;

    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                // Every viewType returns the plain list size, so the count never depends on the
                // type.
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                CourseItemViewHolder2 holder2 = (CourseItemViewHolder2) holder;
                holder2.title.setText(((YoutubeClassExamListModel) items.get(position)).getExam_name());
                // For example, a totalvideos value of 12 gives the subtitle "12 lessons".
                String myTotalVideos = ((YoutubeClassExamListModel) items.get(position)).getTotalvideos() + " lessons";
                holder2.subtitle.setText(myTotalVideos);

                String yt_thumbnail = ((YoutubeClassExamListModel) items.get(position)).getExam_logo();
                AppUtils.loadImage(context,holder2.thumbnail,yt_thumbnail);

                // Clicks are handed to ItemClickDispatcher with this row's position, action code 7
                // and this adapter.
                ItemClickDispatcher listener = new ItemClickDispatcher(position,7,this);

                holder2.card.setOnClickListener(listener);
                break;
            case 1:
                NestedListViewHolder vh = (NestedListViewHolder)holder;
                SectionModel section = ((SectionModel) this.items.get(position));
                vh.titleText.setText(section.getSectionLabel());
                vh.list.setHasFixedSize(true);
                vh.list.setNestedScrollingEnabled(false);

                int SPAN_COUNT = 2;
                // SPAN_COUNT 2 lays a section's courses out two per row; for example, 5 courses
                // fill three rows with one cell empty.
                vh.list.setLayoutManager(new GridLayoutManager(vh.list.getContext(), SPAN_COUNT));
                // A new nested adapter is built on every bind, so a recycled section row always
                // shows its current section's items and never those of the section it held before.
                HomeSectionAdapter homeSectionAdapter = new HomeSectionAdapter(0);
                homeSectionAdapter.context = this.context;
                homeSectionAdapter.items = section.getItemArrayList();
                vh.list.setAdapter(homeSectionAdapter);
                break;
            default:
                SwitchItemViewHolder switchItemViewHolder = (SwitchItemViewHolder) holder;
                ToolsItem item = ((ToolsItem) this.items.get(position));
                if (item.isToggle()) {
                    switchItemViewHolder.toggleSwitch.setVisibility(View.VISIBLE);
                    switchItemViewHolder.iconView.setVisibility(View.GONE);
                } else {
                    switchItemViewHolder.toggleSwitch.setVisibility(View.GONE);
                    switchItemViewHolder.iconView.setVisibility(View.VISIBLE);
                }
                switchItemViewHolder.avatarView.setImageResource(item.getImageId());
                switchItemViewHolder.titleView.setText(item.getTitle());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Switches on the field, not the viewType parameter, so one adapter instance always
        // produces a single holder type.
        switch (this.viewType) {
            case 0:
                view = AdapterHelper.inflateView(parent, R.layout.row_online_course_content, parent, false);
                CourseItemViewHolder2 courseItemViewHolder = new CourseItemViewHolder2(view);

                courseItemViewHolder.title = (TextView) view.findViewById(R.id.exam_name);
                courseItemViewHolder.card = (CardView) view.findViewById(R.id.card_view);
                courseItemViewHolder.thumbnail = (ImageView) view.findViewById(R.id.background);
                courseItemViewHolder.subtitle = (TextView) view.findViewById(R.id.details);
                return courseItemViewHolder;
            case 1:
                view = AdapterHelper.inflateView(parent, R.layout.row_home_section, parent,false);
                NestedListViewHolder nested_vh = new NestedListViewHolder(view);
                nested_vh.titleText = (TextView) view.findViewById(R.id.title);
                nested_vh.list = (RecyclerView) view.findViewById(R.id.recycler_view);

                return nested_vh;
            default:
                // Unlike the other branches, this one inflates through this.context, so context
                // must be non-null for the default type.
                view = LayoutInflater.from(this.context).inflate(R.layout.dashboard_tool_item, parent, false);
                return new SwitchItemViewHolder(this, view);
        }
    }
}
