/*
 * Gets the linked course items as a raw list, besides the shared screen callbacks.
 */
package screencallbacks;

import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that LinkedCourseViewModel sends.
 */
public interface LinkedCourseListener extends BaseScreenCallback {
    void setLinkedCourse(List items);
}
