/*
 * Holds the card row's views, all passed in ready-made to the constructor and fixed after it;
 * nothing is looked up or inflated here.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the course card row that CourseCardViewHolder looks up (the root is the card itself);
 * the doubt-comment image click reads the same card.
 */
public final class CourseCardViews implements ViewBinding {
    public final CardView card;
    public final ImageView courseImage;
    public final TextView courseName;
    public final ImageView demoImageView;
    public final ImageView downloadIcon;
    public final ImageView kingIconImageView;
    /**
     * mainLayout is its own field, kept apart from card; getRoot uses card, not mainLayout.
     */
    public final CardView mainLayout;
    public final TextView ratingText;
    public final TextView validityText;

    public CourseCardViews(CardView card, ImageView courseImage, TextView courseName,
            ImageView demoImageView, ImageView downloadIcon, ImageView kingIconImageView,
            CardView mainLayout, TextView ratingText, TextView validityText) {
        this.card = card;
        this.courseImage = courseImage;
        this.courseName = courseName;
        this.demoImageView = demoImageView;
        this.downloadIcon = downloadIcon;
        this.kingIconImageView = kingIconImageView;
        this.mainLayout = mainLayout;
        this.ratingText = ratingText;
        this.validityText = validityText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Implementing ViewBinding lets this holder be used wherever a binding is expected, with
        // card as the outermost view.
        return card;
    }
}
