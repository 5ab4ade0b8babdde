package navigation;

import com.tornevo.core.model.NoteCategoryModel;

/**
 * The notes screen, told which note category was picked so it can list that category's notes.
 */
public interface NoteListNavigator {
    void moveToNoteList(NoteCategoryModel noteCategoryModel);
}
