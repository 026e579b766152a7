// Stand-in for Realm's io.realm.DynamicRealm, handed to RealmMigration: the in-memory store has no fixed schema, so
// schema edits are accepted without effect; deleteAll really empties the store.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public void deleteAll() {
        store.clear(null);
    }
}
