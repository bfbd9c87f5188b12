/*
 * Renders a ProtoMessage as indented text-format output by reflecting over its declared accessors.
 * appendMessage picks the fields to print and hands each to appendValue, which writes one "name:
 * value" line or a braced block and calls back into appendMessage for nested messages at two more
 * spaces of indent. Lists and maps expand into repeated entries under one name, and unknown fields
 * follow the known ones, named by their field number. All output goes into the caller's
 * StringBuilder.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class MessageTextFormat {
    /**
     * Shared blank source for indentation; appendIndent copies from it in chunks of at most 80.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendIndent(int i, StringBuilder sb) {
        int remaining = i;
        // Indent 100 appends 80 spaces, then 20, and stops with remaining at -60; zero or negative
        // indent appends nothing.
        while (remaining > 0) {
            sb.append(SPACES, 0, remaining > SPACES.length ? SPACES.length : remaining);
            remaining -= SPACES.length;
        }
    }

    public static void appendValue(StringBuilder sb, int indent, String name, Object value) {
        String escaped;
        // Each list element is printed as its own entry with the same name and indent, so an empty
        // list prints nothing.
        if (value instanceof List) {
            Iterator iterator = ((List) value).iterator();
            while (iterator.hasNext()) {
                appendValue(sb, indent, name, iterator.next());
            }
        } else if (value instanceof Map) {
            Iterator entries = ((Map) value).entrySet().iterator();
            while (entries.hasNext()) {
                // Each entry comes back here as a Map.Entry and is printed as a block holding its
                // key and value.
                appendValue(sb, indent, name, (Map.Entry) entries.next());
            }
        } else {
            sb.append('\n');
            appendIndent(indent, sb);
            // An empty name skips the conversion, which needs a first character; "sensorId"
            // becomes "sensor_id" and "ID" becomes "i_d".
            if (!name.isEmpty()) {
                // Convert the camelCase field name to snake_case
                StringBuilder snakeCase = new StringBuilder();
                snakeCase.append(Character.toLowerCase(name.charAt(0)));
                for (int charIndex = 1; charIndex < name.length(); charIndex++) {
                    char ch = name.charAt(charIndex);
                    if (Character.isUpperCase(ch)) {
                        snakeCase.append("_");
                    }
                    snakeCase.append(Character.toLowerCase(ch));
                }
                name = snakeCase.toString();
            }
            sb.append(name);
            if (value instanceof String) {
                sb.append(": \"");
                String string = (String) value;
                boolean hasBackslash = false;
                boolean hasSingleQuote = false;
                boolean hasDoubleQuote = false;
                int index = 0;
                // Scans once for printable ASCII and the characters needing escape; the
                // replacements run only after the whole string is known to be printable.
                while (true) {
                    if (index >= string.length()) {
                        if (hasBackslash) {
                            // Backslashes are doubled before quotes are escaped, so the
                            // backslashes added for quotes stay single; a"b\ becomes a\"b\\.
                            string = string.replace("\\", "\\\\");
                        }
                        if (hasSingleQuote) {
                            string = string.replace("'", "\\'");
                        }
                        if (hasDoubleQuote) {
                            string = string.replace("\"", "\\\"");
                        }
                        escaped = string;
                        break;
                    } else {
                        char ch = string.charAt(index);
                        if (ch >= ' ' && ch <= '~') {
                            if (ch == '\"') {
                                hasDoubleQuote = true;
                            } else if (ch == '\'') {
                                hasSingleQuote = true;
                            } else if (ch == '\\') {
                                hasBackslash = true;
                            }
                            index++;
                        } else {
                            // Non-printable characters: escape the whole string byte by byte
                            escaped = TextUtil.escapeBytes(string.getBytes(StandardCharsets.UTF_8));
                            break;
                        }
                    }
                }
                sb.append(escaped);
                sb.append('\"');
                return;
            }
            if (value instanceof ByteBlob) {
                sb.append(": \"");
                sb.append(TextUtil.escapeBytes(((ByteBlob) value).toByteArray()));
                sb.append('\"');
                return;
            }
            // Nested messages print as name { ... } with their fields two spaces deeper and the
            // closing brace back at this indent.
            if (value instanceof ProtoMessage) {
                sb.append(" {");
                appendMessage((ProtoMessage) value, sb, indent + 2);
                sb.append("\n");
                appendIndent(indent, sb);
                sb.append("}");
                return;
            }
            // Numbers, booleans, enums and any other value print through their toString after a
            // colon.
            if (!(value instanceof Map.Entry)) {
                sb.append(": ");
                sb.append(value);
                return;
            }
            sb.append(" {");
            Map.Entry entry = (Map.Entry) value;
            // Map entries use the fixed child names key and value, which pass through the
            // snake_case step unchanged.
            int childIndent = indent + 2;
            appendValue(sb, childIndent, "key", entry.getKey());
            appendValue(sb, childIndent, "value", entry.getValue());
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
        }
    }

    public static void appendMessage(ProtoMessage message, StringBuilder sb, int indent) {
        boolean present;
        // setters collects names only; the has and get maps hold public no-argument methods, and
        // the TreeMap sorts getters by name so fields print in alphabetical order of their getter.
        HashSet setters = new HashSet();
        HashMap hasMethods = new HashMap();
        TreeMap getters = new TreeMap();
        for (Method method : message.getClass().getDeclaredMethods()) {
            // Static methods and names under three characters are skipped; a set-prefixed name
            // counts as a setter whatever its visibility or parameters.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String fieldName = ((String) entry.getKey()).substring(3);
            // A getter ending in List, other than OrBuilderList or bare List, is treated as a
            // repeated field when it returns List; getFooList prints each element under Foo.
            if (!fieldName.endsWith("List") || fieldName.endsWith("OrBuilderList") || fieldName.equals("List")) {
                if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                    Method mapGetter = (Method) entry.getValue();
                    // A Map getter qualifies only when public, not deprecated and declared to
                    // return Map; getTagsMap prints its entries under Tags.
                    if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                        appendValue(sb, indent, fieldName.substring(0, fieldName.length() - 3), ProtoMessage.invokeMethod(mapGetter, message));
                        continue;
                    }
                }
            } else {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendValue(sb, indent, fieldName.substring(0, fieldName.length() - 4), ProtoMessage.invokeMethod(listGetter, message));
                    continue;
                }
            }
            // Remaining getters print only with a matching setter; getNameBytes is dropped when
            // getName also exists, so a string field is not printed twice.
            if (setters.contains("set" + fieldName) && (!fieldName.endsWith("Bytes") || !getters.containsKey("get".concat(fieldName.substring(0, fieldName.length() - 5))))) {
                Method getter = (Method) entry.getValue();
                Method hasMethod = (Method) hasMethods.get("has".concat(fieldName));
                if (getter != null) {
                    Object fieldValue = ProtoMessage.invokeMethod(getter, message);
                    // The has-method, when present, decides presence on its own, even for default
                    // values.
                    if (hasMethod == null) {
                        // Without a has-method, a field is printed only when it differs from its default
                        boolean isDefault;
                        if (fieldValue instanceof Boolean) {
                            isDefault = !((Boolean) fieldValue).booleanValue();
                        } else if (fieldValue instanceof Integer) {
                            isDefault = ((Integer) fieldValue).intValue() == 0;
                        } else if (fieldValue instanceof Float) {
                            // Raw bits make -0.0 count as set, since only +0.0 has all-zero bits.
                            isDefault = Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0;
                        } else if (fieldValue instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0;
                        } else if (fieldValue instanceof String) {
                            isDefault = fieldValue.equals("");
                        } else if (fieldValue instanceof ByteBlob) {
                            isDefault = fieldValue.equals(ByteBlob.EMPTY);
                        } else if (fieldValue instanceof ExtendableMessage) {
                            ExtendableMessage extendableMessage = (ExtendableMessage) fieldValue;
                            // A nested message counts as default only when it is the very instance
                            // returned by dynamicMethod(6).
                            isDefault = fieldValue == ((ProtoMessage) ((ProtoMessage) extendableMessage).dynamicMethod(6));
                        } else {
                            // Any other type counts as default only when it is an enum at ordinal
                            // 0, so for example a Long field without a has-method is always
                            // printed.
                            isDefault = (fieldValue instanceof Enum) && ((Enum) fieldValue).ordinal() == 0;
                        }
                        present = !isDefault;
                    } else {
                        present = ((Boolean) ProtoMessage.invokeMethod(hasMethod, message)).booleanValue();
                    }
                    if (present) {
                        appendValue(sb, indent, fieldName, fieldValue);
                    }
                }
            }
        }
        UnknownFieldSet unknownFieldSet = message.unknownFields;
        if (unknownFieldSet != null) {
            // Unknown fields print after all known ones in stored order, with each value index
            // matching its tag index; tag 26 prints as field 3.
            for (int i = 0; i < unknownFieldSet.count; i++) {
                // The field number is the tag without its three wire-type bits
                appendValue(sb, indent, String.valueOf(unknownFieldSet.tags[i] >>> 3), unknownFieldSet.values[i]);
            }
        }
    }
}
