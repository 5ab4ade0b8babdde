/*
 * Maps a numeric kind to the name of the attribute it handles. The date-pattern constructor fixes
 * the kind at 1, which is the only kind whose name is expires.
 */
package cookierules;

import cookie.CookieAttributeHandler;

/**
 * The handler of one standard cookie attribute: kind 0 comment, 2 max-age, 3 secure, 5 version;
 * built with date patterns it handles expires.
 */
public final class CookieAttributeRule implements CookieAttributeHandler {
    public final int kind;
    public final String[] datePatterns;

    public CookieAttributeRule(int kind) {
        this.kind = kind;
        // Only the expires form carries patterns; every other kind leaves them null.
        this.datePatterns = null;
    }

    public CookieAttributeRule(String[] datePatterns) {
        this.kind = 1;
        this.datePatterns = datePatterns;
    }

    @Override
    public final String getAttributeName() {
        switch (kind) {
            case 0:
                return "comment";
            case 1:
                return "expires";
            case 2:
                return "max-age";
            case 3:
                return "secure";
            // Any kind outside 0 to 3, not just 5, falls through to version.
            default:
                return "version";
        }
    }
}
