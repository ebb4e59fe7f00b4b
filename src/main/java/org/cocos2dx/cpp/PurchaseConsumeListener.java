/*
 * Finishes a purchase after consumption: on success it reports the purchase's first product ID to
 * native code, and on any other response it reports a purchase error.
 */
package org.cocos2dx.cpp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

final class PurchaseConsumeListener implements ConsumeResponseListener {
    PurchaseConsumeListener(Purchase purchase) {
        this.purchase = purchase;

    }
    /**
     * Kept from handlePurchase because the consume response carries only the token, not the
     * product IDs.
     */
    final Purchase purchase;


    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            InAppActivity.nativeCallBackSuccessBuyItem(purchase.getSkus().get(0));
        } else {
            InAppActivity.handleWrongPurchase();
            // Handle failure here.
        }
    }
}
