package unnamed;

import java.io.File;
import java.util.List;

/** Stand-in for a library internal renamed in the first commit (the crash reporter's report files). */
public final class ReportPersistence {
    public RemoteStore fileStore;

    public static void deleteFiles(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
