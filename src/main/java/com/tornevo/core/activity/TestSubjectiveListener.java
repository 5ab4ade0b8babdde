/*
 * Keeps a TestSubjectiveActivity reference to satisfy ShelfTabsListener, and overrides no
 * interface methods itself.
 */
package com.tornevo.core.activity;

public final class TestSubjectiveListener implements io.github.kamaravichow.shelftabs.ShelfTabsListener {

    public final TestSubjectiveActivity activity;

    public TestSubjectiveListener(TestSubjectiveActivity testSubjectiveActivity) {
        this.activity = testSubjectiveActivity;
    }
}
