// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. A copy of the value at a location (or the children a query kept), taken when it
// was read. getValue(Class) maps the value with Gson.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    /** The location the value was read from. */
    private final DatabaseReference b;
    final Object node;
    private final boolean ordered;

    DataSnapshot(DatabaseReference ref, Object node, boolean ordered) {
        this.b = ref;
        this.node = node;
        this.ordered = ordered;
    }

    /** Objects come back as HashMap, objects keyed 0..n as ArrayList, numbers as Long or Double. */
    public Object getValue() {
        return LocalTree.toPlain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        if (node == null) return null;
        // Gson fills fields directly, so @PropertyName and setters are not honoured here as they
        // are by the real client's class mapper.
        return LocalTree.GSON.fromJson(LocalTree.GSON.toJsonTree(getValue()), valueType);
    }

    public boolean exists() {
        return node != null;
    }

    public String getKey() {
        return b.getKey();
    }

    public DatabaseReference getRef() {
        return b;
    }

    public DataSnapshot child(String path) {
        Object value = node;
        for (String key : Query.split(path)) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return new DataSnapshot(b.child(path), value, false);
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    /** The children in key order, or in the query's order for a query result. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (!(node instanceof Map)) return children;
        List<String> keys = new ArrayList<>();
        for (Object key : ((Map<?, ?>) node).keySet()) keys.add(String.valueOf(key));
        if (!ordered) Collections.sort(keys, Query::compareKeys);
        for (String key : keys) {
            children.add(new DataSnapshot(b.child(key), ((Map<?, ?>) node).get(key), false));
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
