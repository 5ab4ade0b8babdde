/*
 * Instructors arrive as a raw List, so the screen must cast each element.
 */
package listeners;

import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface TeacherListener extends BaseScreenCallback {
    void setInstructors(List instructors);
}
