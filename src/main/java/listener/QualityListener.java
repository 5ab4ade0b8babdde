package listener;

/**
 * Declares no methods of its own; QualitySelectionSpinner only uses it as a type.
 */
public interface QualityListener {
}
