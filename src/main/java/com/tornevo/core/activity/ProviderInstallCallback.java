/*
 * Receives ProviderInstaller results and only logs them, on success and on failure alike.
 */
package com.tornevo.core.activity;

import com.google.android.gms.security.ProviderInstaller;

import logging.DebugLog;

public final class ProviderInstallCallback implements ProviderInstaller.ProviderInstallListener {
    @Override
    public final void onProviderInstallFailed(int n, android.content.Intent recoveryIntent) {
        // The error code and recovery intent are not used, so no recovery is attempted.
        DebugLog.log();
    }

    @Override
    public final void onProviderInstalled() {
        DebugLog.log();
    }
}
