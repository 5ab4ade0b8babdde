package screencallbacks;

/**
 * Declares no methods of its own; TestPaperListFragment only uses it as a type.
 */
public interface StatusChecker {
}
