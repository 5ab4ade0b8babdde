package listeners;

import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface TeacherListener extends BlockListListener {
    void setInstructors(List instructors);
}
