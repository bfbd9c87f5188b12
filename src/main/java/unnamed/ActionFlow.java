package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * ConnectionManager2's actions: each value set is passed on once to the current subscribers of
 * updates (MainActivityViewModel), which turn it into what the user must do.
 */
public final class ActionFlow {
    private final PublishSubject<NoConnectionReason> subject = PublishSubject.create();
    private NoConnectionReason value;

    public NoConnectionReason getValue() {
        return value;
    }

    public void setValue(NoConnectionReason value) {
        this.value = value;
        subject.onNext(value);
    }

    public Observable<NoConnectionReason> getUpdates() {
        return subject;
    }
}
