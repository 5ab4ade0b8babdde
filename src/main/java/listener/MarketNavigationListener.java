package listener;

/**
 * Declares no methods of its own; MarketFragmentFinance only uses it as a type.
 */
public interface MarketNavigationListener {
}
