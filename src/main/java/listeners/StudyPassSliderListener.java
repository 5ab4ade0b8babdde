package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Declares no methods of its own; DashboardViewModel only uses it as a type.
 */
public interface StudyPassSliderListener extends BaseScreenCallback {
}
