package com.studio.movies.debug;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.studio.movies.debug.billing.MyBillingProcessor;
import com.studio.movies.debug.dao.BillingUser;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.studio.movies.debug.FirstRunTest.firstRun;
import static com.studio.movies.debug.SupportDashboardTest.dashboard;
import static com.studio.movies.debug.SupportDashboardTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The remove-ads purchase. No store exists here, so the billing side answers "not purchased";
 * a purchase comes only from the test: through the app's purchase handler, or through a store the
 * test binds for the billing library.
 */
@RunWith(AppTestRunner.class)
public class RemoveAdsPurchaseTest {

    /** What a test's own store answers the billing library: the products it owns, the buys asked. */
    static class TestStore extends IInAppBillingService.Stub {
        /**
         * Products reported as already bought. Only "inapp" queries list them, so subscriptions
         * always come back empty.
         */
        final List<String> owned;
        /**
         * Every buy request as "type:sku", in call order, for tests to compare.
         */
        final List<String> buys = new ArrayList<>();

        TestStore(String... owned) {
            this.owned = Arrays.asList(owned);
        }

        /**
         * 0 means supported, so the library goes on to query products and purchases.
         */
        @Override public int isBillingSupported(int api, String pkg, String type) { return 0; }

        @Override public Bundle getSkuDetails(int api, String pkg, String type, Bundle skus) {
            ArrayList<String> details = new ArrayList<>();
            // One details entry per asked id, echoing the asked type, so any product the app asks
            // for exists.
            for (String id : skus.getStringArrayList("ITEM_ID_LIST")) details.add("{\"productId\":\"" + id + "\",\"type\":\"" + type + "\"}");
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("DETAILS_LIST", details);
            return bundle;
        }

        /**
         * Each request is recorded and then refused with code 3 and no buy intent, so no purchase
         * ever completes through this store.
         */
        @Override public Bundle getBuyIntent(int api, String pkg, String sku, String type, String payload) {
            buys.add(type + ":" + sku);
            Bundle refused = new Bundle();
            refused.putInt("RESPONSE_CODE", 3);
            return refused;
        }

        @Override public Bundle getPurchases(int api, String pkg, String type, String token) {
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            for (String id : "inapp".equals(type) ? owned : new ArrayList<String>()) {
                data.add("{\"productId\":\"" + id + "\",\"purchaseToken\":\"token-" + id + "\",\"purchaseState\":0}");
                // One signature per purchase, so both lists line up by index.
                signatures.add("");
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return bundle;
        }

        @Override public int consumePurchase(int api, String pkg, String token) { return 0; }
        @Override public int stub(int api, String pkg, String type) { return 0; }
        @Override public Bundle getBuyIntentToReplaceSkus(int api, String pkg, List<String> old, String sku, String type, String payload) { return null; }
        @Override public Bundle getBuyIntentExtraParams(int api, String pkg, String sku, String type, String payload, Bundle extras) { return null; }
        @Override public Bundle getPurchaseHistory(int api, String pkg, String type, String token, Bundle extras) { return null; }
        @Override public int isBillingSupportedExtraParams(int api, String pkg, String type, Bundle extras) { return 0; }
    }

