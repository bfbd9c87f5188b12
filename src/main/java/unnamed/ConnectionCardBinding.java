/*
 * Binds a connection card layout to a ConnectionItem model and a HomePresenter using dirty bits
 * and deferred rebinds. setVariable stores a variable, sets its bit (1 for the presenter, 2 for
 * the model) and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * pushes model text, icon and progress visibility into the views. Bit 4 comes only from the
 * constructor and makes the first bind attach both button listeners. Those listeners call
 * handleClick with their ids, and it dispatches to the presenter based on the current connection
 * state.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.daltafen.connection.service.ConnectionService;
import com.daltafen.connectionmonitor.data.DisconnectClickEvent;
import com.daltafen.piston.R;
import com.google.android.material.card.MaterialCardView;

public final class ConnectionCardBinding extends DataBindingBase implements BindingClickListener {

    /**
     * Maps the two barrier ids to slots 8 and 9 of the views array built in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final Button actionButton;
    public final TextView statusText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final ProgressBar progressIndicator;
    public final Button toggleButton;
    public final TextView detailText;
    public final SensorClickListener toggleClickListener;
    public final SensorClickListener mainClickListener;
    public HomePresenter presenter;
    public ConnectionItem model;
    /**
     * Pending-rebind bits: 1 means the presenter changed, 2 the model changed, and 4 the listeners
     * are not yet attached. Always read and written under synchronized(this).
     */
    public long dirtyFlags;

    public ConnectionCardBinding(View view) {
        super(0, view, null);

        // Collects 10 views into fixed slots 0 to 9, and every cast below depends on that slot
        // order.
        Object[] views = DataBindingBase.mapBindings(view, 10, null, VIEW_IDS);

        Barrier barrier = (Barrier) views[9];

        Button button = (Button) views[6];

        TextView view1 = (TextView) views[3];

        ImageView view2 = (ImageView) views[1];

        TextView view3 = (TextView) views[2];

        ProgressBar indicator = (ProgressBar) views[5];

        Button button1 = (Button) views[7];

        TextView view4 = (TextView) views[4];

        Barrier barrier1 = (Barrier) views[8];

        this.actionButton = button;

        this.statusText = view1;

        this.iconView = view2;

        this.subtitleText = view3;

        this.progressIndicator = indicator;

        this.toggleButton = button1;

        this.detailText = view4;

        // Marks everything dirty while the views are wired; this is narrowed to bit 4 once the
        // listeners exist.
        this.dirtyFlags = -1L;

        // Clears each child view's tag; only the root keeps a tag, which points back at this
        // binding.
        this.actionButton.setTag(null);

        this.statusText.setTag(null);

        this.iconView.setTag(null);

        this.subtitleText.setTag(null);

        MaterialCardView card = (MaterialCardView) views[0];
        card.setTag(null);

        this.progressIndicator.setTag(null);

        this.toggleButton.setTag(null);

        this.detailText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // The second constructor argument is the id later passed to handleClick: 2 for the toggle
        // button and 1 for the action button.
        this.toggleClickListener = new SensorClickListener(this, 2, 2);

        this.mainClickListener = new SensorClickListener(this, 1, 2);

        synchronized (this) {
            // Only bit 4 is set, so the first executeBindings attaches the listeners and writes
            // the views even before any model is set.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * Handles clicks by listener id and does nothing while no presenter is set. Id 2 emits
     * OPEN_PRIMARY when the state is NOT_CONNECTED and OPEN_CONNECTION_DETAILS otherwise. Id 1
     * switches on the state ordinal. Ordinal 0 reports and logs a connect click and calls connect.
     * Ordinal 1 logs a cancel and stops ConnectionService. Ordinal 2 logs a disconnect, reports
     * its duration, stops the service and emits REQUEST_REVIEW.
     */
    @Override
    public final void handleClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                HomePresenter presenter = this.presenter;
                if (presenter != null) {
                    ConnectionState status = presenter.connectionState.getConnectionState();
                    io.reactivex.subjects.PublishSubject<HomeAction> stateFlow = presenter.stateFlow;
                    if (status == ConnectionState.NOT_CONNECTED) {
                        stateFlow.onNext(HomeActions.OPEN_PRIMARY);
                    } else {
                        stateFlow.onNext(HomeActions.OPEN_CONNECTION_DETAILS);
                    }
                }
            }
        } else {
            HomePresenter presenter = this.presenter;
            if (presenter != null) {
                ConnectionEventReporter reporter = presenter.faultSource;
                AnalyticsInteractor repo = presenter.analytics;
                ConnectionManager2 connectionManager = presenter.connectionState;

                Context ctx;
                switch (connectionManager.getConnectionState().ordinal()) {
                    case 0:
                        // Connect click
                        reporter.reportConnectClick();
                        // Analytics
                        repo.firebaseAnalytics.logEvent("connect_click", null);

                        ctx = this.root.getContext();
                        connectionManager.connect();
                        return;

                    case 1:
                        // Cancel connection click
                        repo.firebaseAnalytics.logEvent("cancel_connection_click", null);
                        reporter.reportCancelClick();
                        ctx = this.root.getContext();
                        Intent cancelIntent = new Intent(ctx, ConnectionService.class);
                        ctx.stopService(cancelIntent);
                        return;

                    case 2:
                        repo.firebaseAnalytics.logEvent("disconnect_click", null);
                        reporter.endTimeMillis = System.currentTimeMillis();
                        // Elapsed time since connectedAt in currentTimeMillis units; for example,
                        // connectedAt 1000 and a click at 61000 report 60000.
                        long duration = reporter.endTimeMillis - reporter.connectedAt;
                        reporter.report(new DisconnectClickEvent(reporter.versionCode, duration, reporter.sessionId.toString(), reporter.versionName));
                        ctx = this.root.getContext();
                        Intent disconnectIntent = new Intent(ctx, ConnectionService.class);

                        ctx.stopService(disconnectIntent);
                        // Only the disconnect branch asks for a review; a cancel does not.
                        presenter.stateFlow.onNext(HomeActions.REQUEST_REVIEW);
                        return;

                    default:
                        Assertions.unreachable();
                }
            }
        }
    }

    /**
     * Returns true while any bit is set, including the initial bit 4 before the first bind.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change made during binding sets fresh
     * bits for the next pass. With a null model, every text is null, the icon is 0 and the
     * progress indicator is hidden.
     */
    @Override
    public final void executeBindings() {
        CharSequence buttonText = null;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CharSequence subtitle = null;
        CharSequence status = null;
        UnitLabel cancelLabel = null;
        CharSequence cancelText = null;
        int iconRes = 0;
        CharSequence detail = null;
        ConnectionItem model = this.model;

        // Mask 6 covers the model bit and the initial bit. A presenter-only change (bit 1) updates
        // no view, because the presenter is read only at click time.
        long modelDirty = 6L & dirty;
        boolean showProgress;
        if (modelDirty != 0L) {
            UnitLabel subtitleLabel = null;
            showProgress = false;
            UnitLabel buttonLabel = null;
            UnitLabel statusLabel = null;
            DisplayText detailLabel = null;
            if (model != null) {
                subtitleLabel = model.interfaceName;
                statusLabel = model.state;
                cancelLabel = model.details;
                detailLabel = model.deviceName;
                iconRes = model.icon;
                showProgress = model.connecting;
                buttonLabel = model.action;
            }

            if (subtitleLabel != null) {
                subtitle = subtitleLabel.resolve(this.root.getContext());
            }

            if (statusLabel != null) {
                status = statusLabel.resolve(this.root.getContext());
            }

            if (cancelLabel != null) {
                cancelText = cancelLabel.resolve(this.root.getContext());
            }

            if (detailLabel != null) {
                detail = detailLabel.resolve(this.root.getContext());
            }

            if (buttonLabel != null) {
                buttonText = buttonLabel.resolve(this.root.getContext());
            }
        } else {
            showProgress = false;
        }

        // Runs only on the first bind, since nothing but the constructor sets bit 4.
        if ((dirty & 4L) != 0L) {
            Button actionButton = this.actionButton;
            SensorClickListener mainClickListener = this.mainClickListener;
            actionButton.setOnClickListener(mainClickListener);
            Button toggleButton = this.toggleButton;
            SensorClickListener toggleClickListener = this.toggleClickListener;
            toggleButton.setOnClickListener(toggleClickListener);
        }

        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
            TextViewBindingAdapter.setText(this.statusText, status);
            BindingAdapters.setIcon(this.iconView, iconRes);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            BindingAdapters.setVisible(this.progressIndicator, showProgress);
            TextViewBindingAdapter.setText(this.toggleButton, cancelText);
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
    }

    /**
     * No observable fields are tracked, so a field change never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object object) {
        return false;
    }

    /**
     * Variable id 3 is the presenter and 6 is the model; any other id is ignored and returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (3 == variableId) {
            this.presenter = (HomePresenter) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(3);
            this.requestRebind();
            return true;
        } else if (6 == variableId) {
            this.model = (ConnectionItem) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    static {
        SparseIntArray ids = VIEW_IDS;
        ids.put(R.id.top_barrier, 8);
        ids.put(R.id.bottom_barrier, 9);
    }
}
