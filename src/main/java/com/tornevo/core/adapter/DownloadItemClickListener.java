/*
 * Handles clicks on a downloaded item and decides where to send the user. It first makes sure the
 * device clock is set automatically, because expiry is judged against it. Next it needs offline
 * play enabled on the adapter or a network connection. An expired item reopens its course page
 * when it has a course id, and otherwise its row is hidden. A live item plays in a web-based
 * player for zip downloads and in ExoActivity for everything else. Both switch branches run the
 * same steps.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;

public final class DownloadItemClickListener implements View.OnClickListener {
    public final int mode;
    public final DownloadAdapter parent;
    public final Context context;
    public final CourseViewHolder5 holder;
    public final NewDownloadModel model;

    public DownloadItemClickListener(DownloadAdapter parent, Context context, CourseViewHolder5 holder, NewDownloadModel model, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.context = context;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        Intent intent;

        switch (mode) {
            case 0:
                // auto_time is the system setting for automatic date and time, and "0" means the
                // user has turned it off.
                String str = "auto_time";
                String autoTime = Settings.System.getString(
                        context.getContentResolver(), str
                );
                // A null value is not treated as off, so the checks go on when the setting cannot
                // be read.
                if (autoTime != null && autoTime.equals("0")) {
                    Toast.makeText(context,"Please switch date to auto mode", Toast.LENGTH_SHORT ).show();
                    Intent intent02 = new Intent("android.settings.DATE_SETTINGS");
                    // The user is sent to the date settings screen and the click ends, so nothing
                    // plays until automatic time is turned back on.
                    context.startActivity(intent02);
                    return;
                }
                // Offline play lets the item open with no connection; otherwise AppUtils.isOnline
                // must say the device is connected.
                if (parent.offlinePlayEnabled || AppUtils.isOnline( holder.binding.root.getContext())) {
                    // Expiry is decided by the adapter's static check on the model alone.
                    if (DownloadAdapter.isExpired(model)) {
                        if (!AppUtils.isNullOrEmpty(model.getCourseId())) {
                            // A type containing "1" opens the folder course detail screen; any
                            // other or empty type opens the slider course screen. Both receive the
                            // course id under "id".
                            if (!AppUtils.isNullOrEmpty(model.getType()) && model.getType().contains("1")) {
                                intent = new Intent(holder.binding.root.getContext() ,FolderNewCourseDetailActivity.class);
                                intent.putExtra("id", model.getCourseId());
                            } else {
                                intent = new Intent(holder.binding.root.getContext(), SliderCourseActivity.class);
                                intent.putExtra("id", model.getCourseId());
                            }
                            holder.binding.root.getContext().startActivity(intent);
                            return;
                        }

                        // An expired item with no course id cannot be renewed from here, so its
                        // row container is hidden instead.
                        holder.binding.container.setVisibility(View.GONE);
                        return;
                    }

                    if (!DownloadAdapter.isExpired(model)) {
                        // The link is matched as a substring, so any link containing ".zip"
                        // anywhere goes to VideoJsPlayer.
                        if (model.getDownloadLink().contains(".zip")) {
                            intent = new Intent(context, VideoJsPlayer.class);
                        } else {
                            intent = new Intent(context, ExoActivity.class);
                        }
                        // The whole model is passed as the "model" extra, so the player gets the
                        // same object the row was bound from.
                        intent.putExtra("model", model);
                        context.startActivity(intent);
                        return;
                    }

                    Toast.makeText(context, context.getResources().getString(2132017512), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Reached only when offline play is off and the device is offline; a short
                // string-resource toast is shown.
                AdapterHelper.showResourceToast(2132018234, Toast.LENGTH_SHORT, context);
                return;
            // This branch runs the same checks in the same order as case 0, so modes other than 0
            // behave the same.
            default:
                String autoTimeKey = "auto_time";
                String autoTime02 = Settings.System.getString(
                        context.getContentResolver(), autoTimeKey
                );
                if (autoTime02 != null && autoTime02.equals("0")) {
                    Toast.makeText(context,"Please switch date to auto mode", Toast.LENGTH_SHORT ).show();
                    Intent intent02 = new Intent("android.settings.DATE_SETTINGS");
                    context.startActivity(intent02);
                    return;
                }
                if (parent.offlinePlayEnabled || AppUtils.isOnline( holder.binding.root.getContext())) {
                    if (DownloadAdapter.isExpired(model)) {
                        if (!AppUtils.isNullOrEmpty(model.getCourseId())) {
                            if (!AppUtils.isNullOrEmpty(model.getType()) && model.getType().contains("1")) {
                                intent = new Intent(holder.binding.root.getContext() ,FolderNewCourseDetailActivity.class);
                                intent.putExtra("id", model.getCourseId());
                            } else {
                                intent = new Intent(holder.binding.root.getContext(), SliderCourseActivity.class);
                                intent.putExtra("id", model.getCourseId());
                            }
                            holder.binding.root.getContext().startActivity(intent);
                            return;
                        }

                        holder.binding.container.setVisibility(View.GONE);
                        return;
                    }

                    if (!DownloadAdapter.isExpired(model)) {
                        if (model.getDownloadLink().contains(".zip")) {
                            intent = new Intent(context, VideoJsPlayer.class);
                        } else {
                            intent = new Intent(context, ExoActivity.class);
                        }
                        intent.putExtra("model", model);
                        context.startActivity(intent);
                        return;
                    }

                    Toast.makeText(context, context.getResources().getString(2132017512), Toast.LENGTH_SHORT).show();
                    return;
                }

                AdapterHelper.showResourceToast(2132018234, Toast.LENGTH_SHORT, context);
                return;
        }
    }
}
