package listeners;

/**
 * Declares no methods of its own; VideoCourseDetailFragment only uses it as a type.
 */
public interface ItemAccessListener {
}
