package listeners;

import screencallbacks.BlockListListener;

/**
 * Callbacks that AuthenticationViewModel sends.
 */
public interface RedirectListener extends BlockListListener {
    void redirect(boolean userExists);
}
