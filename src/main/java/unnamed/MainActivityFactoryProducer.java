package unnamed;

import com.daltafen.piston.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kind 6: MainActivity's view model factory, the holder of the view model onCreate builds.
 */
public final class MainActivityFactoryProducer implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityFactoryProducer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return activity.stateHolder;
    }
}
