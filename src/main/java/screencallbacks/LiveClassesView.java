package screencallbacks;

/**
 * Declares no methods of its own; LiveClassesFragment3 only uses it as a type.
 */
public interface LiveClassesView {
}
