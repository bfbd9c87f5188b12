package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' status-to-result helper (library internal, renamed in the first commit): a status is itself a result. */
public final class StatusResults {
    private StatusResults() {
    }

    public static Object of(Status status) {
        return status;
    }
}
