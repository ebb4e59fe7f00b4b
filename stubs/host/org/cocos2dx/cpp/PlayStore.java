// Stand-in for Google Play's billing service: the store, with the game's five products as data. A launched
// purchase comes back unpaid (pending) unless a test sets `paid`; a paid one is consumable once by its token
// and goes into the purchase history. Queries fail while the connection is ended.
package org.cocos2dx.cpp;

import android.app.Activity;

import com.android.billingclient.api.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayStore extends BillingClient {
    static final String[][] PRODUCTS = {
            {"com.ab1.vipaccess2", "VIP Access", "$4.99"},
            {"com.ab1.100lamps", "100 Lamps", "$0.99"},
            {"com.ab1.200lamps", "200 Lamps", "$1.99"},
            {"com.ab1.400lamps", "400 Lamps", "$3.49"},
            {"com.ab1.1000lamps", "1000 Lamps", "$6.99"}};

    static boolean paid;

    private final PurchasesUpdatedListener listener;
    private final List<PurchaseHistoryRecord> history = new ArrayList<>();
    private final Set<String> unconsumedTokens = new HashSet<>();
    private SkuDetails lastServed;
    private boolean connected;

    PlayStore(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    private BillingResult status() {
        return result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        // Calls back synchronously; the library reports setup asynchronously.
        stateListener.onBillingSetupFinished(status());
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public int getConnectionState() {
        return connected ? ConnectionState.CONNECTED : ConnectionState.CLOSED;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String[] product : PRODUCTS) {
                if (params.getSkusList().contains(product[0])) {
                    details.add(new SkuDetails(new JSONObject().put("productId", product[0]).put("type", params.getSkuType())
                            .put("title", product[1]).put("price", product[2]).toString()));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        lastServed = details.isEmpty() ? null : details.get(0);
        // Answers before returning, whereas the library delivers details asynchronously.
        detailsListener.onSkuDetailsResponse(status(), connected ? details : null);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return status();
        }
        String token = "token-" + System.nanoTime();
        try {
            // Ignores params and buys lastServed, the first product of the latest details query.
            // The library buys the SkuDetails given in params and calls the listener
            // asynchronously, after the user's choice.
            String json = new JSONObject().put("productId", lastServed.getSku()).put("purchaseToken", token)
                    .put("purchaseState", paid ? 0 : 4).toString();
            if (paid) {
                unconsumedTokens.add(token);
                history.add(new PurchaseHistoryRecord(json, ""));
            }
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(json, ""));
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result(BillingResponseCode.OK);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        boolean owned = unconsumedTokens.remove(params.getPurchaseToken());
        consumeListener.onConsumeResponse(result(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        historyListener.onPurchaseHistoryResponse(status(), connected ? new ArrayList<>(history) : null);
    }

    /**
     * This and the methods below throw, whereas the library returns a result or calls the
     * listener.
     */
    @Override
    public BillingResult isFeatureSupported(String feature) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener changeListener) {
        throw new UnsupportedOperationException();
    }
}
