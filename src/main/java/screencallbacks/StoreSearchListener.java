package screencallbacks;

import java.util.List;

/**
 * Receives the products a store search found (SearchViewModel.storeSearch); noResult when it
 * found none or failed.
 */
public interface StoreSearchListener extends BaseScreenCallback {
    /**
     * The found products arrive as a raw List, with no element type checked.
     */
    void setResults(List products);

    void noResult();
}
