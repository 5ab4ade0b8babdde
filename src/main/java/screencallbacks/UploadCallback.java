package screencallbacks;

/**
 * Declares no methods of its own; HelpFragment only uses it as a type.
 */
public interface UploadCallback extends BaseScreenCallback {
}
