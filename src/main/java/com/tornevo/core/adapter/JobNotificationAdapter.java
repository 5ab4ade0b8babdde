/*
 * Lists job notifications. Each real entry appears as a titled row with an image and two click
 * targets, and each null entry appears as an animated placeholder row. A null list slot maps to
 * view type 1 and a real one to 0, and onCreateViewHolder picks the layout from that type. Whether
 * alerts open outside the app is read once from remote configuration when the adapter is created.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LiveClassItemBinding;

import com.tornevo.core.activity.SharedClickListener;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;

import com.tornevo.core.adapter.ViewAnimationHelper;

import java.util.ArrayList;

public final class JobNotificationAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final ArrayList<JobNotification> items;
    public final boolean openJobAlertOutsideApp;
    // Read by the row click (ItemClickListener kind 25).
    public final boolean openInBrowser;
    public final int viewType;

    public JobNotificationAdapter(int viewType, FragmentActivity activity) {
        super();
        ArrayList<JobNotification> arrayList = new ArrayList<JobNotification>();
        this.items = arrayList;
        // True only when the configuration has been updated and its OPEN_JOB_ALERT_OUTSIDE_APP
        // value is exactly "1". For example, "1" gives true, while "0", an empty value or a
        // not-yet-updated configuration give false; in the last case the short-circuit skips
        // reading the configuration at all.
        this.openJobAlertOutsideApp = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getOPEN_JOB_ALERT_OUTSIDE_APP()) && "1".equals(RemoteConfig.getConfiguration().getBasic().getOPEN_JOB_ALERT_OUTSIDE_APP());
        this.openInBrowser = this.openJobAlertOutsideApp;
        this.viewType = viewType;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        JobNotification jobNotification = this.items.get(position);
        if (jobNotification == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders are skipped, so null slots are never dereferenced here.
        if (holder instanceof ActionItemViewHolder) {
            ActionItemViewHolder viewHolder = (ActionItemViewHolder) holder;
            JobNotification jobNotification = this.items.get(position);
            LiveClassItemBinding binding = viewHolder.binding;
            ((TextView) binding.title).setText(jobNotification.getTitle());
            // With no image URL, a bundled drawable resource is loaded instead, so the image view
            // never keeps a picture from a recycled row.
            if (!AppUtils.isNullOrEmpty(jobNotification.getImage())) {
                com.bumptech.glide.Glide.with(this.activity).load(jobNotification.getImage()).into((ImageView) binding.image);
            } else {
                com.bumptech.glide.Glide.with(this.activity).load(Integer.valueOf(2131230873)).into((ImageView) binding.image);
            }
            ((LinearLayout) binding.container).setOnClickListener(new SharedClickListener(this, jobNotification, viewHolder, 25));
            ItemClickListener actionListener = new ItemClickListener(7, this, jobNotification);
            ((LinearLayout) binding.actionLayout).setOnClickListener(actionListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Type 0 gets the action row layout; every other type gets the placeholder layout.
        if (type == 0) {
            View view = ViewInflater.inflate(parent, 2131559214, parent, false);
            return new ActionItemViewHolder(view);
        }
        View view = ViewInflater.inflate(parent, 2131559285, parent, false);
        EmptyViewHolder3 emptyViewHolder = new EmptyViewHolder3(view);
        ViewAnimationHelper.animate(view);
        return emptyViewHolder;
    }
}
