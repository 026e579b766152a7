/*
 * Keeps two billing flags, export and disabled ads, in one cached object stored as JSON in the
 * context file "BillingUser". The first getInstance call reads and parses that file; if parsing
 * fails or gives null, it creates a default object with both flags false and writes it back at
 * once. Setters change memory only, so call save afterwards to keep the change.
 */
package com.studio.movies.debug.dao;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

public class BillingUser extends BaseGson {
	private static BillingUser instance;
	@SerializedName("export")
	private boolean export = false;
	@SerializedName("disabledAd")
	private boolean disabledAd = false;

	/**
	 * Synchronized, so concurrent first calls load the file and write the default once, and every
	 * caller gets the same object.
	 */
	public static synchronized BillingUser getInstance() {
		if (instance != null) return instance;
		try {
			final String text = Utils.readTextFileInContext(MyApplication.mContext, "BillingUser");
			instance = new Gson().fromJson(text, BillingUser.class);
		} catch (final JsonSyntaxException e) {
			Log.e(e);
		}
		if (instance == null) {
			instance = new BillingUser();
			instance.save();
		}

		return instance;
	}

	public boolean isDisabledAd() {
		return disabledAd;
	}

	public boolean isExport() {
		return export;
	}

	public synchronized void save() {
		Utils.writeTextToFileInContext(MyApplication.mContext, "BillingUser", toJson());
		return;
	}

	public void setDisabledAd(final boolean disabledAd) {
		this.disabledAd = disabledAd;
		return;
	}

	public void setExport(final boolean export) {
		this.export = export;
		return;
	}
}
