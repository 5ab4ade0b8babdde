package listener;

/**
 * Declares no methods of its own; TestSeriesFragment5 only uses it as a type.
 */
public interface TestSeriesItemCallback {
}
