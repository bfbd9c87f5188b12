package unnamed;

import android.os.Bundle;

/** Stand-in for the measurement library's event listener (library internal, renamed in the first commit). */
public interface ClientEventListener {
    void onMessage(String origin, String name, Bundle params);
}
