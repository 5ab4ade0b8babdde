package listener;

/**
 * Declares no methods of its own; HomeFragment5 only uses it as a type.
 */
public interface SliderListener {
}
