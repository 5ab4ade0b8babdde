package screencallbacks;

/**
 * Declares no methods of its own; QuizRankFragment only uses it as a type.
 */
public interface QuizDataCallback extends BaseScreenCallback {
}
