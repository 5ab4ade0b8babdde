/*
 * Bridges the androidx result callback to onResult: onActivityResult, which the launcher calls,
 * only forwards its argument, so implementers need only write onResult.
 */
package callbacks;

/**
 * An activity-result callback with the app's method name: onResult receives the launcher's result
 * (a permission grant, a capture flag, a crop result or a picked Uri). MediaPickCallback answers
 * AskDoubtFragment's launchers this way; MultiActionListener answers its own launcher through it.
 */
public interface ResultCallback extends androidx.activity.result.ActivityResultCallback {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
