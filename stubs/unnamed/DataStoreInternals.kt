// Stand-ins for androidx.datastore internals that R8 lifted into ResumableSwitch's kinds 4 and 5 (a
// store's cached state and the re-read of its file). Nothing in the app constructs these kinds; they
// carry only the members the branches call.
package unnamed

/** A data store's cached state. */
sealed class StoreState

class UninitializedState : StoreState()

class DataState(@JvmField val value: Any?) : StoreState()

class FailedState(@JvmField val exception: Throwable) : StoreState()

class ClosedState : StoreState()

/** Holds a store's current state. */
class StoreCache {
    @JvmField var state: StoreState = UninitializedState()

    fun currentState(): StoreState = state
}

/** A file-backed store: its cache, filled by readState from the last data it was given. */
class LocalDataStore {
    @JvmField val cache = StoreCache()
    @JvmField var stored: Any? = null

    companion object {
        @JvmStatic
        fun readState(store: LocalDataStore, force: Boolean) {
            if (force || store.cache.currentState() !is DataState) {
                store.cache.state = DataState(store.stored)
            }
        }
    }
}
