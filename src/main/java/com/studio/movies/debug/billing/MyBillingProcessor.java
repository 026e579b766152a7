/*
 * Connects Play in-app billing, through the anjlab BillingProcessor, to the app's BillingUser
 * flags. The processor is created only when the billing service is available and Config exists;
 * otherwise purchase requests, activity results and release do nothing. On initialization both
 * flags are reset and rebuilt from owned products. Each purchase goes through
 * recordPurchasedProduct, which saves the matching flag and posts sticky EventBus events so
 * screens refresh. Callers must forward onActivityResult to handleActivityResult and call release
 * when finished.
 */
package com.studio.movies.debug.billing;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.Constants;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.studio.movies.debug.R;
import com.studio.movies.debug.dao.BillingUser;
import com.studio.movies.debug.eventbus.BillingPurchasedEventBus;
import com.studio.movies.debug.eventbus.RefreshFragmentEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.services.PurchasedIntentService;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import brameno.library.base.MyApplication;
import brameno.library.model.Billing;
import brameno.library.model.BillingProduct;
import brameno.library.model.CountryCode;
import brameno.library.utils.CountryCodeUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

public class MyBillingProcessor implements BillingProcessor.IBillingHandler {
    /**
     * Null when billing is unavailable or Config is missing.
     */
    private BillingProcessor billingProcessor;

    public MyBillingProcessor() {
        Config config = Config.getInstance();

        if (!BillingProcessor.isIabServiceAvailable(MyApplication.mContext) || config == null)
            return;

        // The license key is null when Config has no billing section.
        String licenseKey = config.getBilling() == null ? null : config.getBilling().getApiKey();
        billingProcessor = new BillingProcessor(MyApplication.mContext, licenseKey, this);
        // Binding is asynchronous, so onBillingInitialized arrives later through this handler.
        billingProcessor.initialize();
    }

    // Only "disabledAd" and "export" products are recorded; any other match keeps searching.
    private Map.Entry<String, BillingProduct> recordPurchasedProduct(String productId) {
        Billing billing = Config.getInstance().getBilling();

        if (billing.getProducts() != null) {
            for (Map.Entry<String, BillingProduct> entry : billing.getProducts().entrySet()) {
                // Matching is by product ID, not by map key: with a products map {"disabledAd": id
                // "p1"} and productId "p1", the disabled-ad flag is set and that entry is
                // returned.
                if (entry.getValue().getId().equals(productId)) {

                    switch (entry.getKey()) {
                        case "disabledAd":
                            BillingUser.getInstance().setDisabledAd(true);
                            // Saving before posting means listeners that read BillingUser see the
                            // new flag.
                            BillingUser.getInstance().save();

                            // Sticky, so a screen that registers later still gets the refresh.
                            EventBus.getDefault().postSticky(new RefreshFragmentEventBus());
                            return entry;

                        case "export":
                            // SAVE BILLING ITEM
                            BillingUser.getInstance().setExport(true);
                            BillingUser.getInstance().save();
                            EventBus.getDefault().postSticky(new RefreshFragmentEventBus());
                            return entry;
                    }
                }
            }
        }

        // Null when there is no products map, no ID matches, or the key is neither case; callers
        // then skip their follow-up.
        return null;
    }

    // ----------------------------------------------------------------------------------------------------------------------------
    // BILLING PROCESSOR CALLBACK methods
    // ----------------------------------------------------------------------------------------------------------------------------
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a processor nothing is consumed, so the caller handles the result itself.
        if (billingProcessor == null)
            return false;

        return billingProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports billing failures from the processor by logging the code together with its constant
     * name.
     */
    @Override
    public void onBillingError(int errorCode, Throwable error) {
        String message = "";

        // Codes that are not listed leave the message empty, and the error is only logged.
        switch (errorCode) {
            case Constants.BILLING_RESPONSE_RESULT_OK:
                message = "BILLING_RESPONSE_RESULT_OK";
                break;
            case Constants.BILLING_RESPONSE_RESULT_USER_CANCELED:
                message = "BILLING_RESPONSE_RESULT_USER_CANCELED";
                break;
            case Constants.BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE:
                message = "BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE";
                break;
            case Constants.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE:
                message = "BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE";
                break;
            case Constants.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE:
                message = "BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE";
                break;
            case Constants.BILLING_RESPONSE_RESULT_DEVELOPER_ERROR:
                message = "BILLING_RESPONSE_RESULT_DEVELOPER_ERROR";
                break;
            case Constants.BILLING_RESPONSE_RESULT_ERROR:
                message = "BILLING_RESPONSE_RESULT_ERROR";
                break;
            case Constants.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED:
                message = "BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED";
                break;
            case Constants.BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED:
                message = "BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED";
                break;
        }

        Log.i("onBillingError -> errorCode : " + errorCode + "    ->   " + message);
    }

