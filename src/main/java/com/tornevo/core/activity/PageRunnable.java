/*
 * A Runnable whose run only writes a debug log entry; run never reads the kind field.
 */
package com.tornevo.core.activity;

import logging.DebugLog;

/**
 * Posted by AppWebViewClient one second after a page has finished loading; it only logs that the
 * page has settled (kind tells which web view client posted it).
 */
public final class PageRunnable implements Runnable {
    public final int kind;

    public PageRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        DebugLog.log();
    }
}
