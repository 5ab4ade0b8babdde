/*
 * Result of a sign-up attempt: the registered user on success, an error message otherwise.
 */
package screencallbacks;

import com.tornevo.core.model.SignUpModel;

/**
 * Callbacks that AuthenticationViewModel sends to SignUpWithDropdownExtraFieldsActivity.
 */
public interface SignUpCallback {
    void signUpError(String message);
    void userRegisteredSuccessfully(SignUpModel user);
}
