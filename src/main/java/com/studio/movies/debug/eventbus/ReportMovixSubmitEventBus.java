/*
 * Empty marker event; under Lombok's equals, every instance equals every other.
 */
package com.studio.movies.debug.eventbus;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ReportMovixSubmitEventBus {
}
