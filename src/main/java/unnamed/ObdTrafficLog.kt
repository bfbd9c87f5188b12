package unnamed

import android.util.Log

/** Writes each exchange with the adapter to the system log. */
object ObdTrafficLog {
    fun log(line: String) {
        Log.d("ObdTraffic", line)
    }
}
