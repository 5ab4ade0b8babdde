package listener;

import com.tornevo.core.model.AudioModel;
import java.util.ArrayList;
import screencallbacks.BlockListListener;

/**
 * Callbacks that AudioViewModel sends.
 */
public interface AudioListener extends BlockListListener {
    void setView(ArrayList<AudioModel> audioList);
}
