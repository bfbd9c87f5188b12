package unnamed;

/** Stand-in for the sign-in UI library's error texts (library internal, renamed in the first commit). */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String errorMessage(int code) {
        switch (code) {
            case 0:
                return "Unknown error";
            case 1:
                return "No internet connection";
            case 2:
                return "Play Services update cancelled";
            case 3:
                return "Developer error";
            default:
                return "Error code " + code;
        }
    }
}
