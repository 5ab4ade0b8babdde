/*
 * Lets one class stand for eleven MainActivity tasks, each picked by an integer code fixed at
 * construction. A single instance can then be posted to a handler or thread and runs the matching
 * static method on its activity.
 */
package com.tornevo.core.activity;

// Runnable that forwards to one of the MainActivity callbacks, chosen by action.
public final class MainActivityRunnable implements Runnable {
    
    /**
     * Codes are positional, so reordering the cases changes which task an existing code runs.
     */
    public final int action;
    public final MainActivity activity;
    
    public MainActivityRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                MainActivity.detectRootedDevice(activity);
                break;
            case 1:
                MainActivity.runServerChecks(activity);
                break;
            case 2:
                MainActivity.removeVersionListener(activity);
                break;
            case 3:
                MainActivity.removeUserListeners(activity);
                break;
            case 4:
                MainActivity.showDrawerUser(activity);
                break;
            case 5:
                MainActivity.checkUpdateOnResume(activity);
                break;
            case 6:
                MainActivity.sendPendingPayment(activity);
                break;
            case 7:
                MainActivity.fetchDeletedDisabledItems(activity);
                break;
            case 8:
                MainActivity.fetchConfiguration(activity);
                break;
            case 9:
                MainActivity.applyScreenshotSetting(activity);
                break;
            // Any code outside 0 to 9, negatives included, runs closeOnRootedDevice.
            default:
                MainActivity.closeOnRootedDevice(activity);
                break;
        }
    }
}
