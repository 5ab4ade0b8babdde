/*
 * Receives search results one category per setter, wraps the search in showDialog and
 * dismissDialog, and passes setNoResultLayout a message for the no-result layout.
 */
package screencallbacks;

import java.util.List;

/**
 * Callbacks that SearchViewModel sends to SearchResultsFragment.
 */
public interface SearchView extends BaseScreenCallback {
    void dismissDialog();
    /**
     * These lists are raw List, so element types are not checked at compile time.
     */
    void setCourseList(List courses);
    void setCoursesWithFolder(List courses);
    void setFreeNotes(List data);
    void setFreeRecords(List data);
    void setNoResultLayout(String message);
    void setPaidNotes(List data);
    void setPaidRecords(List data);
    void setProducts(List data);
    void setQuizSeries(List list);
    void setStudyMaterialList(List list);
    void setTestPassList(List list);
    void setTestSeriesList(List list);
    void showDialog();
}
