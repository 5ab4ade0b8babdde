/*
 * Keeps the handler array it is given, not a copy, together with an integer kind; it does nothing
 * else.
 */
package cookierules;

import cookie.CookieAttributeHandler;

/**
 * A strict cookie rule set (RFC 2965 style): its attribute handlers in order and its kind.
 */
public final class StrictCookieRuleSet {
    public final CookieAttributeHandler[] handlers;
    public final int kind;

    public StrictCookieRuleSet(CookieAttributeHandler[] handlers, int kind) {
        this.handlers = handlers;
        this.kind = kind;
    }
}
