/*
 * Parse result carrying a raw string; equality, hashing and toString all depend on that string
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RawResponse extends ParseResult {

    public final String data;

    public RawResponse(String data) {
        super();
        // getClass throws NullPointerException on null data, so data is never null after
        // construction.
        data.getClass();
        this.data = data;
    }

    @Override
    public final boolean isEmpty() {
        // Only an empty string makes the response empty.
        return this.data.length() == 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawResponse)) {
            return false;
        }
        RawResponse response = (RawResponse) other;
        boolean same = Intrinsics.areEqual(this.data, response.data);
        if (!same) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares data only.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "RawResponse(data=" + this.data + ")";
    }
}
