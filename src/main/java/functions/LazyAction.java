package functions;

/**
 * Callbacks that TitledFragmentPagerAdapter sends to ListConfig, LivePollOptionAction, LiveVideoOpener and others.
 */
public interface LazyAction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
