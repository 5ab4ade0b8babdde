/*
 * Implementations expose one getter, getSessionHolder, which returns the DateStringFormatter they
 * hold.
 */
package connection;

import formatting.DateStringFormatter;

/**
 * A client connection manager, asked for the registry its connections are made from.
 */
public interface ConnectionManager {
    DateStringFormatter getSessionHolder();
}
