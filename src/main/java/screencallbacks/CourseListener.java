package screencallbacks;

/**
 * Declares no methods of its own; FolderCourseFragment4, FolderFreeCourseCallback and HomeFragment5 only use it as a type.
 */
public interface CourseListener extends BaseScreenCallback {
}
