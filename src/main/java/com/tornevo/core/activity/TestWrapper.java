/*
 * Carries one TestActivity reference so that a click handler can reach the test screen through a
 * single final field.
 */
package com.tornevo.core.activity;

/**
 * The test screen as ButtonClickListener mode 6 receives it; that mode's click runs
 * TestActivity.onActionClick on it. Nothing in the app creates mode 6 at present.
 */
public final class TestWrapper {
    public final TestActivity testActivity;

    public TestWrapper(TestActivity testActivity) {
        this.testActivity = testActivity;
    }
}
