/*
 * Two string keys held as public constants, one per billing item.
 */
package com.studio.movies.debug.constant;

public class BillingConst {
    public static final String DISABLED_AD = "disabledAd";
    public static final String EXPORT = "export";
}
