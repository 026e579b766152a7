/*
 * Wraps a list of MovixSearchRealm records under the JSON key "movix", so a whole local snapshot
 * is serialized or parsed as one object.
 */
package com.studio.movies.debug.dao.model;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

public class LocalDB extends BaseGson {
	@SerializedName("movix")
	private List<MovixSearchRealm> movix = new ArrayList<>();

	public List<MovixSearchRealm> getMovix() {
		return movix;
	}

	public void setMovix(List<MovixSearchRealm> movix) {
		this.movix = movix;
	}
}
