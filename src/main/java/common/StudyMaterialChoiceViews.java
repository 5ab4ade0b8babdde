/*
 * Inflates the study material choice sheet once and finds its views, exposing each as a public
 * final field. Every name pair is set by one chained assignment from a single findViewById. So
 * both fields always hold the same object, and text set through either name lands on the same
 * widget. inflate is the only way to create one, and getRoot returns the inflated layout.
 */
package common;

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
 * Views of the study material / book choice sheet (dialog_choose_study_material). The folder
 * course screen and the installment screen name the same views differently, so each view has
 * both names: the no button (pay without the item) is primaryButton/noButton and the yes button
 * is secondaryButton/yesButton; the second info text is extraText/groupView.
 */
public final class StudyMaterialChoiceViews implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView priceText;
    public final TextView priceView;
    public final TextView discountPriceText;
    public final TextView discountPriceView;
    public final TextView detailText;
    public final TextView detailView;
    public final TextView extraText;
    public final TextView groupView;
    public final Button primaryButton;
    public final Button noButton;
    public final Button secondaryButton;
    public final Button yesButton;

    private StudyMaterialChoiceViews(RelativeLayout root) {
        this.root = root;
        // rootLayout is the same object as root.
        this.rootLayout = root;
        // An id absent from the layout leaves its field null; nothing here checks for that.
        this.imageView = root.findViewById(R.id.study_material_image);
        this.titleText = this.titleView = root.findViewById(R.id.study_material_title);
        this.priceText = this.priceView = root.findViewById(R.id.study_material_price);
        this.discountPriceText = this.discountPriceView = root.findViewById(R.id.study_material_discount_price);
        this.detailText = this.detailView = root.findViewById(R.id.study_material_info);
        this.extraText = this.groupView = root.findViewById(R.id.study_material_second_info);
        this.primaryButton = this.noButton = root.findViewById(R.id.study_material_no_button);
        this.secondaryButton = this.yesButton = root.findViewById(R.id.study_material_yes_button);
    }

    public static StudyMaterialChoiceViews inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no parent layout
        // params. The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        return new StudyMaterialChoiceViews((RelativeLayout) inflater.inflate(R.layout.dialog_choose_study_material, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
