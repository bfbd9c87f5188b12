/*
 * Hash map from any keys, null included, to values, kept in parallel keys and values arrays
 * indexed like the control bytes, which are read eight at a time as one long. Every operation
 * mixes key.hashCode() the same way; the low 7 bits become the tag stored in the control byte, and
 * the higher bits pick the starting slot. Probing then advances by growing multiples of eight,
 * masked by size. Lookups compare tags in bulk, confirm with key equality and stop at a group
 * holding an empty byte. Inserts go through findInsertSlot, which rebuilds or grows the table when
 * growthLeft runs out.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing hash map. Every slot has a control byte in {@link #control}, eight to a long:
 * values below 128 hold the low 7 bits of the key's hash, 128 marks an empty slot, 254 a deleted
 * slot and 255 the end sentinel.
 */
public final class OpenHashMap {
    /**
     * Slot count, also used as the index mask (index & size), so slots run from 0 to size-1 and
     * the control byte at index size is the end sentinel; 0 for an unallocated table.
     */
    public int size;
    /**
     * Number of live entries.
     */
    public int count;
    /**
     * How many more empty slots may be filled before findInsertSlot must rebuild or grow; set to
     * iv4.a(size) - count and lowered only when an empty slot, not a deleted one, is taken.
     */
    public int growthLeft;
    /**
     * Slot i uses byte i & 7 of word i >> 3; the word after the sentinel's word repeats the
     * leading slots, so an eight-byte read near the end wraps round to slot 0.
     */
    public long[] control;
    /**
     * keys[i] and values[i] belong to control byte i; both arrays have size elements.
     */
    public Object[] keys;
    public Object[] values;

    public OpenHashMap() {
        this(6);
    }

    /**
     * Starts from the shared empty arrays, then sizes the table from iv4.d(capacity); a negative
     * capacity is refused before any allocation.
     */
    public OpenHashMap(int capacity) {
        this.control = iv4.a;
        this.keys = fp2.d;
        this.values = fp2.d;
        if (capacity < 0) {
            m2.e("Capacity must be a positive value.");
            throw null;
        } else {
            this.allocateTable(iv4.d(capacity));
        }
    }

    /**
     * Sets every control word, the mirror included, to all-empty bytes, then puts back the
     * sentinel at index size; the shared empty control array is not written. The table keeps its
     * size, and growthLeft returns to the full allowance for it.
     */
    public final void clear() {
        this.count = 0;
        long[] control = this.control;
        if (control != iv4.a) {
            ol.X(control, -9187201950435737472L);
            control = this.control;
            int size = this.size;
            control[size >> 3] &= ~(255L << ((size & 7) << 3));
            control[size >> 3] |= 255L << ((size & 7) << 3);
        }

        ol.W(0, this.size, (Object) null, this.values);
        ol.W(0, this.size, (Object) null, this.keys);
        this.growthLeft = iv4.a(this.size) - this.count;
    }

    public final boolean containsKey(Object key) {
        // A null key hashes as 0; the mixed hash's low 7 bits are the tag, and the bits above them
        // choose the start slot.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        hash ^= hash << 16;
        int tag = hash & 127;
        int mask = this.size;
        int index = hash >>> 7 & mask;
        int step = 0;

        while (true) {
            // Read the eight control bytes starting at index
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = control[word] >>> shift;
            // The next word fills the bytes shifted out, giving the eight slots from index on;
            // when shift is 0 the mask -(long)shift >> 63 is 0, which matters because Java's << 64
            // shifts by 0 and would OR in the whole next word.
            group |= control[word + 1] << 64 - shift & -(long) shift >> 63;
            // Multiplying by the constant with 1 in every byte copies the tag into all eight
            // bytes, so the xor leaves a zero byte wherever a slot holds the same tag.
            long diff = (long) tag * 72340172838076673L ^ group;
            // Zero-byte test that sets bit 7 of each zero byte of diff; bytes above a true zero
            // can also be flagged through the borrow, so every candidate is confirmed by comparing
            // keys.
            long matches = ~diff & diff - 72340172838076673L & -9187201950435737472L;

            while (matches != 0L) {
                // Takes the lowest flagged byte: trailing zeros divided by 8 is the byte offset,
                // added to index and wrapped with the mask.
                int slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                if (gp2.h(this.keys[slot], key)) {
                    return true;
                }

                // Clears the lowest flag to move on to the next candidate.
                matches &= matches - 1L;
            }

            // An empty slot in the group ends the probe sequence
            if ((group & ~group << 6 & -9187201950435737472L) != 0L) {
                return false;
            }

            // Offsets grow by 8 each round, so the groups read are start+8, start+24, start+48 and
            // so on, all masked.
            step += 8;
            index = index + step & mask;
        }
    }

