/*
 * Connects the Play billing client, keeps the last product list Play returned, and turns each
 * purchase Play reports into a listener call. Purchases come either from a purchase flow or from a
 * query of owned purchases. Both paths meet in handlePurchase, which acknowledges a completed
 * purchase asynchronously and saves the order id only after Play confirms the acknowledgement. The
 * helper is its own purchase, connection, product and purchase-query listener, so every Play
 * answer arrives at one of its methods. The shouldRunAfterSetup flag is shared between the
 * disconnect handler and runAfterSetup.
 */
package app.config;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.fragment.MultiPurposeFragmentHelper;

import java.util.ArrayList;
import java.util.List;

import listeners.PlayBillingListener;

/**
 * Google Play billing for one screen. It connects the Play billing client as soon as the screen
 * builds it; once connected (MultiPurposeFragmentHelper.onBillingSetupFinished) the app's Play
 * products and the purchases the user already holds are queried. Play's answers go to the
 * screen's listener. A purchase counts only when Play reports it PURCHASED: it is then
 * acknowledged and recorded for the current order, as a gateway payment is.
 */
public class PlayBillingHelper implements PurchasesUpdatedListener, BillingClientStateListener,
        ProductDetailsResponseListener, PurchasesResponseListener {

    public final CustomAppCompatActivity activity;
    public final PlayBillingListener listener;
    public final BillingClient billingClient;

    /** Set when Play dropped the connection and it is being made again. */
    public boolean shouldRunAfterSetup;

    /** The Play products the last query returned. */
    public List<ProductDetails> productDetails = new ArrayList<>();

    public PlayBillingHelper(CustomAppCompatActivity activity, PlayBillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Pending purchases are enabled so Play can report purchases in the PENDING state, which
        // handlePurchase answers with a message; the helper itself receives purchase-flow results.
        this.billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A new MultiPurposeFragmentHelper handles every setup result, including the one after a
        // reconnect; this helper is passed to it along with 0.
        new MultiPurposeFragmentHelper(this, 0).onBillingSetupFinished(billingResult);
    }

    /** Connects once more; a second drop before that setup succeeds is not retried. */
    @Override
    public void onBillingServiceDisconnected() {
        // The flag stays true until runAfterSetup clears it, so any drop arriving in that window
        // returns here without another startConnection.
        if (shouldRunAfterSetup) {
            return;
        }
        shouldRunAfterSetup = true;
        billingClient.startConnection(this);
    }

    /** The connection is back and setup has queried again, so a later drop may reconnect. */
    public void runAfterSetup() {
        shouldRunAfterSetup = false;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // On any other response code the previous list is kept, which is the empty initial list if
        // no query has succeeded yet.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            productDetails = list;
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        // A failed query is dropped silently; nothing reaches the listener.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        // An OK answer with a null list falls through to the last branch and is reported as a
        // failure with Play's debug message.
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            listener.playBillingPaymentStatus(false, "Payment Cancelled");
        } else {
            listener.playBillingPaymentStatus(false, billingResult.getDebugMessage());
        }
    }

    /** Only a PURCHASED purchase that is not acknowledged yet is acknowledged and recorded. */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            listener.playBillingMessage("Payment Pending");
            return;
        }
        // Any other state, or a purchase Play already marks acknowledged, ends here without a
        // listener call, so querying owned purchases again does not record an acknowledged
        // purchase a second time.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        // The answer comes back asynchronously; the purchase is recorded with its order id before
        // the listener is told of success, and a failed acknowledgement is reported without
        // recording anything.
        billingClient.acknowledgePurchase(params, result -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                activity.customPaymentViewModel.savePurchaseStatus(activity, activity, purchase.getOrderId());
                listener.playBillingPaymentStatus(true, "Payment Successful");
            } else {
                listener.playBillingPaymentStatus(false, result.getDebugMessage());
            }
        });
    }
}
