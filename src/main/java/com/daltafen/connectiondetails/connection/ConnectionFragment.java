package com.daltafen.connectiondetails.connection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActionHandler;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.ArgumentProducer;
import unnamed.BaseFragment;
import unnamed.ComponentLocator;
import unnamed.ConfigStateHolder;
import unnamed.ConnectionManager;
import unnamed.ConnectionPresenter;
import unnamed.ConnectionStatsViewModel;
import unnamed.DataBindingBase;
import unnamed.DataBindings;
import unnamed.EchoChecker;
import unnamed.FactoryProducer;
import unnamed.FragmentConnectionBinding;
import unnamed.KClass;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.LifecycleOwner;
import unnamed.MutableStateHolder;
import unnamed.ObdStatsTracker;
import unnamed.Reflection;
import unnamed.ResultHolder;
import unnamed.StateObserver;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProducer;
import unnamed.WithContextKt;

public final class ConnectionFragment extends BaseFragment {
	public AnalyticsInteractor analyticsInteractor;
	public ConnectionPresenter connectionPresenter;
	public FragmentConnectionBinding fragmentBinding;
	public final ViewModelLazy viewModel$delegate;
	public final ConnectionEpoxyController epoxyController;

	/**
	 * The view model is created on first getValue, not here. The owner lazy uses no locking, so it
	 * must only be resolved from a single thread.
	 */
	public ConnectionFragment() {
		FactoryProducer factoryProducer = new FactoryProducer(this, 9);
		ArgumentProducer fragmentProducer = new ArgumentProducer(this, 13);
		ArgumentProducer ownerProducer = new ArgumentProducer(fragmentProducer, 14);
		Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConnectionStatsViewModel.class);
		ViewModelProducer storeProducer = new ViewModelProducer(ownerLazy, 10);
		ViewModelProducer extrasProducer = new ViewModelProducer(ownerLazy, 11);
		this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
		this.epoxyController = new ConnectionEpoxyController();
	}

	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// Dependencies are set in onCreate because onCreateView and onResume read them. Each
		// checkNotNull fails fast if the component yields null.
		AppComponent appComponent = ComponentLocator.componentFor(this);
		AnalyticsInteractor analyticsInteractor2 = appComponent.analyticsInteractor();
		WithContextKt.checkNotNull(analyticsInteractor2);
		this.analyticsInteractor = analyticsInteractor2;
		ConnectionManager connectionManager = appComponent.connectionManager();
		WithContextKt.checkNotNull(connectionManager);
		ObdStatsTracker obdStatsTracker = (ObdStatsTracker) appComponent.obdStatsTrackerProvider.get();
		WithContextKt.checkNotNull(obdStatsTracker);
		ConfigStateHolder configStateHolder = (ConfigStateHolder) appComponent.configStateHolderProvider.get();
		WithContextKt.checkNotNull(configStateHolder);
		ResultHolder resultHolder = appComponent.resultHolder();
		WithContextKt.checkNotNull(resultHolder);
		this.connectionPresenter = new ConnectionPresenter(
			connectionManager,
			obdStatsTracker,
			configStateHolder,
			resultHolder
		);
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
		int layoutId = FragmentConnectionBinding.layoutId;
		// attachToParent is false because the fragment manager adds the returned view itself.
		FragmentConnectionBinding fragmentConnectionBinding = (FragmentConnectionBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_connection, viewGroup, false);
		fragmentConnectionBinding.getClass();
		this.fragmentBinding = fragmentConnectionBinding;
		// The controller is attached before observing state, so the first emission already has
		// somewhere to build models.
		fragmentConnectionBinding.recyclerView.setController(this.epoxyController);
		MutableStateHolder state = ((ConnectionStatsViewModel) this.viewModel$delegate.getValue()).state;
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		ActionHandler actionHandler = new ActionHandler(this, 9);
		// Observing with the view lifecycle owner stops updates once the view is destroyed. It
		// also avoids stacking observers when the view is recreated.
		state.observe(viewLifecycleOwner, new StateObserver(actionHandler, 2));

		DataBindingBase dataBindingBase = this.fragmentBinding;
		// The binding was assigned just above. The null branch throws an uninitialized-property
		// error.
		if (dataBindingBase != null) {
			View root = dataBindingBase.root;
			root.getClass();
			return root;
		} else {
			EchoChecker.throwUninitializedPropertyAccessException("fragmentBinding");
			throw null;
		}
	}

	@Override
	public final void onResume() {
		// Setting mCalled satisfies the fragment framework's check that onResume reached the base
		// class; super.onResume itself is not called.
		this.mCalled = true;
		AnalyticsInteractor analyticsInteractor2 = this.analyticsInteractor;
		// analyticsInteractor is assigned in onCreate, which always runs before onResume.
		if (analyticsInteractor2 != null) {
			analyticsInteractor2.trackScreen(this, "Connection");
		} else {
			EchoChecker.throwUninitializedPropertyAccessException("analyticsInteractor");
			throw null;
		}
	}
}
