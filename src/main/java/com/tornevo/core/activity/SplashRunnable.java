package com.tornevo.core.activity;

/**
 * Splash navigation step chosen by `type`: 0 navigates next, 1 checks for updates, 2 opens login,
 * 3 opens main. Any other value finishes the splash.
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
                SplashActivity.openMainScreen((SplashActivity)splashActivity);
                return;
            }
            case 2: {
                SplashActivity.openLoginScreen((SplashActivity)splashActivity);
                return;
            }
            case 1: {
                SplashActivity.checkAppUpdate((SplashActivity)splashActivity);
                return;
            }
            case 0: {
                SplashActivity.navigateNext((SplashActivity)splashActivity);
                return;
            }
        }
        SplashActivity.finishSplash((SplashActivity)splashActivity);
    }
}
