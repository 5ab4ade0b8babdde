/*
 * Holds a single TestSeriesWithCategory reference and adds no behaviour of its own.
 */
package com.tornevo.core.activity;

public final class TestSeriesHolder {
    public final TestSeriesWithCategory activity;

    public TestSeriesHolder(TestSeriesWithCategory testSeriesWithCategory) {
        this.activity = testSeriesWithCategory;
    }
}
