package listeners;

import com.tornevo.core.model.StockTrackerDataModel;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that StockViewModel sends.
 */
public interface StockListener extends BlockListListener {
    void setStockCompanies(List<StockTrackerDataModel> companies);
}
