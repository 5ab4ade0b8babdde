/*
 * Contract for reading a package's signatures from the PackageManager and for checking an
 * installed package against a PackageIdentity; both methods may throw NameNotFoundException for a
 * package that is not installed.
 */
package trusted;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Checks that an installed package is the one a trusted-web token names: same package name and
 * same signing certificates.
 */
public interface PackageVerifier {
    ArrayList getPackageSignatures(String packageName, PackageManager packageManager)
            throws PackageManager.NameNotFoundException;

    boolean packageMatches(String packageName, PackageManager packageManager, PackageIdentity origin)
            throws PackageManager.NameNotFoundException, IOException;
}
