package com.tornevo.core.activity;

import com.google.android.gms.security.ProviderInstaller;

import logging.DebugLog;

/**
 * Both outcomes are only logged. A failed provider install does not stop the caller.
 */
public final class ProviderInstallCallback implements ProviderInstaller.ProviderInstallListener {
    @Override
    public final void a(int n) {
        DebugLog.log();
    }

    @Override
    public final void onProviderInstalled() {
        DebugLog.log();
    }
}
