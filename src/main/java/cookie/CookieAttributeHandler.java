package cookie;

import attributes.AttributeNameSource;

/**
 * One attribute handler of a cookie rule set; the set holds them in the order given.
 */
public interface CookieAttributeHandler extends AttributeNameSource {
}
