package listeners;

import java.util.List;
import quizPosition.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface TeacherListener extends BlockListListener {
    void setInstructors(List instructors);
}
