/*
 * Switch listener that limits a downloader to Wi-Fi while checked and allows any network while
 * unchecked. The kind picks which screen's downloader is changed, and the fragment passed in must
 * be of the matching type.
 */
package com.tornevo.core.fragment;

import android.widget.CompoundButton;

import downloads.NetworkMode;

public final class WifiOnlyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseFragment fragment;

    public WifiOnlyToggleListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind 0 serves the PDF downloads screen, otherwise the video downloads screen
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the fragment given for this kind is of
                // another type.
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.fragment;
                if (isChecked) {
                    pdfDownloadFragment.downloader.setNetworkMode(NetworkMode.WIFI_ONLY);
                    return;
                } else {
                    // Unchecking always sets NetworkMode.ALL, not whatever mode was set before.
                    pdfDownloadFragment.downloader.setNetworkMode(NetworkMode.ALL);
                    return;
                }
            }
            default: {
                VideoDownloadFragment videoDownloadFragment = (VideoDownloadFragment) this.fragment;
                if (isChecked) {
                    videoDownloadFragment.downloader.setNetworkMode(NetworkMode.WIFI_ONLY);
                    return;
                } else {
                    videoDownloadFragment.downloader.setNetworkMode(NetworkMode.ALL);
                    return;
                }
            }
        }
    }
}
