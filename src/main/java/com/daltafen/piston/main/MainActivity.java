/*
 * Runs the main screen: bottom navigation, a Bluetooth connection flow, and permission and result
 * handling. The constructor creates the view-model delegate and registers five activity-result
 * launchers before the activity starts. onCreate reads dependencies from the application component
 * and builds a MainActivityViewModel inside stateHolder. It also sends connection failures into
 * the view model's events stream, binds the layout, connects the bottom menu to the NavController
 * and styles the navigation bar. onStart subscribes to those events, and onStop drops the
 * subscription, so events are handled only while the activity is started. onResume refreshes the
 * status monitor, and onActivityResult starts a connection after Bluetooth has been turned on.
 */
package com.daltafen.piston.main;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.daltafen.piston.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.snackbar.Snackbar;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.lang.ref.WeakReference;
import java.util.Deque;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityPreparation;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.AppInfo;
import unnamed.AuthTokenProvider;
import unnamed.BillingRepository;
import unnamed.Capability;
import unnamed.Components;
import unnamed.ConfigStore;
import unnamed.ConfigurationStatus;
import unnamed.ConnectionEventReporter;
import unnamed.ConnectionManager2;
import unnamed.ConnectionState;
import unnamed.ContextConfig;
import unnamed.ConvergedCallback;
import unnamed.DataBindingBase;
import unnamed.DataBindings;
import unnamed.DebugLog;
import unnamed.GoogleSignInIntentBuilder;
import unnamed.MainActivityClickListener;
import unnamed.MainActivityFactoryProducer;
import unnamed.MainActivityPermissionListener;
import unnamed.MainActivitySupplier;
import unnamed.MainActivityViewModel;
import unnamed.MainHostInsetsListener;
import unnamed.MainNavigationBinding;
import unnamed.MenuCheckUpdater;
import unnamed.MultiRoleAdapter;
import unnamed.Permissions;
import unnamed.PreferenceStore;
import unnamed.RemoteConfigValues;
import unnamed.SchedulerProvider;
import unnamed.StatusMonitor;
import unnamed.ResultContract;
import unnamed.ViewModelDelegate;
import unnamed.WindowStyling;

