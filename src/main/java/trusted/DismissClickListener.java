package trusted;

/**
 * Marks PelvoVioOrigin as usable where a trusted-web dismiss handler is expected; it declares no
 * methods of its own.
 */
public interface DismissClickListener {
}
