package unnamed;

import android.app.PendingIntent;

/** Stand-in for the sign-in UI library's operation view model (library internal, renamed in the first commit): the last outcome, or a resolution to start. */
public class ResultViewModel {
    public Outcome result;
    public PendingIntent pendingResolution;

    public void setResult(Outcome outcome) {
        this.result = outcome;
    }

    public void startResolution(PendingIntent resolution) {
        this.pendingResolution = resolution;
    }
}
