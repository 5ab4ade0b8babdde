package screencallbacks;

/**
 * Declares no methods of its own; BlogsFragment only uses it as a type.
 */
public interface NewBlogsListener extends BaseScreenCallback {
}
