/*
 * Stores the product details from the setup query in InAppActivity.skudetails and then requests
 * purchase history, so history is fetched only after a successful detail query.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SkuDetailsCallback implements SkuDetailsResponseListener{
    final BillingSetupListener setupListener;

    SkuDetailsCallback(BillingSetupListener setupListener) {
        this.setupListener = setupListener;
    }
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if(skuDetailsList != null) {
                for(int i=0; i<skuDetailsList.size(); i++) {
                    Log.i("InAppTest : "+i, skuDetailsList.get(i).getTitle() + " Price " + skuDetailsList.get(i).getPrice() );
                }
            }
            // The list is stored even when null, replacing any earlier one, and GetPrice then
            // reports SKU_DETAILS_EMPTY. A non-OK response keeps the old list and requests no
            // history.
            InAppActivity.skudetails = skuDetailsList;
            InAppActivity.GetPurchaseHistory();
            Log.i("InAppTest Setup: ", "Setup Finished");
        }
    }
}
