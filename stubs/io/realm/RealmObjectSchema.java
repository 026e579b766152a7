// Stand-in for Realm's io.realm.RealmObjectSchema (in-memory store: fields come from the model class, so edits
// are accepted without effect).
package io.realm;

public class RealmObjectSchema {
    RealmObjectSchema() {
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return this;
    }
}
