package listeners;

import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that CourseViewModel sends to CourseTabsFragment6, DashboardFragment2, TestSeriesSubjectsReceiver and others.
 */
public interface DashboardCallback extends BlockListListener {
    void hideDialog();
    /** The course categories; only screens that call fetchCategories receive them and override this. */
    default void setCategories(List<CourseCategoryItem> courseCategoryItems) {
    }
}
