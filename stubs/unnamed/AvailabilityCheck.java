package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Play-services availability check (library internal, renamed in the first commit): its pending result and a retry that runs the check again. */
public class AvailabilityCheck {
    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
    private final Runnable check;

    public AvailabilityCheck(Runnable check) {
        this.check = check;
    }

    public void retry() {
        check.run();
    }
}
