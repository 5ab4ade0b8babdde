/*
 * Keeps a reference to the create-test question fragment for the verification page's JavaScript
 * interface; it declares no methods, so the page has nothing to call through it.
 */
package webbridge;

import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;

/**
 * The object the create-test verification page sees as "AndroidInterface". The app itself calls
 * nothing on it; it keeps the create-test question screen that opened the page.
 */
public final class QuestionVerifyBridge {
    public final FragmentCreateTestQuestion fragment;

    public QuestionVerifyBridge(FragmentCreateTestQuestion fragment) {
        this.fragment = fragment;
    }
}
