/*
 * Routes purchase flow results. On success each purchase goes to InAppActivity.handlePurchase, a
 * user cancel goes to the cancel callback, and everything else goes to the error callback.
 */
package org.cocos2dx.cpp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // An OK result with a null list falls through to the final error branch.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Each purchase is handled separately. With two purchases, one of them pending, native
            // code receives one success after consumption and one error.
            for (Purchase purchase : purchases) {
                InAppActivity.handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            InAppActivity.handleCancelPurchase();
            // Handle an error caused by a user cancelling the purchase flow.
        } else {
            InAppActivity.handleWrongPurchase();
            // Handle any other error codes.
        }
    }
}
