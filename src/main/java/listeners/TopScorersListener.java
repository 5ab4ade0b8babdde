package listeners;

import java.util.List;

/**
 * Callbacks that TestSubjectiveViewModel and TestViewModel send to TestResultFragment.
 */
public interface TopScorersListener {
    void setEmptyList();
    void setList(List scores);
}
