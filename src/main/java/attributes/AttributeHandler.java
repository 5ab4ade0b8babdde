package attributes;

/**
 * A cookie attribute handler, named by the attribute it handles.
 */
public interface AttributeHandler extends AttributeNameSource {
}
