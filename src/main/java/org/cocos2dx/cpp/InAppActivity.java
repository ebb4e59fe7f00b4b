/*
 * Static entry point for in-app billing driven by native code. InAppInitialize builds the shared
 * BillingClient and connects; BillingSetupListener and SkuDetailsCallback then fill skudetails and
 * request purchase history. PurchaseLaunch looks up one product and hands it to
 * PurchaseLaunchListener to start the purchase flow. The outcome returns through
 * PurchaseUpdateListener to handlePurchase, which consumes the purchase and reports through
 * PurchaseConsumeListener. RestorePurchase and GetPurchaseHistory query the history with different
 * listeners, and every result reaches the game through the native callbacks declared here.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

public class InAppActivity {

    /**
     * Set by SkuDetailsCallback after each successful detail query and null until then; GetPrice
     * reads it.
     */
    public static List<SkuDetails> skudetails;
    public static List<String> prices;

    public static void GetPurchaseHistory() {
        Log.e("GetPurchaseHistory", "Init");
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,new PurchaseHistoryListener());
    }

    public static void SetupConnection()
    {
        billingClient.startConnection(new BillingSetupListener());
    }

    public static void PurchaseLaunch(String sku) {
        Log.i("InAppTest PurInit: ", "Purchase Flow Launched");
        List<String> skuList = new ArrayList<> ();
        skuList.add(sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),new PurchaseLaunchListener());
    }

    public static void RestorePurchase() {

        Log.i("InAppTest Restore: ", "Restore launch");
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,new RestorePurchaseListener());
    }

    /**
     * These are implemented in native code; the listeners call them to pass billing results back
     * to the game.
     */
    public static native void nativeCallBackPurchaseHistory(ArrayList<String> SKUs);
    public static native void nativeCallBackSuccessBuyItem(String msg);
    public static native void nativeCallBackOnBuyItemError();
    public static native void nativeCallBackOnRestored(ArrayList<String> SKUs);
    public static native void nativeCallBackOnRestoreError();
    public static native void nativeCallBackCancelled();
    public static native void nativeCallBackReturnPrice(String Price, String SkuID);

    public static  BillingClient billingClient;
    public static PurchasesUpdatedListener purchasesUpdatedListener;
    /**
     * Must be set before InAppInitialize, which passes it to the client builder, and before
     * PurchaseLaunch, whose listener launches the billing flow on it.
     */
    public static AppActivity activity;

    /**
     * Must equal the number of IDs that BillingSetupListener queries, or GetPrice refuses to
     * report any price.
     */
    public static int TotalNoOfSku = 5;

    static String Price = "0";
    public static void InAppInitialize() {

        purchasesUpdatedListener = new PurchaseUpdateListener();

        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        builder.setListener(purchasesUpdatedListener);
        builder.enablePendingPurchases();
        billingClient = builder.build();

        SetupConnection();
    }

    // Reports the price of the given SKU to native code, or an error tag
    // when the SKU details are missing or incomplete.
    public static String GetPrice(String SkuId) {

        Log.i("InAppTest GetPrice: ", "GetPrice");

        String Price = "";
        // Example: if only four of the five details came back, native code receives an empty price
        // tagged NOT_ALL_PRICE_FETCHED. If all five came back but none matches, it receives an
        // empty price with the given SkuId. The returned string is the same price, and it is empty
        // in every error case.
        if(skudetails != null) {
            if (skudetails.size() == TotalNoOfSku) {
                for(int i=0; i<skudetails.size(); i++) {
                    if(SkuId.equals(skudetails.get(i).getSku())) {
                        Price = skudetails.get(i).getPrice();
                    }
                }
                Log.i("InAppTest GetPrice: ", "Price : " + Price  + " SkuID : " + SkuId);
                nativeCallBackReturnPrice(Price, SkuId);
            }else{
                nativeCallBackReturnPrice("", "NOT_ALL_PRICE_FETCHED");
            }
        }else{
            nativeCallBackReturnPrice("","SKU_DETAILS_EMPTY");
        }
        return Price;
    }

    // Consumes a completed purchase; success is reported once consumption completes.
    public static void handlePurchase(Purchase purchase) {
        // Only purchases in the PURCHASED state are consumed; a pending or null purchase goes to
        // the error callback. Consuming a product makes it buyable again.
        if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            billingClient.consumeAsync(consumeParams, new PurchaseConsumeListener(purchase));




        } else {
            handleWrongPurchase();
        }
    }

    public static void handleWrongPurchase() {
        nativeCallBackOnBuyItemError();
    }
    public static void handleCancelPurchase() {
        nativeCallBackCancelled();
    }
}
