// Stand-in for Cloud Firestore (not served): maps objects to document field maps and back through their
// fields; enums are stored by name, whole numbers as Long, lists and nested objects recursively.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentMapper {
    private DocumentMapper() {
    }

    static Map<String, Object> toMap(Object object, Timestamp serverTime) {
        Map<String, Object> fields = new LinkedHashMap<>();
        // Every declared non-static field is stored, private ones too, whereas Firestore maps
        // public fields and getters.
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(DocumentId.class)) {
                continue;
            }
            Object value = read(field, object);
            if (value == null && field.isAnnotationPresent(ServerTimestamp.class)) {
                value = serverTime;
            }
            fields.put(field.getName(), toValue(value, serverTime));
        }
        return fields;
    }

    static Object toValue(Object value, Timestamp serverTime) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof Double) {
            return value;
        }
        // A Float or other non-Double number is truncated to a Long here, while Firestore stores a
        // Float as a Double.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(toValue(item, serverTime));
            }
            return list;
        }
        // A Map also lands here and is read through its own declared fields, unlike Firestore,
        // which stores it as a nested map.
        return toMap(value, serverTime);
    }

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> fields, Class<T> type, String documentId) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : fields(type)) {
                if (field.isAnnotationPresent(DocumentId.class)) {
                    field.set(object, documentId);
                } else if (fields.containsKey(field.getName())) {
                    field.set(object, fromValue(fields.get(field.getName()), field.getGenericType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromValue(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(fromValue(element, item));
            }
            return list;
        }
        Class<?> cls = type instanceof Class ? (Class<?>) type : Object.class;
        // Only int and long are narrowed: a stored Double set on a float field makes field.set
        // throw, where Firestore converts it.
        if (cls == int.class || cls == Integer.class) {
            return ((Number) value).intValue();
        }
        if (cls == long.class || cls == Long.class) {
            return ((Number) value).longValue();
        }
        if (cls.isEnum()) {
            return Enum.valueOf((Class<Enum>) cls, (String) value);
        }
        if (value instanceof Map && cls != Object.class && cls != Map.class) {
            return toObject((Map<String, Object>) value, cls, null);
        }
        return value;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
