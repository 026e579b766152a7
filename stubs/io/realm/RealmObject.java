// Stand-in for Realm's io.realm.RealmObject: model classes extend it; an object is managed while the in-memory store
// holds it (rows are the stored objects themselves, so setters inside a transaction change the stored row).
package io.realm;

public abstract class RealmObject implements RealmModel {
    // Set when the store drops this row; transient, so Gson, Lombok and serialization leave it out.
    transient boolean realmDeleted;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.of(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.remove(object);
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject && ((RealmObject) object).realmDeleted);
    }
}
