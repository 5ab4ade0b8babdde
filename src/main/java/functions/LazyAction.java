/*
 * A zero-argument Kotlin function whose invoke returns an Object.
 */
package functions;

/**
 * Callbacks that TitledFragmentPagerAdapter sends to LazyInstanceFactory, LivePollOptionAction, LiveVideoOpener and others.
 */
public interface LazyAction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
