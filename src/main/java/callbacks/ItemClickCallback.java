package callbacks;

/**
 * A one-argument function (Kotlin callers such as ChapterAdapter take it as a Function1).
 */
public interface ItemClickCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
