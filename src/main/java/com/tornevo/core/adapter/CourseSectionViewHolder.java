/*
 * Holds one course section row of LiveVideoAdapter and finds its title, count, icon, content and
 * card views by id once, at construction. When the owning adapter has highlightDisabled set, it
 * also narrows the card to a fraction of the screen width.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseSectionViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout cardLayout;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final ImageView iconImage;
    public final LiveVideoAdapter host;
    public final TextView titleText;

    public CourseSectionViewHolder(LiveVideoAdapter owner, View view) {
        super(view);
        this.host = owner;
        this.titleText = view.findViewById(R.id.section_title_text);
        this.countText = view.findViewById(R.id.section_count_text);
        this.iconImage = view.findViewById(R.id.section_icon_image);
        this.contentLayout = view.findViewById(R.id.section_content_layout);
        this.cardLayout = view.findViewById(R.id.section_card_layout);

        // This branch needs owner.courseType to be a MainActivity and cardLayout's layout params
        // to be FrameLayout.LayoutParams; otherwise a cast throws. If section_card_layout is
        // missing, cardLayout is null and the code fails here too.
        if (owner.highlightDisabled) {
            DisplayMetrics metrics = new DisplayMetrics();
            Activity activity = (Activity) owner.courseType;
            ((MainActivity) activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The width is the screen width in pixels divided by 1.45, then truncated. A
            // 1080-pixel-wide display gives 744.8, so the card becomes 744 pixels wide.
            double width = metrics.widthPixels / 1.45;

            ViewGroup.LayoutParams params = cardLayout.getLayoutParams();
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
            frameParams.height = frameParams.height; // keep same height
            frameParams.width = (int) width;
            cardLayout.setLayoutParams(frameParams);
        }
    }
}
