/*
 * Hosts the faults screen: it builds a FaultsMainViewModel from app components, binds it into the
 * layout, makes the layout's toolbar the activity's action bar and finds the nested navigation
 * host. Call order matters: onCreate sets viewModelFactory before onCreateView first reads the
 * lazy view model, and onCreateView sets fragmentBinding before onActivityCreated and navigateTo
 * read it. While resumed, the fragment subscribes to the view model's events and hands each one to
 * a MultiTypeHolder bound to this fragment; onPause drops that subscription. navigateTo shows a
 * long snackbar with a string resource, anchored to the snackbar anchor view.
 */
package com.daltafen.faults.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.AppComponent;
import unnamed.BillingRepository;
import unnamed.Components;
import unnamed.ConnectionManager2;
import unnamed.DataBindings;
import unnamed.FaultsCommand;
import unnamed.FaultsMainFragmentBinding;
import unnamed.FaultsMainViewModel;
import unnamed.FaultsReadoutController;
import unnamed.MultiTypeHolder;
import unnamed.ViewModelFactory;

public final class FaultsMainFragment extends Fragment {

    /**
     * Null until onCreateView assigns it; every reader throws the uninitialized-property exception
     * if it is still null.
     */
    public FaultsMainFragmentBinding fragmentBinding;
    /**
     * Null until onCreate; the view model supplier reads this field at the first
     * viewModel.getValue call, so the view model must not be read before onCreate.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Stays null if the host container holds no NavHostFragment.
     */
    public NavController navController;
    /**
     * Holds the events subscription made in onResume. clear disposes it but leaves the container
     * usable, so the next onResume can add a new one.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ViewModelLazy viewModel;

    public FaultsMainFragment() {
        // The store and extras come from this fragment; the factory hands out the view model built
        // in onCreate.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FaultsMainViewModel.class), this::getViewModelStore, () -> viewModelFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        FaultsMainFragmentBinding fragmentBinding = this.fragmentBinding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        // The toolbar lives in this fragment's layout, so the action bar can only be set once the
        // view exists.
        activity.setSupportActionBar(fragmentBinding.toolbar);
        // Reads back the action bar the activity now reports and shows it, if one exists.
        ActionBar it = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (it != null) {
            it.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = Components.from(requireActivity());
        FaultsReadoutController faultsReadoutController = appComponent.faultsReadoutController();
        ConnectionManager2 connectionManager = appComponent.connectionManager();
        BillingRepository billingRepository = appComponent.billingRepository();
        // The factory is only asked when the store holds no FaultsMainViewModel, so after
        // recreation the retained instance is returned and the one built here is not used.
        this.viewModelFactory = new ViewModelFactory(new FaultsMainViewModel(faultsReadoutController, connectionManager, billingRepository), 9);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FaultsMainFragmentBinding inflate = (FaultsMainFragmentBinding) DataBindings.inflate(inflater, com.daltafen.piston.R.layout.fragment_faults_main, container, false);
        FaultsMainFragmentBinding binding = inflate;
        this.fragmentBinding = binding;
        // The binding observes data with this fragment's view as its lifecycle owner.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        FaultsMainFragmentBinding faultsMainFragmentBinding = this.fragmentBinding;
        if (faultsMainFragmentBinding != null) {
            // The same view model instance is bound under two variables, setViewModel and
            // setViewModelState.
            faultsMainFragmentBinding.setViewModel((FaultsMainViewModel) this.viewModel.getValue());
            FaultsMainFragmentBinding faultsMainFragmentBinding2 = this.fragmentBinding;
            if (faultsMainFragmentBinding2 != null) {
                faultsMainFragmentBinding2.setViewModelState((FaultsMainViewModel) this.viewModel.getValue());
                FaultsMainFragmentBinding faultsMainFragmentBinding3 = this.fragmentBinding;
                if (faultsMainFragmentBinding3 != null) {
                    View root = faultsMainFragmentBinding3.root;
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        // Detaches the toolbar so the activity no longer holds a toolbar from this fragment's
        // destroyed view.
        super.onDestroyView();
        ((AppCompatActivity) requireActivity()).setSupportActionBar(null);
    }

    @Override
    public final void onPause() {
        // Clearing here, paired with subscribing in each onResume, keeps at most one subscription
        // active.
        this.disposables.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Observable<FaultsCommand> events = ((FaultsMainViewModel) this.viewModel.getValue()).events;
        MultiTypeHolder handler = new MultiTypeHolder(this, 21);
        // Each event is passed to handler.accept on whatever thread the observable emits on.
        Disposable observer = events.subscribe(handler::accept);
        this.disposables.add(observer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The navigation host is looked up among child fragments, since it sits inside this
        // fragment's layout.
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager()
                .findFragmentById(com.daltafen.piston.R.id.faults_navigation_host_container);
        if (navHostFragment == null) {
            return;
        }
        this.navController = navHostFragment.getNavController();
    }

    public final void navigateTo(int id) {
        FaultsMainFragmentBinding faultsMainFragmentBinding = this.fragmentBinding;
        if (faultsMainFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        // id is a string resource shown for Snackbar.LENGTH_LONG.
        Snackbar messageBar = Snackbar.make(faultsMainFragmentBinding.root, id, Snackbar.LENGTH_LONG);
        FaultsMainFragmentBinding faultsMainFragmentBinding2 = this.fragmentBinding;
        if (faultsMainFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        // The anchor makes the snackbar appear above the snackbar anchor view rather than at the
        // bottom of the root.
        messageBar.setAnchorView(faultsMainFragmentBinding2.snackbarAnchor);
        messageBar.show();
    }
}
