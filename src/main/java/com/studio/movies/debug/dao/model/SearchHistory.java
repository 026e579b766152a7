/*
 * Keeps up to ten recent search terms, newest first, as JSON in the context file
 * "SearchHistoryDAO". getCache reads the file on every call and uses nine fixed starter terms when
 * the file gives nothing or an empty list. addSearch loads that list, moves the term to the front
 * or inserts it there, and then saves.
 */
package com.studio.movies.debug.dao.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.LinkedList;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class SearchHistory extends BaseGson {
	@SerializedName("search")
	private LinkedList<String> search = new LinkedList<>();

	public static SearchHistory addSearch(final String search) {
		final SearchHistory cache = getCache();
		// The list is trimmed before the duplicate check. So repeating a term in a full list of
		// ten drops the last entry and then the old copy: a match at index 3 leaves nine terms
		// after the insert.
		if (cache != null && cache.getSearch().size() >= 10) cache.getSearch().removeLast();
		int foundIndex = -1;
		// Keeps the last matching index, so if a term appears twice, only its later copy is
		// removed.
		for (int i = 0; i < cache.getSearch().size(); i++) if (cache.getSearch().get(i).equals(search)) foundIndex = i;
		if (foundIndex != -1) cache.getSearch().remove(foundIndex);
		cache.getSearch().addFirst(search);
		cache.saveToCache();
		return cache;
	}

	public static SearchHistory getCache() {
		try {
			String text = Utils.readTextFileInContext(MyApplication.mContext, "SearchHistoryDAO");
			SearchHistory history = MyApplication.getGson().fromJson(text, SearchHistory.class);
			if (history == null || history.getSearch().size() == 0) {
				history = new SearchHistory();
				history.setSearch(new LinkedList<>(Arrays.asList("Marvel", "Action", "2019", "2018", "Adventure", "Crime", "Horror", "Sci-fi", "Animation")));
			}
			return history;
		} catch (final Exception e) {
			return new SearchHistory();
		}
	}

	public String[] getArraySearch() {
		final String[] array = new String[search.size()];
		for (int i = 0; i < search.size(); i++) array[i] = search.get(i);
		return array;
	}

	public void saveToCache() {
		Utils.writeTextToFileInContext(MyApplication.mContext, "SearchHistoryDAO", toJson());
		return;
	}
}
