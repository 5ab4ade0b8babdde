/*
 * Both permission answers lead to the same share. The share reads the adapter's list at the stored
 * position when the answer arrives, so that index must still hold the course. The adapter's link
 * type is set before shareCourse is called.
 */
package callbacks;

import android.widget.LinearLayout;

import com.tornevo.core.adapter.CourseListAdapter2;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.ContactsPermissionCallback;

/**
 * Continues a course share from CourseListAdapter2 once contact access has been answered. Sharing
 * does not need the contacts, so a refusal still shares; the course at position is shared as a
 * folder course when its folder-wise flag is "1".
 */
public final class PermissionCallback implements ContactsPermissionCallback {
    public final CourseListAdapter2 adapter;
    public final int position;
    public final LinearLayout shareLayout;

    public PermissionCallback(CourseListAdapter2 adapter, int position, LinearLayout shareLayout) {
        this.adapter = adapter;
        this.position = position;
        this.shareLayout = shareLayout;
    }

    @Override
    public void onPermissionGranted() {
        share();
    }

    @Override
    public void onPermissionDenied() {
        share();
    }

    private void share() {
        CourseModel course = adapter.courses.get(position);
        // Any other value, null included, shares as a plain course.
        if ("1".equals(course.getFolderWiseCourse())) {
            adapter.currentFolder = AppLinkType.FolderCourse.getValue();
        } else {
            adapter.currentFolder = AppLinkType.Course.getValue();
        }
        adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
    }
}
