package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

import brameno.library.model.BillingProduct;
import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * Reports an in-app purchase.
 */
@Getter
public class RequestPurchased extends BaseGson {
    @SerializedName("product")
    private final BillingProduct product;

    /**
     * The product is sent as given, under the key product.
     */
    public RequestPurchased(BillingProduct product) {
        this.product = product;
    }
}
