/*
 * Besides this one typed result hook, an implementer writes every BaseScreenCallback method.
 */
package screencallbacks;

import com.tornevo.core.model.InstructorSearchDataModel;

import java.util.List;

/**
 * Receives the instructors an instructor search found (SearchViewModel.instructorSearch).
 */
public interface InstructorSearchListener extends BaseScreenCallback {
    void instructorSearchResult(List<InstructorSearchDataModel> found);
}
