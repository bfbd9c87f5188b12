/*
 * Hosts the live-data charts list, backed by a ChartsViewModel and a LiveDataMainViewModel. The
 * constructor registers the view-model delegates. onCreate builds both view models from
 * app-component dependencies and wraps them in factories, and only then reads the delegates to
 * build the Epoxy controller. onCreateView inflates the layout, attaches the controller and
 * observes the charts state for the view's lifetime. onResume subscribes to one-off events and
 * reports the screen, and onPause drops that subscription.
 */
package com.daltafen.livedata.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.BillingRepository;
import unnamed.ChartsViewModel;
import unnamed.Components;
import unnamed.ConnectionManager2;
import unnamed.DataBindings;
import unnamed.FactoryProducer;
import unnamed.FragmentChartsBinding;
import unnamed.FragmentLambda;
import unnamed.LiveDataMainViewModel;
import unnamed.MultiHandler;
import unnamed.O2SensorTracker;
import unnamed.ObserverAdapter;
import unnamed.ResultHolder;
import unnamed.SchedulerProvider;
import unnamed.SensorSettings;
import unnamed.SpacingItemDecoration;
import unnamed.StoreProducer;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactory;

public final class ChartsFragment extends Fragment {
    /**
     * Assigned in onCreate and read in onResume, so onResume relies on onCreate having run first.
     */
    public AnalyticsInteractor analyticsInteractor;
    public final ViewModelDelegate chartsViewModel$delegate;
    public ViewModelFactory chartsViewModelFactory;
    public ChartsEpoxyController epoxyController;
    public FragmentChartsBinding fragmentBinding;
    public ViewModelFactory mainViewModelFactory;
    public final ViewModelDelegate viewModel$delegate;
    /**
     * Holds the event subscription made in each onResume. It is cleared in onPause, so at most one
     * such subscription is made per resumed period.
     */
    public final CompositeDisposable subscriptions;

