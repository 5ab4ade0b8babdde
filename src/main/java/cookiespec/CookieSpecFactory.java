package cookiespec;

/**
 * Marks a factory of cookie rule sets; PelvoVioOrigin only uses it as a type.
 */
public interface CookieSpecFactory {
}