public final class MainActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public AppInfo appInfo;
    /**
     * Stays null until onCreate binds the layout. Every reader throws
     * UninitializedPropertyAccessException while it is null, so the snackbar methods must not run
     * before onCreate.
     */
    public MainNavigationBinding activityBinding;
    /**
     * Read once in onCreate to decide which fault menu item is removed.
     */
    public RemoteConfigValues featureToggleInteractor;
    public MultiRoleAdapter stateHolder;
    /**
     * Holds the subscription made in onStart; onStop clears it so that each start makes exactly
     * one fresh subscription.
     */
    public final CompositeDisposable subscriptions;
    /**
     * All five launchers are assigned in the constructor because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher locationPermissionLauncher;
    public final ActivityResultLauncher bluetoothLauncher;
    public final ActivityResultLauncher notificationLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher cameraLauncher;
    /**
     * Filled in onCreate from a DoubleCheck provider, so the same builder is returned for as long
     * as this activity lives.
     */
    public GoogleSignInIntentBuilder signInInteractor;
    public final ViewModelDelegate viewModelDelegate;

    public MainActivity() {
        MainActivityFactoryProducer factoryProducer = new MainActivityFactoryProducer(this, 6);
        // Supplier indexes 0 and 1 and producer index 6 each keep a reference to this activity;
        // the view model itself is read through getMainViewModel.
        this.viewModelDelegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new MainActivitySupplier(this, 0), factoryProducer, new MainActivitySupplier(this, 1));
        this.subscriptions = new CompositeDisposable();
        ResultContract bluetoothContract = new ResultContract(2);
        // Each launcher gets its own MainActivityPermissionListener, indexes 0 to 4, so that
        // results are told apart by listener and not by request code. Three launchers share
        // contract kind 2 and two share kind 3.
        this.bluetoothLauncher = registerForActivityResult(bluetoothContract, new MainActivityPermissionListener(this, 0));
        ResultContract locationContract = new ResultContract(2);
        this.locationPermissionLauncher = registerForActivityResult(locationContract, new MainActivityPermissionListener(this, 1));
        ResultContract notificationContract = new ResultContract(2);
        this.notificationLauncher = registerForActivityResult(notificationContract, new MainActivityPermissionListener(this, 2));
        ResultContract settingsContract = new ResultContract(3);
        this.settingsLauncher = registerForActivityResult(settingsContract, new MainActivityPermissionListener(this, 3));
        ResultContract cameraContract = new ResultContract(3);
        this.cameraLauncher = registerForActivityResult(cameraContract, new MainActivityPermissionListener(this, 4));
    }

    public final MainActivityViewModel getMainViewModel() {
        return (MainActivityViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * The argument is a string resource id. The snackbar adds a settings action handled by
     * MainActivityClickListener index 0.
     */
    public final void showPermissionSnackbar(int i) {
        MainNavigationBinding binding = this.activityBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
            throw null;
        }
        Snackbar make = Snackbar.make(binding.root, i, Snackbar.LENGTH_LONG);
        MainNavigationBinding binding2 = this.activityBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
            throw null;
        } else {
            // Anchoring places the snackbar above the connect button so that it does not cover the
            // button.
            make.setAnchorView(binding2.connectButton);
            make.setAction(R.string.permission_settings_action, new MainActivityClickListener(this, 0));
            make.show();
        }
    }

    /**
     * Works like showPermissionSnackbar but has no action button.
     */
    public final void showSnackbar(int i) {
        MainNavigationBinding binding = this.activityBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
            throw null;
        }
        Snackbar make = Snackbar.make(binding.root, i, Snackbar.LENGTH_LONG);
        MainNavigationBinding binding2 = this.activityBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
            throw null;
        } else {
            make.setAnchorView(binding2.connectButton);
            make.show();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        boolean enabled = false;
        // Only request code 0 with result -1, which is Activity.RESULT_OK, is handled here. Every
        // other pair, a cancelled request 0 included, goes to super.
        if (i == 0 && i2 == -1) {
            // Connect right away once Bluetooth is on and the adapter is configured.
            MainActivityViewModel mainViewModel = getMainViewModel();
            ConnectionManager2 connectionManager = mainViewModel.connectionService;
            BluetoothAdapter adapter = mainViewModel.bluetoothInteractor.bluetooth.adapter;
            enabled = false;
            // A null adapter leaves enabled false, and so does a disabled one, so connect is not
            // attempted.
            if (adapter != null) {
                if (adapter.isEnabled()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            }
            // All three conditions must hold. For example, if the state is anything but
            // NOT_CONNECTED, such as an attempt already in progress, no second connect is started.
            if (enabled && mainViewModel.configStore.getStatus() == ConfigurationStatus.CONFIGURED_OK && connectionManager.getConnectionState() == ConnectionState.NOT_CONNECTED) {
                connectionManager.connect();
            }
            // Returning here keeps request 0 from also reaching super.onActivityResult.
            return;
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run before super.onCreate, as in the contact screen.
        ActivityPreparation.prepare(this);
        super.onCreate(bundle);
        AppComponent calculatedComponent = Components.from(this);
        // InstanceFactory wraps this activity, and DoubleCheck memoizes both providers, so the
        // builder below is created at most once.
        Provider getAuthCallback = InstanceFactory.create(this);
        // Sign-in builds its intents with this activity as the context.
        Provider signInInteractor = DoubleCheck.provider(getAuthCallback);
        Provider mainCalculatedComponent = DoubleCheck.provider(() -> new GoogleSignInIntentBuilder((android.content.Context) signInInteractor.get()));
        AppInfo appInfoHolder = calculatedComponent.appInfo();
        // Dagger's check throws a NullPointerException when the component yields null, and it
        // aborts onCreate before the view model is built.
        Preconditions.checkNotNullFromComponent(appInfoHolder);
        AuthTokenProvider authTokenProvider = (AuthTokenProvider)calculatedComponent.authTokenProviderProvider.get();
        Preconditions.checkNotNullFromComponent(authTokenProvider);
        Permissions bluetoothInteractor = (Permissions)calculatedComponent.permissionsProvider.get();
        Preconditions.checkNotNullFromComponent(bluetoothInteractor);
        ConnectionManager2 connectionManager = calculatedComponent.connectionManager();
        Preconditions.checkNotNullFromComponent(connectionManager);
        ConnectionEventReporter connectionEventReporter = (ConnectionEventReporter)calculatedComponent.connectionEventReporterProvider.get();
        Preconditions.checkNotNullFromComponent(connectionEventReporter);
        StatusMonitor statusMonitor = (StatusMonitor)calculatedComponent.statusMonitor.get();
        Preconditions.checkNotNullFromComponent(statusMonitor);
        ConfigStore configStore = calculatedComponent.configStore();
        Preconditions.checkNotNullFromComponent(configStore);
        AnalyticsInteractor analytics = calculatedComponent.analyticsInteractor();
        Preconditions.checkNotNullFromComponent(analytics);
        ContextConfig contextConfig = (ContextConfig)calculatedComponent.contextConfigProvider.get();
        Preconditions.checkNotNullFromComponent(contextConfig);
        BillingRepository billingRepository = calculatedComponent.billingRepository();
        Preconditions.checkNotNullFromComponent(billingRepository);
        SharedPreferences preferences = (SharedPreferences)calculatedComponent.sharedPreferencesProvider.get();
        PreferenceStore preferenceStore = new PreferenceStore(preferences);
        SchedulerProvider calendar = new SchedulerProvider();
        // The twelve collaborators go into the view model in this fixed order, and the adapter
        // takes the argument 29. onStart later builds a separate adapter around this activity with
        // 28.
        this.stateHolder = new MultiRoleAdapter(new MainActivityViewModel(appInfoHolder, authTokenProvider, bluetoothInteractor, connectionManager, connectionEventReporter, statusMonitor, configStore, analytics, contextConfig, billingRepository, preferenceStore, calendar), 29);
        AuthTokenProvider authTokenProvider2 = (AuthTokenProvider)calculatedComponent.authTokenProviderProvider.get();
        Preconditions.checkNotNullFromComponent(authTokenProvider2);
        AppInfo appInfo = calculatedComponent.appInfo();
        Preconditions.checkNotNullFromComponent(appInfo);
        this.appInfo = appInfo;
        // The first get here builds the GoogleSignInIntentBuilder from the memoized activity
        // provider.
        this.signInInteractor = (GoogleSignInIntentBuilder) mainCalculatedComponent.get();
        // Each connection failure the service reports is shown as the failure dialog.
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> onFailure = (failure, continuation) -> {
            // The cast means the failure flow must emit ConnectionFailureEvent objects; anything
            // else throws ClassCastException inside the collector.
            getMainViewModel().events.onNext(new unnamed.ConnectionFailedEvent((unnamed.ConnectionFailureEvent) failure));
            return kotlin.Unit.INSTANCE;
        };
        // launchIn ties collection to lifecycleScope, so failures keep flowing into events until
        // the activity is destroyed, even while it is stopped.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(((unnamed.ConnectionTelemetry) calculatedComponent.connectionTelemetryProvider.get()).getFailureEvents(), onFailure),
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
        RemoteConfigValues featureToggleInteractor = calculatedComponent.remoteConfigValues();
        Preconditions.checkNotNullFromComponent(featureToggleInteractor);
        this.featureToggleInteractor = featureToggleInteractor;
        // activity_main maps to index 1 in DataBinderMapperImpl, which builds a
        // MainNavigationBinding when the root tag matches; the cast below depends on that.
        DataBindingBase DataBinding = DataBindings.bindActivity(this, R.layout.activity_main);
        this.activityBinding = (MainNavigationBinding)DataBinding;
        MainNavigationBinding binding = this.activityBinding;
        if (binding != null) {
            // Setting the lifecycle owner lets LiveData used in binding expressions update while
            // the activity is active.
            binding.setLifecycleOwner(this);
            MainNavigationBinding binding2 = this.activityBinding;
            if (binding2 != null) {
                binding2.setViewModel(getMainViewModel());
                MainNavigationBinding activityLayout = this.activityBinding;
                if (activityLayout != null) {
                    // The same view model instance serves as both the viewModel and the
                    // connectionViewModel variable.
                    activityLayout.setConnectionViewModel(getMainViewModel());
                    NavHostFragment fragment = (NavHostFragment)this.getSupportFragmentManager().findFragmentById(R.id.main_navigation_host_container);
                    // If the host fragment is not found, all navigation wiring is skipped without
                    // error, but window styling and insets below still run.
                    if (fragment != null) {
                        RemoteConfigValues featureToggleInteractor2 = this.featureToggleInteractor;
                        if (featureToggleInteractor2 != null) {
                            // Only one of the two fault screens is shown, depending on the feature toggle.
                            boolean arg0 = featureToggleInteractor2.getBoolean(Capability.FAULTS_COMPOSE);
                            // When the toggle is true, the faults graph item is removed and the
                            // diagnostics item stays; when it is false, the reverse happens.
                            if (arg0) {
                                binding = this.activityBinding;
                                if (binding != null) {
                                    binding.bottomNavigation.getMenu().removeItem(R.id.faults_main_graph);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                                    throw null;
                                }
                            } else {
                                binding = this.activityBinding;
                                if (binding != null) {
                                    binding.bottomNavigation.getMenu().removeItem(R.id.diagnostics_graph);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                                    throw null;
                                }
                            }
                            binding = this.activityBinding;
                            if (binding != null) {
                                BottomNavigationView bottomNavigateView = binding.bottomNavigation;
                                NavController navController = fragment.getNavController();
                                // NavigationUI navigates to the destination whose id matches the
                                // menu item, and returns whether that succeeded, which decides if
                                // the item is shown as selected.
                                BottomNavigationView.OnNavigationItemSelectedListener listener = item -> NavigationUI.onNavDestinationSelected(item, navController);
                                bottomNavigateView.setOnNavigationItemSelectedListener(listener);
                                // The view is held weakly, so the listener registered on the
                                // NavController does not itself keep the view reachable.
                                WeakReference reference = new WeakReference(bottomNavigateView);
                                MenuCheckUpdater menuCheckUpdater = new MenuCheckUpdater(reference, navController);
                                navController.addOnDestinationChangedListener(menuCheckUpdater);
                                Deque<NavBackStackEntry> entries = navController.getBackStack();
                                // An empty back stack means no graph destination is current yet,
                                // so the first sync of the checked item is skipped.
                                int i5 = entries.isEmpty() ? 0 : 1;
                                if (i5 != 0) {
                                    // Sync the checked menu item with the current destination.
                                    NavBackStackEntry listener2 = entries.getLast();
                                    NavDestination destination = listener2.getDestination();
                                    listener2.getArguments();
                                    menuCheckUpdater.updateCheckedItems(navController, destination);
                                }
                                binding = this.activityBinding;
                                if (binding != null) {
                                    BottomNavigationView navigatable = binding.bottomNavigation;
                                    // Reselecting the current tab goes to ConvergedCallback with
                                    // the host fragment and this activity, instead of navigating
                                    // again.
                                    navigatable.setOnNavigationItemReselectedListener(new ConvergedCallback(fragment, this));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("featureToggleInteractor");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
            throw null;
        }
        // From API 29 the window is drawn edge to edge. Below that, the navigation bar takes the
        // surface color plus any elevation overlay for the bottom navigation's elevation, so it
        // matches the bar.
        if (Build.VERSION.SDK_INT >= 29) {
            WindowStyling.applyEdgeToEdge(getWindow());
        } else {
            ElevationOverlayProvider navBarColorProvider = new ElevationOverlayProvider(this);
            float BOTTOM_NAVIGATION_ELEVATION = getResources().getDimension(R.dimen.bottom_navigation_elevation);
            // compositeOverlayIfNeeded returns the surface color unchanged unless the theme turns
            // elevation overlays on.
            int navBarBackgroundColor = navBarColorProvider.compositeOverlayIfNeeded(navBarColorProvider.getThemeSurfaceColor(), BOTTOM_NAVIGATION_ELEVATION);
            getWindow().setNavigationBarColor(navBarBackgroundColor);
        }
        MainNavigationBinding binding6 = this.activityBinding;
        if (binding6 != null) {
            FragmentContainerView hostContainer = binding6.mainNavigationHostContainer;
            MainHostInsetsListener insetsListener = new MainHostInsetsListener();
            // Window insets for the navigation host container are handled by
            // MainHostInsetsListener.
            ViewCompat.setOnApplyWindowInsetsListener(hostContainer, insetsListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainActivityViewModel mainViewModel = getMainViewModel();
        // Runs on every return to the foreground, so the status shown reflects any change made
        // while the activity was paused.
        mainViewModel.statusMonitor.refresh();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Observable stateHolder = getMainViewModel().events;
        MultiRoleAdapter mainActivityViewModel = new MultiRoleAdapter(this, 28);
        // With ON_ERROR_MISSING, an error on events is not handled here; RxJava sends it to its
        // global error handler as OnErrorNotImplementedException, and the subscription ends.
        LambdaObserver mainActivityViewModel2 = new LambdaObserver(mainActivityViewModel, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        stateHolder.subscribe(mainActivityViewModel2);
        // Adding the observer to subscriptions lets onStop dispose it, which prevents a second
        // live subscriber after the next onStart.
        subscriptions.add(mainActivityViewModel2);
        DebugLog logStatic = DebugLog.instance;
        // Logs the view model's string form on each start, which shows whether the same instance
        // survives restarts.
        logStatic.log("MainActivityViewModel " + getMainViewModel());
    }

    @Override
    public final void onStop() {
        // clear disposes the current subscriptions but keeps the container usable. dispose would
        // make it reject the add in the next onStart.
        subscriptions.clear();
        super.onStop();
    }

    public final GoogleSignInIntentBuilder getSignInInteractor() {
        // Throws UninitializedPropertyAccessException if called before onCreate has assigned the
        // builder.
        GoogleSignInIntentBuilder interactor = this.signInInteractor;
        if (interactor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signInInteractor");
            throw null;
        }
        return interactor;
    }
}
