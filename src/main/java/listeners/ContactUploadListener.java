package listeners;

/**
 * Declares no methods of its own; CourseAdapter4, CourseListAdapter2, CourseNotesAdapter and StudyAdapter only use it as a type.
 */
public interface ContactUploadListener {
}
