/*
 * Holds a far-future Date, at the largest millisecond value, for access tokens that never expire.
 * Both names point to the same object.
 */
package graph;

import java.util.Date;

/**
 * Facebook session values the app reads.
 */
public final class FacebookConstants {
    /** The expiry date of an access token that does not expire. */
    public static final Date expiryDate = new Date(Long.MAX_VALUE);

    /** The same never-expiring date, under the name the live player screen reads. */
    public static final Date defaultExpirationTime = expiryDate;

    private FacebookConstants() {}
}
