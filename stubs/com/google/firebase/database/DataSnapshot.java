// Stand-in for the Firebase Realtime Database client: an unchanging copy of one node, read back
// into beans through their no-arg constructor and setters, as the real client does.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        try {
            T bean = type.getConstructor().newInstance();
            for (Method method : type.getMethods()) {
                String property = property(method, "set");
                Object stored = property == null ? null : ((Map<?, ?>) value).get(property);
                if (stored != null && method.getParameterTypes().length == 1) {
                    method.invoke(bean, convert(stored, method.getParameterTypes()[0]));
                }
            }
            return bean;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Can't convert " + key + " to " + type.getName(), e);
        }
    }

    /** Stored numbers become the int that the app's setters take; anything else is passed on as it is. */
    private static Object convert(Object stored, Class<?> type) {
        return type == int.class ? ((Number) stored).intValue() : stored;
    }

    /** The property that a method named prefix + Name reads or writes ("name"), else null. */
    static String property(Method method, String... prefixes) {
        for (String prefix : prefixes) {
            String name = method.getName();
            if (name.startsWith(prefix) && name.length() > prefix.length()
                    && Character.isUpperCase(name.charAt(prefix.length()))) {
                return Character.toLowerCase(name.charAt(prefix.length())) + name.substring(prefix.length() + 1);
            }
        }
        return null;
    }
}
