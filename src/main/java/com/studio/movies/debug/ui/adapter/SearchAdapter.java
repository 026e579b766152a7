package com.studio.movies.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.databinding.ItemMovixSearchBinding;
import com.studio.movies.debug.ui.adapter.holder.SearchHolder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

import brameno.library.base.BaseRealmSearchAdapter;
import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;

/**
 * @see MovixSearchRealm
 * @see SearchHolder
 */
public class SearchAdapter extends BaseRealmSearchAdapter<BaseFragment, SearchHolder, MovixSearchRealm> {
    /**
     * Sort value by ASC or DESC
     *
     * @param fragment       owner
     * @param realm          in
     * @param sortColumn     column name
     * @param blockedQueries get ignore value
     * @param fieldNames     fields included
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, final @NonNull String sortColumn, final @Nullable List<RealmBlockQuery> blockedQueries, final @NonNull String... fieldNames) {
        // Unlike the other search constructors, this one passes no Sort or Case to the base class.
        super(fragment, realm, sortColumn, blockedQueries, fieldNames);
    }

    /**
     * Case insensitive search sorted by a column
     *
     * @param fragment       owner
     * @param realm          in
     * @param sortColumn     column name
     * @param sort           by ASC or DESC
     * @param blockedQueries get ignore value
     * @param fieldNames     fields included
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, final @NonNull String sortColumn, @NonNull Sort sort,
                         final @Nullable List<RealmBlockQuery> blockedQueries, final @NonNull String... fieldNames) {
        // Same as the contains constructor below, but passes null for the contain-key field name.
        super(fragment, realm, fieldNames, true, Case.INSENSITIVE, sort, sortColumn, null, blockedQueries);
    }

    /**
     * Contains value
     *
     * @param fragment            owner
     * @param realm               in
     * @param sortColumn          column name
     * @param sort                by ASC or DESC
     * @param containKeyFieldName field contain value
     * @param blockedQueries      get ignore value
     * @param fieldNames          fields included
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, final @NonNull String sortColumn, @NonNull Sort sort,
                         final @NonNull String containKeyFieldName, final @Nullable List<RealmBlockQuery> blockedQueries, final @NonNull String... fieldNames) {
        super(fragment, realm, fieldNames, true, Case.INSENSITIVE, sort, sortColumn, containKeyFieldName, blockedQueries);
    }

    /**
     * Query and sort
     *
     * @param fragment     owner
     * @param realm        used
     * @param orderField   field order from field name
     * @param sort         by ASC or DESC
     * @param filterFields rows whose field contains one of these values
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String orderField,
                         @NonNull Sort sort, @Nullable List<RealmFieldNameAndValue> filterFields
    ) {
        // This form takes field/value filters instead of searched field names and block queries.
        super(fragment, realm, sort, orderField, filterFields);
    }

    @Override
    public void onBindRealmViewHolder(SearchHolder holder, int position) {
        // Rows map straight onto realmResults with no header or footer offset, so the position
        // indexes the results directly.
        holder.bind(realmResults.get(position), position);
    }

    @Override
    public SearchHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent without attaching, because the RecyclerView attaches the
        // item view itself.
        ItemMovixSearchBinding binding = ItemMovixSearchBinding.inflate(LayoutInflater.from(fragment.getContext()), viewGroup, false);
        // The holder receives the adapter as well as the fragment.
        return new SearchHolder(fragment, this, binding);
    }
}
