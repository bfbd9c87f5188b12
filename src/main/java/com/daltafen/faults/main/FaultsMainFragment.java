package com.daltafen.faults.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import unnamed.AppActionBar;
import unnamed.AppComponent;
import unnamed.AppComponentLocator;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BillingRepository;
import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.CompositionStrategy;
import unnamed.ConnectionManager2;
import unnamed.ConsumerWrapper;
import unnamed.DataBindings;
import unnamed.DispatchLambda;
import unnamed.DisposableBag;
import unnamed.DisposableKt;
import unnamed.EchoChecker;
import unnamed.EventStream;
import unnamed.FaultsMainFragmentBinding;
import unnamed.FaultsMainViewModel;
import unnamed.FaultsReadoutController;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LazyValueLambda;
import unnamed.LazyViewModel;
import unnamed.MessageBar;
import unnamed.NavigationController;
import unnamed.OwnerLambda;
import unnamed.ProducerLambda;
import unnamed.ViewModelFactory;

/**
 * Container for the faults screens: it owns the toolbar, a nested navigation host and a message
 * bar.
 */
public final class FaultsMainFragment extends BaseFragment {

    public FaultsMainFragmentBinding fragmentBinding;
    public ViewModelFactory viewModelFactory;
    public NavigationController navController;
    public final DisposableBag disposables = new DisposableBag();
    public final LazyViewModel viewModel;

    /**
     * viewModelFactory is assigned only in onCreate, so the lazy view model must not be read
     * before then.
     */
    public FaultsMainFragment() {
        OwnerLambda factoryProducer = new OwnerLambda(this, 23);
        ProducerLambda ownerProducer = new ProducerLambda(this, 1);
        ProducerLambda lazyOwnerProducer = new ProducerLambda(ownerProducer, 2);
        // The view model owner is resolved lazily on first use
        LazyValue owner = Lazies.lazy(LazyMode.NONE, lazyOwnerProducer);
        ClassReference viewModelClass = ClassReferences.get(FaultsMainViewModel.class);
        LazyValueLambda storeProducer = new LazyValueLambda(owner, 24);
        LazyValueLambda extrasProducer = new LazyValueLambda(owner, 25);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Needs fragmentBinding from onCreateView and throws if the view was never created.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Marks the lifecycle callback as handled in place of the super call
        called = true;
        BaseActivity activity = (BaseActivity) requireActivity();
        FaultsMainFragmentBinding fragmentBinding = this.fragmentBinding;
        if (fragmentBinding == null) {
            EchoChecker.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        activity.setSupportActionBar(fragmentBinding.toolbar);
        // The support action bar may be null; it is shown only when present.
        AppActionBar it = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (it != null) {
            it.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = AppComponentLocator.getComponent(this);
        FaultsReadoutController faultsReadoutController = (FaultsReadoutController) appComponent.faultsReadoutControllerProvider.get();
        ConnectionManager2 connectionManager = appComponent.connectionManager();
        BillingRepository billingRepository = appComponent.billingRepository();
        // All dependencies come from the app component. The readout controller is taken from its
        // provider.
        this.viewModelFactory = new ViewModelFactory(new FaultsMainViewModel(faultsReadoutController, connectionManager, billingRepository, new CompositionStrategy(28)), 9);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FaultsMainFragmentBinding inflate = (FaultsMainFragmentBinding) DataBindings.inflate(inflater, com.daltafen.piston.R.layout.fragment_faults_main, container, false);
        FaultsMainFragmentBinding binding = inflate;
        this.fragmentBinding = binding;
        // The binding observes data with this fragment as its lifecycle owner.
        binding.setLifecycleOwner(this);
        FaultsMainFragmentBinding faultsMainFragmentBinding = this.fragmentBinding;
        if (faultsMainFragmentBinding != null) {
            faultsMainFragmentBinding.setViewModel((FaultsMainViewModel) this.viewModel.getValue());
            FaultsMainFragmentBinding faultsMainFragmentBinding2 = this.fragmentBinding;
            if (faultsMainFragmentBinding2 != null) {
                // The same view model instance is bound as both viewModel and viewModelState.
                faultsMainFragmentBinding2.setViewModelState((FaultsMainViewModel) this.viewModel.getValue());
                FaultsMainFragmentBinding faultsMainFragmentBinding3 = this.fragmentBinding;
                if (faultsMainFragmentBinding3 != null) {
                    View root = faultsMainFragmentBinding3.root;
                    return root;
                }
                EchoChecker.throwUninitializedPropertyAccessException("fragmentBinding");
                throw null;
            }
            EchoChecker.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        EchoChecker.throwUninitializedPropertyAccessException("fragmentBinding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        // Drops the toolbar that onActivityCreated installed, so the activity does not keep this
        // view's toolbar.
        called = true;
        ((BaseActivity) requireActivity()).setSupportActionBar(null);
    }

    @Override
    public final void onPause() {
        // Clearing on pause pairs with subscribing on resume. Events are handled only while
        // resumed, with one observer per resume.
        this.disposables.clear();
        called = true;
    }

    @Override
    public final void onResume() {
        called = true;
        EventStream events = ((FaultsMainViewModel) this.viewModel.getValue()).events;
        DispatchLambda handler = new DispatchLambda(this, 21);
        ConsumerWrapper observer = new ConsumerWrapper(handler);
        events.subscribe(observer);
        DisposableKt.addTo(this.disposables, observer);
    }

    @Override
    public final void onViewCreated(Bundle savedInstanceState, View view) {
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager()
                .findFragmentById(com.daltafen.piston.R.id.faults_navigation_host_container);
        // Without the nav host, navController stays null.
        if (navHostFragment == null) {
            return;
        }
        this.navController = navHostFragment.getNavController();
    }

    /**
     * Shows a message bar for the given id, anchored to snackbarAnchor. It throws if the view is
     * not created.
     */
    public final void navigateTo(int id) {
        FaultsMainFragmentBinding faultsMainFragmentBinding = this.fragmentBinding;
        if (faultsMainFragmentBinding == null) {
            EchoChecker.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        MessageBar messageBar = MessageBar.make(faultsMainFragmentBinding.root, id);
        FaultsMainFragmentBinding faultsMainFragmentBinding2 = this.fragmentBinding;
        if (faultsMainFragmentBinding2 == null) {
            EchoChecker.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        messageBar.setAnchorView(faultsMainFragmentBinding2.snackbarAnchor);
        messageBar.show();
    }
}
