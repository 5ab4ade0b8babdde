/*
 * A dialog button listener that carries a package name to the live player's market-install
 * handler, together with the dialog and the button index the dialog reports.
 */
package com.tornevo.core.activity;

import android.content.DialogInterface;

/**
 * "OK" on the live player's update-Chrome alert (kind 1): opens the package's Play Store page.
 */
public final class DemoVideoListener implements DialogInterface.OnClickListener {
    public final WebViewPlayerActivityLiveNew activity;
    public final String packageName;
    public final int kind;

    public DemoVideoListener(WebViewPlayerActivityLiveNew activity, String packageName, int kind) {
        this.activity = activity;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // All three values pass through unchanged; which is the button constant the dialog
        // supplied.
        activity.openMarketInstall(packageName, dialog, which);
    }
}
