package listeners;

import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that TestSectionViewModel sends.
 */
public interface TestSectionListener extends BlockListListener {
    void activateNextButton(boolean flag);
    void setView(List sections);
    void showMaximumSelectionMessage(boolean flag);
}
