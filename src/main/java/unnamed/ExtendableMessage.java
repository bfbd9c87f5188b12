/*
 * Holds a message's extension fields in a FieldMap and writes single field values in protocol
 * buffer wire format. The no-argument constructor gives a mutable map with capacity 16.
 * makeImmutable freezes nested GeneratedMessage values first and then the map itself. The int
 * constructor builds an empty instance that is already frozen, and the static block creates one
 * such instance. writeField chooses the encoding by the FieldType's ordinal; equality and hashing
 * delegate to the FieldMap.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtendableMessage {
    public static final int ZERO;
    /**
     * The map has an indexed part, read through getEntryAt, and an overflow part; makeImmutable
     * and clone inspect both.
     */
    public final FieldMap fields;
    /**
     * Set only at the end of makeImmutable, so any later call returns at once.
     */
    public boolean isImmutable;

    static {
        ZERO = 0;
        // The instance is discarded; only its construction runs.
        new ExtendableMessage(0);
    }

    public ExtendableMessage(int dummy) {
        int capacity = 0;
        FieldMap map = new FieldMap(capacity);
        this.fields = map;
        // The second call returns at once because isImmutable is already true.
        this.makeImmutable();
        this.makeImmutable();
    }
    public ExtendableMessage() {
        super();
        int sixteen = 16;
        FieldMap map = new FieldMap(sixteen);
        this.fields = map;
    }

    /**
     * Writes the tag first and then the value. value must already have the Java type its case
     * casts to, or the cast fails, and a null boxed value throws on unboxing.
     */
    public static void writeField(WireFormat output, FieldType type, int fieldNumber, Object value) throws IOException {
        if (type == FieldType.GROUP) {
            AbstractMessage message = (AbstractMessage) value;
            // A group has no length prefix: wire type 3 opens it and wire type 4 closes it under
            // the same field number, with the message's own fields in between.
            output.writeTag(fieldNumber, 3);
            message.writeTo(output);
            output.writeTag(fieldNumber, 4);
            return;
        }
        // For every non-group type, the tag carries the wire type stored on the FieldType.
        output.writeTag(fieldNumber, type.wireType);
        switch (type.ordinal()) {
            case 0:
                output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                return;
            case 1:
                output.writeFixed32(Float.floatToRawIntBits((Float) value));
                return;
            case 2:
                output.writeVarint64((Long) value);
                return;
            case 3:
                output.writeVarint64((Long) value);
                return;
            case 4:
                output.writeInt32((Integer) value);
                return;
            case 5:
                output.writeFixed64((Long) value);
                return;
            case 6:
                output.writeFixed32((Integer) value);
                return;
            case 7:
                // A boolean goes out as one byte: 1 for true, 0 for false.
                output.writeByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                // Accepts either a prebuilt Bytes value or a String.
                if (value instanceof Bytes) {
                    output.writeBytes((Bytes) value);
                    return;
                }
                output.writeString((String) value);
                return;
            // Writes the message body directly, while case 10 goes through writeMessage.
            case 9:
                ((AbstractMessage) value).writeTo(output);
                return;
            case 10:
                output.writeMessage((AbstractMessage) value);
                return;
            case 11:
                {
                    if (value instanceof Bytes) {
                        output.writeBytes((Bytes) value);
                        return;
                    }
                    byte[] bytes = (byte[]) value;
                    // A raw array is written with its full length.
                    output.writeByteArray(bytes, bytes.length);
                    return;
                }
            case 12:
                output.writeVarint32((Integer) value);
                return;
            case 13:
                // An enum value is written by its number; a plain Integer is accepted too.
                if (value instanceof EnumValue) {
                    output.writeInt32(((EnumValue) value).getNumber());
                    return;
                }
                output.writeInt32((Integer) value);
                return;
            case 14:
                output.writeFixed32((Integer) value);
                return;
            case 15:
                output.writeFixed64((Long) value);
                return;
            case 16:
                {
                    // ZigZag encoding of a signed 32-bit value.
                    int intValue = (Integer) value;
                    // Small magnitudes become small unsigned values: 0→0, -1→1, 1→2, -2→3. For -1,
                    // the shift by 31 gives -1 (all ones), the shift left gives -2, and their XOR
                    // is 1.
                    output.writeVarint32(intValue >> 31 ^ intValue << 1);
                    return;
                }
            case 17:
                {
                    // ZigZag encoding of a signed 64-bit value.
                    long longValue = (Long) value;
                    // Same mapping on 64 bits, with an arithmetic shift by 63 that spreads the
                    // sign across the word.
                    output.writeVarint64(longValue >> 63 ^ longValue << 1);
                    return;
                }
            // Ordinals without a case write nothing after the tag.
            default:
                return;
        }
    }
    public final void makeImmutable() {
        if (isImmutable) {
            return;
        }
        // First pass: freezes each nested GeneratedMessage value through its schema and then marks
        // that message immutable.
        int index = 0;
        FieldMap fields;
        while (true) {
            fields = this.fields;
            if (index >= fields.entries.size()) {
                break;
            }
            Map.Entry mEntry = fields.getEntryAt(index);
            if (mEntry.getValue() instanceof GeneratedMessage) {
                GeneratedMessage message = (GeneratedMessage) mEntry.getValue();
                message.getClass();
                BinaryReader binaryReader = BinaryReader.INSTANCE;
                binaryReader.getClass();
                binaryReader.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
            index++;
        }
        // If the map is still mutable and holds any entry, indexed or overflow, control goes to
        // ExtensionErrors.fail. The method then returns before isImmutable is set.
        if (!fields.immutable) {
            if (fields.entries.size() > 0) {
                fields.getEntryAt(0).getKey().getClass();
                ExtensionErrors.fail();
                return;
            }
            Iterator iterator = fields.overflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                ExtensionErrors.fail();
                return;
            }
        }
        // Swaps both backing maps for read-only views, or for the shared empty map when empty. It
        // then flags the map immutable, so this block runs at most once per map.
        if (!fields.immutable) {
            Map m = fields.overflowMap;
            if (m.isEmpty()) {
                m = Collections.EMPTY_MAP;
            } else {
                m = Collections.unmodifiableMap(m);
            }
            fields.overflowMap = m;
            Map e = fields.descendingMap;
            if (e.isEmpty()) {
                e = Collections.EMPTY_MAP;
            } else {
                e = Collections.unmodifiableMap(e);
            }
            fields.descendingMap = e;
            fields.immutable = true;
        }
        this.isImmutable = true;
    }
    /**
     * An empty map yields a new, empty, mutable instance; any entry, indexed or overflow, leads to
     * the failure paths instead.
     */
    @Override
    public final Object clone() {
        ExtendableMessage extendableMessage = new ExtendableMessage();
        FieldMap fields = this.fields;
        if (fields.entries.size() <= 0) {
            Iterator iterator = fields.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return extendableMessage;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ExtensionErrors.fail();
            return null;
        }
        Map.Entry entry = fields.getEntryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        ExtensionErrors.fail();
        return null;
    }
    /**
     * Two instances are equal when their FieldMaps are equal; the isImmutable flag is not
     * compared.
     */
    @Override
    public final boolean equals(Object p4) {
        if (this == p4) {
            return true;
        }
        if (!(p4 instanceof ExtendableMessage)) {
            return false;
        }
        FieldMap result = ((ExtendableMessage) p4).fields;
        return this.fields.equals(result);
    }
    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
