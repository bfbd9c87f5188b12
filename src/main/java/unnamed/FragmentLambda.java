package unnamed;

import com.daltafen.livedata.LiveDataFragment;
import com.daltafen.livedata.export.ExportLiveDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks bound to a fragment, by kind. 1: the live-data list goes to the fragment's Epoxy
 * controller; 13: the export settings rows go to the fragment's Epoxy controller.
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
            case 13:
                ((ExportLiveDataFragment) this.owner).epoxyController.setData(((ExportStateItems) value).items);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FragmentLambda kind " + this.kind);
        }
    }
}
