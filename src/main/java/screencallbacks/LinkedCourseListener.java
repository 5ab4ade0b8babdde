package screencallbacks;

import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that LinkedCourseViewModel sends.
 */
public interface LinkedCourseListener extends BlockListListener {
    void setLinkedCourse(List items);
}
