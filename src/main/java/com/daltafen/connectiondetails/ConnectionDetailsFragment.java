/*
 * Screen that hosts a nested navigation host and forwards back presses to it before the activity.
 * The view model comes from a lazy delegate built with the plain no-argument factory. onCreateView
 * binds it to both layout variables. Events from the view model are subscribed in onResume and
 * dropped in onPause, so they reach this fragment only while it is resumed. onViewCreated finds
 * the child navigation controller that the back callback pops first.
 */
package com.daltafen.connectiondetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.ConnectionDetailsFragmentBinding;
import unnamed.ConnectionDetailsViewModel;
import unnamed.DataBindings;
import unnamed.MultiRoleAdapter;
import unnamed.StoreProducer;
import unnamed.ViewModelDelegate;

public final class ConnectionDetailsFragment extends Fragment {

    public final ViewModelDelegate viewModelLazy;
    public ConnectionDetailsFragmentBinding binding;
    /**
     * Null until onViewCreated finds the child host; the back callback treats null as having
     * nothing to pop.
     */
    public NavController internalNavigationController;
    /**
     * Holds the single events subscription that lives between onResume and onPause.
     */
    public final CompositeDisposable subscriptions;

    public ConnectionDetailsFragment() {
        final int id = 13;
        StoreProducer context = new StoreProducer(this, id);
        final int mode = 14;
        final StoreProducer data = new StoreProducer(context, mode);
        // NONE means the lazy is not synchronized, so the view model must be first read on one
        // thread, the main thread here.
        final LazyThreadSafetyMode mode2 = LazyThreadSafetyMode.NONE;
        final Lazy ownerLazy = LazyKt.lazy(mode2, data);
        KClass context2 = Reflection.getOrCreateKotlinClass(ConnectionDetailsViewModel.class);
        final int mode3 = 2;
        final StoreProducer data2 = new StoreProducer(ownerLazy, mode3);
        final int mode4 = 3;
        final StoreProducer data3 = new StoreProducer(ownerLazy, mode4);
        // The view model takes nothing, so the plain factory makes it.
        final Function0 data4 = () -> new ViewModelProvider.NewInstanceFactory();
        viewModelLazy = new ViewModelDelegate(context2, data2, data4, data3);
        subscriptions = new CompositeDisposable();
    }

    @Override
    public final View onCreateView(LayoutInflater view, ViewGroup container, Bundle savedInstanceState) {
        view.getClass();
        int classMarker = ConnectionDetailsFragmentBinding.classMarker;
        final ConnectionDetailsFragmentBinding data = (ConnectionDetailsFragmentBinding) DataBindings.inflate(view, com.daltafen.piston.R.layout.fragment_connection_details, container, false);
        data.getClass();
        binding = data;
        // The toolbar's up arrow uses this fragment's own navigation controller, so it leaves the
        // whole screen instead of popping the nested host as back does.
        data.toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        // The fragment's view is set as lifecycle owner, and both binding variables then receive the
        // same view-model instance.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel((ConnectionDetailsViewModel) viewModelLazy.getValue());
        binding.setDetailsViewModel((ConnectionDetailsViewModel) viewModelLazy.getValue());
        final View data2 = binding.root;
        data2.getClass();
        return data2;
    }

    @Override
    public final void onPause() {
        // clear() disposes the subscription but keeps the container usable, so the next onResume
        // can add a fresh one.
        subscriptions.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume subscribes anew; because pause cleared the previous one, at most one
        // subscription is active.
        final Observable dataCollector = ((ConnectionDetailsViewModel) viewModelLazy.getValue()).events;
        final MultiRoleAdapter data = new MultiRoleAdapter(this, 12);
        dataCollector.getClass();
        final Disposable data2 = dataCollector.subscribe(data);
        subscriptions.add(data2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        view.getClass();
        final OnBackPressedDispatcher data = requireActivity().getOnBackPressedDispatcher();
        data.getClass();
        final LifecycleOwner jumpClick = getViewLifecycleOwner();
        // The back callback is tied to the view lifecycle owner rather than the fragment itself.
        // Back first leaves the communication log for the connection screen; from there it goes
        // on to whoever handles back next.
        data.addCallback(jumpClick, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController child = internalNavigationController;
                if (child == null || !child.navigateUp()) {
                    // Disabling this callback before re-dispatching stops the dispatcher from
                    // calling it again and recursing; it is re-enabled so the next back press is
                    // handled here first.
                    setEnabled(false);
                    data.onBackPressed();
                    setEnabled(true);
                }
            }
        });
        // Looked up after the view exists, because the child container belongs to this fragment's
        // layout.
        final NavHostFragment data3 = (NavHostFragment) getChildFragmentManager().findFragmentById(com.daltafen.piston.R.id.connection_details_navigation_host_container);
        // If the child navigation host is absent, internalNavigationController is left unset and
        // stays null.
        if (data3 == null) {
            return;
        }
        internalNavigationController = data3.getNavController();
    }
}
