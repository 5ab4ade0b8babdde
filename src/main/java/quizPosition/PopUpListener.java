package quizPosition;

import java.util.ArrayList;

/**
 * Callbacks that PopUpViewModel sends.
 */
public interface PopUpListener {
    void setPopUps(ArrayList items);
}
