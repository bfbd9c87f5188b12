/*
 * Value pair of a library name and a version string, equal when both parts match, with a matching
 * hash and a LibraryVersion{...} string.
 */
package unnamed;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is rejected up front; throw null raises a NullPointerException if
        // checkNotNull returns.
        if (version == null) {
            Checks.checkNotNull(version, "Null version");
            throw null;
        }
        this.version = version;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LibraryVersion) {
            // libraryName is not null-checked, yet equals and hashCode call methods on it, so
            // callers must pass a non-null name.
            return libraryName.equals(((LibraryVersion) object).libraryName) && version.equals(((LibraryVersion) object).version);
        }
        return false;
    }

    public final int hashCode() {
        return 1000003 * (libraryName.hashCode() ^ 1000003) ^ version.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{");
        builder.append("libraryName=").append(libraryName).append(", ");
        builder.append("version=").append(version).append("}");
        return builder.toString();
    }
}
