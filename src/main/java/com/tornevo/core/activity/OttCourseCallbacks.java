package com.tornevo.core.activity;

/**
 * One object serves both callback interfaces. The result in b must be an androidx.activity.result.ActivityResult.
 */
final public class OttCourseCallbacks implements android.widget.PopupWindow.OnDismissListener, androidx.activity.result.ActivityResultCallback {

    final public OttCourseDetailPage page;

    public OttCourseCallbacks(OttCourseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onActivityResult(Object result) {
        OttCourseDetailPage.onActivityResultReceived(page, ((androidx.activity.result.ActivityResult) result));
    }

    @Override
    public void onDismiss() {
        OttCourseDetailPage.onDismissed(page);
    }
}
