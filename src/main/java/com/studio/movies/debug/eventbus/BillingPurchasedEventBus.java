/*
 * Event pairing a billing type string with a BillingProduct; Lombok adds accessors, and equality
 * compares only these two fields, ignoring BaseGson's state.
 */
package com.studio.movies.debug.eventbus;

import brameno.library.model.BillingProduct;
import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BillingPurchasedEventBus extends BaseGson {

    private String billingType;
    private BillingProduct product;

    public BillingPurchasedEventBus(String billingType, BillingProduct product) {
        this.billingType = billingType;
        this.product = product;
    }
}
