/*
 * Event with no fields; with callSuper false, any two instances compare equal.
 */
package com.studio.movies.debug.eventbus;

import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class RefreshFragmentEventBus extends BaseGson {
}
