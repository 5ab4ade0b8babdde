/*
 * Implementations report just the name of the attribute they handle; nothing else is declared
 * here.
 */
package attributes;

/**
 * Something that handles one named cookie attribute ("domain", "path", "version" ...).
 */
public interface AttributeNameSource {
    String getAttributeName();
}
