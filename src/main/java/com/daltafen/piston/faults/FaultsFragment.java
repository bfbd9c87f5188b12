/*
 * Shows the faults held by a FaultsManager and runs the scan and clear actions from the toolbar
 * and from pull-to-refresh. User actions only hand a ScanRequestEvent or ClearRequestEvent to
 * bus.a. The h_2-annotated handlers take ConnectionEvent and FaultsManagerStateEvent and move the
 * private ScanState, the pull spinner and the empty-view text. The menu items are set from
 * ScanState, and during a scan a rotating refresh view turns until a full turn ends after the scan
 * finishes. faultsManager is injected in onAttach and must be set before onCreateView builds the
 * adapter from its faults.
 */
package com.daltafen.piston.faults;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltafen.piston.R;
import com.daltafen.piston.base.BaseFragment;
import com.daltafen.piston.di.FaultsModule;
import com.daltafen.piston.di.ScreenComponent;
import com.daltafen.piston.model.ConnectionEvent;
import com.daltafen.piston.model.ConnectionState;
import com.daltafen.piston.model.faults.FaultsManager;
import com.daltafen.piston.model.faults.FaultsManagerState;
import com.daltafen.piston.model.faults.FaultsView;
import com.daltafen.piston.model.faults.events.FaultsManagerStateEvent;
import com.daltafen.piston.model.faults.events.requests.ClearRequestEvent;
import com.daltafen.piston.model.faults.events.requests.ScanRequestEvent;
import com.daltafen.piston.ui.DrawerActivity;

import d.b.b.h_2;

public class FaultsFragment extends BaseFragment implements FaultsView, ClearConfirmationDialog.FragmentMenuCallbacks {

   /**
    * getComponent casts the component it builds to this type so that inject can be called on it.
    */
   public interface FaultsComponent extends ScreenComponent {
        void inject(FaultsFragment fragment);
    }

