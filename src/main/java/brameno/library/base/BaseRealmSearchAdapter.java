package brameno.library.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.weldatec.realmsearchview.RealmSearchAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.realm.RealmDAO;

/**
 * Searchable Realm list owned by a fragment. On top of the text search over the given fields it
 * leaves out every row whose field holds a blocked value, and, in the field/value form, keeps only
 * the rows where at least one of the given fields contains its value (case-insensitive); for
 * example genres "Action" or genres "Comedy".
 *
 * @param <F>  owning fragment
 * @param <VH> row holder
 * @param <T>  Realm model of the rows
 */
public abstract class BaseRealmSearchAdapter<F extends Fragment, VH extends BaseRealmSearchViewHolder, T extends RealmModel> extends RealmSearchAdapter<T, VH> {

    protected final F fragment;
    private final List<RealmBlockQuery> blockedQueries;
    private final List<RealmFieldNameAndValue> filterFields;

    /**
     * Case-insensitive contains search over fieldNames, sorted ascending by sortColumn.
     */
    public BaseRealmSearchAdapter(@NonNull F fragment, @NonNull Realm realm, @NonNull String sortColumn,
                                  @Nullable List<RealmBlockQuery> blockedQueries, @NonNull String... fieldNames) {
        // No base predicate and no field/value filter; only the blocked rows are left out.
        this(fragment, realm, fieldNames, true, Case.INSENSITIVE, Sort.ASCENDING, sortColumn, null, blockedQueries);
    }

    /**
     * @param basePredicate text every row must match in one of fieldNames, or null for none
     */
    public BaseRealmSearchAdapter(@NonNull F fragment, @NonNull Realm realm, @NonNull String[] fieldNames, boolean useContains,
                                  @NonNull Case casing, @NonNull Sort sort, @NonNull String sortKey, @Nullable String basePredicate,
                                  @Nullable List<RealmBlockQuery> blockedQueries) {
        super(realm, fieldNames, useContains, casing, sort, sortKey, basePredicate);
        this.fragment = fragment;
        this.blockedQueries = blockedQueries;
        // The field/value filter is unused in the text-search form; containsAny gets null.
        this.filterFields = null;
    }

    /**
     * No text search: the rows are those matching filterFields (all rows when it is null or
     * empty), sorted by orderField.
     */
    public BaseRealmSearchAdapter(@NonNull F fragment, @NonNull Realm realm, @NonNull Sort sort, @NonNull String orderField,
                                  @Nullable List<RealmFieldNameAndValue> filterFields) {
        // An empty field list means no column takes part in a text search.
        super(realm, new String[0], true, Case.INSENSITIVE, sort, orderField, null);
        this.fragment = fragment;
        // This form has no block list; only filterFields narrows the rows.
        this.blockedQueries = null;
        this.filterFields = filterFields;
    }

    @Override
    protected RealmQuery<T> applyFilters(RealmQuery<T> query) {
        // A null list blocks nothing.
        if (blockedQueries != null) {
            for (RealmBlockQuery blocked : blockedQueries) {
                // Each entry adds one more AND condition, so a row is left out when it matches any
                // of them. For example, genre "Horror" and genre "Adult" leave out both genres.
                query.notEqualTo(blocked.getFieldName(), blocked.getValue());
            }
        }
        // Applied after the block conditions; a null filterFields leaves the query as it is.
        return RealmDAO.containsAny(query, filterFields);
    }
}
