/*
 * A general click holder: owner, model and holder are typed Object and cast according to kind.
 * Only kind 25 acts, and every other kind returns at once. For kind 25, the owner is a
 * JobNotificationAdapter and the model a JobNotification.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.adapter.JobNotificationAdapter;
import com.tornevo.core.model.JobNotification;

/**
 * Kind 25: a job alert row opens the alert's link, in the browser when the app is set to open
 * job alerts outside it, otherwise in the app's web view.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object model;
    /**
     * Stored but never read in onClick.
     */
    public final Object holder;
    public final int kind;

    public SharedClickListener(Object owner, Object model, Object holder, int kind) {
        this.owner = owner;
        this.model = model;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 25) {
            return;
        }
        JobNotificationAdapter adapter = (JobNotificationAdapter) owner;
        String link = ((JobNotification) model).getLink();
        Intent intent;
        // The adapter's openJobAlertOutsideApp flag chooses between the browser and the in-app
        // WebViewActivity.
        if (adapter.openJobAlertOutsideApp) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {
            // WebViewActivity receives the link under "url" and goBack set to true.
            intent = new Intent(view.getContext(), WebViewActivity.class);
            intent.putExtra("url", link);
            intent.putExtra("goBack", true);
        }
        // Started from the clicked view's context, so no activity reference has to be held.
        view.getContext().startActivity(intent);
    }
}
