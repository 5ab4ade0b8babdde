package com.tornevo.core.activity;

// Runnable that forwards to one of the MainActivity callbacks, chosen by action.
public final class MainActivityRunnable implements Runnable {
    
    public final int action;
    public final MainActivity activity;
    
    public MainActivityRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each action number maps to one MainActivity callback; values outside 0–9 run the other
        // root-status callback.
        switch (action) {
            case 0:
                MainActivity.checkRootStatus$lambda$22(activity);
                break;
            case 1:
                MainActivity.runInitializationLogic$lambda$14(activity);
                break;
            case 2:
                MainActivity.onDestroy$lambda$35(activity);
                break;
            case 3:
                MainActivity.onDestroy$lambda$36(activity);
                break;
            case 4:
                MainActivity.onResume$lambda$29(activity);
                break;
            case 5:
                MainActivity.onResume$lambda$32(activity);
                break;
            case 6:
                MainActivity.onResume$lambda$33(activity);
                break;
            case 7:
                MainActivity.onResume$lambda$34(activity);
                break;
            case 8:
                MainActivity.onResume$lambda$37(activity);
                break;
            case 9:
                MainActivity.onResume$lambda$38(activity);
                break;
            default:
                MainActivity.checkRootStatus$lambda$21(activity);
                break;
        }
    }
}
