package screencallbacks;

import java.util.List;

/**
 * Callbacks that PopUpViewModel sends.
 */
public interface PopUpListener extends BlockListListener {
    void setPopUps(List items);
}
