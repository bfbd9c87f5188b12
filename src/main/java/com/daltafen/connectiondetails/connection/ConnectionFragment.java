/*
 * Hosts the connection screen. In onCreate it pulls its dependencies from the app component and
 * builds a presenter from them, and that presenter serves as the factory for a lazily created
 * stats view model. When the view is created it inflates the layout, attaches the Epoxy controller
 * to the recycler view and passes every new state list from the view model to the controller. Each
 * resume reports the screen to analytics.
 */
package com.daltafen.connectiondetails.connection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.Components;
import unnamed.ConfigStateHolder;
import unnamed.ConnectionManager2;
import unnamed.ConnectionPresenter;
import unnamed.ConnectionStatsViewModel;
import unnamed.DataBindingBase;
import unnamed.DataBindings;
import unnamed.FragmentConnectionBinding;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObdStatsTracker;
import unnamed.ResultHolder;
import unnamed.StoreProducer;
import unnamed.ViewModelDelegate;

public final class ConnectionFragment extends Fragment {
	/**
	 * Set in onCreate; onResume throws an uninitialized-property exception if it is still null.
	 */
	public AnalyticsInteractor analyticsInteractor;
	/**
	 * Built in onCreate. The view model factory lambda reads this field when the view model is
	 * first requested, so that request must not come before onCreate.
	 */
	public ConnectionPresenter connectionPresenter;
	public FragmentConnectionBinding fragmentBinding;
	public final ViewModelDelegate viewModel$delegate;
	public final ConnectionEpoxyController epoxyController;

	public ConnectionFragment() {
		// Reads the field at call time rather than capturing its value, which is still null while
		// the constructor runs.
		Function0 factoryProducer = () -> connectionPresenter;
		StoreProducer fragmentProducer = new StoreProducer(this, 13);
		StoreProducer ownerProducer = new StoreProducer(fragmentProducer, 14);
		// NONE mode does no locking, so it relies on the lazy owner being resolved from a single
		// thread.
		Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConnectionStatsViewModel.class);
		StoreProducer storeProducer = new StoreProducer(ownerLazy, 2);
		StoreProducer extrasProducer = new StoreProducer(ownerLazy, 3);
		// getValue() is first called in onCreateView, after onCreate has set the presenter that
		// the factory returns.
		this.viewModel$delegate = new ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
		this.epoxyController = new ConnectionEpoxyController();
	}

	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// Each dependency is checked for null right after it is obtained, so a missing binding
		// fails here and not later inside the presenter.
		AppComponent appComponent = Components.from(requireActivity());
		AnalyticsInteractor analyticsInteractor2 = appComponent.analyticsInteractor();
		Preconditions.checkNotNullFromComponent(analyticsInteractor2);
		this.analyticsInteractor = analyticsInteractor2;
		ConnectionManager2 connectionManager = appComponent.connectionManager();
		Preconditions.checkNotNullFromComponent(connectionManager);
		ObdStatsTracker obdStatsTracker = (ObdStatsTracker) appComponent.connectionLogProvider.get();
		Preconditions.checkNotNullFromComponent(obdStatsTracker);
		ConfigStateHolder configStateHolder = (ConfigStateHolder) appComponent.configStateHolderProvider.get();
		Preconditions.checkNotNullFromComponent(configStateHolder);
		ResultHolder resultHolder = appComponent.resultHolder();
		Preconditions.checkNotNullFromComponent(resultHolder);
		this.connectionPresenter = new ConnectionPresenter(
			connectionManager,
			obdStatsTracker,
			configStateHolder,
			resultHolder
		);
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
		int layoutId = FragmentConnectionBinding.layoutId;
		FragmentConnectionBinding fragmentConnectionBinding = (FragmentConnectionBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_connection, viewGroup, false);
		fragmentConnectionBinding.getClass();
		this.fragmentBinding = fragmentConnectionBinding;
		fragmentConnectionBinding.recyclerView.setController(this.epoxyController);
		MutableLiveData state = ((ConnectionStatsViewModel) this.viewModel$delegate.getValue()).state;
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		// Observing with the view lifecycle owner ties the subscription to this view, so it ends
		// when the view is destroyed and starts again with a new one. Each emitted list is handed
		// to setData, which rebuilds the rows through buildModels.
		state.observe(viewLifecycleOwner, rows -> this.epoxyController.setData((java.util.List<?>) rows));

		// fragmentBinding was assigned a non-null binding above, so the else branch only guards
		// the field's nullability.
		DataBindingBase dataBindingBase = this.fragmentBinding;
		if (dataBindingBase != null) {
			View root = dataBindingBase.root;
			root.getClass();
			return root;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
			throw null;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		AnalyticsInteractor analyticsInteractor2 = this.analyticsInteractor;
		if (analyticsInteractor2 != null) {
			// Runs on every resume, so returning to this screen records it again.
			analyticsInteractor2.trackScreen(this, "Connection");
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("analyticsInteractor");
			throw null;
		}
	}
}
