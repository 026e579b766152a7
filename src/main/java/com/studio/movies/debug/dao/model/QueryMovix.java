/*
 * Bundles the parameters of a movie search (search type, sort key, sort direction, field-value
 * filters and a base predicate) so they can be passed and serialized as one object. Lombok @Data
 * generates the getters, equals, hashCode and toString. It generates no constructor because two
 * are declared here.
 */
package com.studio.movies.debug.dao.model;

import androidx.annotation.NonNull;

import com.studio.movies.debug.constant.SearchType;

import io.realm.Sort;

import java.util.List;

import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.network.model.BaseGson;

import lombok.Data;

@Data
public class QueryMovix extends BaseGson implements SearchType {
	public static final String EXTRA = "QueryMovix";
	@NonNull
	private String searchType = null;
	@NonNull
	private String sortKey = null;
	@NonNull
	private Sort sort = null;
	@NonNull
	private List<RealmFieldNameAndValue> realmFieldNameAndValues = null;
	@NonNull
	private String basePredicate = null;

	public QueryMovix(final String searchType, final String sortKey, final Sort sort, final List<RealmFieldNameAndValue> realmFieldNameAndValues, final String basePredicate) {
		this.searchType = searchType;
		this.sortKey = sortKey;
		this.sort = sort;
		this.realmFieldNameAndValues = realmFieldNameAndValues;
		this.basePredicate = basePredicate;
	}

	public QueryMovix() {
	}

	// Setters are written out so they take null without a check.
	public void setSearchType(final String searchType) {
		this.searchType = searchType;
	}

	public void setSortKey(final String sortKey) {
		this.sortKey = sortKey;
	}

	public void setSort(final Sort sort) {
		this.sort = sort;
	}

	public void setRealmFieldNameAndValues(final List<RealmFieldNameAndValue> realmFieldNameAndValues) {
		this.realmFieldNameAndValues = realmFieldNameAndValues;
	}

	public void setBasePredicate(final String basePredicate) {
		this.basePredicate = basePredicate;
	}
}
