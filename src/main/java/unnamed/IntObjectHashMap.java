/*
 * Maps int keys to object values in one open-addressed table whose control bytes are probed eight
 * at a time. findOrInsertSlot finds or claims the slot for a key, compacting or growing the table
 * first when its growth budget is spent. putEntry then stores the key and value there. getValue
 * removes a key through removeSlot, which leaves a tombstone. Keys, values and control bytes share
 * slot indexes. The control array also holds a sentinel at index capacity and a copy of the first
 * group after it, so a group read near the end can run past the last slot.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing int-to-object map. Control bytes: 0x80 empty, 0xFE deleted, 0xFF sentinel,
// anything below 0x80 is the 7-bit tag of a full slot.
public final class IntObjectHashMap extends IntObjectTable {
    /**
     * Number of empty slots that may still be claimed before the table must be compacted or grown;
     * reusing a tombstone does not lower it, and removal does not raise it.
     */
    public int growthLeft;

    /**
     * A negative size is rejected before any table is allocated; otherwise
     * HashTables.capacityForSize turns the requested entry count into a slot count.
     */
    public IntObjectHashMap(int capacity) {
        metadata = HashTables.EMPTY_GROUP;
        keys = EmptyIntHolder.EMPTY;
        values = ObjectArrays.EMPTY;
        if (capacity < 0) {
            CoroutineErrors.illegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocateTable(HashTables.capacityForSize(capacity));
    }

    /**
     * Resets to an empty table of the same capacity: every control byte, clone bytes included,
     * becomes empty, and then the sentinel at index capacity is put back. Values are nulled and
     * growthLeft returns to the full load budget. Keys stay in place, since their control bytes
     * now mark the slots empty.
     */
    public final void clear() {
        size = 0;
        long[] controls = metadata;
        // The shared EMPTY_GROUP array is not written, since it is held by every map that has no
        // table.
        if (controls != HashTables.EMPTY_GROUP) {
            // Writes the empty byte 0x80 into all eight lanes of every control word.
            ArrayUtils.fill(controls, -9187201950435737472L);
            long[] sentinelControls = metadata;
            int capacity = this.capacity;
            int controlIndex = capacity >> 3;
            long ctrl = sentinelControls[controlIndex];
            long ctrlMask = 255L << ((capacity & 7) << 3);
            sentinelControls[controlIndex] = (ctrl & ~ctrlMask) | ctrlMask;
        }
        Object[] valueSlots = values;
        ArrayUtils.fillRange(0, capacity, null, valueSlots);
        growthLeft = HashTables.maxLoad(capacity) - size;
    }

    /**
     * Returns the slot index for key, claiming a new slot when the key is absent; the caller
     * writes the key and value there.
     */
    public final int findOrInsertSlot(int key) {
        // Integer.hashCode returns the key itself; the multiply and xor-shift spread it. The bits
        // above the low seven choose the start slot, and the low seven become the tag kept in the
        // control byte.
        int hashSeed = Integer.hashCode(key) * -862048943;
        int hash = hashSeed ^ hashSeed << 16;
        int controlHash = hash >>> 7;
        int tag = hash & 0x7f;
        int mask = capacity;
        int index = controlHash & mask;
        int probeOffset = 0;
        while (true) {
            long[] controls = metadata;
            int controlIndex = index >> 3;
            int controlShift = (index & 7) << 3;
            long low = controls[controlIndex] >>> controlShift;
            // Builds the eight control bytes starting at index from two adjacent words. The
            // -(long)controlShift >> 63 mask is zero when the shift is 0, because a Java shift by
            // 64 is a shift by 0 and would otherwise OR in the whole next word.
            long word = controls[controlIndex + 1] << 64 - controlShift & -(long) controlShift >> 63 | low;
            long tagBits = tag;
            // XOR with the tag copied into every byte turns matching bytes into zero, and the
            // loop's test then sets bit 7 of each zero byte. It can flag a false match, which the
            // key comparison rejects.
            long match = word ^ tagBits * 72340172838076673L;
            for (long m8 = ~match & match - 72340172838076673L & 0x8080808080808080L; m8 != 0L; m8 &= m8 - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(m8) >> 3) & mask;
                if (keys[slot] == key) {
                    return slot;
                }
            }
            // An empty control byte in this group ends the probe: the key is absent.
            if ((~word << 6 & word & 0x8080808080808080L) != 0L) {
                // Takes the first empty or deleted slot on the key's probe path, which can lie
                // before the group where absence was proven.
                int resultIndex = findEmptySlot(controlHash);
                int growthDecrement;
                // Claiming a fresh empty slot needs growth budget; when none is left the table is
                // compacted or grown first, while a tombstone can be reused without budget.
                if (growthLeft == 0 && (metadata[resultIndex >> 3] >> ((resultIndex & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = capacity;
                    // Example: capacity 15 with 11 entries gives 352 <= 375 and compacts, while 12
                    // entries give 384 > 375 and grow. A capacity of 8 or less always grows.
                    if (currentCapacity > 8 && Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0) {
                        // Few live entries: turn tombstones into free slots and rehash in place.
                        long[] controlWords = metadata;
                        int tableMask = capacity;
                        int[] keyArray = keys;
                        Object[] valueArray = values;
                        int groupCount = tableMask + 7 >> 3;
                        for (int group = 0; group < groupCount; group++) {
                            long emptyBits = controlWords[group] & 0x8080808080808080L;
                            // Per byte: an empty, deleted or sentinel byte (bit 7 set) becomes
                            // empty 0x80, and a full byte becomes 0xFE, which marks each live
                            // entry as waiting to be placed again. The sums 0x7F + 0x01 and 0xFF +
                            // 0x00 never carry into the next byte.
                            controlWords[group] = 0xfefefefefefefefeL & ~emptyBits + (emptyBits >>> 7);
                        }
                        int lastIndex = ArrayUtils.lastIndex(controlWords);
                        int beforeLast = lastIndex - 1;
                        // Puts back the 0xFF sentinel in the top byte of the next-to-last word,
                        // which is index capacity for capacities such as 7 or 15, and copies the
                        // first group into the clone word.
                        controlWords[beforeLast] = controlWords[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        controlWords[lastIndex] = controlWords[0];
                        int index2 = 0;
                        while (index2 != tableMask) {
                            int controlDataIndex = index2 >> 3;
                            long controlWord = controlWords[controlDataIndex];
                            int controlDataShift = (index2 & 7) << 3;
                            long controlByte = controlWord >> controlDataShift & 0xffL;
                            // Only slots marked 0xFE, live entries not yet placed again, are
                            // handled; empty slots are skipped.
                            if (controlByte == 128L || controlByte != 254L) {
                                index2++;
                                continue;
                            }
                            int movedSeed = Integer.hashCode(keyArray[index2]) * -862048943;
                            int movedHash = movedSeed ^ movedSeed << 16;
                            int movedControlHash = movedHash >>> 7;
                            int targetIndex = findEmptySlot(movedControlHash);
                            int ideal = movedControlHash & tableMask;
                            // If the entry already sits in the same eight-slot probe group as its
                            // first free slot, counted from its ideal index, a probe would reach
                            // it there anyway, so only its tag is rewritten.
                            if ((targetIndex - ideal & tableMask) / 8 == (index2 - ideal & tableMask) / 8) {
                                controlWords[controlDataIndex] = (long) (movedHash & 0x7f) << controlDataShift
                                        | ~(255L << controlDataShift) & controlWords[controlDataIndex];
                                controlWords[controlWords.length - 1] = controlWords[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index2++;
                                continue;
                            }
                            int targetDataIndex = targetIndex >> 3;
                            long targetWord = controlWords[targetDataIndex];
                            int targetDataShift = (targetIndex & 7) << 3;
                            // The target is empty: the entry moves there and its old slot becomes
                            // empty.
                            if ((targetWord >> targetDataShift & 0xffL) == 128L) {
                                controlWords[targetDataIndex] = ~(255L << targetDataShift) & targetWord
                                        | (long) (movedHash & 0x7f) << targetDataShift;
                                controlWords[controlDataIndex] = controlWords[controlDataIndex] & ~(255L << controlDataShift)
                                        | 128L << controlDataShift;
                                keyArray[targetIndex] = keyArray[index2];
                                keyArray[index2] = 0;
                                valueArray[targetIndex] = valueArray[index2];
                                valueArray[index2] = null;
                            } else {
                                // The target holds another entry not yet placed: the two swap, and
                                // the index steps back so the entry that lands in this slot is
                                // placed on the next pass.
                                controlWords[targetDataIndex] = (long) (movedHash & 0x7f) << targetDataShift
                                        | ~(255L << targetDataShift) & targetWord;
                                int currentKey2 = keyArray[targetIndex];
                                keyArray[targetIndex] = keyArray[index2];
                                keyArray[index2] = currentKey2;
                                Object currentVal2 = valueArray[targetIndex];
                                valueArray[targetIndex] = valueArray[index2];
                                valueArray[index2] = currentVal2;
                                index2--;
                            }
                            // Keeps the clone word in step with the first group after each change.
                            controlWords[controlWords.length - 1] = controlWords[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            index2++;
                        }
                        growthDecrement = 1;
                        // Compaction turned tombstones back into empty slots, so the budget is
                        // recomputed from the live count.
                        growthLeft = HashTables.maxLoad(capacity) - size;
                    } else {
                        growthDecrement = 1;
                        // Growing: allocateTable replaces the arrays and resets growthLeft for the
                        // new capacity. Each full slot of the old table (control byte below 0x80)
                        // is then placed again by its hash; the new table has no tombstones, so
                        // findEmptySlot returns an empty slot.
                        int newCapacity = HashTables.nextCapacity(capacity);
                        long[] oldMetadata = metadata;
                        int[] oldKeys = keys;
                        Object[] oldValues = values;
                        int originalCapacity = capacity;
                        allocateTable(newCapacity);
                        long[] newMetadata = metadata;
                        int[] newKeys = keys;
                        Object[] newValues = values;
                        int newMask = capacity;
                        for (int i = 0; i < originalCapacity; i++) {
                            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                int currentKey = oldKeys[i];
                                int rehashSeed = Integer.hashCode(currentKey) * -862048943;
                                int rehash = rehashSeed ^ rehashSeed << 16;
                                int newIndex = findEmptySlot(rehash >>> 7);
                                int newDataIndex = newIndex >> 3;
                                int newDataShift = (newIndex & 7) << 3;
                                newMetadata[(newIndex - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newDataIndex] =
                                        newMetadata[newDataIndex] & ~(255L << newDataShift) | (long) (rehash & 0x7f) << newDataShift;
                                newKeys[newIndex] = currentKey;
                                newValues[newIndex] = oldValues[i];
                            }
                        }
                    }
                    // The arrays changed, so this key's slot is looked up again.
                    resultIndex = findEmptySlot(controlHash);
                } else {
                    growthDecrement = 1;
                }
                size++;
                int remaining = growthLeft;
                long[] insertControls = metadata;
                int insertDataIndex = resultIndex >> 3;
                long insertWord = insertControls[insertDataIndex];
                int insertShift = (resultIndex & 7) << 3;
                // growthLeft drops only when the claimed byte was empty (0x80); reusing a 0xFE
                // tombstone leaves it unchanged.
                growthLeft = remaining - ((insertWord >> insertShift & 0xffL) != 128L ? 0 : growthDecrement);
                // Example with capacity 15: slot 2 gives (2 - 7 & 15) + 7 >> 3 = 2, so word 2 also
                // gets the updated word and its byte 18 copies byte 2. Slot 10 gives word 1, its
                // own word, written twice.
                int currentMask = capacity;
                // The first group is mirrored after the sentinel, so the clone byte is written too.
                insertControls[(resultIndex - 7 & currentMask) + (currentMask & 7) >> 3] = insertControls[insertDataIndex] =
                        insertWord & ~(255L << insertShift) | tagBits << insertShift;
                return resultIndex;
            }
            // Each group step is 8 longer than the last: from start s the probe visits s, s+8,
            // s+24, s+48 and so on, all masked by capacity.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    /**
     * Returns the first slot on the hash's probe path whose control byte is empty or deleted. The
     * test keeps bytes with bit 7 set and bit 0 clear, so 0x80 and 0xFE qualify and the 0xFF
     * sentinel does not. The loop ends only when such a byte is found.
     */
    public final int findEmptySlot(int hash) {
        int mask = capacity;
        int index = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] controls = metadata;
            int controlIndex = index >> 3;
            int controlShift = (index & 7) << 3;
            long low = controls[controlIndex] >>> controlShift;
            long word = controls[controlIndex + 1] << 64 - controlShift & -(long) controlShift >> 63 | low;
            long emptyOrDeleted = word & ~word << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    /**
     * Sizes all arrays for capacity, raised to at least 7 through HashTables.normalizeCapacity, or
     * to none for 0. The control array holds capacity + 1 bytes plus eight clone bytes, rounded up
     * to whole words: capacity 7 gives 2 words and capacity 15 gives 3.
     */
    public final void allocateTable(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, HashTables.normalizeCapacity(capacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] controls;
        if (newCapacity == 0) {
            controls = HashTables.EMPTY_GROUP;
        } else {
            int groupCount = (newCapacity + 15 & ~7) >> 3;
            controls = new long[groupCount];
            Arrays.fill(controls, 0, groupCount, -9187201950435737472L);
        }
        metadata = controls;
        // Marks byte capacity as the 0xFF sentinel, which findEmptySlot never returns.
        int sentinelIndex = newCapacity >> 3;
        long word = controls[sentinelIndex];
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        controls[sentinelIndex] = word & ~sentinelMask | sentinelMask;
        // Subtracts the current size, so when the table grows the entries about to be moved in are
        // already counted.
        growthLeft = HashTables.maxLoad(this.capacity) - size;
        keys = new int[newCapacity];
        values = new Object[newCapacity];
    }

    // Removes the entry for the key and returns its value, or null when the key is absent.
    public final Object getValue(int key) {
        // Probes like findOrInsertSlot, with the same hash, tag and group steps.
        int hashSeed = Integer.hashCode(key) * -862048943;
        int hash = hashSeed ^ hashSeed << 16;
        int tag = hash & 0x7f;
        int mask = capacity;
        int index = hash >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] controls = metadata;
            int controlIndex = index >> 3;
            int controlShift = (index & 7) << 3;
            long low = controls[controlIndex] >>> controlShift;
            long word = controls[controlIndex + 1] << 64 - controlShift & -(long) controlShift >> 63 | low;
            long match = tag * 72340172838076673L ^ word;
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
                    if (keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No tag match is left: an empty byte in this group proves the key absent;
                    // otherwise the probe moves on to the next group.
                    if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return removeSlot(slot);
                }
                return null;
            }
        }
    }

    /**
     * Leaves a 0xFE tombstone rather than an empty byte, so probes for keys placed further along
     * do not stop early; the clone byte is updated the same way. growthLeft is not restored, and
     * the key stays in keys.
     */
    public final Object removeSlot(int index) {
        size--;
        long[] controls = metadata;
        int mask = capacity;
        int controlDataIndex = index >> 3;
        int controlShift = (index & 7) << 3;
        controls[(index - 7 & mask) + (mask & 7) >> 3] = controls[controlDataIndex] =
                controls[controlDataIndex] & ~(255L << controlShift) | 254L << controlShift;
        Object[] valueSlots = values;
        Object result = valueSlots[index];
        valueSlots[index] = null;
        return result;
    }

    /**
     * An existing key keeps its slot and has its value replaced; a new key gets a slot from
     * findOrInsertSlot, which may first compact or grow the table.
     */
    public final void putEntry(int key, Object value) {
        int index = findOrInsertSlot(key);
        keys[index] = key;
        values[index] = value;
    }

    /**
     * Starts with room for 6 entries.
     */
    public IntObjectHashMap() {
        this(6);
    }
}
