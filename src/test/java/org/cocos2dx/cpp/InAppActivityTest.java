/*
 * Tests InAppActivity's billing flow against PlayStore and checks the callbacks that reach the
 * native side through ShadowInAppActivity.calls. Each entry is a callback name followed by its
 * arguments in brackets. For example, PurchaseHistory[[]] is a history callback with an empty
 * list, and ReturnPrice[$0.99, com.ab1.100lamps] carries a price and a product id.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppActivityTest {
    private final List<String> calls = ShadowInAppActivity.calls;

    @Before
    public void start() {
        // calls and paid are static and would otherwise carry over between tests: the log would
        // keep growing and every purchase would come back paid.
        calls.clear();
        PlayStore.paid = false;
        // Creating the activity starts billing, after which the first test expects five product
        // details held and one empty PurchaseHistory callback.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private String last() {
        return calls.get(calls.size() - 1);
    }

    @Test
    public void startKeepsTheFiveProductsAndReportsAnEmptyHistory() {
        assertEquals(5, InAppActivity.skudetails.size());
        assertEquals("[PurchaseHistory[[]]]", calls.toString());
    }

    @Test
    public void getPriceReportsTheAskedProductsPrice() {
        assertEquals("$0.99", InAppActivity.GetPrice("com.ab1.100lamps"));
        assertEquals("ReturnPrice[$0.99, com.ab1.100lamps]", last());
    }

    @Test
    public void getPriceTagsIncompleteOrMissingDetails() {
        // With only four of the five details, GetPrice returns an empty price tagged
        // NOT_ALL_PRICE_FETCHED rather than pricing from a partial list. A null list is tagged
        // SKU_DETAILS_EMPTY instead.
        InAppActivity.skudetails = InAppActivity.skudetails.subList(0, 4);
        assertEquals("", InAppActivity.GetPrice("com.ab1.100lamps"));
        assertEquals("ReturnPrice[, NOT_ALL_PRICE_FETCHED]", last());
        InAppActivity.skudetails = null;
        InAppActivity.GetPrice("com.ab1.100lamps");
        assertEquals("ReturnPrice[, SKU_DETAILS_EMPTY]", last());
    }

    @Test
    public void unpaidPurchaseIsAnError() {
        // With paid false, PlayStore returns the purchase as pending, and the game hears only of
        // an error.
        InAppActivity.PurchaseLaunch("com.ab1.200lamps");
        assertEquals("[PurchaseHistory[[]], OnBuyItemError[]]", calls.toString());
    }

    @Test
    public void paidPurchaseIsConsumedAndRestored() {
        PlayStore.paid = true;
        // A paid purchase is consumed through its token and recorded in the history, so the
        // restore that follows lists it.
        InAppActivity.PurchaseLaunch("com.ab1.200lamps");
        assertEquals("SuccessBuyItem[com.ab1.200lamps]", last());
        InAppActivity.RestorePurchase();
        assertEquals("OnRestored[[com.ab1.200lamps]]", last());
    }

    @Test
    public void purchaseThatCannotBeConsumedIsAnError() throws Exception {
        // PlayStore never issued this token, so consuming it answers ITEM_NOT_OWNED and the error
        // callback fires.
        InAppActivity.handlePurchase(new Purchase("{\"productId\":\"com.ab1.400lamps\",\"purchaseToken\":\"forged\"}", ""));
        assertEquals("OnBuyItemError[]", last());
    }

    @Test
    public void cancelledPurchaseIsReported() {
        // Drives the listener directly with USER_CANCELED and no purchases, as the store would
        // after the user backs out.
        InAppActivity.purchasesUpdatedListener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);
        assertEquals("Cancelled[]", last());
    }

    @Test
    public void restoreReportsNothingPaidOrAnError() {
        InAppActivity.RestorePurchase();
        assertEquals("OnRestored[[]]", last());
        // Once the connection has ended, the history query answers SERVICE_DISCONNECTED with a
        // null list, which is reported as a restore error.
        InAppActivity.billingClient.endConnection();
        InAppActivity.RestorePurchase();
        assertEquals("OnRestoreError[]", last());
    }

    @Test
    public void disconnectedServiceIsConnectedAgain() {
        InAppActivity.billingClient.endConnection();
        // The details are nulled here so that the five checked below prove the disconnect handler
        // fetched them again after reconnecting.
        InAppActivity.skudetails = null;
        new BillingSetupListener().onBillingServiceDisconnected();
        assertTrue(InAppActivity.billingClient.isReady());
        assertEquals(5, InAppActivity.skudetails.size());
    }
}
