/*
 * Binds a course-detail row and decides once, at construction, whether its container is shown. The
 * container is visible only when the continue layout is neither disabled nor restricted in
 * AppUtils and RemoteConfig enables test dynamic-link sharing. Every other combination hides it
 * with GONE, so it takes no space in the row.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.CourseDetailBinding;

public final class ContinueLayoutHolder extends RecyclerView.ViewHolder {
    public final CourseDetailBinding binding;

    public ContinueLayoutHolder(View view) {
        super(view);
        binding = CourseDetailBinding.bind(view);

        // The checks run in order (disabled, restricted, then the remote flag), and each early
        // return leaves exactly one visibility call per holder.
        if (!AppUtils.isContinueLayoutDisabled()) {
            boolean restricted = AppUtils.isContinueLayoutRestricted();
            LinearLayout this_container = (LinearLayout) binding.container;
            if (!restricted) {
                // Even with the layout allowed, the container stays hidden unless this remote flag
                // is on.
                if (RemoteConfig.isTestsDynamicLinkSharing()) {
                    this_container.setVisibility(View.VISIBLE);
                    return;
                }
                this_container.setVisibility(View.GONE);
                return;
            }
            ((LinearLayout)binding.container).setVisibility(View.GONE);
            return;
        }
        ((LinearLayout)binding.container).setVisibility(View.GONE);
    }
}
