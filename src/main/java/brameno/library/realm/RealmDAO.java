package brameno.library.realm;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;
import java.util.List;

import brameno.library.model.RealmFieldNameAndValue;
import lombok.Getter;

/**
 * Access to one Realm table on its own Realm instance. Objects come back managed; call close()
 * when done with the DAO.
 */
public class RealmDAO<T extends RealmModel> {
    /** The primary key field of the tables used through this DAO. */
    public static final String FIELD_ID = "id";

    private final Class<T> clazz;
    @Getter
    private final Realm realm;

    public RealmDAO(Class<T> clazz) {
        this.clazz = clazz;
        // Each DAO opens its own Realm instance, and that instance stays open until close(). Close
        // every DAO on the thread that created it.
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * Null when no row has this id.
     */
    public T findById(String id) {
        return realm.where(clazz).equalTo(FIELD_ID, id).findFirst();
    }

    /**
     * The row with the greatest id, or null when the table is empty.
     */
    public T findLastSortById() {
        // "Greatest" follows the id field's own ordering. With String ids, "9" sorts after "10".
        return realm.where(clazz).sort(FIELD_ID, Sort.DESCENDING).findFirst();
    }

    public void saveOrUpdate(T object) {
        // Needs a primary key on T. A stored row with the same id is overwritten with this
        // object's values.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(object));
    }

    /**
     * Inserts or updates every object of a JSON array, matched on the primary key.
     */
    public void saveOrUpdateAll(String json) {
        realm.executeTransaction(r -> r.createOrUpdateAllFromJson(clazz, json));
    }

    public void close() {
        // Makes a second close() do nothing, so callers need not track whether it already ran.
        if (!realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Keeps the rows where at least one of the fields contains its value (case-insensitive); all
     * rows when filters is null or empty.
     */
    public static <E extends RealmModel> RealmQuery<E> containsAny(RealmQuery<E> query, List<RealmFieldNameAndValue> filters) {
        if (filters != null && !filters.isEmpty()) {
            // The group keeps the ORs from mixing with conditions already on the query: a AND (b
            // OR c), not (a AND b) OR c.
            query.beginGroup();
            for (int i = 0; i < filters.size(); i++) {
                if (i > 0) query.or();
                query.contains(filters.get(i).getFieldName(), filters.get(i).getValue(), Case.INSENSITIVE);
            }
            query.endGroup();
        }
        return query;
    }
}
