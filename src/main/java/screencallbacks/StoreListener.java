/*
 * Store screens' callbacks for product lists, a loading flag, pin code checks and kill.
 */
package screencallbacks;

import com.tornevo.core.model.ProductDataItem;
import java.util.List;

/**
 * Callbacks that StoreViewModel sends to CheckoutFragment, StoreFragment2, StoreOrderFragment and StoreProductsFragment.
 */
public interface StoreListener extends BaseScreenCallback {
    void kill();
    void loadingData(boolean isLoading);
    /**
     * valid is a boxed Boolean, so it may be null as well as true or false.
     */
    void pinCodeStatus(Boolean valid, String message);
    void setProducts(List<ProductDataItem> list);
}
