package com.daltafen.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.AuthTokenProvider;
import unnamed.BillingRepository;
import unnamed.ClassReference;
import unnamed.ConnectionEventReporter;
import unnamed.ConnectionManager2;
import unnamed.ConnectionRepository;
import unnamed.ComponentHolder;
import unnamed.DataBindings;
import unnamed.Disposables;
import unnamed.DisposableExtensions;
import unnamed.EventStream;
import unnamed.FaultsReadoutController;
import unnamed.FragmentHomeBinding;
import unnamed.HomePresenter;
import unnamed.Observer;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.Lazy;
import unnamed.LazyLambda;
import unnamed.LazyViewModel;
import unnamed.LambdaAdapter;
import unnamed.LifecycleOwner;
import unnamed.DispatchLambda;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import unnamed.RemoteConfigValues;
import unnamed.ResultHolder;
import unnamed.ResultKt;
import unnamed.StatusMonitor;
import unnamed.TaggedHandler;
import unnamed.UserDataStore;
import unnamed.WithContextKt;
import unnamed.Reflection;
import unnamed.ViewModelFragment;
import unnamed.IdGenerator;
import unnamed.LocalSettings;
import unnamed.FragmentCallback;

/**
 * Hosts the home list. The presenter supplies items and state, and this fragment renders them
 * through HomeEpoxyController.
 */
public final class HomeFragment extends ViewModelFragment {

    public AnalyticsInteractor analyticsInteractor;

    public final Disposables disposables = new Disposables();

    public FragmentHomeBinding fragmentBinding;

    public HomeEpoxyController epoxyController;

    public final LazyViewModel viewModel;

    public TaggedHandler viewModelHolder;

