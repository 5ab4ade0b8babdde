/*
 * Holds either a handler list with the default date patterns, or an empty handler list with the
 * given patterns, falling back to the defaults when none are passed.
 */
package cookierules;

import cookie.CookieAttributeHandler;

/**
 * A cookie rule set: its attribute handlers in order, or the date patterns its expires handler
 * reads (null means the defaults).
 */
public final class CookieRuleSet {
    /** The date formats cookies use when no others are given. */
    public static final String[] defaults = {"EEE, dd MMM yyyy HH:mm:ss zzz", "EEE, dd-MMM-yy HH:mm:ss zzz", "EEE MMM d HH:mm:ss yyyy"};

    public final CookieAttributeHandler[] handlers;
    public final String[] datePatterns;
    public final int kind;
    public final boolean oneHeader;

    public CookieRuleSet(CookieAttributeHandler[] handlers, int kind) {
        this.handlers = handlers;
        this.datePatterns = defaults;
        this.kind = kind;
        this.oneHeader = false;
    }

    public CookieRuleSet(String[] datePatterns, int kind) {
        this.handlers = new CookieAttributeHandler[0];
        // A null argument selects the shared defaults array, so datePatterns is never null.
        this.datePatterns = datePatterns != null ? datePatterns : defaults;
        this.kind = kind;
        this.oneHeader = false;
    }

    /**
     * Only this form sets oneHeader; the other two leave it false, and this one fixes kind at 0.
     */
    public CookieRuleSet(String[] datePatterns, boolean oneHeader) {
        this.handlers = new CookieAttributeHandler[0];
        this.datePatterns = datePatterns != null ? datePatterns : defaults;
        this.kind = 0;
        this.oneHeader = oneHeader;
    }
}
