/*
 * Looks up the OMR instructions screen's title, instruction text, agreement check box and start
 * button once from the inflated root. Callers then read these fields instead of searching the view
 * tree each time.
 */
package holders;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tornevo.core.R;

/**
 * The views of the OMR test instructions screen.
 */
public final class OmrInstructionsHolder {
    public final View root;
    public final TextView title;
    public final TextView instructions;
    public final CheckBox agreeCheckBox;
    public final Button startButton;

    /**
     * root must already hold these ids, because findViewById returns null for a missing id and
     * that null is stored as it is.
     */
    public OmrInstructionsHolder(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.instructions = root.findViewById(R.id.instructions);
        this.agreeCheckBox = root.findViewById(R.id.check_box);
        this.startButton = root.findViewById(R.id.start_button);
    }
}
