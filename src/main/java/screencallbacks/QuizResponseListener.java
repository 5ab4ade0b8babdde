package screencallbacks;

/**
 * Declares no methods of its own; QuizMainViewModel and RunnableTask only use it as a type.
 */
public interface QuizResponseListener extends BaseScreenCallback {
}
