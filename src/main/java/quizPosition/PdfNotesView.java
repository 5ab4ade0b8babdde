package quizPosition;

import java.util.List;

/**
 * Callbacks implemented by PdfNotesFragment.
 */
public interface PdfNotesView {
    void loading(boolean z);
    void setLayoutForNoResult(String value);
    void setNotes(List list);
    void setUniqueCategories(List list);
}
