package co.weldatec.realmsearchview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import brameno.library.R;

/**
 * Rows of a Realm table filtered by the typed text. A row matches when any of the filter keys
 * (field names) contains the text, or starts with it when useContains is false; with a base
 * predicate the row must match that text too. Results are sorted by sortKey. The model class is
 * the type given for T by the concrete subclass. An optional empty footer row can follow the
 * results.
 */
public abstract class RealmSearchAdapter<T extends RealmModel, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are type 0 unless getItemViewType is overridden, so onCreateRealmViewHolder sees 0.
     * MIN_VALUE stays clear of any type a subclass adds.
     */
    private static final int VIEW_TYPE_FOOTER = Integer.MIN_VALUE;

    protected final Realm realm;
    /**
     * Null until the first filter; the list then counts 0 rows.
     */
    protected RealmResults<T> realmResults = null;

    private final String[] filterKeys;
    private final boolean useContains;
    private final Case casing;
    private Sort sortOrder;
    private String sortKey;
    private final String basePredicate;
    private boolean footerShown = false;
    private Class<T> modelClass = null;

    /**
     * No query runs here; the list stays empty until filter is called.
     */
    public RealmSearchAdapter(@NonNull Realm realm, @NonNull String[] filterKeys, boolean useContains, @NonNull Case casing,
                              @NonNull Sort sortOrder, @Nullable String sortKey, @Nullable String basePredicate) {
        this.realm = realm;
        this.filterKeys = filterKeys;
        this.useContains = useContains;
        this.casing = casing;
        this.sortOrder = sortOrder;
        this.sortKey = sortKey;
        this.basePredicate = basePredicate;
    }

    public abstract VH onCreateRealmViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onBindRealmViewHolder(VH holder, int position);

    /**
     * Lets a subclass narrow the query further (exclusions, fixed field values) before it runs.
     */
    protected RealmQuery<T> applyFilters(RealmQuery<T> query) {
        return query;
    }

    /**
     * Re-runs the query for this text and redraws the list.
     */
    public void filter(String input) {
        // Each call builds a fresh query and replaces the previous results.
        RealmQuery<T> query = realm.where(getModelClass());
        if (!TextUtils.isEmpty(basePredicate)) {
            // Conditions chain with AND, so a row must match the base text and the typed text,
            // each on any key.
            matchAnyKey(query, basePredicate);
        }
        if (!TextUtils.isEmpty(input)) {
            matchAnyKey(query, input);
        }
        // Runs after the text groups; the returned query is the one used.
        query = applyFilters(query);
        // An empty sort key keeps Realm's own order.
        if (!TextUtils.isEmpty(sortKey)) {
            query = query.sort(sortKey, sortOrder);
        }
        realmResults = query.findAll();
        // A shown footer stays after the new rows.
        notifyDataSetChanged();
    }

    private void matchAnyKey(RealmQuery<T> query, String text) {
        // With no keys the text adds no condition, and no empty group is opened.
        if (filterKeys.length == 0) return;
        query.beginGroup();
        for (int i = 0; i < filterKeys.length; i++) {
            // The ORs stay inside the group, so the group as a whole is ANDed with the other
            // conditions.
            if (i > 0) query.or();
            if (useContains) {
                query.contains(filterKeys[i], text, casing);
            } else {
                query.beginsWith(filterKeys[i], text, casing);
            }
        }
        query.endGroup();
    }

    /**
     * Takes effect at the next filter.
     */
    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * Takes effect at the next filter.
     */
    public void setSortOrder(Sort sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void addFooter() {
        if (footerShown) return;
        footerShown = true;
        // With the flag set, the footer is the last position, equal to the result count.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooter() {
        if (!footerShown) return;
        footerShown = false;
        // With the flag cleared, the count equals the footer's old position.
        notifyItemRemoved(getItemCount());
    }

    private int getResultCount() {
        return realmResults == null ? 0 : realmResults.size();
    }

    @Override
    public int getItemCount() {
        return getResultCount() + (footerShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Rows occupy 0 to count-1, so only the footer can sit at position count.
        return position == getResultCount() ? VIEW_TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_empty, parent, false)) {
            };
        }
        return onCreateRealmViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has no data to bind.
        if (getItemViewType(position) != VIEW_TYPE_FOOTER) {
            onBindRealmViewHolder((VH) holder, position);
        }
    }

    /**
     * Resolves T by walking up from the concrete class, following type arguments through any
     * generic classes in between (e.g. Adapter extends Base<F, VH, Model> extends
     * RealmSearchAdapter<Model, VH>).
     */
    @SuppressWarnings("unchecked")
    private Class<T> getModelClass() {
        // Resolved once per instance, so reflection runs only on the first filter.
        if (modelClass != null) return modelClass;
        Map<TypeVariable<?>, Type> arguments = new HashMap<>();
        Class<?> type = getClass();
        // Maps each superclass's type variables to the arguments passed by the level below.
        while (type != RealmSearchAdapter.class) {
            Type superType = type.getGenericSuperclass();
            Class<?> superClass;
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                superClass = (Class<?>) parameterized.getRawType();
                Type[] actual = parameterized.getActualTypeArguments();
                TypeVariable<?>[] variables = superClass.getTypeParameters();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = actual[i];
                    // A subclass forwarding its own variable gets the type it was given, e.g.
                    // Base<M> extends RealmSearchAdapter<M, VH> with M = Model.
                    if (argument instanceof TypeVariable && arguments.containsKey(argument)) {
                        argument = arguments.get(argument);
                    }
                    arguments.put(variables[i], argument);
                }
            } else {
                // A raw superclass records no arguments at this level.
                superClass = (Class<?>) superType;
            }
            type = superClass;
        }
        // T of RealmSearchAdapter, after every substitution.
        Type model = arguments.get(RealmSearchAdapter.class.getTypeParameters()[0]);
        // A generic model type reduces to its raw class.
        if (model instanceof ParameterizedType) model = ((ParameterizedType) model).getRawType();
        // T is still unresolved, e.g. when a generic subclass is instantiated directly, so erasure
        // leaves no class to query.
        if (!(model instanceof Class)) {
            throw new IllegalStateException(getClass().getName() + " does not give a model class for RealmSearchAdapter");
        }
        modelClass = (Class<T>) model;
        return modelClass;
    }
}
