// Stand-in for Realm's io.realm.log.RealmLog: keeps the log level (the in-memory store logs nothing).
package io.realm.log;

public final class RealmLog {
    private static int level = 4; // Realm's LogLevel.INFO

    private RealmLog() {
    }

    public static void setLevel(int level) {
        RealmLog.level = level;
    }

    public static int getLevel() {
        return level;
    }
}
