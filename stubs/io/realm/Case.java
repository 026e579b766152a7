// Stand-in for Realm's io.realm.Case.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
