package unnamed;

/** Stand-in for Play services' parcel helper (library internal, renamed in the first commit). */
public final class ParcelHelper {
    public static int initMarker;

    private ParcelHelper() {
    }
}
