package unnamed;

import android.content.Context;

/** Stand-in for the sign-in UI library's kickoff view model (library internal, renamed in the first commit): the flow, the outcome, and whether sign-in was started. */
public class KickoffState {
    public final Context app;
    public final Object flowParams;
    public Outcome result;
    public boolean signInStarted;

    public KickoffState(Context app, Object flowParams) {
        this.app = app;
        this.flowParams = flowParams;
    }

    public void startSignIn() {
        signInStarted = true;
    }

    public void setResult(Outcome outcome) {
        this.result = outcome;
    }
}
