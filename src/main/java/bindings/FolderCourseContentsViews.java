/*
 * Holds ready-made views passed to the constructor; as a ViewBinding its root is the LinearLayout.
 * The no-data block is itself a binding rather than a single view.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.databinding.NoDataLayoutBinding;

/**
 * Views of the folder course contents screen that FolderCourseFragment3 looks up in onCreateView,
 * in its constructor order: the action (back) frame, enroll button, no-data block, contents list,
 * search frame, search icon, search input, sub-course list and title.
 */
public final class FolderCourseContentsViews implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout actionLayout;
    public final Button enrollButton;
    public final NoDataLayoutBinding noDataLayout;
    public final RecyclerView contentsRecycler;
    public final FrameLayout searchLayout;
    public final ImageView searchIcon;
    public final EditText searchText;
    // The search editor action reads the same input as searchInput.
    public final EditText searchInput;
    public final RecyclerView subCourseRecycler;
    public final TextView titleText;

    /**
     * Arguments follow the field order except for searchInput, which has no argument of its own.
     */
    public FolderCourseContentsViews(LinearLayout root, FrameLayout actionLayout, Button enrollButton,
            NoDataLayoutBinding noDataLayout, RecyclerView contentsRecycler, FrameLayout searchLayout,
            ImageView searchIcon, EditText searchText, RecyclerView subCourseRecycler,
            TextView titleText) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.enrollButton = enrollButton;
        this.noDataLayout = noDataLayout;
        this.contentsRecycler = contentsRecycler;
        this.searchLayout = searchLayout;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        // searchInput is not a view of its own: it is set to the same EditText as searchText, so
        // both fields always refer to one object.
        this.searchInput = searchText;
        this.subCourseRecycler = subCourseRecycler;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
