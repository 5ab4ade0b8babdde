/*
 * Inflates the choice sheet's layout and looks up its image, texts and two buttons once, in the
 * private constructor, so the screen can fill and wire them through the public fields. Only
 * inflate can create an instance.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Views of the study material / book choice sheet (dialog_choose_study_material) as the course
 * detail screen names them: firstButton pays without the item, secondButton adds it.
 */
public final class StudyMaterialChoiceSheetBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView image;
    public final TextView title;
    public final TextView price;
    public final TextView discountPrice;
    public final TextView infoText;
    public final TextView secondInfoText;
    public final Button firstButton;
    public final Button secondButton;

    private StudyMaterialChoiceSheetBinding(RelativeLayout root) {
        this.root = root;
        // A missing id leaves that field null; nothing here checks for it.
        this.image = root.findViewById(R.id.study_material_image);
        this.title = root.findViewById(R.id.study_material_title);
        this.price = root.findViewById(R.id.study_material_price);
        this.discountPrice = root.findViewById(R.id.study_material_discount_price);
        this.infoText = root.findViewById(R.id.study_material_info);
        this.secondInfoText = root.findViewById(R.id.study_material_second_info);
        // Field names differ from the ids: firstButton is the no button and secondButton the yes
        // button, so text or handler changes must follow the ids.
        this.firstButton = root.findViewById(R.id.study_material_no_button);
        this.secondButton = root.findViewById(R.id.study_material_yes_button);
    }

    public static StudyMaterialChoiceSheetBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the layout's root comes back detached; it must be a
        // RelativeLayout or the cast throws.
        return new StudyMaterialChoiceSheetBinding((RelativeLayout) inflater.inflate(R.layout.dialog_choose_study_material, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
