package listeners;

/**
 * Declares no methods of its own; TestSeriesViewModel only uses it as a type.
 */
public interface CourseTestSeriesListener extends screencallbacks.BaseScreenCallback {
}
