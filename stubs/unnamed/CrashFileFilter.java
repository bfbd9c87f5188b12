package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for a library internal renamed in the first commit (the crash reporter's filter for cached session files). */
public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
