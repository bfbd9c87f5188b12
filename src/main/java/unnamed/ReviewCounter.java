package unnamed;

/** The review prompt's usage counters: total_connections_count and total_faults_count. */
public final class ReviewCounter {
    public final PreferenceStore store;

    public ReviewCounter(PreferenceStore store) {
        this.store = store;
    }
}
