package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Declares no methods of its own; CourseQuizViewModel only uses it as a type.
 */
public interface CourseQuizListener extends BaseScreenCallback {
}
