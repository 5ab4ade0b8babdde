/*
 * Holds one fragment reference, fixed at construction; the adapter reaches the screen through this
 * field rather than through a callback interface.
 */
package callbacks;

import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;

/**
 * What SectionAdapter reports to: the create-test section screen, whose chosen sections the
 * adapter's clicks (ItemClickListener) write back.
 */
public final class CreateTestSectionHolder {
    public final FragmentCreateTestSection fragment;

    public CreateTestSectionHolder(FragmentCreateTestSection fragment) {
        this.fragment = fragment;
    }
}
