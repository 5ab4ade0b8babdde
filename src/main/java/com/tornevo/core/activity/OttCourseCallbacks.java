package com.tornevo.core.activity;

/**
 * One object serves both callback interfaces. The result in b must be an f.a_2.
 */
final public class OttCourseCallbacks implements p1.r_2, f.b_2 {

    final public OttCourseDetailPage page;

    public OttCourseCallbacks(OttCourseDetailPage page) {
        this.page = page;
    }

    @Override
    public void b(Object result) {
        OttCourseDetailPage.onActivityResultReceived(page, ((f.a_2) result));
    }

    @Override
    public void onDismiss() {
        OttCourseDetailPage.onDismissed(page);
    }
}
