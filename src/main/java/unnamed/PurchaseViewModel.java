package unnamed;

import androidx.lifecycle.ViewModel;

import io.reactivex.subjects.PublishSubject;

/** A purchase screen's view model: the events it sends the screen (PurchaseCompleted, PurchaseFailed, PurchaseNotice). */
public class PurchaseViewModel extends ViewModel {
    public final PublishSubject<Object> events = PublishSubject.create();
}
