// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. The database itself: one JSON-like tree kept in memory in this process, with the
// listeners registered on it. Writes change the tree at once and the listeners whose location
// took part in the write are told on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class LocalTree {
    static final String SERVER_VALUE = ".sv";
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    final String url;
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long lastPushTime;
    private int pushCounter;

    LocalTree(String url) {
        this.url = url;
    }

    /** Reads the query once; the task is already complete with the snapshot. */
    Task<DataSnapshot> read(Query query) {
        return Tasks.forResult(snapshot(query));
    }

    // ---- writes ----

    synchronized void set(List<String> path, Object value) {
        put(path, normalize(value, path));
        changed(path);
    }

    synchronized void update(List<String> path, Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            List<String> childPath = Query.join(path, entry.getKey());
            put(childPath, normalize(entry.getValue(), childPath));
        }
        changed(path);
    }

    /** Keys that sort by creation time: the clock in milliseconds, then a counter within it. */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            pushCounter++;
        } else {
            lastPushTime = now;
            pushCounter = 0;
        }
        // Firebase push keys are 20 characters that encode the time and random bits. These keys
        // differ: a dash, the time as 13 digits, then a 4-digit counter. For example, the third
        // push within one millisecond gets counter 0002.
        return String.format("-%013d%04d", lastPushTime, pushCounter);
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root = value;
            return;
        }
        if (!(root instanceof Map)) {
            if (value == null) return;
            root = new HashMap<String, Object>();
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = (Map<String, Object>) root;
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(node);
            Object next = node.get(path.get(i));
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new HashMap<String, Object>();
                node.put(path.get(i), next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) node.remove(last); else node.put(last, value);
        // Empty objects do not exist in the tree, so emptied parents go too.
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
        if (node.isEmpty() && parents.isEmpty()) root = null;
    }

    /** Turns what the app writes (models, maps, lists, numbers) into tree nodes. */
    private Object normalize(Object value, List<String> path) {
        if (value == null) return null;
        if (value instanceof JsonElement) return normalize(fromJson((JsonElement) value), path);
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Character) return value.toString();
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.containsKey(SERVER_VALUE)) return serverValue(map.get(SERVER_VALUE), get(path));
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String key = String.valueOf(entry.getKey());
                Object child = normalize(entry.getValue(), Query.join(path, key));
                if (child != null) out.put(key, child);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            Map<String, Object> out = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i), Query.join(path, String.valueOf(i)));
                if (child != null) out.put(String.valueOf(i), child);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Object[]) {
            List<Object> list = new ArrayList<>();
            Collections.addAll(list, (Object[]) value);
            return normalize(list, path);
        }
        // Other objects are mapped by Gson, which reads their fields and Gson annotations.
        // Firebase's own mapper reads public getters and fields and its own annotations, so field
        // names and nesting may come out differently.
        return normalize(GSON.toJsonTree(value), path);
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) return primitive.getAsBoolean();
            if (primitive.isString()) return primitive.getAsString();
            String text = primitive.getAsString();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException notWhole) {
                return Double.parseDouble(text);
            }
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) list.add(fromJson(item));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            map.put(entry.getKey(), fromJson(entry.getValue()));
        }
        return map;
    }

    private static Object number(Number number) {
        if (number instanceof Double || number instanceof Float) {
            double d = number.doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E18) return (long) d;
            return d;
        }
        if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return number.longValue();
        }
        return fromJson(new JsonPrimitive(number));
    }

    /** The placeholders of ServerValue: the time of the write, or the stored number plus a step. */
    private static Object serverValue(Object spec, Object current) {
        // The device's clock is used here; Firebase writes the server's time once the write
        // reaches the server.
        if ("timestamp".equals(spec)) return System.currentTimeMillis();
        if (spec instanceof Map && ((Map<?, ?>) spec).get("increment") instanceof Number) {
            Object delta = number((Number) ((Map<?, ?>) spec).get("increment"));
            if (!(current instanceof Number)) return delta;
            if (current instanceof Long && delta instanceof Long) return (Long) current + (Long) delta;
            return number(((Number) current).doubleValue() + ((Number) delta).doubleValue());
        }
        return null;
    }

    // ---- reads ----

    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    synchronized DataSnapshot snapshot(Query query) {
        Object node = get(query.path);
        DatabaseReference ref = new DatabaseReference(this, query.path);
        if (!query.isFiltered()) return new DataSnapshot(ref, copy(node), false);
        Map<String, Object> children = query.apply(node);
        return new DataSnapshot(ref, children.isEmpty() ? null : copy(children), true);
    }

    /** Copies a node so that later writes do not show through a snapshot; map order is kept. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            out.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return out;
    }

    /** The value as the app reads it: objects as HashMap, objects keyed 0..n as ArrayList. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean indexed = true;
        for (Object key : map.keySet()) {
            String text = String.valueOf(key);
            if (!text.matches("0|[1-9][0-9]{0,8}")) {
                indexed = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(text));
        }
        if (indexed && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                list.set(Integer.parseInt(String.valueOf(entry.getKey())), toPlain(entry.getValue()));
            }
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) out.put(String.valueOf(entry.getKey()), toPlain(entry.getValue()));
        return out;
    }

    // ---- listeners ----

    private static final class Registration {
        final Query query;
        final Object listener;
        Object lastValue;
        Map<String, Object> lastChildren;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    synchronized void addValueListener(Query query, ValueEventListener listener, boolean once) {
        DataSnapshot snapshot = snapshot(query);
        if (once) {
            mainHandler.post(() -> listener.onDataChange(snapshot));
            return;
        }
        Registration registration = new Registration(query, listener);
        registration.lastValue = snapshot.node;
        registrations.add(registration);
        post(registration, () -> listener.onDataChange(snapshot));
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        Registration registration = new Registration(query, listener);
        registration.lastChildren = children(query);
        registrations.add(registration);
        String previous = null;
        for (Map.Entry<String, Object> entry : registration.lastChildren.entrySet()) {
            DataSnapshot child = childSnapshot(query, entry.getKey(), entry.getValue());
            String previousKey = previous;
            post(registration, () -> listener.onChildAdded(child, previousKey));
            previous = entry.getKey();
        }
    }

    synchronized void removeListener(List<String> path, Object listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.listener == listener && registration.query.path.equals(path)) registrations.remove(i);
        }
    }

    private Map<String, Object> children(Query query) {
        Object node = get(query.path);
        Map<String, Object> children = query.apply(node);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) out.put(entry.getKey(), copy(entry.getValue()));
        return out;
    }

    private DataSnapshot childSnapshot(Query query, String key, Object node) {
        return new DataSnapshot(new DatabaseReference(this, Query.join(query.path, key)), node, false);
    }

    /** Tells every listener whose location is at, above or below the written path. */
    private void changed(List<String> path) {
        for (Registration registration : new ArrayList<>(registrations)) {
            List<String> at = registration.query.path;
            int shared = Math.min(at.size(), path.size());
            if (!at.subList(0, shared).equals(path.subList(0, shared))) continue;
            if (registration.listener instanceof ValueEventListener) {
                DataSnapshot snapshot = snapshot(registration.query);
                if (Objects.equals(snapshot.node, registration.lastValue)) continue;
                registration.lastValue = snapshot.node;
                ValueEventListener listener = (ValueEventListener) registration.listener;
                post(registration, () -> listener.onDataChange(snapshot));
            } else {
                childrenChanged(registration, (ChildEventListener) registration.listener);
            }
        }
    }

    /**
     * Only added, removed and changed children are reported here. onChildMoved, which Firebase
     * sends when a child's place in the order changes, is never called by this class.
     */
    private void childrenChanged(Registration registration, ChildEventListener listener) {
        Map<String, Object> before = registration.lastChildren;
        Map<String, Object> after = children(registration.query);
        registration.lastChildren = after;
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            if (after.containsKey(entry.getKey())) continue;
            DataSnapshot child = childSnapshot(registration.query, entry.getKey(), entry.getValue());
            post(registration, () -> listener.onChildRemoved(child));
        }
        String previous = null;
        for (Map.Entry<String, Object> entry : after.entrySet()) {
            DataSnapshot child = childSnapshot(registration.query, entry.getKey(), entry.getValue());
            String previousKey = previous;
            if (!before.containsKey(entry.getKey())) {
                post(registration, () -> listener.onChildAdded(child, previousKey));
            } else if (!Objects.equals(before.get(entry.getKey()), entry.getValue())) {
                post(registration, () -> listener.onChildChanged(child, previousKey));
            }
            previous = entry.getKey();
        }
    }

    /** Runs a listener call on the main thread, unless the listener was removed meanwhile. */
    private void post(Registration registration, Runnable call) {
        mainHandler.post(() -> {
            synchronized (this) {
                if (!registrations.contains(registration)) return;
            }
            call.run();
        });
    }
}
