package listeners;

import quizPosition.BlockListListener;

/**
 * Callbacks that AuthenticationViewModel sends.
 */
public interface RedirectListener extends BlockListListener {
    void redirect(boolean userExists);
}
