/*
 * Answers RestorePurchase. A successful history query reports the first product ID of each record
 * through nativeCallBackOnRestored; any other response code is logged and reported through
 * nativeCallBackOnRestoreError.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.List;

final class RestorePurchaseListener implements PurchaseHistoryResponseListener{

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {


        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {

            ArrayList<String> SKUs = new ArrayList<String>();
            // Unlike PurchaseHistoryListener, an OK result with a null list still reports success
            // with an empty list, so every OK response ends in a restored callback.
            if(purchasesList != null) {
                Log.i("InAppTest Restore: ", " Size : "+purchasesList.size());
                for( int i=0; i < purchasesList.size(); i++) {
                    SKUs.add(purchasesList.get(i).getSkus().get(0));
                    Log.i("InAppTest Restore: ", SKUs.get(i));
                }
            }else {
                Log.i("InAppTest : ", "Nothing to restore");

            }

            InAppActivity.nativeCallBackOnRestored(SKUs);
        }
        else
        {
            Log.i("InAppTest Restore: ", "Response Code : " + responseCode);
            InAppActivity.nativeCallBackOnRestoreError();
        }
    }
}
