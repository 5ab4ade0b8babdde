/*
 * Holds the TestActivity it was built with and has no methods of its own.
 */
package com.tornevo.core.activity;

/**
 * The object the test screen's calculator page sees as "AndroidInterface". The app itself calls
 * nothing on it; it keeps the screen that opened the calculator.
 */
public final class CalculatorBridge {
    public final TestActivity activity;

    public CalculatorBridge(TestActivity activity) {
        this.activity = activity;
    }
}
