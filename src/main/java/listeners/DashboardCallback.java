/*
 * Dashboard screens must handle hideDialog, while the category hook has an empty default, so a
 * screen that never fetches categories can ignore it.
 */
package listeners;

import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that CourseViewModel sends to CourseTabsFragment6, DashboardFragment2, TestSeriesSubjectsReceiver and others.
 */
public interface DashboardCallback extends BaseScreenCallback {
    void hideDialog();
    /** The course categories; only screens that call fetchCategories receive them and override this. */
    default void setCategories(List<CourseCategoryItem> courseCategoryItems) {
    }
}
