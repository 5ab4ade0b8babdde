/*
 * The PDF notes screen gets its categories and unique study categories, a no-data flag, category
 * clicks, and payment success or failure.
 */
package listeners;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import java.util.List;

/**
 * Callbacks implemented by PDFNotesDynamicActivity.
 */
public interface PdfNotesListener {
    void categorizedOnClick(String category);
    void paymentSuccessful();
    void setCategory(List<PDFNotesDynamicDataModel> list);
    void setNoDataLayout(boolean isVisible);
    void setStudyMaterialUniqueCategory(List<StudyMaterialUniqueCategoryData> list);
    void showTransactionFailedDialog();
}
