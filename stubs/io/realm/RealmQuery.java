// Stand-in for Realm's io.realm.RealmQuery over the in-memory store: conditions are predicates on field values read
// by reflection. As in Realm, conditions are ANDed, or() starts an alternative (AND binds tighter) and
// beginGroup()/endGroup() bracket.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    // Each group is a list of alternatives, each alternative a list of ANDed conditions.
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        beginGroup();
    }

    private static Predicate<Object> toPredicate(List<List<Predicate<Object>>> group) {
        List<List<Predicate<Object>>> ors = new ArrayList<>();
        for (List<Predicate<Object>> and : group) {
            ors.add(new ArrayList<>(and));
        }
        return row -> ors.stream().anyMatch(and -> and.stream().allMatch(c -> c.test(row)));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> on(String fieldName, Predicate<Object> test) {
        Field f = field(clazz, fieldName);
        return add(row -> test.test(RealmStore.read(f, row)));
    }

    /**
     * Only a field of the class itself is found; a dotted link path such as a.b, which Realm
     * follows, throws here.
     */
    private static Field field(Class<?> clazz, String fieldName) {
        Field f = RealmStore.field(clazz, fieldName);
        if (f == null) {
            throw new IllegalArgumentException(String.format(Locale.US, "Invalid field: '%s' not found in class '%s'.",
                    fieldName, clazz.getSimpleName()));
        }
        return f;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // value comparison

    private static Object number(Object v) {
        try {
            return v instanceof String ? Double.valueOf((String) v) : v;
        } catch (NumberFormatException e) {
            return v;
        }
    }

    /** Realm's order: null first, numbers by value, strings ignoring case first, then as usual. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        // A numeric string compares by value with a number here ("2" against 2 gives 0); Realm
        // rejects a value whose type differs from the field's.
        if (a instanceof Number || b instanceof Number) {
            Object x = number(a), y = number(b);
            if (x instanceof Number && y instanceof Number) {
                return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
            }
        }
        if (a instanceof String && b instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static boolean equal(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof String && b instanceof String) {
            return casing == Case.INSENSITIVE ? ((String) a).equalsIgnoreCase((String) b) : a.equals(b);
        }
        if (a instanceof Number || b instanceof Number) {
            return compare(a, b) == 0 && number(a) instanceof Number && number(b) instanceof Number;
        }
        return a.equals(b);
    }

    /**
     * Lowercases all of Unicode; Realm's Case.INSENSITIVE folds only Latin-1 characters.
     */
    private static String text(Object v, Case casing) {
        return casing == Case.INSENSITIVE ? String.valueOf(v).toLowerCase(Locale.ROOT) : String.valueOf(v);
    }

    // ---------------------------------------------------------------------------------------------------------------
    // conditions

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Object value, Case casing) {
        return on(fieldName, v -> equal(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return on(fieldName, v -> !equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Object[] values, Case casing) {
        return on(fieldName, v -> {
            for (Object value : values) {
                if (equal(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        String part = text(value, casing);
        return on(fieldName, v -> v != null && text(v, casing).contains(part));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        String prefix = text(value, casing);
        return on(fieldName, v -> v != null && text(v, casing).startsWith(prefix));
    }

    /** '*' matches any run of characters, '?' one character. */
    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(),
                Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return on(fieldName, v -> v != null && pattern.matcher(String.valueOf(v)).matches());
    }

    /**
     * Any type is compared here, strings too; Realm's greaterThan has no String overload.
     */
    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return on(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        return add(toPredicate(groups.pop()));
    }

    // ---------------------------------------------------------------------------------------------------------------
    // order and results

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        order = comparator(clazz, fieldName, sortOrder);
        return this;
    }

    static Comparator<Object> comparator(Class<?> clazz, String fieldName, Sort sortOrder) {
        Field f = field(clazz, fieldName);
        Comparator<Object> byField = (a, b) -> compare(RealmStore.read(f, a), RealmStore.read(f, b));
        return sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
    }

    private Predicate<Object> filter() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Unbalanced beginGroup()/endGroup()");
        }
        return toPredicate(groups.peek());
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, filter(), order);
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> rows = realm.store.select(clazz, filter(), order);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
