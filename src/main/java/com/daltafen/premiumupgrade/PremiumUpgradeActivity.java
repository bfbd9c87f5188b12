/*
 * Hosts the premium upgrade screen, built with data binding over a view model that wraps the
 * billing repository. onCreate takes dependencies from the app component, creates the view model
 * and a factory that returns it, inflates the binding, and wires the view model in as both the
 * data and the event handler. It then starts a collecting coroutine tied to the activity lifecycle
 * and sets insets listeners and light system bars. Each onResume starts a billing job in the
 * repository's own scope.
 */
package com.daltafen.premiumupgrade;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.daltafen.piston.R;

import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ActivityPremiumUpgradeBinding;
import unnamed.ActivityPreparation;
import unnamed.AppComponent;
import unnamed.BillingEventJob;
import unnamed.BillingRepository;
import unnamed.Components;
import unnamed.DataBindingBase;
import unnamed.DataBindings;
import unnamed.InsetsPaddingListener;
import unnamed.PremiumUpgradeCollectTask;
import unnamed.PremiumUpgradeViewModel;

public final class PremiumUpgradeActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Read lazily by the viewModel supplier, so it must be assigned in onCreate before
     * viewModel.getValue is first called.
     */
    public ViewModelProvider.Factory controller;
    public BillingRepository billingRepository;
    public ActivityPremiumUpgradeBinding activityBinding;
    /**
     * The first getValue asks the ViewModelProvider for the model through the activity's store and
     * the controller factory, and later calls return the cached value. If the store already holds
     * a PremiumUpgradeViewModel, for example after recreation, the factory is not used.
     */
    public final ViewModelLazy<PremiumUpgradeViewModel> viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(PremiumUpgradeViewModel.class),
            this::getViewModelStore, () -> controller,
            this::getDefaultViewModelCreationExtras);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Preparation runs before super.onCreate, in the same order as the other activities.
        ActivityPreparation.prepare(this);
        super.onCreate(savedInstanceState);
        final AppComponent injectStore = Components.from(this);

        final BillingRepository viewModelRepository = injectStore.billingRepository();
        Objects.requireNonNull(viewModelRepository);
        final PremiumUpgradeViewModel viewModelState = new PremiumUpgradeViewModel(viewModelRepository);
        // Ignores modelClass and returns the single instance built just above, whatever class is
        // asked for.
        this.controller = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) viewModelState;
            }
        };
        // The repository is fetched from the component a second time and null-checked again before
        // it is stored in the field.
        final BillingRepository repository = injectStore.billingRepository();
        Objects.requireNonNull(repository);
        this.billingRepository = repository;
        final DataBindingBase dataBinding = DataBindings.bindActivity(this, R.layout.activity_premium_upgrade);
        // getClass dereferences the result, so a null binding fails here with a
        // NullPointerException before the cast.
        dataBinding.getClass();
        this.activityBinding = (ActivityPremiumUpgradeBinding) dataBinding;
        // A lifecycle owner is needed for observable data in the layout to update while the
        // activity is active.
        activityBinding.setLifecycleOwner(this);
        activityBinding.setViewModel(viewModel.getValue());
        // The same view model is both the layout's data and its event handler.
        activityBinding.setEventHandler(viewModel.getValue());

        // Launched in the lifecycle scope, so the collection is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new PremiumUpgradeCollectTask(this, null, 0));

        final AppCompatImageButton backButton = activityBinding.backButton;
        // The back button, content layout and footer each get their own InsetsPaddingListener,
        // with arguments 2, 3 and 4.
        final InsetsPaddingListener listener = new InsetsPaddingListener(2);
        ViewCompat.setOnApplyWindowInsetsListener(backButton, listener);


        ViewCompat.setOnApplyWindowInsetsListener(activityBinding.contentLayout, new InsetsPaddingListener(3));
        ViewCompat.setOnApplyWindowInsetsListener(activityBinding.footerLayout, new InsetsPaddingListener(4));

        final Window window = getWindow();
        // Light system bars are requested.
        final WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        // Light appearance switches the status bar and navigation bar to dark icons, which suits a
        // light background.
        insetsController.setAppearanceLightStatusBars(true);
        insetsController.setAppearanceLightNavigationBars(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reading viewModel here depends on controller having been set in onCreate.
        final PremiumUpgradeViewModel permanent = viewModel.getValue();
        final BillingRepository repository = permanent.billingRepository;
        // The job runs in repository.scope, not in the lifecycle scope, so it is not cancelled
        // with the activity. A new job starts on every resume.
        BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new BillingEventJob(repository, null, 2));
    }
}
