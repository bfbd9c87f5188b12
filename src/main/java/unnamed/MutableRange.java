/*
 * Builds a range from an item, a start, a tag and an end that may be set later, and toRange turns
 * it into a TaggedRange once an end is known. Integer.MIN_VALUE in end means the end is not yet
 * set.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(StringPaddingBuilder item, int start, int end, int mask) {
        // Mask bit 4 leaves end unset as Integer.MIN_VALUE, and bit 8 gives an empty tag instead
        // of "policy". Other bits have no effect here.
        int endValue = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        String tagValue = (mask & 8) != 0 ? "" : "policy";
        this.item = item;
        this.start = start;
        this.end = endValue;
        this.tag = tagValue;
    }

    /** Builds the range; a set end wins over the given default. */
    public final TaggedRange toRange(int defaultEnd) {
        int end = this.end;
        if (end != Integer.MIN_VALUE) {
            defaultEnd = end;
        }
        // Example: with end unset, toRange(12) gives end 12; with end 7, toRange(12) gives 7. If
        // both are MIN_VALUE, the call reaches InternalChecks.fail.
        if (defaultEnd == Integer.MIN_VALUE) {
            InternalChecks.fail("Item.end should be set first");
        }
        int start = this.start;
        String tag = this.tag;
        Object item = this.item;
        return new TaggedRange(start, defaultEnd, item, tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        if (!Intrinsics.areEqual(this.item, mutableRange.item) || this.start != mutableRange.start || this.end != mutableRange.end || !Intrinsics.areEqual(this.tag, mutableRange.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // end is mutable and is part of equals and hashCode, so changing it while the range sits
        // in a hash set or serves as a map key makes it unfindable.
        return this.tag.hashCode() + HashCodes.combine(this.end, HashCodes.combine(this.start, (this.item == null ? 0 : this.item.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTail(new StringBuilder("MutableRange(item=").append(this.item).append(", start=").append(this.start).append(", end=")
                .append(this.end).append(", tag="), this.tag, ')');
    }

    /**
     * Sets all four fields exactly as given, with no sentinel or default applied.
     */
    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