    @Override
    public void onBillingInitialized() {
        Log.i("onBillingInitialized");

        // Show billing details if you want
        Log.i("onBillingInitialized -> Product : " + billingProcessor.listOwnedProducts());
        Log.i("onBillingInitialized -> Subscription : " + billingProcessor.listOwnedSubscriptions());

        // Resetting before replaying owned products means a product no longer owned loses its
        // flag.
        BillingUser.getInstance().setDisabledAd(false);
        BillingUser.getInstance().setExport(false);
        BillingUser.getInstance().save();

        // Each owned ID is mapped to its listing's productId before matching.
        for (String id : billingProcessor.listOwnedProducts()) {
            // get product id
            String productId = billingProcessor.getPurchaseListingDetails(id).productId;

            // record product purchased
            Map.Entry<String, BillingProduct> entry = recordPurchasedProduct(productId);

            // show notification purchase if have the purchased
            if (entry != null)
                EventBus.getDefault().postSticky(new BillingPurchasedEventBus(entry.getKey(), entry.getValue()));
        }

        // A final refresh is posted even when nothing is owned; EventBus keeps only the latest
        // sticky event of each type.
        EventBus.getDefault().postSticky(new RefreshFragmentEventBus());
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails transactionDetails) {
        // The toast below shows for any purchase, while the service start, the event and the
        // analytics need a configured match.
        Log.i("onProductPurchased -> productId : " + productId + "   ->   " + transactionDetails);

        // record product purchased
        Map.Entry<String, BillingProduct> entry = recordPurchasedProduct(productId);

        // Toast message
        Toasty.info(MyApplication.mContext, R.string.purchased_message, Toast.LENGTH_LONG).show();

        if (entry != null) {
            // start service for the purchased product
            PurchasedIntentService.start(MyApplication.mContext, entry.getValue());

            // show notification purchase if have the purchased
            EventBus.getDefault().postSticky(new BillingPurchasedEventBus(entry.getKey(), entry.getValue()));

            // SEND FABRIC
            CountryCode countryCode = CountryCodeUtil.getCountryCode(MyApplication.mContext);
            // The buyer's country from CountryCodeUtil is attached to the Answers event.
            Answers.getInstance().logCustom(new CustomEvent("User purchased Disabled Ad").putCustomAttribute("Country", countryCode.getCountryName()));
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // Restored history is only logged, and the flags are rebuilt in onBillingInitialized.
        if (billingProcessor != null) {
            // Show billing details if you want
            Log.i("onPurchaseHistoryRestored -> Product : " + billingProcessor.listOwnedProducts());
            Log.i("onPurchaseHistoryRestored -> Subscription : " + billingProcessor.listOwnedSubscriptions());
        }
    }

    // ----------------------------------------------------------------------------------------------------------------------------
    // methods
    // ----------------------------------------------------------------------------------------------------------------------------
    public void onClickedBillingProduct(Activity activity, BillingProduct billingProduct) {
        Log.i(billingProduct);

        // Billing is unavailable, so the click is ignored.
        if (billingProcessor == null)
            return;

        // "product" starts a one-time purchase and "subscription" starts a subscription; any other
        // type does nothing.
        switch (billingProduct.getType()) {
            case "product":
                billingProcessor.purchase(activity, billingProduct.getId());
                break;
            case "subscription":
                billingProcessor.subscribe(activity, billingProduct.getId());
                break;
        }
    }

    public void release() {
        // Does nothing when the processor was never created.
        if(billingProcessor!= null) {
            billingProcessor.release();
        }
    }
}
