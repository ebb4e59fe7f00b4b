/*
 * Receives the single-product detail query from PurchaseLaunch and starts the billing flow for the
 * first returned product on InAppActivity.activity.
 */
package org.cocos2dx.cpp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

final class PurchaseLaunchListener implements SkuDetailsResponseListener {
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A failed query, including cancellation or unavailable billing, goes to the generic error
        // callback rather than to handleCancelPurchase.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
            paramsBuilder.setSkuDetails(skuDetailsList.get(0));
            BillingFlowParams billingFlowParams = paramsBuilder.build();
            // An OK response means only that the purchase screen was launched; the purchase result
            // itself arrives later at PurchaseUpdateListener.
            int response = InAppActivity.billingClient.launchBillingFlow(InAppActivity.activity, billingFlowParams).getResponseCode();
            if (response != BillingClient.BillingResponseCode.OK) {
                // Error: something went wrong with
                // processing your billing request.
                InAppActivity.handleWrongPurchase();
            }
        } else {
            // Handle the error response codes here
            // If you receive the BILLING_UNAVAILABLE error code or USER_CANCELED,
            // you may want to notify the user.
            InAppActivity.handleWrongPurchase();        }
    }
}
