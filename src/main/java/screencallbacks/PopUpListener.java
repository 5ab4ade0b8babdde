/*
 * Gets the pop-up items as a raw list, besides the shared callbacks.
 */
package screencallbacks;

import java.util.List;

/**
 * Callbacks that PopUpViewModel sends.
 */
public interface PopUpListener extends BaseScreenCallback {
    void setPopUps(List items);
}
