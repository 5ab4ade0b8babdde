/*
 * Feeds a RecyclerView from one of two backing lists, chosen by which constructor runs. The
 * listener constructor sets mode 0 and keeps blogs in an AsyncListDiffer. The MainActivity
 * constructor sets mode 1 and keeps study pass models in a plain ArrayList that grows through
 * appendItems. Every adapter method switches on mode and casts items to the matching type, so mode
 * and items must stay paired. In mode 1, null entries become loader rows through getItemViewType,
 * which onCreateViewHolder and onBindViewHolder both rely on.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.tornevo.core.databinding.ItemBinding;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import config.AppFlags;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class ContentListAdapter extends RecyclerView.Adapter {

    // 0: blog list backed by a differ, 1: study pass list with a loader row for null items
    public final int mode;
    public final Object listener;
    public final boolean showAction;
    /**
     * Typed as Object so one field can carry either list type; its real type is fixed by whichever
     * constructor ran.
     */
    public final Object items;

    public ContentListAdapter(screencallbacks.NewBlogsListener listener) {
        super();
        mode = 0;
        this.listener = listener;
        BlogDiffCallback diffCallback = new BlogDiffCallback();
        items = new AsyncListDiffer(this, diffCallback);
        // The flag is read once here, so a later change to it does not affect an adapter that
        // already exists.
        showAction = AppFlags.isBlogActionEnabled();
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((AsyncListDiffer) items).getCurrentList().size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 1:
                // A null placeholder gives type 1 (loader row) and a model gives type 0; mode 0
                // falls back to the default single type.
                return ((ArrayList) items).get(position) == null ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                {
                    BlogViewHolder holder = (BlogViewHolder) viewHolder;
                    NewBlogsDataModel model = (NewBlogsDataModel) ((AsyncListDiffer) items).getCurrentList().get(position);
                    ItemBinding binding = holder.binding;
                    ((TextView) binding.fifthView).setText(model.getTitle());
                    View root = (CardView) binding.rootView;
                    AppUtils.loadImage(root.getContext(), (RoundedImageView) binding.secondView, model.getThumbnail());
                    // 0 and 8 are View.VISIBLE and View.GONE, so when showAction is false the
                    // action area takes no space rather than just being invisible.
                    int visibility = this.showAction ? 0 : 8;
                    View action = (RelativeLayout) binding.fourthView;
                    action.setVisibility(visibility);
                    action.setOnClickListener(new ItemClickListener(14, holder, model));
                    root.setOnClickListener(new ItemClickListener(15, this, model));
                    return;
                }
            default:
                // Loader rows are skipped because their item is null, and calling getPicture on it
                // would throw a NullPointerException.
                if (getItemViewType(position) != 1) {
                    StudyPassViewHolder holder = (StudyPassViewHolder) viewHolder;
                    Object item = ((ArrayList) items).get(position);
                    StudyPassDataModel model = (StudyPassDataModel) item;
                    ItemBinding binding = holder.binding;
                    AppUtils.loadImage(((CardView) binding.rootView).getContext(), (CircleImageView) binding.thirdView, model.getPicture());
                    ((TextView) binding.fourthView).setText(model.getName());
                    ((TextView) binding.secondView).setVisibility(8);
                    ActionClickListener clickListener = new ActionClickListener(4, model, holder.owner);
                    ((CardView) binding.rootView).setOnClickListener(clickListener);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                return new BlogViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559204, parent, false));
            default:
                // viewType 0 comes only from a non-null item and any other value from a null
                // placeholder, matching getItemViewType.
                return viewType == 0
                        ? new StudyPassViewHolder(this, android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_textview_item, parent, false))
                        : new EmptyViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_loader, parent, false));
        }
    }

    /**
     * Works only after the mode 1 constructor; in mode 0, items is an AsyncListDiffer and the cast
     * throws ClassCastException. The size is read before addAll so the inserted range starts at
     * the old end: with 3 items and 2 appended, positions 3 and 4 are announced.
     */
    public void appendItems(List modelList) {
        ArrayList list = (ArrayList) this.items;
        int size = list.size();
        list.addAll(modelList);
        notifyItemRangeInserted(size, modelList.size());
    }

    /**
     * Study pass mode starts with an empty list, so rows appear only after appendItems or after
     * null placeholders are added to it.
     */
    public ContentListAdapter(MainActivity listener, boolean showAction) {
        super();
        mode = 1;
        this.listener = listener;
        this.showAction = showAction;
        items = new ArrayList<>();
    }
}
