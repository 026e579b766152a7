// Stand-in for Realm's io.realm.log.RealmLog: the in-memory store logs nothing, so the level is accepted and not kept.
package io.realm.log;

public final class RealmLog {
    private RealmLog() {
    }

    public static void setLevel(int level) {
    }
}
