/*
 * Stock screens get the tracked company list through one setter, plus the shared screen callbacks.
 */
package listeners;

import com.tornevo.core.model.StockTrackerDataModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that StockViewModel sends.
 */
public interface StockListener extends BaseScreenCallback {
    void setStockCompanies(List<StockTrackerDataModel> companies);
}
