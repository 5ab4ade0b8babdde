/*
 * Not a BaseScreenCallback, though it declares its own setLayoutForNoResult; notes and categories
 * arrive as raw lists.
 */
package screencallbacks;

import java.util.List;

/**
 * Callbacks implemented by PdfNotesFragment.
 */
public interface PdfNotesView {
    void loading(boolean isLoading);
    void setLayoutForNoResult(String value);
    void setNotes(List list);
    void setUniqueCategories(List list);
}