    /**
     * Nothing is created here. The presenter is built on the first viewModel.getValue().
     */
    public HomeFragment() {
        LambdaAdapter lambdaAdapter = new LambdaAdapter(this, 27);
        DispatchLambda lambdaAdapter2 = new DispatchLambda(this, 7);
        DispatchLambda lambdaAdapter3 = new DispatchLambda(lambdaAdapter2, 8);
        // The view model store owner is resolved lazily, without synchronization
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, lambdaAdapter3);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(HomePresenter.class);
        LazyLambda storeProducer = new LazyLambda(lazy, 28);
        LazyLambda extrasProducer = new LazyLambda(lazy, 29);
        this.viewModel = new LazyViewModel(viewModelClass, storeProducer, lambdaAdapter, extrasProducer);
    }

    public RemoteConfigValues coroutineDispatchers;

    public StatusMonitor settingsStore;

    @Override
    public final void onCreate(Bundle bundle) {
        TaggedHandler taggedHandler;
        super.onCreate(bundle);
        // All dependencies come from the app component. Analytics is fetched twice: once for this
        // fragment and once for the presenter.
        AppComponent componentFor = ComponentHolder.componentFor(this);
        AnalyticsInteractor analyticsInteractor2 = componentFor.analyticsInteractor();
        WithContextKt.checkNotNull(analyticsInteractor2);
        this.analyticsInteractor = analyticsInteractor2;
        AnalyticsInteractor analyticsInteractor3 = componentFor.analyticsInteractor();
        WithContextKt.checkNotNull(analyticsInteractor3);
        AuthTokenProvider auth = (AuthTokenProvider) componentFor.authProvider.get();
        WithContextKt.checkNotNull(auth);
        ConnectionManager2 vinManager = componentFor.connectionManager();
        WithContextKt.checkNotNull(vinManager);
        ConnectionEventReporter connect = (ConnectionEventReporter) componentFor.reporter.get();
        WithContextKt.checkNotNull(connect);
        ConnectionRepository connectionRettrofit = componentFor.connectionRepository();
        WithContextKt.checkNotNull(connectionRettrofit);
        FaultsReadoutController diagnosticsRepository = (FaultsReadoutController) componentFor.readout.get();
        WithContextKt.checkNotNull(diagnosticsRepository);
        AppSettings removedSettings = componentFor.appSettings();
        LocalSettings localSettings = (LocalSettings) componentFor.localSettings.get();
        WithContextKt.checkNotNull(localSettings);
        UserDataStore userDataStore = (UserDataStore) componentFor.userDataStore.get();
        WithContextKt.checkNotNull(userDataStore);
        BillingRepository googlePlayBillingRepository = componentFor.billingRepository();
        WithContextKt.checkNotNull(googlePlayBillingRepository);
        ResultHolder crashlytics = componentFor.resultHolder();
        WithContextKt.checkNotNull(crashlytics);
        IdGenerator onboardingRepository = new IdGenerator(28);
        HomePresenter view = new HomePresenter(analyticsInteractor3, auth, vinManager, connect, connectionRettrofit, diagnosticsRepository, removedSettings, localSettings, userDataStore, googlePlayBillingRepository, crashlytics, onboardingRepository);
        // Assigned before viewModel is first read below. The controller receives the presenter
        // through viewModel, not this instance directly.
        taggedHandler = new TaggedHandler(view, 29);
        this.viewModelHolder = taggedHandler;
        StatusMonitor monitor = (StatusMonitor) componentFor.statusMonitor.get();
        WithContextKt.checkNotNull(monitor);
        this.settingsStore = monitor;
        RemoteConfigValues dispatchers = componentFor.dispatchers();
        WithContextKt.checkNotNull(dispatchers);
        this.coroutineDispatchers = dispatchers;
        HomePresenter homePresenter = (HomePresenter) this.viewModel.getValue();
        // Created in onCreate, so onCreateView relies on it. If it is missing, a lateinit error is
        // raised.
        this.epoxyController = new HomeEpoxyController(homePresenter);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.getClass();
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        FragmentHomeBinding binding = (FragmentHomeBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_home, viewGroup, false);
        binding.getClass();
        this.fragmentBinding = binding;
        EpoxyRecyclerView epoxyRecyclerView = binding.recyclerView;
        HomeEpoxyController itemsEpoxyController = this.epoxyController;
        if (itemsEpoxyController != null) {
            epoxyRecyclerView.setController(itemsEpoxyController);
            FragmentHomeBinding fragmentHomeBinding = this.fragmentBinding;
            if (fragmentHomeBinding == null) {
                ResultKt.lateinitError("fragmentBinding");
                throw null;
            }
            // Item animations are turned off for this list.
            fragmentHomeBinding.recyclerView.setItemAnimator(null);
            ObservableValue lifecycleFlow = ((HomePresenter) this.viewModel.getValue()).itemsChannelAlias;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            FragmentCallback callback = new FragmentCallback(this, 24);
            // Bound to the view lifecycle owner, not the fragment, because a new view is created
            // after each onDestroyView.
            lifecycleFlow.observe(viewLifecycleOwner, new ObserverWrapper(callback, 9));
            FragmentHomeBinding fragmentHomeBinding2 = this.fragmentBinding;
            if (fragmentHomeBinding2 != null) {
                View view = fragmentHomeBinding2.root;
                view.getClass();
                return view;
            }
            ResultKt.lateinitError("fragmentBinding");
            throw null;
        }
        ResultKt.lateinitError("epoxyController");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        // Disposes every collector added in onResume.
        this.disposables.clear();
        this.called = true;
    }

    @Override
    public final void onResume() {
        this.called = true;
        EventStream lifecycleFlow = ((HomePresenter) this.viewModel.getValue()).stateFlowAlias;
        TaggedHandler handler = new TaggedHandler(this, 28);
        lifecycleFlow.getClass();
        Observer observer = new Observer(handler);
        // A new collector is added on each resume, and all of them are disposed together in
        // onDestroyView.
        lifecycleFlow.collectWith(observer);
        DisposableExtensions.addTo(this.disposables, observer);
        AnalyticsInteractor analyticsInteractor2 = this.analyticsInteractor;
        if (analyticsInteractor2 != null) {
            // The "Home" screen is tracked on every resume, not only the first.
            analyticsInteractor2.track(this, "Home");
        } else {
            ResultKt.lateinitError("analyticsInteractor");
            throw null;
        }
    }
}
