package unnamed;

/** Stand-in for the one-character status parser (library internal, renamed in the first commit): '0' pending, '1' active, '2' inactive, else unknown. */
public final class CharStatusParser {
    private CharStatusParser() {
    }

    public static CharStatus fromChar(char c) {
        switch (c) {
            case '0':
                return CharStatus.PENDING;
            case '1':
                return CharStatus.ACTIVE;
            case '2':
                return CharStatus.INACTIVE;
            default:
                return CharStatus.UNKNOWN;
        }
    }
}
