package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.daltafen.connection.service.ConnectionService;
import com.daltafen.piston.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binds the main navigation layout. The connect button's text, icon and visibility come from
 * viewModel.viewState, and clicks act on connectionViewModel. The dirtyFlags bits are: 1 for a
 * viewState change, 2 for connectionViewModel set, 4 for viewModel set, and 8 for the first bind.
 */
public final class MainNavigationBinding extends DataBindingBase implements BindingClickListener {

    public final BottomNavigationView bottomNavigation;
    public final ExtendedFloatingActionButton connectButton;
    public final FragmentContainerView mainNavigationHostContainer;
    public long dirtyFlags;

    public static final SparseIntArray sparseIntArray;

    static {
        sparseIntArray = new SparseIntArray();
        // Views bound by id take slots 2 and 3. Slot 0 is the root and slot 1 is the connect
        // button, both found without an id entry here.
        sparseIntArray.put(R.id.bottom_navigation, 2);
        sparseIntArray.put(R.id.main_navigation_host_container, 3);
    }
    public final SensorClickListener clickListener;
    public MainActivityViewModel viewModel;
    public MainActivityViewModel connectionViewModel;

    @Override
    public final void handleClick(int i) {
        MainActivityViewModel model = this.connectionViewModel;
        // With no connectionViewModel set, a click does nothing.
        if (model != null) {
            ConnectionEventReporter reporter = model.tracker;
            ConnectionManager2 manager = model.manager;
            ConnectionState state = manager.getConnectionState();
            TrackerFactory factory = model.trackerFactory;
            // Any state other than NOT_CONNECTED makes the click a cancel. Stopping
            // ConnectionService ends the connection instead of starting a new one.
            if (state != ConnectionState.NOT_CONNECTED) {
                factory.analytics.logEvent("cancel_connection_click", null);
                reporter.reportCancelClick();
                Context context = manager.context;
                context.stopService(new Intent(context, ConnectionService.class));
                return;
            }
            factory.analytics.logEvent("connect_click", null);
            reporter.reportConnectClick();
            manager.connect();
        }
    }


    public MainNavigationBinding(View view) {
        super(1, view, null);
        Object[] boundViews = DataBindingBase.mapBindings(
                view,
                4,
                null,
                sparseIntArray);
        BottomNavigationView bottomNavigation = (BottomNavigationView) boundViews[2];
        ExtendedFloatingActionButton connectButton = (ExtendedFloatingActionButton) boundViews[1];
        FragmentContainerView mainNavigationHostContainer = (FragmentContainerView) boundViews[3];
        // All bits stay set while views are mapped. They are then narrowed to 8, so the first
        // executeBindings attaches the listener and computes the button state.
        this.dirtyFlags = -1L;
        this.bottomNavigation = bottomNavigation;
        this.connectButton = connectButton;
        connectButton.setTag(null);
        this.mainNavigationHostContainer = mainNavigationHostContainer;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new SensorClickListener(this, 1, 4);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int textRes;
        int iconRes;
        boolean visible;
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made during this pass marks
            // the binding dirty again for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainActivityViewModel model = this.viewModel;
        // Mask 13 is bits 1, 4 and 8. Setting only connectionViewModel (bit 2) does not redraw the
        // button, because handleClick reads that field at click time.
        if ((13 & flags) != 0) {
            LiveData viewState;
            if (model != null) {
                viewState = model.viewState;
            } else {
                viewState = null;
            }
            // Moves the watch for field 0 onto the viewState of the current viewModel, so its
            // emissions reach onFieldChange.
            updateLiveDataRegistration(viewState);
            ConnectButtonState state;
            if (viewState != null) {
                state = (ConnectButtonState) viewState.getValue();
            } else {
                state = null;
            }
            Integer text;
            Integer icon;
            if (state != null) {
                text = state.textRes;
                visible = state.visible;
                icon = state.iconRes;
            } else {
                visible = false;
                icon = null;
                text = null;
            }
            // A missing state or resource becomes 0, meaning none. The text is cleared, the icon
            // is removed, and a null state hides the button.
            textRes = text == null ? 0 : text.intValue();
            iconRes = icon == null ? 0 : icon.intValue();
        } else {
            textRes = 0;
            iconRes = 0;
            visible = false;
        }
        // The listener is attached only on the first bind.
        if ((flags & 8) != 0) {
            this.connectButton.setOnClickListener(this.clickListener);
        }
        if ((flags & 13) != 0) {
            if (textRes != 0) {
                this.connectButton.setText(textRes);
            } else {
                this.connectButton.setText(null);
            }
            ExtendedFloatingActionButton extendedFloatingActionButton = this.connectButton;
            Context context = extendedFloatingActionButton.getContext();
            if (iconRes != 0) {
                extendedFloatingActionButton.setIconResource(iconRes);
                extendedFloatingActionButton.setIcon(
                        ResourcesCompat.getDrawable(context.getResources(), iconRes, context.getTheme()));
            } else {
                extendedFloatingActionButton.setIcon(null);
            }
            BindingAdapters.SwitchVisibilityAnimated(this.connectButton, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        LiveData viewState = (LiveData) object;
        // Only field 0 (viewState) is watched, and it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 3 is connectionViewModel and 28 is viewModel. Any other id is refused with
        // false.
        if (3 == variableId) {
            setConnectionViewModel((MainActivityViewModel) value);
            return true;
        } else {
            if (28 != variableId) {
                return false;
            }
            setViewModel((MainActivityViewModel) value);
            return true;
        }
    }

    public final void setConnectionViewModel(MainActivityViewModel model) {
        this.connectionViewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public final void setViewModel(MainActivityViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
