package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltafen.core.legal.AcceptedTnc;

/**
 * The terms-and-conditions sheet (layout bottom_sheet_terms_and_conditions): accepting stores the
 * offered version in the preferences the connection check reads (accepted_tnc_version); either
 * choice posts DISMISSED and accepting also closes the sheet.
 */
public final class TncViewModel extends ViewModel {
    public final MutableLiveData<TncEvent> events = new MutableLiveData<>();
    /** receiver: the AppConfig to store in; argument: the AcceptedTnc version offered. */
    public final ArgumentHolder pendingAcceptance;
    public final Closer closer;

    public TncViewModel(AppConfig preferences, AcceptedTnc offered, Closer closer) {
        this.pendingAcceptance = new ArgumentHolder(preferences, offered);
        this.closer = closer;
    }

    /** Closes the sheet. */
    public interface Closer {
        void close();
    }
}
