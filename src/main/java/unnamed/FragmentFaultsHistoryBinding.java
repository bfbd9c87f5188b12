/*
 * Declares the faults history screen's recycler view and swipe-to-refresh layout. Both are final
 * fields set once in the constructor and shared by the subclass and the screen.
 */
package unnamed;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The binding type its screen declares. The generated Impl does the work.
 */
public abstract class FragmentFaultsHistoryBinding extends DataBindingBase {
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentFaultsHistoryBinding(Object bindingComponent, View root, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
