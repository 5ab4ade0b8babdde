/*
 * Stores the given kind, but the attribute name it reports is path whatever that kind is.
 */
package cookierules;

import cookie.CookieAttributeHandler;

/**
 * The handler of the cookie path attribute (kind 10).
 */
public final class CookieRuleHandler implements CookieAttributeHandler {
    public final int kind;

    public CookieRuleHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public final String getAttributeName() {
        return "path";
    }
}
