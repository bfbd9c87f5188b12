/*
 * Hands a screen's view model lazy the object it needs when the lazy first asks, by reading a
 * field of the owner chosen by kind; the field is read at that call, not when the producer is
 * built, so it must already be set by then.
 */
package unnamed;

import com.daltafen.livedata.LiveDataFragment;
import com.daltafen.livedata.chart.ChartActivity;
import com.daltafen.livedata.charts.ChartsFragment;
import com.daltafen.livedata.export.ExportLiveDataFragment;
import com.daltafen.livedata.main.LiveDataMainFragment;
import com.daltafen.sensorselection.SensorSelectionActivity;

import kotlin.jvm.functions.Function0;

/**
 * The view model factory producers of the screens' view model lazies, by kind: each returns the
 * factory its screen made in onCreate. 4: LiveDataFragment, 5: LiveDataMainFragment, 7:
 * ChartActivity, 16: ExportLiveDataFragment, 17/18: ChartsFragment (charts / main view model), 19:
 * SensorSelectionActivity.
 */
public final class FactoryProducer implements Function0 {
    /**
     * Cast inside invoke to the screen class that kind names.
     */
    public final Object owner;
    public final int kind;

    public FactoryProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The owner's class must match its kind: for example kind 16 with a ChartsFragment owner
        // fails with ClassCastException.
        switch (this.kind) {
            case 4:
                return ((LiveDataFragment) this.owner).factory;
            case 5:
                return ((LiveDataMainFragment) this.owner).viewModelFactory;
            case 7:
                return ((ChartActivity) this.owner).chartViewModelFactory;
            case 16:
                return ((ExportLiveDataFragment) this.owner).viewModelFactory;
            case 17:
                return ((ChartsFragment) this.owner).chartsViewModelFactory;
            case 18:
                return ((ChartsFragment) this.owner).mainViewModelFactory;
            case 19:
                return ((SensorSelectionActivity) this.owner).presenter;
            default:
                // Any kind not listed, such as 6, stops here.
                throw new IllegalStateException("FactoryProducer kind " + this.kind);
        }
    }
}
