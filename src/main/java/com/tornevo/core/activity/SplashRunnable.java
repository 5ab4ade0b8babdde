package com.tornevo.core.activity;

/**
 * Splash step chosen by `type`: 0 to 2 report a rooted device, a proxy or VPN, or an emulator on
 * the main thread, 3 routes the user after the splash delay, and any other value runs the
 * environment checks (off the main thread).
 */
public final class SplashRunnable implements Runnable {
    public final int type;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int n) {
        this.type = n;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        int n = this.type;
        SplashActivity splashActivity = this.activity;
        switch (n) {
            case 3: {
                splashActivity.intentCall();
                return;
            }
            case 2: {
                splashActivity.showEmulatorError();
                return;
            }
            case 1: {
                splashActivity.showProxyVpnError();
                return;
            }
            case 0: {
                splashActivity.showRootedDeviceError();
                return;
            }
        }
        splashActivity.checkEnvironmentAndWarn();
    }
}
