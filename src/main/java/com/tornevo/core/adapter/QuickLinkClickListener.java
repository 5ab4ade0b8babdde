/*
 * Forwards a tap on a quick link to the onClick method of the activity held by QuickLinksAdapter,
 * passing the link stored at construction. Both switch branches make the same call, so the action
 * value does not change the outcome.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.QuickLinkDataModel;

public final class QuickLinkClickListener implements View.OnClickListener {
    public final QuickLinksAdapter adapter;
    public final QuickLinkDataModel quickLink;
    public final int action;

    public QuickLinkClickListener(QuickLinksAdapter adapter, QuickLinkDataModel quickLink, int action) {
        this.action = action;
        this.adapter = adapter;
        this.quickLink = quickLink;
    }

    @Override
    public final void onClick(View v) {
        // activity is read when the tap happens, not at construction, so it must be set on the
        // adapter by then.
        switch (this.action) {
            case 0: {
                final QuickLinksAdapter quickLinksAdapter = this.adapter;
                final QuickLinkDataModel link = this.quickLink;
                quickLinksAdapter.activity.onClick(link);
                return;
            }
            default: {
                final QuickLinksAdapter quickLinksAdapter = this.adapter;
                final QuickLinkDataModel link = this.quickLink;
                quickLinksAdapter.activity.onClick(link);
                return;
            }
        }
    }
}
