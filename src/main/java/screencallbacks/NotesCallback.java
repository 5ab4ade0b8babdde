/*
 * The one method has an empty default, so an implementer may skip it and then ignores the notes.
 */
package screencallbacks;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;

import java.util.List;

/**
 * Answer of NoteViewModel.getNotes: the notes (PDF notes) of the requested subject (NotesFragment lists them).
 */
public interface NotesCallback {
    default void setNotes(List<PDFNotesDynamicListDataModel> notes) {
    }
}
