package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The two screens inside connection details: the adapter and its ECUs, and the communication log. */
enum class ConnectionScreen { CONNECTION, COMMUNICATION }

/** Asks the connection details screen to show [target]. */
class ConnectionScreenEvent(@JvmField val target: ConnectionScreen)

/** The connection details screen: its events switch between the connection summary and the log. */
class ConnectionDetailsViewModel : ViewModel() {
    private val subject = PublishSubject.create<ConnectionScreenEvent>()

    @JvmField
    val events: Observable<ConnectionScreenEvent> = subject

    fun show(target: ConnectionScreen) = subject.onNext(ConnectionScreenEvent(target))
}
