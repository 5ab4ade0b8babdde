package quizPosition;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.List;

/**
 * Answer of NoteViewModel.getNotes: the notes of the requested subject (NotesFragment lists them).
 */
public interface NotesCallback {
    default void setNotes(List<NoteCategoryModel> notes) {
    }
}
