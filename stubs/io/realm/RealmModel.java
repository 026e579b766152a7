// Stand-in for Realm's io.realm.RealmModel: marker for classes the in-memory store holds.
package io.realm;

public interface RealmModel {
}
