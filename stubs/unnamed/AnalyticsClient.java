package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the measurement library's client (library internal, renamed in the first commit): records each logged event. */
public class AnalyticsClient {
    public final List<String> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        events.add(origin + ":" + name);
    }
}
