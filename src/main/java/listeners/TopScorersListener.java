/*
 * Gives the result screen its top scorer list, or a separate signal that there is none.
 */
package listeners;

import com.tornevo.core.model.TopScorerItem;

import java.util.List;

/**
 * Callbacks that TestSubjectiveViewModel and TestViewModel send to TestResultFragment.
 */
public interface TopScorersListener extends screencallbacks.BaseScreenCallback {
    void setEmptyList();
    void setList(List<TopScorerItem> scores);
}
