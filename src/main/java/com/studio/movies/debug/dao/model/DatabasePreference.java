/*
 * Stores bookkeeping for the local database, such as an init flag, a last movix id, a last-check
 * number and a database name, as JSON in the context file "DatabasePreference".
 * getDatabasePreference parses a fresh copy on every call and does not cache it, so two callers
 * can hold separate objects and the last save overwrites the file.
 */
package com.studio.movies.debug.dao.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;

public class DatabasePreference extends BaseGson {
	@SerializedName("initedLocalDB")
	private boolean initedLocalDB = false;
	@SerializedName("lastMovixId")
	private String lastMovixId = "";
	@SerializedName("dateLastCheck")
	private int dateLastCheck = 0;
	@SerializedName("dbName")
	private String dbName = null;

	public static DatabasePreference getDatabasePreference(final Context context) {
		final String file = Utils.readTextFileInContext(context, "DatabasePreference");
		DatabasePreference preference;
		// A JsonSyntaxException from this parse is not caught here, so it reaches the caller; only
		// a null result falls back to the default object.
		preference = new Gson().fromJson(file, DatabasePreference.class);
		return preference != null ? preference : new DatabasePreference();
	}

	public int getDateLastCheck() {
		return dateLastCheck;
	}

	public String getDbName() {
		return dbName;
	}

	public String getLastMovixId() {
		return lastMovixId;
	}

	public boolean isInitedLocalDB() {
		return initedLocalDB;
	}

	public synchronized void save(final Context context) {
		Utils.writeTextToFileInContext(context, "DatabasePreference", toJson());
		return;
	}

	public void setDateLastCheck(final int dateLastCheck) {
		this.dateLastCheck = dateLastCheck;
		return;
	}

	public void setDbName(final String dbName) {
		this.dbName = dbName;
		return;
	}

	public void setInitedLocalDB(final boolean initedLocalDB) {
		this.initedLocalDB = initedLocalDB;
		return;
	}

	/**
	 * Returns this so the call can be chained before a save, e.g.
	 * getDatabasePreference(ctx).setLastMovixId(id).save(ctx).
	 */
	public DatabasePreference setLastMovixId(String lastMovixId) {
		this.lastMovixId = lastMovixId;
		return this;
	}
}