    /**
     * Performs the same probe as containsKey; equals uses it to tell a key mapped to null from an
     * absent key.
     */
    public final boolean containsKeyRaw(Object key) {
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        hash ^= hash << 16;
        int tag = hash & 127;
        int mask = this.size;
        int index = hash >>> 7 & mask;
        int step = 0;

        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = control[word] >>> shift;
            group |= control[word + 1] << 64 - shift & -(long) shift >> 63;
            long diff = (long) tag * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & -9187201950435737472L;

            while (matches != 0L) {
                int slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                if (gp2.h(this.keys[slot], key)) {
                    return true;
                }

                matches &= matches - 1L;
            }

            if ((group & ~group << 6 & -9187201950435737472L) != 0L) {
                return false;
            }

            step += 8;
            index = index + step & mask;
        }
    }

    /**
     * Values are not hashed, so this scans every group linearly and compares with gp2.h(value,
     * stored value).
     */
    public final boolean containsValue(Object value) {
        Object[] values = this.values;
        long[] control = this.control;
        // lastGroup is the sentinel's word, and the mirror word after it is not scanned; a control
        // array shorter than two words gives no scan and false.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;

            while (true) {
                long group = control[groupIndex];
                // Skips groups in which every byte is empty or deleted (bit 7 set, bit 0 clear);
                // the sentinel's group never matches, because 255 has bit 0 set.
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    // 8 for groups before lastGroup and 7 for lastGroup, whose top byte is the
                    // sentinel: ~(groupIndex - lastGroup) >>> 31 is 1 only when the two are equal.
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int offset = 0; offset < slotsInGroup; offset++) {
                        // Only full slots (byte below 128) are compared; the group is shifted
                        // right one byte per slot.
                        if ((group & 255L) < 128L && gp2.h(value, values[(groupIndex << 3) + offset])) {
                            return true;
                        }

                        group >>= 8;
                    }

                    if (slotsInGroup != 8) {
                        return false;
                    }
                }

                if (groupIndex == lastGroup) {
                    return false;
                }

                ++groupIndex;
            }
        }

        return false;
    }

    /**
     * Returns the first empty or deleted slot on the probe sequence that starts at hash & size,
     * never a full slot or the sentinel; it relies on at least one such slot existing.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.size;
        int index = hash & mask;
        int step = 0;

        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = control[word] >>> shift;
            group |= control[word + 1] << 64 - shift & -(long) shift >> 63;
            // Bit 7 set with bit 0 clear matches 128 and 254, but not 255 or any tag.
            long free = group & ~group << 7 & -9187201950435737472L;
            if (free != 0L) {
                return index + (Long.numberOfTrailingZeros(free) >> 3) & mask;
            }

            step += 8;
            index = index + step & mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OpenHashMap)) {
            return false;
        }

        OpenHashMap map = (OpenHashMap) other;
        if (map.count != this.count) {
            return false;
        }

        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;

            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int offset = 0; offset < slotsInGroup; offset++) {
                        if ((group & 255L) < 128L) {
                            int slot = (groupIndex << 3) + offset;
                            Object key = keys[slot];
                            Object value = values[slot];
                            if (value == null) {
                                // get returns null both for a null value and for a missing key, so
                                // containsKeyRaw confirms that the key is present.
                                if (map.get(key) != null || !map.containsKeyRaw(key)) {
                                    return false;
                                }
                            } else if (!value.equals(map.get(key))) {
                                return false;
                            }
                        }

                        group >>= 8;
                    }

                    if (slotsInGroup != 8) {
                        return true;
                    }
                }

                if (groupIndex == lastGroup) {
                    return true;
                }

                ++groupIndex;
            }
        }

        return true;
    }

    /** Returns the slot holding the key, or the complement of a freshly claimed slot. */
    public final int findInsertSlot(Object key) {
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        hash ^= hash << 16;
        int hashHigh = hash >>> 7;
        int tag = hash & 127;
        int mask = this.size;
        int index = hashHigh & mask;
        int step = 0;

        while (true) {
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = control[word] >>> shift;
            group |= control[word + 1] << 64 - shift & -(long) shift >> 63;
            long tagBits = tag;
            long diff = group ^ tagBits * 72340172838076673L;

            for (long matches = ~diff & diff - 72340172838076673L & -9187201950435737472L; matches != 0L; matches &= matches - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                if (gp2.h(this.keys[slot], key)) {
                    return slot;
                }
            }

            // Reaching a group with an empty byte proves the key is absent; only then is a slot
            // claimed.
            if ((~group << 6 & group & -9187201950435737472L) != 0L) {
                // The claimed slot may be a deleted slot earlier on the probe sequence.
                int target = this.findEmptySlot(hashHigh);
                // Reusing a deleted slot costs no growth, so the table is reorganised only when
                // growthLeft is 0 and the target is empty.
                if (this.growthLeft == 0 && (this.control[target >> 3] >> ((target & 7) << 3) & 255L) != 254L) {
                    int capacity = this.size;
                    // Rebuilds in place when size is above 8 and count is at most 25/32 of size;
                    // for example, size 15 with 11 entries gives 352 ≤ 375 and rebuilds, while 12
                    // entries give 384 > 375 and grow.
                    if (capacity > 8 && Long.compareUnsigned(this.count * 32L, capacity * 25L) <= 0) {
                        // Few live entries: clear the deleted markers and rehash in place
                        long[] meta = this.control;
                        int cap = this.size;
                        Object[] keys = this.keys;
                        Object[] values = this.values;
                        int groupCount = cap + 7 >> 3;
                        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                            long full = meta[groupIndex] & -9187201950435737472L;
                            // Per byte, bytes with bit 7 set (empty, deleted, sentinel) become 128
                            // and full bytes become 254, which marks them for reinsertion; the add
                            // cannot carry between bytes, since each byte sums to at most 0x80 or
                            // 0xFF.
                            meta[groupIndex] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }

                        int lastIndex = ol.a0(meta);
                        int beforeLast = lastIndex - 1;
                        // Writes 255 into the top byte of the word before index ol.a0(meta),
                        // restoring the sentinel that the conversion turned into 128, then copies
                        // word 0 into the mirror again.
                        meta[beforeLast] = meta[beforeLast] & 72057594037927935L | -72057594037927936L;
                        meta[lastIndex] = meta[0];
                        int slot = 0;
                        while (slot != cap) {
                            int slotWord = slot >> 3;
                            long slotGroup = meta[slotWord];
                            int slotShift = (slot & 7) << 3;
                            long status = slotGroup >> slotShift & 255L;
                            // Only slots marked 254 still await placement; all others are passed
                            // over.
                            if (status == 128L || status != 254L) {
                                slot++;
                                continue;
                            }

                            Object movedKey = keys[slot];
                            int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                            int mixed = movedHash ^ movedHash << 16;
                            int movedHigh = mixed >>> 7;
                            // The search may land on this slot itself or on another 254 slot,
                            // because findEmptySlot accepts both.
                            int newSlot = this.findEmptySlot(movedHigh);
                            int probeStart = movedHigh & cap;
                            // Compares group distance from the probe start; for example, with size
                            // 15 and start 13, slot 14 (distance 1) and newSlot 2 (distance 5)
                            // both fall in group 0, so the entry stays.
                            if ((newSlot - probeStart & cap) / 8 == (slot - probeStart & cap) / 8) {
                                // Already in the right group: only restore the tag
                                meta[slotWord] = (long) (mixed & 127) << slotShift | meta[slotWord] & ~(255L << slotShift);
                                // Every control write in this loop is followed by copying word 0
                                // into the last word, so the mirror stays current.
                                meta[meta.length - 1] = meta[0];
                                slot++;
                                continue;
                            }

                            int newWord = newSlot >> 3;
                            long newGroup = meta[newWord];
                            int newShift = (newSlot & 7) << 3;
                            // An empty target takes the entry, and the old slot becomes empty.
                            if ((newGroup >> newShift & 255L) == 128L) {
                                meta[newWord] = ~(255L << newShift) & newGroup | (long) (mixed & 127) << newShift;
                                meta[slotWord] = meta[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                keys[newSlot] = keys[slot];
                                keys[slot] = null;
                                values[newSlot] = values[slot];
                                values[slot] = null;
                            } else {
                                // Swap with the entry there and process this slot again
                                meta[newWord] = (long) (mixed & 127) << newShift | ~(255L << newShift) & newGroup;
                                Object swappedKey = keys[newSlot];
                                keys[newSlot] = keys[slot];
                                keys[slot] = swappedKey;
                                Object swappedValue = values[newSlot];
                                values[newSlot] = values[slot];
                                values[slot] = swappedValue;
                                // This slot keeps its 254 byte, now for the swapped-in pending
                                // entry, and slot-- followed by slot++ visits it again.
                                slot--;
                            }

                            meta[meta.length - 1] = meta[0];
                            slot++;
                        }

                        // No deleted markers remain, so the allowance is recomputed from count
                        // alone.
                        this.growthLeft = iv4.a(this.size) - this.count;
                    } else {
                        // Otherwise allocates a table for iv4.b(size) slots and reinserts every
                        // full slot; allocateTable derives growthLeft from the unchanged count, so
                        // the entries copied back are already accounted for.
                        int newCapacity = iv4.b(this.size);
                        long[] oldControl = this.control;
                        Object[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.size;
                        this.allocateTable(newCapacity);
                        long[] newControl = this.control;
                        Object[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.size;

                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 255L) < 128L) {
                                Object oldKey = oldKeys[i];
                                int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                int mixedOld = oldHash ^ oldHash << 16;
                                // The new table has no deleted slots and no duplicate keys, so the
                                // first free slot is used without comparing keys.
                                int dest = this.findEmptySlot(mixedOld >>> 7);
                                int destWord = dest >> 3;
                                int destShift = (dest & 7) << 3;
                                // (dest - 7 & mask) + (mask & 7) >> 3 is dest's own word except
                                // for slots 0 to 6, where it is the mirror word; for example, mask
                                // 15 and slot 3 give (12 + 7) >> 3 = 2. The chained assignment
                                // stores the same long in both words.
                                newControl[(dest - 7 & newMask) + (newMask & 7) >> 3] = newControl[destWord] =
                                        newControl[destWord] & ~(255L << destShift) | (long) (mixedOld & 127) << destShift;
                                newKeys[dest] = oldKey;
                                newValues[dest] = oldValues[i];
                            }
                        }
                    }

                    // The target is searched for again because the table has been rearranged.
                    target = this.findEmptySlot(hashHigh);
                }

                ++this.count;
                int growthLeft = this.growthLeft;
                long[] meta = this.control;
                int targetWord = target >> 3;
                long targetGroup = meta[targetWord];
                int targetShift = (target & 7) << 3;
                // growthLeft drops only when the claimed slot was empty, not deleted.
                this.growthLeft = growthLeft - ((targetGroup >> targetShift & 255L) == 128L ? 1 : 0);
                int cap = this.size;
                // Write the tag and its mirrored copy
                meta[(target - 7 & cap) + (cap & 7) >> 3] = meta[targetWord] = targetGroup & ~(255L << targetShift) | tagBits << targetShift;
                // The slot now carries the tag but still a null key, so the caller must store the
                // key and value at ~result.
                return ~target;
            }

            step += 8;
            index = index + step & mask;
        }
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; containsKeyRaw tells the
     * two apart.
     */
    public final Object get(Object key) {
        int step = 0;
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        hash ^= hash << 16;
        int tag = hash & 127;
        int mask = this.size;
        int probe = hash >>> 7;

        while (true) {
            int index = probe & mask;
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = control[word] >>> shift;
            group |= control[word + 1] << 64 - shift & -(long) shift >> 63;
            long diff = (long) tag * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & -9187201950435737472L;

            while (matches != 0L) {
                int slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                if (gp2.h(this.keys[slot], key)) {
                    return this.values[slot];
                }

                matches &= matches - 1L;
            }

            if ((group & ~group << 6 & -9187201950435737472L) != 0L) {
                return null;
            }

            step += 8;
            // probe is masked at the top of the next round.
            probe = index + step;
        }
    }

    /**
     * Replaces control, keys and values with fresh arrays for max(7, iv4.c(capacity)) slots, or
     * with the shared empty arrays for capacity 0; old contents are not copied, so callers that
     * keep entries must reinsert them.
     */
    public final void allocateTable(int capacity) {
        Object[] empty = fp2.d;
        int newSize;
        if (capacity > 0) {
            newSize = Math.max(7, iv4.c(capacity));
        } else {
            newSize = 0;
        }

        this.size = newSize;
        long[] control;
        if (newSize == 0) {
            control = iv4.a;
        } else {
            // One byte per slot plus the sentinel, then a trailing mirror word, rounded to whole
            // words: size 7 gives 2 words and size 15 gives 3.
            int words = (newSize + 15 & -8) >> 3;
            control = new long[words];
            // Every byte starts at 128, meaning empty.
            Arrays.fill(control, 0, words, -9187201950435737472L);
            control[newSize >> 3] &= ~(255L << ((newSize & 7) << 3));
            control[newSize >> 3] |= 255L << ((newSize & 7) << 3);
        }

        this.control = control;
        // Uses the current count, which must already be right: zero for a new map, or the old
        // count when growing.
        this.growthLeft = iv4.a(this.size) - this.count;
        this.keys = newSize == 0 ? empty : new Object[newSize];
        this.values = newSize != 0 ? new Object[newSize] : empty;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int hash = 0;

            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int offset = 0; offset < slotsInGroup; offset++) {
                        if ((group & 255L) < 128L) {
                            int slot = (groupIndex << 3) + offset;
                            Object key = keys[slot];
                            Object value = values[slot];
                            int keyHash = key != null ? key.hashCode() : 0;
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }

                        group >>= 8;
                    }

                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }

                if (groupIndex == lastGroup) {
                    return hash;
                }

                ++groupIndex;
            }
        }

        return 0;
    }

    public final boolean isEmpty() {
        boolean empty;
        if (this.count == 0) {
            empty = true;
        } else {
            empty = false;
        }

        return empty;
    }

    public final boolean isNotEmpty() {
        boolean notEmpty;
        if (this.count != 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }

        return notEmpty;
    }

    /**
     * Same probe as get; a key that is found is removed through removeAt and its value returned,
     * otherwise the result is null.
     */
    public final Object remove(Object key) {
        int step = 0;
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        hash ^= hash << 16;
        int tag = hash & 127;
        int mask = this.size;
        int probe = hash >>> 7;

        while (true) {
            int index = probe & mask;
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long group = control[word] >>> shift;
            group |= control[word + 1] << 64 - shift & -(long) shift >> 63;
            long diff = (long) tag * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & -9187201950435737472L;

            while (matches != 0L) {
                int slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                if (gp2.h(this.keys[slot], key)) {
                    return this.removeAt(slot);
                }

                matches &= matches - 1L;
            }

            if ((group & ~group << 6 & -9187201950435737472L) != 0L) {
                return null;
            }

            step += 8;
            probe = index + step;
        }
    }

    /**
     * Marks the slot deleted rather than empty, so later entries on the same probe sequence stay
     * reachable; growthLeft is not raised, since deleted slots are either reused by findInsertSlot
     * or cleared by its in-place rebuild. index must name a full slot for count to stay right.
     */
    public final Object removeAt(int index) {
        --this.count;
        long[] control = this.control;
        int mask = this.size;
        int word = index >> 3;
        int shift = (index & 7) << 3;
        // Mark the slot deleted, together with its mirrored copy
        control[(index - 7 & mask) + (mask & 7) >> 3] = control[word] = control[word] & ~(255L << shift) | 254L << shift;
        // Nulls both array cells so the map keeps no reference to the removed key or value.
        this.keys[index] = null;
        Object[] values = this.values;
        Object removed = values[index];
        values[index] = null;
        return removed;
    }

    /**
     * Overwrites the value for an existing key; for a new key, findInsertSlot returns the
     * complement of the claimed slot, which is turned back into an index, for example ~5 = -6 back
     * to 5.
     */
    public final void put(Object key, Object value) {
        int found = this.findInsertSlot(key);
        int slot = found;
        if (found < 0) {
            slot = ~found;
        }

        this.keys[slot] = key;
        this.values[slot] = value;
    }

    @Override
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        }

        StringBuilder builder = new StringBuilder("{");
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;

            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);

                    for (int offset = 0; offset < slotsInGroup; ++offset) {
                        if ((group & 255L) < 128L) {
                            int slot = (groupIndex << 3) + offset;
                            Object key = keys[slot];
                            Object value = values[slot];
                            if (key == this) {
                                key = "(this)";
                            }

                            builder.append(key);
                            builder.append("=");
                            if (value == this) {
                                value = "(this)";
                            }

                            builder.append(value);
                            ++written;
                            // Comparing written with count puts a separator between entries but
                            // none after the last.
                            if (written < this.count) {
                                builder.append(", ");
                            }
                        }

                        group >>= 8;
                    }

                    if (slotsInGroup != 8) {
                        break;
                    }
                }

                if (groupIndex == lastGroup) {
                    break;
                }

                ++groupIndex;
            }
        }

        return builder.append('}').toString();
    }
}
