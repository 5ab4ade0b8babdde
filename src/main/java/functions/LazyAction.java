package functions;

/**
 * Callbacks that TitledFragmentPagerAdapter sends to ListConfig, LivePollOptionAction, LiveVideoOpener and others.
 */
public interface LazyAction {
    Object invoke();
}
