/*
 * Receives the result of installing the Play services security provider. In both outcomes it only
 * calls DebugLog.log, and the failure's error code and recovery intent go unused.
 */
package com.tornevo.core.activity;

import com.google.android.gms.security.ProviderInstaller;

import logging.DebugLog;

public final class SecurityProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    @Override // com.google.android.gms.security.ProviderInstaller.ProviderInstallListener
    public final void onProviderInstallFailed(int i, android.content.Intent recoveryIntent) {
        DebugLog.log();
    }

    @Override // com.google.android.gms.security.ProviderInstaller.ProviderInstallListener
    public final void onProviderInstalled() {
        DebugLog.log();
    }
}
