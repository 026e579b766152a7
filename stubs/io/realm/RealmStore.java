// Stand-in for Realm's storage engine (io.realm), which can't load on a desktop JVM: one in-memory store per
// RealmConfiguration name, living for the whole process. Rows are the model objects themselves, read and written by
// reflection on their fields; classes with an io.realm.annotations.PrimaryKey field are keyed by it.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    final ReentrantLock writeLock = new ReentrantLock();
    long schemaVersion;
    long version;
    private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** Opens (creating on first use) the store named by the configuration, migrating it when the version grew. */
    static synchronized RealmStore open(RealmConfiguration config) {
        RealmStore store = STORES.get(config.getRealmFileName());
        if (store == null) {
            store = new RealmStore(config.getSchemaVersion());
            STORES.put(config.getRealmFileName(), store);
        } else if (store.schemaVersion > config.getSchemaVersion()) {
            throw new IllegalArgumentException(String.format(Locale.US, "Provided schema version %d is less than last set version %d.",
                    config.getSchemaVersion(), store.schemaVersion));
        } else if (store.schemaVersion < config.getSchemaVersion()) {
            if (config.getMigration() != null) {
                config.getMigration().migrate(new DynamicRealm(store), store.schemaVersion, config.getSchemaVersion());
            } else {
                // Realm throws RealmMigrationNeededException here, so code catching that type will
                // not catch this IllegalStateException.
                throw new IllegalStateException("Migration is required due to a schema version change, but no migration was given");
            }
            store.schemaVersion = config.getSchemaVersion();
        }
        return store;
    }

    /** The store holding this very object, or null when it is unmanaged or deleted. */
    static synchronized RealmStore of(Object row) {
        for (RealmStore store : STORES.values()) {
            if (store.contains(row)) {
                return store;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // rows

    synchronized boolean contains(Object row) {
        LinkedHashMap<Object, RealmModel> table = tables.get(row.getClass());
        if (table == null) {
            return false;
        }
        Field pk = primaryKey(row.getClass());
        if (pk != null) {
            return table.get(read(pk, row)) == row;
        }
        for (RealmModel r : table.values()) {
            if (r == row) {
                return true;
            }
        }
        return false;
    }

    /** Copies an object in (or over the row with the same primary key when update is set); returns the stored row. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E put(E object, boolean update) {
        Class<?> clazz = object.getClass();
        Field pk = primaryKey(clazz);
        if (pk == null && update) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        LinkedHashMap<Object, RealmModel> table = table(clazz);
        Object key = pk == null ? new Object() : read(pk, object);
        RealmModel existing = pk == null ? null : table.get(key);
        if (existing == object) {
            return object;
        }
        if (existing != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        E row = existing != null ? (E) existing : (E) newInstance(clazz);
        if (row != object) {
            // Field values are copied by reference, so linked objects and lists are shared with
            // the source and are not stored as rows of their own; Realm's copyToRealm copies them
            // in too.
            for (Field f : fields(clazz)) {
                write(f, row, read(f, object));
            }
        }
        table.put(key, row);
        version++;
        return row;
    }

    /**
     * Creates a row from a JSON object, or sets only the fields the JSON names on the row with the same primary key
     * (so fields left out keep their stored values). Keys match field names (or their @SerializedName).
     */
    synchronized <E extends RealmModel> E putJson(Class<E> clazz, JsonObject json) {
        Field pk = primaryKey(clazz);
        LinkedHashMap<Object, RealmModel> table = table(clazz);
        Object key = new Object();
        E row = null;
        if (pk != null) {
            JsonElement id = jsonValue(pk, json);
            if (id == null) {
                throw new IllegalArgumentException("JSON object has no value for the primary key '" + pk.getName() + "'");
            }
            key = id.isJsonNull() ? null : GSON.fromJson(id, pk.getGenericType());
            row = clazz.cast(table.get(key));
        }
        final boolean created = row == null;
        if (created) {
            row = newInstance(clazz);
        }
        for (Field f : fields(clazz)) {
            JsonElement value = jsonValue(f, json);
            // A JSON null for a primitive field is skipped, keeping the stored or default value;
            // Realm throws for a null on a required field.
            if (value != null && !(value.isJsonNull() && f.getType().isPrimitive())) {
                write(f, row, value.isJsonNull() ? null : GSON.fromJson(value, f.getGenericType()));
            }
        }
        if (created) {
            table.put(key, row);
        }
        version++;
        return row;
    }

    synchronized boolean remove(Object row) {
        LinkedHashMap<Object, RealmModel> table = tables.get(row.getClass());
        boolean removed = table != null && table.values().removeIf(r -> r == row);
        if (removed) {
            markDeleted(row, true);
            version++;
        }
        return removed;
    }

    /** Empties one class, or the whole store when clazz is null. */
    synchronized void clear(Class<?> clazz) {
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> e : tables.entrySet()) {
            if (clazz == null || e.getKey() == clazz) {
                e.getValue().values().forEach(row -> markDeleted(row, true));
            }
        }
        if (clazz == null) {
            tables.clear();
        } else {
            tables.remove(clazz);
        }
        version++;
    }

    private static void markDeleted(Object row, boolean deleted) {
        if (row instanceof RealmObject) {
            ((RealmObject) row).realmDeleted = deleted;
        }
    }

    /** Rows of a class that pass the filter, in the given order. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> select(Class<E> clazz, Predicate<Object> filter, Comparator<Object> order) {
        List<E> out = new ArrayList<>();
        for (Object row : tables.containsKey(clazz) ? tables.get(clazz).values() : new ArrayList<>()) {
            if (filter.test(row)) {
                out.add((E) row);
            }
        }
        if (order != null) {
            out.sort(order);
        }
        return out;
    }

    private LinkedHashMap<Object, RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    // ---------------------------------------------------------------------------------------------------------------
    // transactions: a snapshot of every table and every row's field values, put back on cancel

    synchronized Object snapshot() {
        Map<Class<?>, LinkedHashMap<Object, RealmModel>> copy = new HashMap<>();
        IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> e : tables.entrySet()) {
            copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            List<Field> fs = fields(e.getKey());
            for (RealmModel row : e.getValue().values()) {
                Object[] v = new Object[fs.size()];
                for (int i = 0; i < v.length; i++) {
                    v[i] = read(fs.get(i), row);
                }
                values.put(row, v);
            }
        }
        return new Object[]{copy, values};
    }

    @SuppressWarnings("unchecked")
    synchronized void restore(Object snapshot) {
        Object[] s = (Object[]) snapshot;
        tables.values().forEach(table -> table.values().forEach(row -> markDeleted(row, true)));
        tables.clear();
        tables.putAll((Map<Class<?>, LinkedHashMap<Object, RealmModel>>) s[0]);
        for (Map.Entry<Object, Object[]> e : ((IdentityHashMap<Object, Object[]>) s[1]).entrySet()) {
            List<Field> fs = fields(e.getKey().getClass());
            for (int i = 0; i < fs.size(); i++) {
                write(fs.get(i), e.getKey(), e.getValue()[i]);
            }
            markDeleted(e.getKey(), false);
        }
        version++;
    }

    synchronized void committed() {
        version++;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // reflection

    /** Persisted fields: non-static, non-transient, declared below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    // Fields marked with Realm's @Ignore are stored here too; Realm leaves them
                    // out.
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                        f.setAccessible(true);
                        out.add(f);
                    }
                }
            }
            return out;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field f, Object row) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object row, Object value) {
        try {
            f.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz + ": it needs a constructor without arguments", e);
        }
    }

    private static JsonElement jsonValue(Field f, JsonObject json) {
        if (json.has(f.getName())) {
            return json.get(f.getName());
        }
        SerializedName sn = f.getAnnotation(SerializedName.class);
        return sn != null && json.has(sn.value()) ? json.get(sn.value()) : null;
    }
}
