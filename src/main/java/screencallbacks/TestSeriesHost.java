package screencallbacks;

/**
 * Declares no methods of its own; TestSeriesFragment3 only uses it as a type.
 */
public interface TestSeriesHost extends callbacks.TestTitleNavigator {
}
