/*
 * Folder content screens get a refresh request, the contents list with a text value, a tab
 * position and a subjective test to show.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestSubjectiveModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that SubjectiveFragment, TestSubjectiveDetailFragment and TestSubjectiveViewModel send to FolderCourseFragment3 and FolderCoursesContentsActivity.
 */
public interface FolderContentsHost extends BaseScreenCallback {
    void refresh();
    /**
     * The bounded wildcard accepts a list of any AllRecordModel subtype, but the screen can only
     * read from it.
     */
    void setCourseContentsV2(List<? extends AllRecordModel> list, String value);
    void setTabPosition(int position);
    void setView(TestSubjectiveModel testSubjectiveModel);
}
