package listeners;

/**
 * Declares no methods of its own; MyPurchasesFragment only uses it as a type.
 */
public interface InvoicesView {
}
