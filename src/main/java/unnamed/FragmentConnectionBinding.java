package unnamed;

import android.view.View;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The binding type its screen declares. The generated Impl does the work.
 */
public abstract class FragmentConnectionBinding extends DataBindingBase {
    public static int layoutId;
    public final EpoxyRecyclerView recyclerView;

    public FragmentConnectionBinding(Object bindingComponent, View root, EpoxyRecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
