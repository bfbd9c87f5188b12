package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.daltafen.piston.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout/fragment_connection_details (data binding, generated form).
 */
public class ConnectionDetailsFragmentBindingImpl extends ConnectionDetailsFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ConnectionDetailsViewModel viewModel;
    public ConnectionDetailsViewModel detailsViewModel;
    public long dirtyFlags;

    public ConnectionDetailsFragmentBindingImpl(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private ConnectionDetailsFragmentBindingImpl(View root, Object[] views) {
        super(null, root, (MaterialToolbar) views[1]);
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // The two switch buttons show their screen through the details view model.
        ((View) views[2]).setOnClickListener(v -> show(ConnectionScreen.CONNECTION));
        ((View) views[3]).setOnClickListener(v -> show(ConnectionScreen.COMMUNICATION));
        dirtyFlags = 4L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The variables are read by the views' listeners when they fire; nothing is drawn from them.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 28) {
            setViewModel((ConnectionDetailsViewModel) value);
            return true;
        }
        if (variableId == 7) {
            setDetailsViewModel((ConnectionDetailsViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(ConnectionDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    public void setDetailsViewModel(ConnectionDetailsViewModel detailsViewModel) {
        this.detailsViewModel = detailsViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /** Asks for the other screen only: the switch's navigation actions lead from one screen to the other. */
    private void show(ConnectionScreen screen) {
        int target = screen == ConnectionScreen.COMMUNICATION ? R.id.communication_dest : R.id.connection_dest;
        androidx.navigation.NavDestination current = androidx.navigation.Navigation.findNavController(
                root.findViewById(R.id.connection_details_navigation_host_container)).getCurrentDestination();
        if (detailsViewModel != null && current != null && current.getId() != target) {
            detailsViewModel.show(screen);
        }
    }

    /** The screen's name for setLifecycleOwner. */
    public void bindLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }
}
