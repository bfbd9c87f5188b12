package unnamed;

import java.util.HashMap;

/** Stand-in for the sign-in library's table of error names by code (library internal, renamed in the first commit). */
public final class AuthErrorMaps {
    public static final HashMap<Integer, String> errorCodes = new HashMap<>();

    private AuthErrorMaps() {
    }
}
