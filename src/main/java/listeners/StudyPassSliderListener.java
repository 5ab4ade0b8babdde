package listeners;

import screencallbacks.BlockListListener;

/**
 * Declares no methods of its own; DashboardViewModel only uses it as a type.
 */
public interface StudyPassSliderListener extends BlockListListener {
}
