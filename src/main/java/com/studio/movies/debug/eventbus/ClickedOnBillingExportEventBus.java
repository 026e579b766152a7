/*
 * Event carrying one BillingProduct after a click; Lombok generates accessors, and equality looks
 * at the product alone, not BaseGson's fields.
 */
package com.studio.movies.debug.eventbus;

import brameno.library.model.BillingProduct;
import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ClickedOnBillingExportEventBus extends BaseGson {

    private BillingProduct product;

    public ClickedOnBillingExportEventBus(BillingProduct product) {
        this.product = product;
    }
}
