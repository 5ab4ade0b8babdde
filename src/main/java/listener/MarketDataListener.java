/*
 * Receives one model holding Sensex and Nifty index data.
 */
package listener;

/**
 * Market index data delivered to MarketFragmentFinance.
 */
public interface MarketDataListener {
    void setSensexNiftyData(com.tornevo.core.model.SensexNiftyResponseModel sensexNiftyResponseModel);
}
