package listener;

import screencallbacks.BaseScreenCallback;

/**
 * Declares no methods of its own; AllConceptViewModel only uses it as a type.
 */
public interface ConceptListener extends BaseScreenCallback {
}
