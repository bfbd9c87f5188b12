package unnamed;

/**
 * Value type for one fault entry; equals compares id, code, language and description together.
 */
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

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaultDescription)) {
            return false;
        }
        FaultDescription that = (FaultDescription) other;
        if (this.id != that.id || !EchoChecker.areEqual(this.code, that.code) || !EchoChecker.areEqual(this.language, that.language) || !EchoChecker.areEqual(this.description, that.description)) {
            return false;
        }
        return true;
    }

    /**
     * description is dereferenced directly here, so it must be non-null even though equals accepts
     * nulls.
     */
    public final int hashCode() {
        return this.description.hashCode() + HashCodes.combine(HashCodes.combine(Integer.hashCode(this.id) * 31, 31, this.code), 31, this.language);
    }

    public final String toString() {
        return "FaultDescription(id=" + this.id + ", code=" + this.code + ", language=" + this.language + ", description=" + this.description + ")";
    }
}
