package listeners;

/**
 * Declares no methods of its own; TestSeriesCategoriesFragment only uses it as a type.
 */
public interface PlaybillingCallbackPlaceholder {
}
