/*
 * Holds one live-class chat row's views in public final fields, set once by the constructor, so
 * the adapter reads them directly when binding. Implementing ViewBinding lets code that expects a
 * binding reach the row's RelativeLayout through getRoot.
 */
package livestream;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tornevo.core.databinding.CourseItemBinding;

/**
 * Views of a live-class row in the course group chat (folder_chat_adapter_10). FolderChatAdapter
 * looks them up itself and passes them in; the join button is also reachable as button.
 */
public final class LiveClassChatRowViews implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button joinButton;
    /**
     * It is set from the same argument as joinButton, so both fields always name the same view,
     * and changing either one in the constructor means changing both.
     */
    public final Button button;
    public final TextView statusText;
    /**
     * The header arrives as its own binding, so its views are reached through that binding rather
     * than as fields of this class.
     */
    public final CourseItemBinding userHeader;
    public final RoundedImageView thumbnail;
    public final View overlayView;
    public final ImageView playIcon;
    public final TextView dateText;
    public final TextView titleText;

    public LiveClassChatRowViews(RelativeLayout rootView, Button joinButton, TextView statusText,
            CourseItemBinding userHeader, RoundedImageView thumbnail, View overlayView,
            ImageView playIcon, TextView dateText, TextView titleText) {
        this.rootView = rootView;
        this.joinButton = joinButton;
        this.button = joinButton;
        this.statusText = statusText;
        this.userHeader = userHeader;
        this.thumbnail = thumbnail;
        this.overlayView = overlayView;
        this.playIcon = playIcon;
        this.dateText = dateText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
