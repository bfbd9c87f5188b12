/*
 * Implements many unrelated single-method callback interfaces in one class and picks the behavior
 * from the kind number and target object stored at construction. Methods that serve several kinds
 * switch on kind. Every method casts the target to the type it expects, so a target of the wrong
 * type fails with a ClassCastException. The callbacks cover tab reselection, event-store cleanup
 * and scheduling, predicate mapping, remote-config subscription, SQLite helper creation, menu
 * clicks, tooltips, task continuations, permission results, observer removal, purchase queries,
 * window insets, and task success or failure.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.daltafen.bluetooth.selection.LegacyBluetoothSelectionActivity;
import com.daltafen.livedata.main.LiveDataMainFragment;
import com.daltafen.piston.R;
import com.daltafen.piston.main.MainActivity;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class ConvergedCallback implements OnSuccessListener, OnFailureListener, PurchasesResponseListener, BottomNavigationView.OnNavigationItemReselectedListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, Mapper, androidx.sqlite.db.SupportSQLiteOpenHelper.Factory, ActivityResultCallback, androidx.core.view.OnApplyWindowInsetsListener, DeferredHandler, Toolbar.OnMenuItemClickListener, TooltipUpdater, Continuation, Disposer {
    /**
     * Selects the branch in the methods that switch; the other methods ignore it and rely only on
     * the target's type.
     */
    public final int kind;
    /**
     * The object the callbacks act on; its type depends on kind and is checked only by the casts.
     */
    public final Object target;

    public ConvergedCallback(NavHostFragment navHostFragment, MainActivity mainActivity) {
        this.kind = 7;
        this.target = navHostFragment;
    }

    /**
     * Kind 7: reselecting a tab rebuilds that item's destination, popping up to it inclusively.
     * Returns quietly when the item has no destination in the graph.
     */
    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        NavController navController = ((NavHostFragment) this.target).getNavController();
        NavDestination destination = navController.getGraph().findNode(menuItem.getItemId());
        if (destination != null) {
            // Popping up to the destination inclusively removes its existing entry before navigate
            // adds a new one, so the back stack keeps a single copy.
            NavOptions options = new NavOptions.Builder().setPopUpTo(destination.getId(), true).build();
            navController.navigate(destination.getId(), null, options);
        }
    }

    /**
     * Kind 21 clears the dropped-event records and stamps the upload time. Every other kind
     * reschedules work for each transport context that the store query returns.
     */
    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 21:
                EventStore store = (EventStore) ((UploadRunner) obj).eventStore;
                SQLiteDatabase database = store.getDatabase();
                // Both statements run in one transaction: if either throws,
                // setTransactionSuccessful is skipped and endTransaction rolls both back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            default:
                WorkInitializer initializer = (WorkInitializer) obj;
                // Each context the query yields is scheduled with the arguments 1 and false.
                for (com.google.android.datatransport.runtime.TransportContext eventContext : (Iterable<com.google.android.datatransport.runtime.TransportContext>) ((EventStore) initializer.store).query(new QueryFunction(16))) {
                    ((com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) initializer.scheduler).schedule(eventContext, 1, false);
                }
                return null;
        }
    }

    /**
     * Kind 5 delegates to the target's matches method. Any other kind yields true only when the
     * index lookup over the split input is non-empty.
     */
    @Override
    public Object apply(Object obj) {
        Object result;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 5:
                result = ((ItemFilter) obj2).matches((EvalInput) obj);
                break;
            default:
                LookupIndex index = (LookupIndex) obj2;
                EvalInput evalInput = (EvalInput) obj;
                // getClass works as a null check here: a null input throws NullPointerException
                // before any lookup.
                evalInput.getClass();
                result = Boolean.valueOf(!index.lookup(StringSplitter.split(evalInput)).isEmpty());
                break;
        }
        return result;
    }

    @Override
    public void handle(DeferredProvider provider) {
        // The listener is added to the rollouts subscriber set first. The active config is then
        // fetched, and the listener is notified on the state's executor once the fetch succeeds.
        RolloutsSubscriptions state = ((RemoteConfigImpl) ((RemoteConfigComponent) provider.get())).getRegistry().rolloutsState;
        RolloutsListener listener = (RolloutsListener) this.target;
        ((Set) state.subscribers).add(listener);
        Task task = state.configSource.fetchActive();
        task.addOnSuccessListener((Executor) state.executor, new SubscriberNotifier(state, task, listener, 12));
        // The debug line is written only when the tag is loggable at DEBUG, level 3.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration config) {
        Context context = (Context) this.target;
        String name = config.name;
        androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback = config.callback;
        callback.getClass();
        // A null or empty name is rejected, because a helper in the no-backup directory needs a
        // file name.
        if (name != null && name.length() != 0) {
            return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        LiveDataMainFragment liveDataMainFragment = (LiveDataMainFragment) this.target;
        // Any other item returns false so the toolbar goes on handling it. Only the
        // sensor-selection item emits the open event and consumes the click.
        if (menuItem.getItemId() != R.id.sensors_selection) {
            return false;
        }
        ((LiveDataMainViewModel) liveDataMainFragment.viewModel.getValue()).events.onNext(OpenSensorSelection.INSTANCE);
        return true;
    }

    @Override
    public void updateTooltip() {
        CheckableImageButton endIconButton = ((EndIconHolder) this.target).endIconButton;
        // Copies the button's content description into its tooltip, so the two stay in step.
        androidx.appcompat.widget.TooltipCompat.setTooltipText(endIconButton, endIconButton.getContentDescription());
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    public ConvergedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is a Boolean permission grant. A denial sets the flag, and the view model
        // refreshes either way.
        LegacyBluetoothSelectionActivity legacyBluetoothSelectionActivity = (LegacyBluetoothSelectionActivity) this.target;
        boolean granted = ((Boolean) obj).booleanValue();
        LegacyBluetoothSelectionViewModel viewModel = legacyBluetoothSelectionActivity.getViewModel();
        if (!granted) {
            viewModel.permissionDenied.set(true);
        }
        viewModel.refresh();
    }

    public void dispose() {
        ObserverFunction observer = (ObserverFunction) this.target;
        synchronized (GlobalObservers.lock) {
            GlobalObservers.observers = ListUtils.without(GlobalObservers.observers, observer);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult response, List list) {
        BillingRepository processor = (BillingRepository) this.target;
        response.getClass();
        list.getClass();
        // Response code 0 is the billing library's OK code. Only then are the purchases processed;
        // otherwise the debug message is logged.
        if (response.getResponseCode() == 0) {
            processor.processPurchases(list);
        } else {
            AppLog.instance.log("Billing querying purchases failed " + response.getDebugMessage());
        }
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        ArrayList consumers = dispatcher.consumers;
        androidx.core.view.WindowInsetsCompat impl = insets;
        // On each side, the larger inset of the two type masks is kept; the next line does the
        // same while ignoring visibility.
        androidx.core.graphics.Insets typeInsets = androidx.core.graphics.Insets.max(impl.getInsets(519), impl.getInsets(64));
        androidx.core.graphics.Insets maxInsets = androidx.core.graphics.Insets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Consumers are updated only when either value changed, so a repeat dispatch with equal
        // insets does nothing; the list is walked from its end.
        if (!typeInsets.equals(dispatcher.insets) || !maxInsets.equals(dispatcher.maxInsets)) {
            dispatcher.insets = typeInsets;
            dispatcher.maxInsets = maxInsets;
            for (int position = consumers.size() - 1; position >= 0; position--) {
                InsetsConsumer consumer = (InsetsConsumer) consumers.get(position);
                consumer.insets = typeInsets;
                consumer.maxInsets = maxInsets;
                consumer.onInsetsChanged();
            }
        }
        // The insets are returned unchanged, so this listener consumes none of them.
        return insets;
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 2 finishes the sign-in activity with an error result. Kind 11 starts the resolution
        // carried by a resolution-required exception, or otherwise stores a failed outcome. Other
        // kinds pass false to the target function and log the failure.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                HelperActivity activity = (KickoffActivity) obj;
                KickoffState kickoffState = KickoffActivity.W;
                // Error code 2 is used for both the exception and its message, and the activity
                // finishes with result code 0.
                activity.finishWithResult(AuthErrorIntents.errorIntent(new AuthUiException(2, CommonUtils.errorMessage(2), exc)), 0);
                break;
            case 11:
                ResultViewModel resultViewModel = (ResultViewModel) obj;
                if (exc instanceof ResolutionRequiredException) {
                    resultViewModel.startResolution(((ResolutionRequiredException) exc).resolution);
                } else {
                    resultViewModel.setResult(new Outcome(exc, false));
                }
                break;
            default:
                ((kotlin.jvm.functions.Function1) obj).invoke(Boolean.FALSE);
                AppLog.instance.log("Delete failure");
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 1 acts only when there is no saved bundle. Without an email link it starts the
        // normal sign-in; with one it posts an intent request for the link-catcher activity with
        // request code 106. Other kinds pass the result to the target function.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                Bundle bundle = (Bundle) obj2;
                Void ignored = (Void) obj;
                // When a saved bundle is present, nothing is started.
                if (bundle != null) {
                    KickoffState unusedState = KickoffActivity.W;
                } else {
                    KickoffState kickoffState = KickoffActivity.W;
                    if (TextUtils.isEmpty(((AuthFlowParams) kickoffState.flowParams).emailLink)) {
                        kickoffState.startSignIn();
                    } else {
                        kickoffState.setResult(new Outcome(new IntentRequest(IntentFactory.createIntent(kickoffState.app, EmailLinkCatcherActivity.class, (AuthFlowParams) kickoffState.flowParams), 106), false));
                    }
                }
                break;
            default:
                ((kotlin.jvm.functions.Function1) obj2).invoke(obj);
                break;
        }
    }
}
