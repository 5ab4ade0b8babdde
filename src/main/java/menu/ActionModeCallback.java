/*
 * Contract for a contextual action mode: build and refresh its MenuBuilder, handle item clicks and
 * clean up when the mode is destroyed.
 */
package menu;

import android.view.MenuItem;
import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback {

    boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem);

    boolean onCreateActionMode(ActionMode actionMode, androidx.appcompat.view.menu.MenuBuilder menu);

    void onDestroyActionMode(ActionMode actionMode);

    boolean onPrepareActionMode(ActionMode actionMode, androidx.appcompat.view.menu.MenuBuilder menu);
}
