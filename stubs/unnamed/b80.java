package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Stand-in for the cascading menu popup's state (appcompat internal, obfuscated name kept from the first commit): its handler and the menus it shows. */
public final class b80 {
    public final Handler f = new Handler(Looper.getMainLooper());
    public final ArrayList y = new ArrayList();
}
