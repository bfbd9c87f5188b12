package unnamed

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: Firebase events, and counters kept in the stats preferences. */
class AnalyticsTracker(val firebase: FirebaseAnalytics, val stats: PreferenceStore) {

    fun trackEvent(params: Map<String, Any?>, name: String) {
        firebase.logEvent(name, bundleOf(*params.toList().toTypedArray()))
    }

    companion object {
        /** The user-property bucket of a running count of faults read. */
        @JvmStatic
        fun faultsRange(count: Int): String = when {
            count == 0 -> "0"
            count <= 5 -> "1-5"
            count <= 20 -> "6-20"
            else -> "21+"
        }
    }
}