    private FaultsAdapter adapter;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.empty_view_image)
    ImageView emptyImage;

    @BindView(R.id.empty_view_text)
    TextView emptyText;

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Inflated once in onCreateView and reused as the scanning item's action view; it carries the
     * rotation.
     */
    private View refreshIconView;

    protected FaultsManager faultsManager;

    /**
     * PRE_SCANNING means the manager reported a scan start but the rotation has not begun.
     * SCANNING means the rotation runs. POST_SCANNING means the scan is over and the rotation is
     * finishing its current turn.
     */
    enum ScanState {
        NOT_CONNECTED, IDLE, PRE_SCANNING, SCANNING, POST_SCANNING, CLEARING
    }

    /**
     * volatile so a value written on one thread is seen by reads on another, here the animation
     * callbacks and the event handlers.
     */
    private volatile ScanState scanState = ScanState.NOT_CONNECTED;

    @Override
    public int getTitleResId() {
        return R.string.title_faults;
    }

    @Override
    public void onPageShown() {

    }

    @Override
    public void onPageHidden() {

    }

    /**
     * The state becomes SCANNING even when refreshIconView is still null, and then no rotation
     * starts.
     */
    private void startScanAnimation(final MenuItem menuItem) {
        setScanState(ScanState.SCANNING);
        if (refreshIconView != null) {
            // Drops any rotation still set on the view before starting a fresh one.
            refreshIconView.clearAnimation();
            final Animation animation = AnimationUtils.loadAnimation(m(), R.anim.rotation);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    menuItem.getActionView().clearAnimation();
                    menuItem.setActionView(null);
                    if (scanState == ScanState.POST_SCANNING) {
                        setScanState(ScanState.IDLE);
                        setRefreshing(false);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Stop the rotation at the end of a full turn once scanning is over.
                    if (scanState == ScanState.POST_SCANNING) {
                        animation.cancel();
                    }
                }
            });
            refreshIconView.startAnimation(animation);
            menuItem.setActionView(refreshIconView);
        }
    }

    /**
     * No state changes here; they happen only when the handlers receive the manager's events.
     */
    private void requestScan() {
        bus.a(new ScanRequestEvent());
    }

    @Override
    public void W() {
        refreshIconView.clearAnimation();
        super.W();
    }

    @Override
    public void a0() {
        super.a0();
        faultsManager.attachView(this);
        bus.b(this);
    }

    @Override
    public void b0() {
        bus.c(this);
        faultsManager.detachView(this);
        super.b0();
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Every instance starts in NOT_CONNECTED, so the actions stay disabled until a CONNECTED
        // event arrives.
        setScanState(ScanState.NOT_CONNECTED);
        g(true);
    }

    @Override
    public void refreshEmptyView() {
        adapter.c();
        int count = adapter.a();
        // The empty view is shown exactly when count is zero.
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * View.post runs the change on the UI thread, so callers on other threads can use it; before
     * the view is bound the call is dropped.
     */
    public void setRefreshing(final boolean refreshing) {
        if (swipeToRefresh != null) {
            swipeToRefresh.post(new Runnable() {
                @Override
                public void run() {
                    swipeToRefresh.setRefreshing(refreshing);
                }
            });
        }
    }

    @h_2
    public void onConnectionStateUpdateEvent(ConnectionEvent event) {
        // Pull-to-refresh is enabled only while CONNECTED; every other state disables it.
        boolean connected = event.getState() == ConnectionState.CONNECTED;
        if (connected) {
            setRefreshing(false);
        }
        if (swipeToRefresh != null) {
            swipeToRefresh.setEnabled(connected);
        }
        if (event.getState() == ConnectionState.DISCONNECTED) {
            if (swipeToRefresh != null) {
                setRefreshing(false);
            }
        }
        if (event.getState() == ConnectionState.CONNECTED && scanState == ScanState.PRE_SCANNING) {
            // Ignore, because scanning started already.
        } else {
            // IDLE when connecting from NOT_CONNECTED; a connect keeps any other state; otherwise
            // NOT_CONNECTED.
            scanState =
                    event.getState() == ConnectionState.CONNECTED
                            ? (scanState == ScanState.NOT_CONNECTED ? ScanState.IDLE : scanState)
                            : ScanState.NOT_CONNECTED;
            // A disconnect also stops the rotation and goes through setScanState so the menu is
            // invalidated.
            if (event.getState() == ConnectionState.DISCONNECTED) {
                refreshIconView.clearAnimation();
                setScanState(ScanState.NOT_CONNECTED);
            }
            m().invalidateOptionsMenu();
        }
    }

    @h_2
    public void onFaultsManagerStateUpdateEvent(FaultsManagerStateEvent event) {
        FaultsManagerState state = event.getState();
        switch (state) {
        case IDLE:
            setRefreshing(false);
            break;
        case SCANNING_STARTED:
            setScanState(ScanState.PRE_SCANNING);
            setRefreshing(true);
            break;
        // From SCANNING the state becomes POST_SCANNING and the spinner stays on until the
        // rotation ends its turn. From any other state, such as PRE_SCANNING before the rotation
        // began, it goes straight to IDLE with the spinner off.
        case SCANNING_SUCCESS:
            if (scanState == ScanState.SCANNING) {
                setScanState(ScanState.POST_SCANNING);
            } else {
                setScanState(ScanState.IDLE);
            }
            setRefreshing(scanState == ScanState.POST_SCANNING);
            adapter.c();
            break;
        case SCANNING_FAILED:
            // A failed scan also passes through POST_SCANNING when the spinner runs, so it finishes
            // its turn before IDLE.
            setScanState(scanState == ScanState.SCANNING ? ScanState.POST_SCANNING : ScanState.IDLE);
            setRefreshing(scanState == ScanState.POST_SCANNING);
            adapter.c();
            Toast.makeText(m(), R.string.faults_screen_reading_faults_failed, Toast.LENGTH_LONG)
                    .show();
            break;
        // Clearing has no rotation phase; the pull spinner alone shows progress.
        case CLEARING_STARTED:
            setScanState(ScanState.CLEARING);
            setRefreshing(true);
            break;
        case CLEARING_SUCCESS:
            setScanState(ScanState.IDLE);
            setRefreshing(false);
            break;
        case CLEARING_FAILED:
            setScanState(ScanState.IDLE);
            setRefreshing(false);
            Toast.makeText(m(), R.string.clearing_faults_failed, Toast.LENGTH_LONG)
                    .show();
            break;
        }
        updateEmptyState(state);
    }

    public void showClearConfirmation() {
        final Activity activity = m();
        // The dialog is looked up and shown under the same tag, "DIALOG_CONFIRMATION", and is
        // skipped when the activity is null or finishing.
        if (r().a("DIALOG_CONFIRMATION") == null
                && activity != null
                && !activity.isFinishing()) {
            ClearConfirmationDialog dialog = new ClearConfirmationDialog();
            dialog.a(r(), "DIALOG_CONFIRMATION");
        }
    }

    @Override
    public boolean b(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.action_refresh:
            requestScan();
            return true;

        case R.id.action_clear:
            showClearConfirmation();
            return true;
        }
        return super.b(item);
    }

    @Override
    public FaultsComponent getComponent() {
        // The component is built on the first call and reused afterwards; the host must be a
        // DrawerActivity, or the cast fails.
        if (component == null) {
            DaggerFaultsComponent.Builder builder = DaggerFaultsComponent.builder();
            builder.appComponent(((DrawerActivity) m()).getAppComponent());
            builder.faultsModule(new FaultsModule(this));
            component = builder.build();
        }
        return (FaultsComponent) component;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.faults_fragment, container, false);
        ButterKnife.bind(this, view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(m()));
        adapter = new FaultsAdapter(faultsManager.getFaults());
        recyclerView.setAdapter(adapter);

        emptyImage.setImageResource(R.drawable.ic_empty_state_faults);
        // Before any manager event arrives, the empty view uses the IDLE text.
        updateEmptyState(FaultsManagerState.IDLE);

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestScan();
            }
        });
        // Kept disabled until a CONNECTED ConnectionEvent enables it.
        swipeToRefresh.setEnabled(false);

        // Inflated with no parent so it can later be set as a menu item's action view.
        refreshIconView =
                inflater.inflate(R.layout.action_bar_animated_refresh, null);

        return view;
    }

    @Override
    public void b(Menu menu) {
        final MenuItem refreshItem = menu.findItem(R.id.action_refresh);
        final MenuItem scanningItem = menu.findItem(R.id.action_scanning);
        final MenuItem clearItem = menu.findItem(R.id.action_clear);

        switch (scanState) {
        case NOT_CONNECTED:
            refreshItem.setVisible(true);
            refreshItem.setEnabled(false);

            scanningItem.setVisible(false);
            scanningItem.setEnabled(false);

            clearItem.setVisible(true);
            clearItem.setEnabled(false);
            break;

        case IDLE:
            refreshItem.setVisible(true);
            refreshItem.setEnabled(true);

            scanningItem.setVisible(false);
            scanningItem.setEnabled(false);

            clearItem.setVisible(true);
            clearItem.setEnabled(true);
            break;

        case PRE_SCANNING:
            refreshItem.setVisible(false);
            refreshItem.setEnabled(false);

            scanningItem.setVisible(true);
            scanningItem.setEnabled(true);
            // startScanAnimation moves the state to SCANNING, and the missing break then applies
            // the SCANNING settings as well.
            startScanAnimation(scanningItem);
            scanningItem.setActionView(refreshIconView);

            clearItem.setVisible(true);
            clearItem.setEnabled(false);
            // fall-through

        case SCANNING:
            refreshItem.setVisible(false);
            refreshItem.setEnabled(false);

            scanningItem.setVisible(true);
            scanningItem.setEnabled(true);
            scanningItem.setActionView(refreshIconView);

            clearItem.setVisible(true);
            clearItem.setEnabled(false);
            break;

        case POST_SCANNING:
            refreshItem.setVisible(false);
            refreshItem.setEnabled(false);

            scanningItem.setVisible(true);
            scanningItem.setEnabled(true);
            scanningItem.setActionView(refreshIconView);

            clearItem.setVisible(true);
            clearItem.setEnabled(false);
            break;

        case CLEARING:
            refreshItem.setVisible(true);
            refreshItem.setEnabled(false);

            scanningItem.setVisible(false);
            scanningItem.setEnabled(false);

            clearItem.setVisible(true);
            clearItem.setEnabled(false);

            break;
        }

        updateMenuItem(clearItem);
        updateMenuItem(refreshItem);
    }

    @Override
    public void requestClear() {
        bus.a(new ClearRequestEvent());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_faults, menu);
    }

    /**
     * The text is chosen by state, but visibility depends only on the number of faults, and a null
     * faultsManager counts as zero faults.
     */
    private void updateEmptyState(FaultsManagerState state) {
        int count = faultsManager != null ? faultsManager.getFaults().size() : 0;
        boolean empty = count == 0;
        switch (state) {
        case IDLE:
            emptyText.setText(R.string.faults_screen_no_faults);
            break;
        case SCANNING_STARTED:
            emptyText.setText(R.string.faults_screen_faults_reading);
            break;
        case SCANNING_SUCCESS:
            emptyText.setText(R.string.faults_screen_reading_faults_no_fault);
            break;
        case SCANNING_FAILED:
            emptyText.setText(R.string.faults_screen_reading_faults_failed);
            break;
        case CLEARING_STARTED:
            emptyText.setText(R.string.faults_screen_clearing_faults);
            break;
        case CLEARING_SUCCESS:
            emptyText.setText(R.string.faults_screen_clearing_faults_done);
            break;
        case CLEARING_FAILED:
            emptyText.setText(R.string.clearing_faults_failed);
            break;
        }
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * The state is stored even when m() returns null; the menu is invalidated only when it does
     * not.
     */
    private void setScanState(ScanState scanState) {
        this.scanState = scanState;
        if (m() != null) {
            m().invalidateOptionsMenu();
        }
    }
}
