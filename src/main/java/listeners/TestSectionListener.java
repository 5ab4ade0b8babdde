/*
 * The section screen's side: it receives the raw section list, a flag that enables or disables its
 * next button, and a flag for the maximum-selection message.
 */
package listeners;

import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that TestSectionViewModel sends.
 */
public interface TestSectionListener extends BaseScreenCallback {
    void activateNextButton(boolean flag);
    void setView(List sections);
    void showMaximumSelectionMessage(boolean flag);
}
