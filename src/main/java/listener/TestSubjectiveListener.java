package listener;

/**
 * Declares no methods of its own; TestTitleFragment3 only uses it as a type.
 */
public interface TestSubjectiveListener {
}
