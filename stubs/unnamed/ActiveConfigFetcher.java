package unnamed;

import com.google.android.gms.tasks.Task;

/** Stand-in for the remote-config active-config source (library internal, renamed in the first commit). */
public interface ActiveConfigFetcher {
    Task fetchActive();
}
