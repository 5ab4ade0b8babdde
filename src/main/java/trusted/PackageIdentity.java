/*
 * Holds a package name with raw signing-certificate bytes and compares identities by the name plus
 * SHA-256 digests of those bytes. ensureLoaded computes the digests lazily, and equals and
 * hashCode both call it first. An identity is therefore cheap to create and is hashed only when it
 * is compared or put in a hash collection.
 */
package trusted;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The identity a trusted-web token stands for: a package name and the SHA-256 fingerprints of its
 * signing certificates. Two are equal when both match, fingerprints in order.
 */
public final class PackageIdentity {
    public String packageName;
    /**
     * create copies the list, not the byte arrays, so later changes to the caller's list do not
     * reach it.
     */
    private final List<byte[]> signatures;
    /**
     * Null until ensureLoaded runs; after that, one 32-byte digest per signature, in the same
     * order.
     */
    private List<byte[]> fingerprints;

    private PackageIdentity(String packageName, List<byte[]> signatures) {
        this.packageName = packageName;
        this.signatures = signatures;
    }

    /** Signatures are the raw certificate bytes, as PackageVerifier.getPackageSignatures returns them. */
    public static PackageIdentity create(String packageName, ArrayList signatures) {
        // The raw ArrayList is copied unchecked, so an element that is not a byte[] fails only
        // when ensureLoaded iterates over it.
        return new PackageIdentity(packageName, new ArrayList<byte[]>(signatures));
    }

    /** Works out the fingerprints once, before they are compared. */
    public void ensureLoaded() {
        // Computed once per instance; later calls return at once.
        if (fingerprints != null) {
            return;
        }
        List<byte[]> result = new ArrayList<>(signatures.size());
        try {
            for (byte[] signature : signatures) {
                result.add(MessageDigest.getInstance("SHA-256").digest(signature));
            }
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected; the exception is
            // made unchecked so equals and hashCode need not declare it.
            throw new IllegalStateException(e);
        }
        // Assigned only after every digest succeeds, so a failure leaves fingerprints null and the
        // next call tries again.
        fingerprints = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageIdentity)) {
            return false;
        }
        PackageIdentity that = (PackageIdentity) other;
        ensureLoaded();
        that.ensureLoaded();
        if (packageName == null ? that.packageName != null : !packageName.equals(that.packageName)) {
            return false;
        }
        // Order matters: the same two certificates listed in swapped order give unequal
        // identities.
        if (fingerprints.size() != that.fingerprints.size()) {
            return false;
        }
        for (int i = 0; i < fingerprints.size(); i++) {
            if (!Arrays.equals(fingerprints.get(i), that.fingerprints.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        ensureLoaded();
        // Mixes the same fields that equals compares, so equal identities hash equally; a name
        // hash h with one fingerprint hash f gives 31*h + f.
        int hash = packageName == null ? 0 : packageName.hashCode();
        for (byte[] fingerprint : fingerprints) {
            hash = 31 * hash + Arrays.hashCode(fingerprint);
        }
        return hash;
    }
}
