/*
 * Screen callback that receives the list of audio items to show.
 */
package listener;

import com.tornevo.core.model.AudioModel;
import java.util.ArrayList;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that AudioViewModel sends.
 */
public interface AudioListener extends BaseScreenCallback {
    void setView(ArrayList<AudioModel> audioList);
}
