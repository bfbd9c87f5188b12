/*
 * Immutable value describing one fault: a numeric id, a code, a language and the description text.
 * Equality covers all four fields. The hash starts from the id and folds in the code and language
 * through HashCombiner.mixString before adding the description's hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FaultDescription {

    public final int id;

    public final String code;

    public final String language;

    public final String description;

    public FaultDescription(int id, String code, String language, String description) {
        this.id = id;
        this.code = code;
        this.language = language;
        this.description = description;
    }

    /** The text the screens show (read as description.text). */
    public final String getText() {
        return this.description;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaultDescription)) {
            return false;
        }
        FaultDescription that = (FaultDescription) other;
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (this.id != that.id || !Intrinsics.areEqual(this.code, that.code) || !Intrinsics.areEqual(this.language, that.language) || !Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id hash is scaled by 31 and passed through mixString twice (code, then language),
        // and the description's hash is added last; the description is dereferenced here, so it
        // must be non-null.
        return this.description.hashCode() + HashCombiner.mixString(HashCombiner.mixString(Integer.hashCode(this.id) * 31, 31, this.code), 31, this.language);
    }

    public final String toString() {
        return "FaultDescription(id=" + this.id + ", code=" + this.code + ", language=" + this.language + ", description=" + this.description + ")";
    }
}
