package function;

import kotlin.jvm.functions.Function1;

/**
 * A view model's one-argument callback that FunctionObserver can wrap as a LiveData observer.
 */
public interface ViewModelFunction extends Function1<Object, Object> {
}
