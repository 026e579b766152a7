// Stand-in for Realm's io.realm.RealmSchema (in-memory store: no fixed schema, edits accepted without effect).
package io.realm;

public class RealmSchema {
    /**
     * Never null here; Realm gives null for a class not in the schema.
     */
    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema();
    }
}
