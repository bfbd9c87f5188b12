package unnamed;

import android.os.Bundle;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.daltafen.livedata.LiveDataFragment;
import com.daltafen.livedata.charts.ChartsFragment;
import com.daltafen.piston.R;
import com.daltafen.livedata.export.ExportLiveDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks bound to a fragment, by kind. 1: the live-data list goes to the fragment's Epoxy
 * controller; 13: the export settings rows go to the fragment's Epoxy controller; 6: the charts
 * page's items go to its Epoxy controller; 10: the charts page's events (open a sensor's chart, open
 * the premium upgrade).
 */
public final class FragmentLambda implements Function1 {
    public final Object owner;
    public final int kind;

    public FragmentLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                ((LiveDataFragment) this.owner).epoxyController.setData(((SensorListState) value).items);
                return Unit.INSTANCE;
            case 6:
                ((ChartsFragment) this.owner).epoxyController.setData((java.util.List) value);
                return Unit.INSTANCE;
            case 10: {
                ChartsFragment fragment = (ChartsFragment) this.owner;
                if (value instanceof SensorSelectedEvent) {
                    Bundle args = new Bundle();
                    args.putSerializable("sensor", ((SensorSelectedEvent) value).sensor);
                    NavHostFragment.findNavController(fragment).navigate(R.id.chart_activity, args);
                } else if (value == PremiumRequiredEvent.INSTANCE) {
                    Navigation.findNavController(fragment.requireActivity(), R.id.main_navigation_host_container).navigate(R.id.premium_features_graph, null, null);
                }
                return Unit.INSTANCE;
            }
            case 13:
                ((ExportLiveDataFragment) this.owner).epoxyController.setData(((ExportStateItems) value).items);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FragmentLambda kind " + this.kind);
        }
    }
}
