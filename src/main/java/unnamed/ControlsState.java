package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * What the live data main screen's controls (MainControlsBinding) show and do: the selected page
 * (its chips), whether the reader reads (the start/stop button) and the button's action. The
 * screen's view model is one.
 */
public abstract class ControlsState extends ViewModel {
    public final MutableLiveData selectedScreen = new MutableLiveData(Screen.LIVE_DATA);
    public final MutableLiveData reading = new MutableLiveData(Boolean.FALSE);

    /**
     * Starts the reader when it is idle, stops it when it reads.
     */
    public abstract void toggleReading();
}
