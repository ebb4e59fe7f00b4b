/*
 * Turns a successful purchase history query into a list of product IDs for
 * nativeCallBackPurchaseHistory, taking only the first ID of each record.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.List;

final class PurchaseHistoryListener implements PurchaseHistoryResponseListener{

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {


        int responseCode = billingResult.getResponseCode();
        // A failed query or a null list sends nothing to native code, so the game gets no history
        // callback in those cases; an empty history still sends an empty list.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchasesList != null) {
            ArrayList<String> SKUs = new ArrayList<String>();
            Log.i("InAppTest : ", " size : " + purchasesList.size());
            for( int i=0; i < purchasesList.size(); i++) {
                SKUs.add(purchasesList.get(i).getSkus().get(0));
                Log.i("InAppTest GetPurHis: ", SKUs.get(i));
            }
            InAppActivity.nativeCallBackPurchaseHistory(SKUs);
        }
    }
}
