/*
 * Declares the faults screen's views: a coordinator layout, an Epoxy recycler view and a
 * swipe-to-refresh layout. Subclasses must also accept the faults view model.
 */
package unnamed;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The binding type its screen declares. The generated Impl does the work.
 */
public abstract class FragmentFaultsBinding extends DataBindingBase {
    public final CoordinatorLayout coordinatorLayout;
    public final EpoxyRecyclerView epoxyRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentFaultsBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(0, root, bindingComponent);
        this.coordinatorLayout = coordinatorLayout;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * FragmentFaultsBindingImpl stores the model, sets dirty bit 1, announces property 28 and
     * requests a rebind; its setVariable routes id 28 here.
     */
    public abstract void setViewModel(FaultsViewModel2 value);
}
