package listener;

/**
 * Declares no methods of its own; CourseDetailFragment2, FolderNewCourseDetailActivity, SliderCourseActivity and VideoCourseDetailFragment only use it as a type.
 */
public interface OtpListener2 {
}
