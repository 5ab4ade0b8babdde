package listeners;

/**
 * Declares no methods of its own; AskDoubtFragment only uses it as a type.
 */
public interface ImageUploadListener {
}
