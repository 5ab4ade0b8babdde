/*
 * Market screen callbacks in three groups: user actions (refresh, menu, opening, scrolling to and
 * sharing items), one data setter for each market section, and slider setup.
 */
package listener;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import java.util.List;

/**
 * Callbacks implemented by MarketFragmentFinance.
 */
public interface MarketScreenListener {
    void onRefreshRequested();
    void openMainMenu();
    void openTopGainer(TopGainerX topGainerX);
    void openTopLooser(TopLooser topLooser);
    void openTrendingNews(TrendingNew trendingNew);
    /**
     * The scroll methods take no argument, so the screen has to know where each section is already
     * placed.
     */
    void scrollToTopGainer();
    void scrollToTopLooser();
    void scrollToTrendingNews();
    /**
     * Each setter fills one section with its own list, and nothing here fixes the order in which
     * the sections arrive.
     */
    void setAllShare(List<AllShareModel> allShareDataModel);
    void setCommodities(List<CommoditiesModel> commoditiesData);
    void setCourseCategories(List<CourseCategoryItem> courseCategoryList);
    void setCurrencies(List<CurrencyModel> currencyDataModel);
    void setFeaturedStocks(FeatureStocksDataModel featureStocksDataModel);
    void setTopGainers(List<TopGainerX> topGainersData);
    void setTopLoosers(List<TopLooser> topLoosersData);
    void setTrendingNews(List<TrendingNew> trendingNewsDataModel);
    void setupSlider();
    void shareTrendingNews(TrendingNew trendingNew);
}
