package screencallbacks;

/**
 * Declares no methods of its own; BytesTabFragment only uses it as a type.
 */
public interface CurrentAffairBytesListener extends BaseScreenCallback {
}
