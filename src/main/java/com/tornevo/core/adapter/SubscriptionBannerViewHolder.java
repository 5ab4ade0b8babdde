/*
 * Binds a course-detail row and decides banner visibility once, when the holder is created. The
 * banner is hidden when AppUtils reports banners disabled or restricted. Otherwise it is shown
 * only if RemoteConfig.isTestsDynamicLinkSharing() is true.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.CourseDetailBinding;

public final class SubscriptionBannerViewHolder extends RecyclerView.ViewHolder {
   public final CourseDetailBinding binding;

   public SubscriptionBannerViewHolder(View itemView) {
      super(itemView);
      this.binding = CourseDetailBinding.bind(itemView);
      LinearLayout bannerLayout = (LinearLayout) this.binding.bannerLayout;
      // Evaluated only in the constructor, so a later config change does not reach existing
      // holders.
      if (AppUtils.isBannerDisabled() || AppUtils.isBannerRestricted()) {
         bannerLayout.setVisibility(8);
      } else if (RemoteConfig.isTestsDynamicLinkSharing()) {
         bannerLayout.setVisibility(0);
      } else {
         bannerLayout.setVisibility(8);
      }

   }
}
