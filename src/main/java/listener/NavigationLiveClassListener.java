/*
 * Receives the courses to show as live classes.
 */
package listener;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Callbacks implemented by HomeFragment5.
 */
public interface NavigationLiveClassListener {
    void showLiveClasses(List<CourseModel> courses);
}
