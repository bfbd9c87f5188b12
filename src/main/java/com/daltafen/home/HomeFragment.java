/*
 * Hosts the home screen. onCreate builds a HomePresenter from the application component's
 * dependencies and makes it available through a lazily resolved view model. onCreateView inflates
 * the layout and feeds the presenter's item LiveData into the Epoxy controller. onResume
 * subscribes to the presenter's state stream and asks it to rebuild the home items. The lazy
 * viewModel may only be read after onCreate has set viewModelHolder, and the single Rx
 * subscription lives in a CompositeDisposable that is cleared on each resume and when the view is
 * destroyed.
 */
package com.daltafen.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.epoxy.EpoxyRecyclerView;

import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.AuthTokenProvider;
import unnamed.BillingRepository;
import unnamed.Components;
import unnamed.ConnectionEventReporter;
import unnamed.ConnectionManager2;
import unnamed.ConsentManager;
import unnamed.DataBindings;
import unnamed.DeviceManager;
import unnamed.FaultsReadoutController;
import unnamed.FragmentHomeBinding;
import unnamed.HomeItems;
import unnamed.HomePresenter;
import unnamed.RemoteConfigValues;
import unnamed.ResultHolder;
import unnamed.SchedulerProvider;
import unnamed.SettingsStore;
import unnamed.StatusMonitor;
import unnamed.TaggedHandler;

public final class HomeFragment extends Fragment {

    /**
     * Set in onCreate; onResume uses it to record the screen view.
     */
    public AnalyticsInteractor analyticsInteractor;

    /**
     * Holds the state subscription made in onResume.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Assigned in onCreateView; reading it before then throws an uninitialized-property error.
     */
    public FragmentHomeBinding fragmentBinding;

    /**
     * Created in onCreate once the presenter exists; onCreateView requires it.
     */
    public HomeEpoxyController epoxyController;

    /**
     * Resolves the HomePresenter from this fragment's ViewModelStore on the first getValue and
     * returns the same instance afterwards.
     */
    public final ViewModelLazy viewModel;

    /**
     * Null until onCreate. The store calls on this factory only when it holds no HomePresenter
     * yet, so after a recreation the stored presenter is kept and the one built in onCreate goes
     * unused.
     */
    public TaggedHandler viewModelHolder;

    public HomeFragment() {
        // The store and extras come from this fragment; the factory hands out the presenter built in
        // onCreate.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomePresenter.class);
        this.viewModel = new ViewModelLazy(viewModelClass, this::getViewModelStore, () -> viewModelHolder, this::getDefaultViewModelCreationExtras);
    }

    public RemoteConfigValues featureToggleInteractor;

    public StatusMonitor reviewInteractor;

