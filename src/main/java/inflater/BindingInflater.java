/*
 * Inflates a row layout for a list and returns it wrapped in the exam special card binding.
 */
package inflater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.databinding.ExamSpecialBinding;

/**
 * Inflates a data-bound list row under parent (not attached) and returns its binding. The exam
 * special card row is the one such row.
 */
public final class BindingInflater {

    private BindingInflater() {
    }

    public static ViewBinding inflate(ViewGroup parent, LayoutInflater inflater, int layoutId) {
        View view = inflater.inflate(layoutId, parent, false);
        // The view is always bound as ExamSpecialBinding, whatever layoutId is, so the layout must
        // contain the views that binding expects.
        return ExamSpecialBinding.bind(view);
    }
}
