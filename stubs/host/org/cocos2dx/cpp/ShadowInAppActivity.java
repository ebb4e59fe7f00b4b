// Stand-in for the game's native side (C++ over JNI): receives InAppActivity's native callbacks,
// records each call with its arguments in `calls` and prints it.
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(InAppActivity.class)
public class ShadowInAppActivity {
    public static final List<String> calls = new ArrayList<>();

    private static void record(String name, Object... args) {
        String call = name + Arrays.toString(args);
        calls.add(call);
        System.out.println("native: " + call);
    }

    @Implementation
    protected static void nativeCallBackPurchaseHistory(ArrayList<String> SKUs) {
        record("PurchaseHistory", SKUs);
    }

    @Implementation
    protected static void nativeCallBackSuccessBuyItem(String msg) {
        record("SuccessBuyItem", msg);
    }

    @Implementation
    protected static void nativeCallBackOnBuyItemError() {
        record("OnBuyItemError");
    }

    @Implementation
    protected static void nativeCallBackOnRestored(ArrayList<String> SKUs) {
        record("OnRestored", SKUs);
    }

    @Implementation
    protected static void nativeCallBackOnRestoreError() {
        record("OnRestoreError");
    }

    @Implementation
    protected static void nativeCallBackCancelled() {
        record("Cancelled");
    }

    @Implementation
    protected static void nativeCallBackReturnPrice(String Price, String SkuID) {
        record("ReturnPrice", Price, SkuID);
    }
}
