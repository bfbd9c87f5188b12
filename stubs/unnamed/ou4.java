package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/** Stand-in for a library internal (obfuscated name kept from the first commit): the saved-state registry's state: lock c, providers d, restored bundle f, restored flag g, saving allowed h). */
public final class ou4 {
    public final Object c = new Object();
    public final LinkedHashMap d = new LinkedHashMap();
    public Bundle f;
    public boolean g;
    public boolean h = true;
}
