/*
 * A read-only List view over the groups of a Matcher, reached through the binding's matcher field.
 */
package helpers;

import com.tornevo.core.databinding.EmptyStateBinding;

import java.util.regex.Matcher;

/**
 * The group values of a regex match, as a list: item 0 is the whole match and item i group i;
 * a group that did not take part in the match gives "".
 */
public final class GroupList extends java.util.AbstractList<String> {
    public final EmptyStateBinding match;
    public final int kind;

    public GroupList(EmptyStateBinding match, int kind) {
        this.match = match;
        this.kind = kind;
    }

    public int getSize() {
        // A pattern with two groups gives three items: the whole match, group 1 and group 2.
        return match.matcher.groupCount() + 1;
    }

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public String get(int index) {
        // Matcher.group throws when the matcher holds no current match, or when the index is above
        // groupCount.
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }
}
