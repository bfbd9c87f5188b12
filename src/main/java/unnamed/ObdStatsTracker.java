/*
 * Records each request/response exchange with the adapter: it counts all requests and the OK ones,
 * appends an entry to a rolling log published as a state flow, recomputes a request rate over the
 * last five seconds of that log and writes an escaped line to ObdTrafficLog. recordEvent is the
 * per-exchange entry point and updates the counters, then the log, then the rate, so the rate
 * always includes the entry just added. persistFailure works separately and keeps only the latest
 * failure description in SharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ObdStatsTracker {
    public final ObdCache cache;
    public final ConnectionManager2 elmConnectionManager;
    public final SharedPreferences prefs;
    /**
     * Number of exchanges whose status was OK; requestCount counts every exchange, whatever its
     * status.
     */
    public int count;
    public final SimpleDateFormat dateFormat;
    public final MutableStateFlow mutableLog;
    public final MutableStateFlow log;
    /**
     * Id for the next log entry; it only grows, so ids stay distinct even after old entries drop
     * out of the log.
     */
    public int nextId;
    public int requestCount;
    public double requestsPerSecond;

    public ObdStatsTracker(ObdCache cache, ConnectionManager2 elmConnectionManager, SharedPreferences prefs) {
        this.cache = cache;
        this.elmConnectionManager = elmConnectionManager;
        this.prefs = prefs;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        this.mutableLog = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        // The same flow object as mutableLog, exposed for readers.
        this.log = this.mutableLog;
    }

    public final void recordEvent(String request, String response, ResponseStatus status, long startTime, long duration) {
        this.requestCount++;
        if (status == ResponseStatus.OK) {
            this.count++;
        }
        // takeLast(199) plus the new entry caps the list at 200; with 250 entries, the 51 oldest
        // are dropped.
        MutableStateFlow mutableLog = this.mutableLog;
        // Keep the newest 200 entries
        List entries = CollectionsKt.plus(CollectionsKt.takeLast((List) mutableLog.getValue(), 199), new ObdLogEntry(this.nextId++, request, response, status, startTime, duration));
        mutableLog.setValue(entries);
        // Entries whose timestamp lies within the last 5000 ms of wall-clock time form the rate
        // window.
        long time = System.currentTimeMillis() - 5000L;
        Iterable iterable = (Iterable) mutableLog.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((ObdLogEntry) obj).timestamp > time) {
                arrayList.add(obj);
            }
        }
        // Requests per second over the entries of the last five seconds
        double averageInterval;
        // With no entry in the window, the rate is reported as 0.0 rather than dividing by a
        // zero-length list.
        if (arrayList.isEmpty()) {
            averageInterval = 0.0d;
        } else {
            long firstStart = ((ObdLogEntry) CollectionsKt.first(arrayList)).timestamp;
            // The rate is n * 1000 / span, where span runs from firstStart to the last entry's
            // timestamp plus its duration. 10 entries over 2000 ms give 1000 / (2000 / 10) = 5.0.
            // A span of 0 gives Infinity, since this is double division.
            averageInterval = 1000.0d / ((double) (((ObdLogEntry) CollectionsKt.last(arrayList)).timestamp + ((ObdLogEntry) CollectionsKt.last(arrayList)).duration - firstStart) / arrayList.size());
        }
        this.requestsPerSecond = averageInterval;
        this.elmConnectionManager.getConnectionState();
        // CR and LF become the literal text \r and \n, so each exchange stays on one log line; a
        // null response appears as null.
        String toReturn = request.replace("\r", "\\r").replace("\n", "\\n");
        String escapedResponse = response != null ? response.replace("\r", "\\r").replace("\n", "\\n") : null;
        ObdTrafficLog.INSTANCE.log(toReturn + " <-> " + escapedResponse);
    }

    public final void persistFailure(String command, String response, boolean timeout) {
        // The formatted time, command, response and timeout flag are joined with colons and key=
        // labels into a single string.
        Long now = System.currentTimeMillis();
        String failure = this.dateFormat.format(now) + ":command=" + command + ":response=" + response + ":timeout=" + timeout;
        // Each call overwrites the single last_obd_failure entry; apply writes asynchronously.
        this.prefs.edit().putString("last_obd_failure", failure).apply();
    }
}
