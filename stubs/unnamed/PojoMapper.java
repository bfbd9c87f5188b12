/*
 * Turns a plain object into an insertion-ordered map from public no-argument get/is getters, with
 * the first letter lowercased, then from public instance fields not already in the map; null,
 * maps, strings, numbers and booleans pass through unchanged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the document store's object mapper (library internal, renamed in the first commit): a plain object becomes a map of its public fields and getters. */
public final class PojoMapper {
    private PojoMapper() {
    }

    public static Object convert(Object object, ParseSettings settings) {
        if (object == null || object instanceof Map || object instanceof String || object instanceof Number || object instanceof Boolean) {
            return object;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Method method : object.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterCount() != 0 || method.getDeclaringClass() == Object.class || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            String property = null;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                property = name.substring(2);
            }
            if (property != null) {
                try {
                    map.put(Character.toLowerCase(property.charAt(0)) + property.substring(1), method.invoke(object));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Could not read " + name, e);
                }
            }
        }
        for (Field field : object.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !map.containsKey(field.getName())) {
                try {
                    map.put(field.getName(), field.get(object));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Could not read " + field.getName(), e);
                }
            }
        }
        return map;
    }
}