    /** Binds the test's store where the billing library looks for the store's billing service. */
    static TestStore bindStore(String... owned) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The library binds with this action in this package; the shadow hands out the store only
        // for an intent that matches both.
        String action = "com.android.vending.billing.InAppBillingService.BIND";
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        // The service and its filter are registered so the intent resolves to a component; binding
        // needs that.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(action));
        TestStore store = new TestStore(owned);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setPackage("com.android.vending"), service, store);
        return store;
    }

    /** A purchase the test makes through the app's purchase handler, on a phone with a SIM. */
    static void purchase(MyBillingProcessor handler, String productId) {
        // The SIM country must be set before the handler runs.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        handler.onProductPurchased(productId, transaction(productId));
    }

    static TransactionDetails transaction(String productId) {
        // An unsigned purchase with a fixed order id and token; purchaseState 0 marks it as
        // purchased.
        return new TransactionDetails(new PurchaseInfo("{\"productId\":\"" + productId + "\",\"orderId\":\"local-1\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", ""));
    }

    private static View removeAdsTile(MainActivity main) {
        // Runs pending main-thread work so the dashboard is rebuilt before the lookup; null means
        // the tile is gone.
        ShadowLooper.idleMainLooper();
        return tile(dashboard(main), main.getString(R.string.disabledAd));
    }

    /**
     * Only records made after index from count, so requests logged before this test are ignored.
     */
    private static List<String> purchasedSince(int from) {
        List<String> records = AppHost.serverRecords();
        List<String> found = new ArrayList<>();
        for (String record : records.subList(from, records.size())) if (record.startsWith("POST /purchased")) found.add(record);
        return found;
    }

    @Test
    public void unpaidOffersTheRemoveAdsTileWhoseClickBuysNothing() {
        // Counted before the app starts, so the app's own start-up requests fall inside the
        // window.
        int from = AppHost.serverRecords().size();
        MainActivity main = firstRun();
        removeAdsTile(main).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(BillingUser.getInstance().isDisabledAd());
        assertNotNull(removeAdsTile(main));
        assertTrue(purchasedSince(from).isEmpty());
    }

    @Test
    public void purchaseIsRecordedRemovesTheTileAndIsReportedToTheServer() {
        int from = AppHost.serverRecords().size();
        MainActivity main = firstRun();
        purchase(new MyBillingProcessor(), "disabled_ad");
        // Reporting to the server happens asynchronously, so this polls.
        AppHost.waitUntil(() -> !purchasedSince(from).isEmpty(), 10000);
        assertTrue(purchasedSince(from).get(0).contains("\"disabled_ad\""));
        assertEquals(main.getString(R.string.purchased_message), ShadowToast.getTextOfLatestToast());
        assertTrue(BillingUser.getInstance().isDisabledAd());
        assertNull(removeAdsTile(main));
    }

    @Test
    public void nextStartRestoresTheOwnedProductFromTheBillingLibrary() throws Exception {
        bindStore("disabled_ad");
        MainActivity main = firstRun();
        AppHost.waitUntil(() -> BillingUser.getInstance().isDisabledAd(), 10000);
        assertNull(removeAdsTile(main));
    }

    @Test
    public void productKeyDecidesTheFlagAndUnknownProductsAreNotRecorded() {
        int from = AppHost.serverRecords().size();
        MainActivity main = firstRun();
        MyBillingProcessor handler = new MyBillingProcessor();
        // The unknown product goes first. Had it been reported, it would already be in the records
        // when export_data shows up, and the count would be 2.
        purchase(handler, "unknown_product");
        purchase(handler, "export_data");
        AppHost.waitUntil(() -> !purchasedSince(from).isEmpty(), 10000);
        assertEquals(1, purchasedSince(from).size());
        assertTrue(purchasedSince(from).get(0).contains("\"export_data\""));
        assertTrue(BillingUser.getInstance().isExport());
        assertFalse(BillingUser.getInstance().isDisabledAd());
        assertNotNull(removeAdsTile(main));
    }

    @Test
    public void productsAreBoughtSubscriptionsSubscribedAndARefusingStoreLeavesTheFlagOff() throws Exception {
        // a flag the store no longer confirms is dropped at the start
        BillingUser.getInstance().setDisabledAd(true);
        // Saved so the next start reads the flag as set, and the empty store's answer has to clear
        // it.
        BillingUser.getInstance().save();
        TestStore store = bindStore();
        MainActivity main = firstRun();
        // Polls for both at once: the flag cleared, and the dashboard rebuilt with the tile.
        AppHost.waitUntil(() -> !BillingUser.getInstance().isDisabledAd() && removeAdsTile(main) != null, 10000);

        removeAdsTile(main).performClick();
        ShadowLooper.idleMainLooper();
        // The product's type in the config decides the buy type: the next click asks for "subs".
        // The store refuses both requests.
        Config.getInstance().getBilling().getProducts().get("disabledAd").setType("subscription");
        removeAdsTile(main).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("inapp:disabled_ad", "subs:disabled_ad"), store.buys);
        assertFalse(BillingUser.getInstance().isDisabledAd());
        assertNotNull(removeAdsTile(main));
    }
}