    @Override
    public final void onCreate(Bundle bundle) {
        TaggedHandler taggedHandler;
        super.onCreate(bundle);
        // Every dependency comes from the activity's component; requireActivity throws if the
        // fragment is not attached.
        AppComponent componentFor = Components.from(requireActivity());
        AnalyticsInteractor analyticsInteractor2 = componentFor.analyticsInteractor();
        // checkNotNullFromComponent throws when the component hands back null for a binding
        // declared non-null.
        Preconditions.checkNotNullFromComponent(analyticsInteractor2);
        this.analyticsInteractor = analyticsInteractor2;
        AnalyticsInteractor analyticsInteractor3 = componentFor.analyticsInteractor();
        Preconditions.checkNotNullFromComponent(analyticsInteractor3);
        AuthTokenProvider auth = componentFor.authTokenProvider();
        Preconditions.checkNotNullFromComponent(auth);
        ConnectionManager2 vinManager = componentFor.connectionManager();
        Preconditions.checkNotNullFromComponent(vinManager);
        ConnectionEventReporter connect = componentFor.connectionEventReporter();
        Preconditions.checkNotNullFromComponent(connect);
        DeviceManager connectionRettrofit = componentFor.deviceManager();
        Preconditions.checkNotNullFromComponent(connectionRettrofit);
        FaultsReadoutController diagnosticsRepository = componentFor.faultsReadoutController();
        Preconditions.checkNotNullFromComponent(diagnosticsRepository);
        AppSettings removedSettings = componentFor.appSettings();
        SettingsStore localSettings = componentFor.settingsStore();
        Preconditions.checkNotNullFromComponent(localSettings);
        ConsentManager userDataStore = componentFor.consentManager();
        Preconditions.checkNotNullFromComponent(userDataStore);
        BillingRepository googlePlayBillingRepository = componentFor.billingRepository();
        Preconditions.checkNotNullFromComponent(googlePlayBillingRepository);
        ResultHolder crashlytics = componentFor.resultHolder();
        Preconditions.checkNotNullFromComponent(crashlytics);
        // A fresh SchedulerProvider is created here instead of being taken from the component.
        SchedulerProvider onboardingRepository = new SchedulerProvider();
        HomePresenter view = new HomePresenter(analyticsInteractor3, auth, vinManager, connect, connectionRettrofit, diagnosticsRepository, removedSettings, localSettings, userDataStore, googlePlayBillingRepository, crashlytics, onboardingRepository, getString(com.daltafen.piston.R.string.privacy_policy_url));
        // Wraps the new presenter so the lazy viewModel's factory lambda has something to return.
        taggedHandler = new TaggedHandler(view, 29);
        this.viewModelHolder = taggedHandler;
        StatusMonitor monitor = componentFor.statusMonitor();
        Preconditions.checkNotNullFromComponent(monitor);
        this.reviewInteractor = monitor;
        RemoteConfigValues dispatchers = componentFor.remoteConfigValues();
        Preconditions.checkNotNullFromComponent(dispatchers);
        this.featureToggleInteractor = dispatchers;
        // The first read of the lazy view model. It must come after viewModelHolder is assigned,
        // or the factory lambda would return null.
        HomePresenter homePresenter = (HomePresenter) this.viewModel.getValue();
        this.epoxyController = new HomeEpoxyController(homePresenter);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        FragmentHomeBinding binding = (FragmentHomeBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_home, viewGroup, false);
        binding.getClass();
        this.fragmentBinding = binding;
        EpoxyRecyclerView epoxyRecyclerView = binding.recyclerView;
        HomeEpoxyController itemsEpoxyController = this.epoxyController;
        // onCreate always runs before onCreateView, so a null here means onCreate failed, and the
        // lateinit error is thrown.
        if (itemsEpoxyController != null) {
            epoxyRecyclerView.setController(itemsEpoxyController);
            FragmentHomeBinding fragmentHomeBinding = this.fragmentBinding;
            if (fragmentHomeBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                throw null;
            }
            // With no item animator, rebuilt rows replace the old ones without change animations.
            fragmentHomeBinding.recyclerView.setItemAnimator(null);
            MutableLiveData<HomeItems> lifecycleFlow = ((HomePresenter) this.viewModel.getValue()).itemsChannelAlias;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Observing with the view's lifecycle stops updates once the view is destroyed and
            // avoids stacking observers when the view is recreated. Each emission causes a full
            // model rebuild through setData.
            lifecycleFlow.observe(viewLifecycleOwner, state -> this.epoxyController.setData(state));
            FragmentHomeBinding fragmentHomeBinding2 = this.fragmentBinding;
            if (fragmentHomeBinding2 != null) {
                View view = fragmentHomeBinding2.getRoot();
                view.getClass();
                return view;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("epoxyController");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        // Drops the state subscription together with the view so it does not outlive the binding.
        this.disposables.clear();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Observable lifecycleFlow = ((HomePresenter) this.viewModel.getValue()).stateFlowAlias;
        // The subscriber for state events is a handler built around this fragment.
        TaggedHandler handler = new TaggedHandler(this, 28);
        // The previous resume's collector goes first, so each event is handled once; onDestroyView
        // disposes the last.
        this.disposables.clear();
        Disposable observer = lifecycleFlow.subscribe(handler);
        this.disposables.add(observer);
        // Settings that other screens change (show_onboarding, when onboarding is finished) are read again on return.
        ((HomePresenter) this.viewModel.getValue()).buildHomeItems();
        AnalyticsInteractor analyticsInteractor2 = this.analyticsInteractor;
        if (analyticsInteractor2 != null) {
            // Runs on every resume, so returning from another screen records the screen view
            // again.
            analyticsInteractor2.trackScreen(this, "Home");
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsInteractor");
            throw null;
        }
    }
}
