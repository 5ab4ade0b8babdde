/*
 * Each of the two calls returns one bundle, for the current or the archive form.
 */
package platform;

import android.os.Bundle;

/**
 * Builds the parameter bundles a native share dialog is started with: the current form and the
 * older archive form.
 */
public interface BundleProvider {
    Bundle createBundle();

    Bundle createArchiveBundle();
}
