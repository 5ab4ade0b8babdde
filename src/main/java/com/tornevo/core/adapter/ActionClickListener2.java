/*
 * Handles the two taps that a CaViewHolder wires up, and the action code given at construction
 * picks the branch. Action 0 disables the holder's shareLayout, posts a DelayedEnabler for 2.5
 * seconds, and passes the bound CaModel to the adapter's host as a CaItemListener. Every other
 * action builds a share text from the adapter's selected mode and the bound item, then hands it to
 * AppUtils.shareText; if the write-storage permission is not granted, it requests that permission
 * instead. Both branches read the item at the holder's current adapter position in the adapter's
 * items list.
 */
package com.tornevo.core.adapter;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.CaModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import logging.DebugLog;
import permissions.PermissionCompat;
import tasks.DelayedEnabler;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * 0 runs the select branch; any other value runs the share branch.
     */
    public final int action;
    public final CaViewHolder holder;

    public ActionClickListener2(CaViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CaViewHolder caViewHolder = this.holder;
        switch (this.action) {
            case 0:
                // Disable briefly to block repeated taps, then pass the item to the host.
                caViewHolder.shareLayout.setEnabled(false);
                // new Handler() uses the calling thread's looper, and click callbacks run on the
                // main thread, so the enabler runs there 2500 ms later.
                new Handler().postDelayed(new DelayedEnabler(caViewHolder, 8), 2500L);
                ContentListAdapter3 selectAdapter = caViewHolder.adapter;
                if (((CaItemListener) selectAdapter.host) != null && caViewHolder.getAdapterPosition() != -1) {
                    ((CaItemListener) selectAdapter.host).onCaSelected((CaModel) ((ArrayList) selectAdapter.items).get(caViewHolder.getAdapterPosition()));
                }
                break;
            default:
                // Share the title and PDF link, or ask for the storage permission first.
                ContentListAdapter3 shareAdapter = caViewHolder.adapter;
                if (ContextCompat.checkSelfPermission(shareAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // A selected value of Daily in any letter case, for example daily, gives a
                    // string resource formatted with a fixed name argument; any other value uses a
                    // second string resource.
                    String prefix = ((String) shareAdapter.selected).equalsIgnoreCase("Daily") ? shareAdapter.activity.getResources().getString(2132017469, "Career Prep Academy") : shareAdapter.activity.getResources().getString(2132018051);
                    StringBuilder builder = new StringBuilder();
                    builder.append(prefix);
                    builder.append(" \"");
                    // As in the select branch, a position of -1 means the holder is not bound to
                    // an item, so nothing is shared.
                    if (caViewHolder.getAdapterPosition() == -1) {
                        break;
                    }
                    // With title T and link L, the text becomes the prefix, a space, "T", a
                    // newline, L, a newline, then a closing string resource.
                    builder.append(((CaModel) ((ArrayList) shareAdapter.items).get(caViewHolder.getAdapterPosition())).getTitle());
                    builder.append("\" \n");
                    builder.append(((CaModel) ((ArrayList) shareAdapter.items).get(caViewHolder.getAdapterPosition())).getPdfLink());
                    builder.append("\n");
                    builder.append(shareAdapter.activity.getResources().getString(2132017518));
                    String shareText = builder.toString();
                    ((CaModel) ((ArrayList) shareAdapter.items).get(caViewHolder.getAdapterPosition())).getPdfLink();
                    DebugLog.log();
                    DebugLog.log();
                    AppUtils.shareText(shareAdapter.activity, shareText);
                } else {
                    // Nothing is shared on this path; 9 is passed as the request code.
                    PermissionCompat.requestPermissions((FragmentActivity) shareAdapter.questions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                break;
        }
    }
}
