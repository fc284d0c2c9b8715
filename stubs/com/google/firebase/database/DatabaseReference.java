// Stand-in for the Firebase Realtime Database client: a path into FirebaseDatabase's in-process
// tree. Writes map beans through their public getters, as the real client does, and every listener
// at, above or below the written path hears of it on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Keys containing '.', '#', '$', '[' or ']' are accepted here, unlike the real client, which
     * throws a DatabaseException.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, childPath);
    }

    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /**
     * Returns nothing, unlike the real client's setValue, which returns a Task.
     */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        Object stored = toStored(value);
        synchronized (database) {
            if (path.isEmpty()) {
                database.root = stored;
            } else {
                if (!(database.root instanceof Map)) {
                    database.root = newNode();
                }
                Map<String, Object> node = (Map<String, Object>) database.root;
                for (String key : path.subList(0, path.size() - 1)) {
                    if (!(node.get(key) instanceof Map)) {
                        node.put(key, newNode());
                    }
                    node = (Map<String, Object>) node.get(key);
                }
                String last = path.get(path.size() - 1);
                if (stored == null) {
                    node.remove(last);
                } else {
                    node.put(last, stored);
                }
            }
            for (Object[] entry : new ArrayList<>(database.listeners)) {
                DatabaseReference at = (DatabaseReference) entry[0];
                if (startsWith(path, at.path) || startsWith(at.path, path)) {
                    at.deliver((ValueEventListener) entry[1]);
                }
            }
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.add(new Object[]{this, listener});
        }
        deliver(listener);
        return listener;
    }

    /**
     * Drops the listener from every path it was added at, unlike the real client, which removes it
     * only from this reference's location.
     */
    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            for (Object[] entry : new ArrayList<>(database.listeners)) {
                if (entry[1] == listener) {
                    database.listeners.remove(entry);
                }
            }
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    /** Posts a snapshot of this node as it is now. */
    private void deliver(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), copy(read()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private Object read() {
        synchronized (database) {
            Object node = database.root;
            for (String key : path) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
            return node;
        }
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    /** Keys in the real service's order: whole numbers first, by value, then the others as text. */
    static Map<String, Object> newNode() {
        return new TreeMap<>((a, b) -> {
            boolean aNumber = a.matches("-?\\d{1,9}"), bNumber = b.matches("-?\\d{1,9}");
            if (aNumber && bNumber) {
                return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
            }
            return aNumber != bNumber ? (aNumber ? -1 : 1) : a.compareTo(b);
        });
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> node = newNode();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                node.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return node;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }

    /** Turns a value into what the tree holds: a bean becomes a node of its getters' values. */
    private static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof List) {
            return copy(value);
        }
        Map<String, Object> node = newNode();
        for (Method method : value.getClass().getMethods()) {
            String property = DataSnapshot.property(method, "get", "is");
            if (property != null && method.getParameterTypes().length == 0 && !property.equals("class")) {
                try {
                    Object stored = toStored(method.invoke(value));
                    if (stored != null) {
                        node.put(property, stored);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Can't read " + property + " of " + value, e);
                }
            }
        }
        return node;
    }
}
