package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for a library internal renamed in the first commit (a client/file store: API clients and key, or the crash report directories). */
public final class RemoteStore {
    public Object client;
    public Object fallbackClient;
    public Object apiKey;
    public Object baseDir;
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;

    /** The files as a list; none when listing failed. */
    public static List safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
