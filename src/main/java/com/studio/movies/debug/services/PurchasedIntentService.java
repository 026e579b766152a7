/*
 * Reports a billing purchase to the server in the background. start puts the BillingProduct into
 * the intent as a serializable extra, and onHandleIntent reads it back and sends it with
 * TaskPurchased.
 */
package com.studio.movies.debug.services;

import android.content.Context;
import android.content.Intent;

import com.studio.movies.debug.network.request.RequestPurchased;
import com.studio.movies.debug.network.task.TaskPurchased;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nonnull;

import brameno.library.base.BaseIntentService;
import brameno.library.model.BillingProduct;
import brameno.library.utils.Log;

public class PurchasedIntentService extends BaseIntentService {
    public PurchasedIntentService() {
        super(PurchasedIntentService.class.getName());
    }

    /**
     * The product is passed under the "BillingProduct" extra, so it must be serializable.
     * onHandleIntent drops any intent where that extra is missing.
     */
    public static void start(Context context, @Nonnull BillingProduct billingProduct) {
        Intent intent = new Intent(context, PurchasedIntentService.class);
        intent.putExtra("BillingProduct", billingProduct);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i("LOG >> intent : " + intent);
        if (intent != null) {
            BillingProduct billingProduct = (BillingProduct) intent.getSerializableExtra("BillingProduct");
            if (billingProduct != null) {
                CompositeDisposable compositeDisposable = new CompositeDisposable();
                RequestPurchased requestPurchased = new RequestPurchased(billingProduct);
                TaskPurchased task = new TaskPurchased(requestPurchased);
                compositeDisposable.add(task.start(task.new SimpleObserver() {
                    @Override
                    public Class<?> clazzResponse() {
                        // No response class is asked for and errors are only logged, so a failed
                        // report is not retried here.
                        return null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(e);
                    }
                }));
            }
        }
    }
}
