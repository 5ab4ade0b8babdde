/*
 * Runs a share once the contacts permission request ends. The permission helper calls one of the
 * two outcomes, and both lead to share. share picks the adapter method by kind and casts target
 * and model to the types that kind expects.
 */
package callbacks;

import com.tornevo.core.adapter.CourseAndTestSeriesAdapter;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.utils.ContactsPermissionCallback;

/**
 * Kind 17: a test series of CourseAndTestSeriesAdapter, kind 15: a course of
 * OfflineCenterCourseAdapter, is shared once the contacts permission has been asked for, whether
 * it was granted or not.
 */
public final class ShareAfterContactsPermission implements ContactsPermissionCallback {
    public final int kind;
    public final Object target;
    public final Object model;
    public final boolean flag;

    public ShareAfterContactsPermission(int kind, Object target, Object model, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.model = model;
        this.flag = flag;
    }

    @Override
    public void onPermissionGranted() {
        share();
    }

    @Override
    public void onPermissionDenied() {
        share();
    }

    /**
     * Kinds other than 17 and 15 share nothing. A target or model of another type than the kind
     * expects throws ClassCastException at the cast.
     */
    private void share() {
        if (kind == 17) {
            QuizTestSeriesDataModel testSeries = (QuizTestSeriesDataModel) model;
            ((CourseAndTestSeriesAdapter) target).shareTestSeries(testSeries.getId(), testSeries.getTitle(), testSeries.getLogo());
        } else if (kind == 15) {
            com.tornevo.core.model.OfflineCenterCourseModel course = (com.tornevo.core.model.OfflineCenterCourseModel) model;
            ((com.tornevo.core.adapter.OfflineCenterCourseAdapter) target).shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
        }
    }
}
