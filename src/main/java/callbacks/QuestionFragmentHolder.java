/*
 * A final reference to the question screen, set once in the constructor; the adapter reaches that
 * screen's state through this one field.
 */
package callbacks;

import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;

/**
 * What SectionInputAdapter reports to: the create-test question screen, whose question list the
 * adapter's count edits (SectionCountAction) rebuild.
 */
public final class QuestionFragmentHolder {
    public final FragmentCreateTestQuestion fragment;

    public QuestionFragmentHolder(FragmentCreateTestQuestion fragment) {
        this.fragment = fragment;
    }
}
