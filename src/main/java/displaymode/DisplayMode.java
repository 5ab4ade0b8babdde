/*
 * Implementations turn their mode into a Bundle through one build method.
 */
package displaymode;

import android.os.Bundle;

/**
 * A trusted web activity display mode, handed to the browser as the extras it builds.
 */
public interface DisplayMode {
    Bundle buildDisplayModeExtras();
}
