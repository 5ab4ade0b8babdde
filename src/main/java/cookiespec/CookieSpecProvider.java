package cookiespec;

/**
 * Marks a source of a cookie rule set; PelvoVioOrigin only uses it as a type.
 */
public interface CookieSpecProvider {
}
