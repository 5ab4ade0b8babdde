package screencallbacks;

/**
 * Declares no methods of its own; FragmentCreateTestQuestion only uses it as a type.
 */
public interface GenerateQuestionsListener extends BaseScreenCallback {
}
