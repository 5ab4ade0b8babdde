/*
 * Moves TestSubjectiveActivity's view pager to the shelf tab the user picks.
 */
package com.tornevo.core.activity;

public final class TestSubjectiveTabListener implements io.github.kamaravichow.shelftabs.OnTabSelectedListener {

    public final TestSubjectiveActivity activity;

    public TestSubjectiveTabListener(TestSubjectiveActivity testSubjectiveActivity) {
        this.activity = testSubjectiveActivity;
    }

    @Override // io.github.kamaravichow.shelftabs.OnTabSelectedListener
    public final void onTabSelected(int i) {
        // The tab index is used unchanged as the page index, so tab and page order must match.
        TestSubjectiveActivity.getBinding(this.activity).viewPager.setCurrentItem(i);
    }
}
