/*
 * Handles both taps of a current-affairs section row, reaching the adapter, its items and its host
 * through the holder at click time. A select tap passes the CaModel at the holder's current
 * adapter position to the host, which must implement CaItemListener. A share tap builds the text
 * from a prefix chosen by the adapter's selected value, then the item's title and PDF link, then a
 * closing resource string.
 */
package com.tornevo.core.adapter;

import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.CaModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

import permissions.PermissionCompat;

/**
 * The two actions of a current-affairs section row (SectionViewHolder3), as on the CaViewHolder
 * rows (ActionClickListener2): 0 selects the item, any other value shares it.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final int action;
    public final SectionViewHolder3 holder;

    public HeaderClickListener(SectionViewHolder3 holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SectionViewHolder3 sectionHolder = this.holder;
        ContentListAdapter3 adapter = sectionHolder.adapter;
        // Read at click time, so it follows moved rows; it is -1 once the row has been removed.
        int position = sectionHolder.getAdapterPosition();
        if (this.action == 0) {
            // Disabled briefly to block repeated taps, then the item goes to the host.
            sectionHolder.headerLayout.setEnabled(false);
            // Re-enabled after 2500 ms, posted on the thread that handled the click; taps within
            // that window are ignored.
            new Handler().postDelayed(() -> sectionHolder.headerLayout.setEnabled(true), 2500L);
            if (((CaItemListener) adapter.host) != null && position != -1) {
                ((CaItemListener) adapter.host).onCaSelected((CaModel) ((ArrayList) adapter.items).get(position));
            }
            return;
        }
        // Shares the title and PDF link, or asks for the storage permission (request 9) first.
        if (ContextCompat.checkSelfPermission(adapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            CaModel item = (CaModel) ((ArrayList) adapter.items).get(position);
            // selected is compared ignoring case, so "daily" and "DAILY" also pick the first
            // prefix.
            String prefix = ((String) adapter.selected).equalsIgnoreCase("Daily") ? adapter.activity.getResources().getString(2132017469, "Career Prep Academy") : adapter.activity.getResources().getString(2132018051);
            String shareText = prefix + " \"" + item.getTitle() + "\" \n" + item.getPdfLink() + "\n" + adapter.activity.getResources().getString(2132017518);
            AppUtils.shareText(adapter.activity, shareText);
        } else {
            // This branch only asks for the permission; nothing is shared until the user taps
            // share again.
            PermissionCompat.requestPermissions((FragmentActivity) adapter.questions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
        }
    }
}
