/*
 * Drives the store and the first-purchase pack of a signed-in MainActivity, then reads coins back
 * from the server. With the default BillingClient, which never completes a payment, an order is
 * recorded but coins stay at 100. When PaidBillingClient is swapped into BillingHelper by
 * reflection before a product is clicked, the store closes and coins reach 400. openStore and
 * assertOrderedButUnpaid are the steps the tests share.
 */
package com.fenvevel.fun;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.dialog.FirstLotteryDialog;
import com.fenvevel.fun.dialog.StoreDialog;
import com.fenvevel.fun.manager.BillingHelper;
import com.fenvevel.fun.utils.SharedPrefUtils;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoreTest extends AppTest {
    /** Test-only: a Play billing that takes the payment, which the stand-in of stubs/ never does. */
    static class PaidBillingClient extends BillingClient {
        /**
         * Kept here because the base class holds its listener privately; in the paid test this is
         * BillingHelper's own listener, read by reflection.
         */
        private final PurchasesUpdatedListener listener;

        PaidBillingClient(PurchasesUpdatedListener listener) {
            super(listener);
            this.listener = listener;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // BillingFlowParams offers no getter, so the SKU is read from its skuDetails field by
            // reflection.
            String sku = ((SkuDetails) getField(params, "skuDetails")).getSku();
            // Order id GPA.1 and token t1 here match the Purchase built below and the token that
            // consumeAsync echoes.
            String json = "{\"orderId\":\"GPA.1\",\"productId\":\"" + sku + "\",\"purchaseTime\":1,\"purchaseToken\":\"t1\",\"quantity\":1}";
            // the payment comes back after the flow has started, as Play's does
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(new Purchase(json, "GPA.1", "t1", false))));
            return new BillingResult(BillingResponseCode.OK, "");
        }

        /**
         * Acknowledge and consume answer OK at once, where the base class answers ITEM_NOT_OWNED.
         */
        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
            l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
            l.onConsumeResponse(new BillingResult(BillingResponseCode.OK, ""), "t1");
        }
    }

    /**
     * Looks only at fields declared on the target's own class, not inherited ones, and
     * setAccessible lets it reach private fields. Any reflection failure becomes an unchecked
     * IllegalStateException, so callers need not declare it.
     */
    static Object getField(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The StoreDialog is searched for in the tab_match fragment's child manager, not the
     * activity's. The test then waits for at least one product row and requires exactly six
     * products in the adapter.
     */
    static StoreDialog openStore(MainActivity main) {
        main.findViewById(R.id.ll_shop_select).performClick();
        Fragment match = main.getSupportFragmentManager().findFragmentByTag("tab_match");
        assertTrue(Host.waitFor(() -> match.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StoreDialog)));
        StoreDialog store = (StoreDialog) match.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof StoreDialog).findFirst().get();
        RecyclerView products = store.getView().findViewById(R.id.gv_shop_list);
        assertTrue(Host.waitFor(() -> products.getAdapter() != null && products.getChildCount() > 0));
        assertEquals(6, products.getAdapter().getItemCount());
        return store;
    }

    /**
     * Reads data.money_total from the user/get reply for this token.
     */
    static int coins(String token) throws Exception {
        return Accounts.call(token, "user/get", "{}").getAsJsonObject("data").get("money_total").getAsInt();
    }

    /** The order for the product was handed to billing, and the unpaid purchase credited nothing. */
    static void assertOrderedButUnpaid(String productId, String token) throws Exception {
        // The order mark is a preference keyed by the product id followed directly by the account
        // id.
        String key = productId + Accounts.id(token);
        assertTrue(Host.waitFor(() -> !SharedPrefUtils.getInstance().getString(key, "").isEmpty()));
        // A fixed two-second pause gives any late credit time to land before coins are read;
        // waitFor's result is ignored because only the deadline matters.
        long settled = System.currentTimeMillis() + 2000;
        Host.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(100, coins(token));
    }

    @Test
    public void aPurchaseInTheStoreEndsUnpaidAndCreditsNothing() throws Exception {
        MainActivity main = MatchTest.signedInMain("me.store@example.com");
        String token = SharedPrefUtils.getInstance().getString("token");
        StoreDialog store = openStore(main);
        RecyclerView products = store.getView().findViewById(R.id.gv_shop_list);
        products.getChildAt(0).performClick();
        assertOrderedButUnpaid("panda.android.item.2", token);
        // After an unpaid purchase the store stays open; the paid test expects it to close.
        assertTrue(store.isAdded());
    }

    @Test
    public void aPaidPurchaseIsReportedCreditedAndClosesTheStore() throws Exception {
        MainActivity main = MatchTest.signedInMain("me.paid@example.com");
        String token = SharedPrefUtils.getInstance().getString("token");
        // The swap keeps the listener BillingHelper registered, so paid results still reach
        // BillingHelper. It happens before the click so that the purchase flow runs through
        // PaidBillingClient.
        Field client = BillingHelper.class.getDeclaredField("mBillingClient");
        client.setAccessible(true);
        client.set(BillingHelper.getInstance(), new PaidBillingClient((PurchasesUpdatedListener) getField(BillingHelper.getInstance(), "purchasesUpdatedListener")));
        StoreDialog store = openStore(main);
        RecyclerView products = store.getView().findViewById(R.id.gv_shop_list);
        // 400 is 300 above the 100 that an unpaid account keeps in the other tests.
        products.getChildAt(1).performClick();
        assertTrue(Host.waitFor(() -> !store.isAdded()));
        assertEquals(400, coins(token));
    }

    @Test
    public void theFirstPurchasePackIsOfferedOnStartAndItsPurchaseEndsUnpaid() throws Exception {
        MainActivity main = MatchTest.signedInMain("me.first@example.com");
        String token = SharedPrefUtils.getInstance().getString("token");
        // The first-purchase pack opens by itself after sign-in and is looked up on the activity's
        // fragment manager, unlike the store.
        assertTrue(Host.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FirstLotteryDialog") != null));
        FirstLotteryDialog first = (FirstLotteryDialog) main.getSupportFragmentManager().findFragmentByTag("FirstLotteryDialog");
        // The gem count may be set after the view exists, so the wait covers both.
        assertTrue(Host.waitFor(() -> first.getView() != null && "300".equals(((TextView) first.getView().findViewById(R.id.tv_gems_count_view)).getText().toString())));
        assertEquals("First purchase pack", ((TextView) first.getView().findViewById(R.id.tv_pop_title)).getText().toString());
        first.getView().findViewById(R.id.tv_pop_goumai).performClick();
        assertOrderedButUnpaid("panda.android.item.life", token);
        first.getView().findViewById(R.id.iv_close).performClick();
        assertTrue(Host.waitFor(() -> !first.isAdded()));
    }
}
