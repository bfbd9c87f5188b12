/*
 * Merges two metadata sources into one deduplicated key list. The constructor builds indexMap, one
 * packed entry per distinct key, and process walks it, sending single values to visit and grouped
 * repeated values to visitAll.
 */
package unnamed;

import java.util.Set;

public final class ProtoFieldSchema extends FieldSchema {
  public final MetadataSource primary;
  public final MetadataSource secondary;
  public final int[] indexMap;
  public final int size;

  /** Construct a new {@link ProtoFieldSchema}. */
  public ProtoFieldSchema(MetadataSource primary, MetadataSource secondary) {
    this.primary = primary;
    this.secondary = secondary;
    final int numFields = primary.size() + secondary.size();
    // indexMap entries keep the first index in bits 0-4 and mark later repeats at bit i + 4, so
    // index 27 reaches bit 31, the last int bit.
    final boolean upb = (numFields <= 28);
    if (!upb) { // prevent bitflag overflow
      CoroutineErrors.fail("metadata size too large");
      throw null;
    }
    this.indexMap = new int[numFields];
    // bitmap ORs the bitMask of every kept key, a quick test that rules out duplicates.
    long bitmap = 0;
    int descCounter = 0;
    for (int i = 0; i < numFields; ++i) {
      final MetadataKey fields = fieldAt(i);
      long combined = bitmap | fields.bitMask;
      // Only a key whose bits are already set can duplicate an earlier key.
      if (combined == bitmap) {
        int idx = -1;

        if (descCounter != 0) {
          for (int j = 0; j < descCounter; ++j) {
            if (fields.equals(fieldAt(indexMap[j] & 0x1F))) {
              idx = j;
              break;
            }
          }
        }

        if (idx != -1) {
          // Repeatable keys gain a bit for each later occurrence; non-repeatable keys keep the
          // latest index, so a secondary value replaces a primary one.
          indexMap[idx] =
                  fields.repeatable ? indexMap[idx] | (1 << (i + 4)) : i;
          continue;
        }
      }
      indexMap[descCounter++] = i;
      bitmap = combined;
    }
    // size counts distinct keys; slots past it stay unused.
    this.size = descCounter;
  }

  @Override
  public final void process(FieldVisitor visitor, VisitContext defaultValue) {
    for (int i = 0; i < size; ++i) {
      int metadataToPack = indexMap[i];
      MetadataKey desc = fieldAt(metadataToPack & 0x1F);
      if (!desc.repeatable) {
        final MetadataSource schema;
        final int index;
        int primaryFields = primary.size();
        // Example: with 3 primary keys, entry 4 reads secondary value 1.
        if (metadataToPack >= primaryFields) {
          index = metadataToPack - primaryFields;
          schema = secondary;
        } else {
          schema = primary;
          index = metadataToPack;
        }
        Object value = schema.valueAt(index);
        visitor.visit(desc, desc.valueClass.cast(value), defaultValue);
      } else {
        visitor.visitAll(desc, new RepeatedValues(this, desc, metadataToPack), defaultValue);
      }
    }
  }

  @Override
  public final int keyCount() {
    return size;
  }

  public final MetadataKey fieldAt(int index) {
    int primaryFields = primary.size();
    if (index >= primaryFields) {
      return secondary.keyAt(index - primaryFields);
    }
    return primary.keyAt(index);
  }

  @Override
  public final Set keySet() {
    return new KeySetView(this, 4);
  }
}
