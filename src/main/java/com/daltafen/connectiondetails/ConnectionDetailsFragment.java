package com.daltafen.connectiondetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import unnamed.BackDispatcher;
import unnamed.BackHandler;
import unnamed.BaseFragment;
import unnamed.ClassRefs;
import unnamed.ConnectionDetailsFragmentBinding;
import unnamed.ConnectionDetailsViewModel;
import unnamed.ConsumerObserver;
import unnamed.DataBindings;
import unnamed.DisposableBag;
import unnamed.Disposables;
import unnamed.EventStream;
import unnamed.FactoryLambda;
import unnamed.FragmentCallback;
import unnamed.FragmentLambda;
import unnamed.KClassRef;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyRef;
import unnamed.LazyViewModel;
import unnamed.LifecycleSource;
import unnamed.MultiRoleAdapter;
import unnamed.NavigationClickListener;
import unnamed.NavigationController;
import unnamed.StoreOwnerLambda;

public final class ConnectionDetailsFragment extends BaseFragment {

    public final LazyViewModel viewModelLazy;
    public ConnectionDetailsFragmentBinding binding;
    public NavigationController navController;
    public final DisposableBag subscriptions;

    public ConnectionDetailsFragment() {
        final int id = 9;
        FragmentLambda context = new FragmentLambda(this, id);
        final int mode = 10;
        final FragmentLambda data = new FragmentLambda(context, mode);
        final LazyMode mode2 = LazyMode.NONE;
        // The store and extras lambdas below share this single owner reference, so both resolve
        // against the same owner.
        final LazyRef ownerLazy = LazyFactory.create(mode2, data);
        KClassRef context2 = ClassRefs.get(ConnectionDetailsViewModel.class);
        final int mode3 = 6;
        final StoreOwnerLambda data2 = new StoreOwnerLambda(ownerLazy, mode3);
        final int mode4 = 7;
        final StoreOwnerLambda data3 = new StoreOwnerLambda(ownerLazy, mode4);
        final int mode5 = 5;
        final FactoryLambda data4 = new FactoryLambda(mode5, this, ownerLazy);
        viewModelLazy = new LazyViewModel(context2, data2, data4, data3);
        subscriptions = new DisposableBag();
    }

    @Override
    public final View createView(LayoutInflater view, ViewGroup container) {
        // Calling getClass() makes a null inflater fail immediately with a NullPointerException.
        view.getClass();
        int classMarker = ConnectionDetailsFragmentBinding.classMarker;
        // attachToRoot is false, so the caller attaches the returned root view.
        final ConnectionDetailsFragmentBinding data = (ConnectionDetailsFragmentBinding) DataBindings.inflate(view, com.daltafen.piston.R.layout.fragment_connection_details, container, false);
        data.getClass();
        binding = data;
        data.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 2));
        // The fragment is set as lifecycle owner, and both binding variables then receive the same
        // view-model instance.
        binding.bindLifecycleOwner(this);
        binding.setViewModel((ConnectionDetailsViewModel) viewModelLazy.getValue());
        binding.setDetailsViewModel((ConnectionDetailsViewModel) viewModelLazy.getValue());
        final View data2 = binding.root;
        data2.getClass();
        return data2;
    }

    @Override // unnamed.BaseFragment
    public final void pause() {
        // Disposes every subscription that resume added. Without this, each resume would stack
        // another consumer of the same event stream.
        subscriptions.clear();
        superCalled = true;
    }

    @Override // unnamed.BaseFragment
    public final void resume() {
        superCalled = true;
        // Each resume creates a fresh subscription and adds it to the bag, so the next pause
        // clears it.
        final EventStream dataCollector = ((ConnectionDetailsViewModel) viewModelLazy.getValue()).events;
        final MultiRoleAdapter data = new MultiRoleAdapter(this, 12);
        dataCollector.getClass();
        final ConsumerObserver data2 = new ConsumerObserver(data);
        dataCollector.subscribe(data2);
        Disposables.addTo(subscriptions, data2);
    }

    @Override
    public final void viewCreated(Bundle savedState, View view) {
        view.getClass();
        final BackDispatcher data = requireHostActivity().backDispatcher();
        data.getClass();
        final LifecycleSource jumpClick = viewLifecycleOwner();
        final FragmentCallback data2 = new FragmentCallback(this, 8);
        // The back callback is tied to the view lifecycle owner rather than the fragment itself.
        data.addCallback(new BackHandler(data2), jumpClick);
        final NavHostFragment data3 = (NavHostFragment) childFragments().findById(com.daltafen.piston.R.id.connection_details_navigation_host_container);
        // If the child navigation host is absent, navController is left unset and stays null.
        if (data3 == null) {
            return;
        }
        navController = data3.getNavController();
    }
}
