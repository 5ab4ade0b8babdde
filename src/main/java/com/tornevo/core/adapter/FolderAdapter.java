/*
 * Lists the CourseModel entries in folderList as folders, showing each one's course name and
 * thumbnail. The owner fills or replaces the list and then notifies the adapter. Each tap hands
 * the bound CourseModel to ChromeUpdateClickListener.folderOnClick.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Folders of a categorized folder level: each row shows the folder's image and name, and a tap
 * opens the folder through the listener.
 */
public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
    public final ChromeUpdateClickListener listener;
    /**
     * Starts as an empty list rather than null, so getItemCount works before any folders are set.
     */
    public List<CourseModel> folderList = new ArrayList<>();

    public FolderAdapter(ChromeUpdateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.folderList.size();
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        CourseModel folder = this.folderList.get(position);
        holder.name.setText(folder.getCourseName());
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, folder.getCourseThumbnail());
        // The lambda captures the model, not the position, so the tap reports the folder this bind
        // showed.
        holder.itemView.setOnClickListener(v -> this.listener.folderOnClick(folder));
    }

    /** One folder row: image and name. */
    public static final class FolderHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public FolderHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.folder_image);
            this.name = (TextView) view.findViewById(R.id.folder_name);
        }
    }
}
