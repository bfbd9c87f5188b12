package unnamed;

import android.view.View;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The binding type its screen declares. The generated Impl does the work.
 */
public abstract class FragmentHomeBinding extends DataBindingBase {
    public final EpoxyRecyclerView recyclerView;

    public FragmentHomeBinding(Object bindingComponent, View root, EpoxyRecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