    public ChartsFragment() {
        // both view models are resolved lazily through their owners, using the factories created in onCreate
        FactoryProducer chartsFactoryProducer = new FactoryProducer(this, 17);
        StoreProducer fragmentOwner = new StoreProducer(this, 13);
        StoreProducer chartsOwnerProducer = new StoreProducer(fragmentOwner, 14);
        // NONE skips locking, so these lazies must be touched from a single thread, here the main
        // thread that runs fragment callbacks.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy chartsOwner = LazyKt.lazy(mode, chartsOwnerProducer);
        KClass chartsClass = Reflection.getOrCreateKotlinClass(ChartsViewModel.class);
        StoreProducer chartsStore = new StoreProducer(chartsOwner, 2);
        StoreProducer chartsExtras = new StoreProducer(chartsOwner, 3);
        this.chartsViewModel$delegate = new ViewModelDelegate(chartsClass, chartsStore, chartsFactoryProducer, chartsExtras);
        StoreProducer mainOwnerProducer = new StoreProducer(this, 15);
        FactoryProducer mainFactoryProducer = new FactoryProducer(this, 18);
        // The main view model's delegate is assembled in the same way as the charts one, from its
        // own owner and factory producers.
        Lazy mainOwner = LazyKt.lazy(mode, new StoreProducer(mainOwnerProducer, 14));
        KClass mainClass = Reflection.getOrCreateKotlinClass(LiveDataMainViewModel.class);
        StoreProducer mainStore = new StoreProducer(mainOwner, 2);
        StoreProducer mainExtras = new StoreProducer(mainOwner, 3);
        this.viewModel$delegate = new ViewModelDelegate(mainClass, mainStore, mainFactoryProducer, mainExtras);
        this.subscriptions = new CompositeDisposable();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent appComponent = Components.from(requireActivity());
        AnalyticsInteractor analyticsInteractor = appComponent.analyticsInteractor();
        Preconditions.checkNotNullFromComponent(analyticsInteractor);
        this.analyticsInteractor = analyticsInteractor;
        O2SensorTracker o2SensorTracker = appComponent.o2SensorTracker();
        Preconditions.checkNotNullFromComponent(o2SensorTracker);
        SensorSettings sensorSettings = (SensorSettings) appComponent.sensorSettingsProvider.get();
        Preconditions.checkNotNullFromComponent(sensorSettings);
        MultiHandler multiHandler = appComponent.multiHandler();
        ResultHolder resultHolder = appComponent.resultHolder();
        Preconditions.checkNotNullFromComponent(resultHolder);
        BillingRepository billingRepository = appComponent.billingRepository();
        Preconditions.checkNotNullFromComponent(billingRepository);
        ChartsViewModel chartsViewModel = new ChartsViewModel(o2SensorTracker, sensorSettings, multiHandler, resultHolder, billingRepository);
        // The factory must be assigned before the controller below reads the charts delegate.
        this.chartsViewModelFactory = new ViewModelFactory(chartsViewModel, 1);
        ConnectionManager2 connectionManager = appComponent.connectionManager();
        Preconditions.checkNotNullFromComponent(connectionManager);
        AppSettings sensorRepository = appComponent.appSettings();
        Preconditions.checkNotNullFromComponent(sensorRepository);
        // The tracker and billing repository are fetched a second time for the main view model,
        // each with its own null check.
        O2SensorTracker mainSensorTracker = appComponent.o2SensorTracker();
        Preconditions.checkNotNullFromComponent(mainSensorTracker);
        BillingRepository mainBillingRepository = appComponent.billingRepository();
        Preconditions.checkNotNullFromComponent(mainBillingRepository);
        SchedulerProvider clockSource = new SchedulerProvider();
        LiveDataMainViewModel mainViewModel = new LiveDataMainViewModel(connectionManager, sensorRepository, mainSensorTracker, mainBillingRepository, clockSource);
        // This must also be set before the main delegate is read at the end of onCreate.
        this.mainViewModelFactory = new ViewModelFactory(mainViewModel, 12);
        // Reading both delegates here is their first access in this class, after both factories
        // above have been assigned.
        this.epoxyController = new ChartsEpoxyController((ChartsViewModel) this.chartsViewModel$delegate.getValue(), (LiveDataMainViewModel) this.viewModel$delegate.getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // reading a static field keeps the binding class initialized before inflation
        int sdkInt = FragmentChartsBinding.SDK_INT;
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentChartsBinding fragmentChartsBinding = (FragmentChartsBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_charts, viewGroup, false);
        this.fragmentBinding = fragmentChartsBinding;
        EpoxyRecyclerView epoxyRecyclerView = fragmentChartsBinding.list();
        ChartsEpoxyController chartsEpoxyController = this.epoxyController;
        epoxyRecyclerView.setController(chartsEpoxyController);
        // The spacing decoration receives a set of the four item layouts used in this list, built
        // with setOf from the array.
        this.fragmentBinding.list().addItemDecoration(new SpacingItemDecoration(requireContext(),
                SetsKt.setOf(new Integer[]{com.daltafen.piston.R.layout.epoxy_item_header,
                com.daltafen.piston.R.layout.epoxy_item_premium_prompt,
                com.daltafen.piston.R.layout.epoxy_item_sensors_not_available_warning,
                com.daltafen.piston.R.layout.item_sensor_chart}), 2));
        MutableLiveData state = ((ChartsViewModel) this.chartsViewModel$delegate.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentLambda callback = new FragmentLambda(this, 6);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, even
        // while the fragment instance lives on. This keeps updates from reaching a binding whose
        // view is gone.
        state.observe(viewLifecycleOwner, new ObserverAdapter(callback, 6));
        View root = this.fragmentBinding.root;
        return root;
    }

    @Override
    public final void onPause() {
        // clear disposes the event subscription but keeps the container usable, so the next
        // onResume can add a fresh one.
        this.subscriptions.clear();
        // the base lifecycle call must be made
        super.onPause();
    }

    @Override
    public final void onResume() {
        // the base lifecycle call must be made
        super.onResume();
        PublishSubject events = ((ChartsViewModel) this.chartsViewModel$delegate.getValue()).events;
        FragmentLambda eventHandler = new FragmentLambda(this, 10);
        // A PublishSubject does not replay, so events emitted while the fragment is paused are
        // never delivered to this handler.
        this.subscriptions.add(events.subscribe(eventHandler::invoke));
        // The screen view is reported on every resume, not only the first time the fragment is
        // shown.
        this.analyticsInteractor.trackScreen(this, "LiveDataCharts");
    }
}
