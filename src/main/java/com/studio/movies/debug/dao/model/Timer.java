/*
 * Value object that carries a label, an integer value and a message. Lombok @Data supplies its
 * accessors, equals, hashCode and toString.
 */
package com.studio.movies.debug.dao.model;

import brameno.library.network.model.BaseGson;

import lombok.Data;

@Data
public class Timer extends BaseGson {
	public static final String EXTRA = "TIMER";
	private String label;
	private int value;
	private String message;

	public Timer(final String label, final int value, final String message) {
		this.label = label;
		this.value = value;
		this.message = message;
	}
}
