/*
 * Tap on a test paper, carrying the paper and a reattempt flag.
 */
package screencallbacks;

import com.tornevo.core.model.TestPaperModel;

/**
 * Callbacks implemented by TestPaperListFragment.
 */
public interface TestPaperClickListener {
    void onPaperClick(TestPaperModel testPaperModel, boolean reattempt);
}
