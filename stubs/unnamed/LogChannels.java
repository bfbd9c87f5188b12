/*
 * Holds nine log channels over one tag; the warn and error levels each add -Service and -Monitor
 * tag variants.
 */
package unnamed;

import android.util.Log;

/** Stand-in for the measurement library's logger (library internal, renamed in the first commit): one channel per level and origin. */
public class LogChannels {
    public final String tag;
    public final LogChannel verboseLog;
    public final LogChannel debugLog;
    public final LogChannel infoLog;
    public final LogChannel warnLog;
    public final LogChannel warnLogService;
    public final LogChannel warnLogMonitor;
    public final LogChannel errorLog;
    public final LogChannel errorLogService;
    public final LogChannel errorLogMonitor;

    public LogChannels(String tag) {
        this.tag = tag;
        verboseLog = new LogChannel(Log.VERBOSE, tag);
        debugLog = new LogChannel(Log.DEBUG, tag);
        infoLog = new LogChannel(Log.INFO, tag);
        warnLog = new LogChannel(Log.WARN, tag);
        warnLogService = new LogChannel(Log.WARN, tag + "-Service");
        warnLogMonitor = new LogChannel(Log.WARN, tag + "-Monitor");
        errorLog = new LogChannel(Log.ERROR, tag);
        errorLogService = new LogChannel(Log.ERROR, tag + "-Service");
        errorLogMonitor = new LogChannel(Log.ERROR, tag + "-Monitor");
    }
}
