/*
 * Receives the market data screen's sections one setter at a time: index figures, featured stocks,
 * top gainers and loosers, commodities, currencies, trending news and the share list used for
 * search.
 */
package screencallbacks;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import java.util.List;

/**
 * Callbacks that SensexDataViewModel sends.
 */
public interface SensexDataListener extends BaseScreenCallback {
    /**
     * Nothing in the interface orders these calls, and each carries only its own section's data,
     * so an implementer must not assume another section has already arrived.
     */
    void setCommoditiesData(List<CommoditiesModel> commodities);
    void setCurrencies(List<CurrencyModel> currencies);
    void setFeaturedStocksData(FeatureStocksDataModel featuredStocks);
    void setSearchData(List<AllShareModel> shares);
    void setSensexNiftyData(SensexNiftyResponseModel sensexNifty);
    void setTopGainersData(List<TopGainerX> topGainers);
    void setTopLoosersData(List<TopLooser> topLoosers);
    void setTrendingNewsData(List<TrendingNew> trendingNews);
}
