package listeners;

/**
 * Declares no methods of its own; FreeTestSeriesFragment, MyTestSeriesFragment, TestSeriesFragment2 and TestSeriesFragment4 only use it as a type.
 */
public interface TestSeriesActivityListener extends callbacks.TestTitleNavigator {
}
