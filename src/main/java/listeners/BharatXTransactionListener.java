/*
 * Receives a created BharatX transaction and a status message about it.
 */
package listeners;

import com.tornevo.core.model.BharatXDataModel;

/**
 * Callbacks that BharatXViewModel sends.
 */
public interface BharatXTransactionListener {
    void transactionCreated(BharatXDataModel transaction);
    void transactionStatus(String message);
}
