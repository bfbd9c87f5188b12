package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the UI toolkit's on-positioned dispatcher (library internal, obfuscated in the first commit): a() runs the queued callbacks; h is the pending request. */
public class qk4 {
    public Object h;
    public final List<Runnable> pending = new ArrayList<>();

    public void a() {
        List<Runnable> queued = new ArrayList<>(pending);
        pending.clear();
        for (Runnable runnable : queued) {
            runnable.run();
        }
    }
}
