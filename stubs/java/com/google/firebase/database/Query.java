// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. A location with an optional ordering, bounds and limit, read from the in-memory
// LocalTree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    /** The tree this query reads. */
    final LocalTree a;
    final List<String> path;
    private final String orderChild;
    private final Object start;
    private final Object end;
    private final int limitFirst;
    private final int limitLast;

    Query(LocalTree tree, List<String> path) {
        this(tree, path, null, null, null, 0, 0);
    }

    private Query(LocalTree tree, List<String> path, String orderChild, Object start, Object end, int limitFirst, int limitLast) {
        this.a = tree;
        this.path = path;
        this.orderChild = orderChild;
        this.start = start;
        this.end = end;
        this.limitFirst = limitFirst;
        this.limitLast = limitLast;
    }

    public Query orderByChild(String child) {
        // This replaces any earlier ordering; Firebase throws when a query is given a second
        // ordering.
        return new Query(a, path, child, start, end, limitFirst, limitLast);
    }

    /** Orders the children by key, as a query with no ordering does. */
    public Query orderByKey() {
        return new Query(a, path, null, start, end, limitFirst, limitLast);
    }

    public Query limitToFirst(int limit) {
        // This replaces any earlier limit, and 0 means no limit. Firebase throws
        // IllegalArgumentException for a second limit or for a limit that is not positive.
        return new Query(a, path, orderChild, start, end, limit, 0);
    }

    public Query limitToLast(int limit) {
        return new Query(a, path, orderChild, start, end, 0, limit);
    }

    public Query equalTo(String value) {
        return new Query(a, path, orderChild, value, value, limitFirst, limitLast);
    }

    /** Keeps the children whose ordering value is at least the given number. */
    public Query startAt(double value) {
        return new Query(a, path, orderChild, value, end, limitFirst, limitLast);
    }

    /** Keeps the children whose ordering value (the key, unless ordered by a child) is at most the given one. */
    public Query endAt(String value) {
        return new Query(a, path, orderChild, start, value, limitFirst, limitLast);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        a.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        a.addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        a.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        a.removeListener(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        a.removeListener(path, listener);
    }

    public Task<DataSnapshot> get() {
        return a.read(this);
    }

    boolean isFiltered() {
        return orderChild != null || start != null || end != null || limitFirst > 0 || limitLast > 0;
    }

    /** The children of a node in this query's order, within its bounds and limit. */
    Map<String, Object> apply(Object node) {
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                entries.add(new java.util.AbstractMap.SimpleEntry<>(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        Comparator<Map.Entry<String, Object>> byKey = (x, y) -> compareKeys(x.getKey(), y.getKey());
        if (orderChild == null) {
            Collections.sort(entries, byKey);
        } else {
            Collections.sort(entries, (x, y) -> {
                int order = compareValues(orderValue(x), orderValue(y));
                return order != 0 ? order : byKey.compare(x, y);
            });
        }
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> entry : entries) {
            if (start != null && compareToBound(entry, start) < 0) continue;
            if (end != null && compareToBound(entry, end) > 0) continue;
            kept.add(entry);
        }
        if (limitFirst > 0 && kept.size() > limitFirst) kept = kept.subList(0, limitFirst);
        if (limitLast > 0 && kept.size() > limitLast) kept = kept.subList(kept.size() - limitLast, kept.size());
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : kept) out.put(entry.getKey(), entry.getValue());
        return out;
    }

    private Object orderValue(Map.Entry<String, Object> entry) {
        Object value = entry.getValue();
        for (String key : split(orderChild)) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    private int compareToBound(Map.Entry<String, Object> entry, Object bound) {
        // When ordered by key, a number bound is compared as its text, so startAt(5) compares keys
        // against "5.0". Firebase rejects a bound that is not a string on a key-ordered query.
        if (orderChild == null) return compareKeys(entry.getKey(), String.valueOf(bound));
        return compareValues(orderValue(entry), bound);
    }

    /** Keys that are whole numbers come first, by number; the others follow as text. */
    static int compareKeys(String x, String y) {
        Integer nx = asInt(x);
        Integer ny = asInt(y);
        if (nx != null && ny != null) return nx.compareTo(ny);
        if (nx != null) return -1;
        if (ny != null) return 1;
        return x.compareTo(y);
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    /** Missing values first, then false, true, numbers, text and objects. */
    static int compareValues(Object x, Object y) {
        int rx = rank(x);
        int ry = rank(y);
        if (rx != ry) return Integer.compare(rx, ry);
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        if (x instanceof String) return ((String) x).compareTo((String) y);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (Boolean.FALSE.equals(value)) return 1;
        if (Boolean.TRUE.equals(value)) return 2;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) out.add(part);
        }
        return out;
    }

    static List<String> join(List<String> path, String child) {
        List<String> out = new ArrayList<>(path);
        out.addAll(split(child));
        return out;
    }
}
