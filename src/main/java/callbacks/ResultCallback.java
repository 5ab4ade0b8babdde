package callbacks;

/**
 * Declares no methods of its own; MediaPickCallback, MultiActionListener and RefreshListener only use it as a type.
 */
public interface ResultCallback {
}
