/*
 * Reacts to the billing client's connection state. A successful setup starts an in-app product
 * detail query for a fixed list of product IDs, and SkuDetailsCallback receives the answer. A lost
 * connection starts a fresh connection through InAppActivity.SetupConnection.
 */
package org.cocos2dx.cpp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

final class BillingSetupListener implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        // A non-OK setup result does nothing here and is not retried.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready. You can query purchases here.


            List<String> skuList = new ArrayList<>();
            // The five IDs must match InAppActivity.TotalNoOfSku, because GetPrice reports prices
            // only when the returned detail count equals that number.
            skuList.add("com.ab1.vipaccess2");
            skuList.add("com.ab1.100lamps");
            skuList.add("com.ab1.200lamps");
            skuList.add("com.ab1.400lamps");
            skuList.add("com.ab1.1000lamps");

            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP);

            InAppActivity.billingClient.querySkuDetailsAsync(params.build(),new SkuDetailsCallback(this));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        InAppActivity.SetupConnection();
    }
}
