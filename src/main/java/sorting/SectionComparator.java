/*
 * Compares sections by label with String.compareTo, which is case-sensitive and goes by character
 * code, so "Zeta" sorts before "alpha", and a null label on either side throws.
 */
package sorting;

import com.tornevo.core.model.SectionModel;

import java.util.Comparator;

/**
 * Kind 3: orders the exam sections of the YouTube classes screen by their label, A to Z.
 */
public final class SectionComparator implements Comparator<SectionModel> {
    public final int kind;

    public SectionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(SectionModel first, SectionModel second) {
        return first.getSectionLabel().compareTo(second.getSectionLabel());
    }
}
