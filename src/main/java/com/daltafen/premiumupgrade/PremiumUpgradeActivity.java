package com.daltafen.premiumupgrade;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageButton;

import com.daltafen.piston.R;

import java.util.WeakHashMap;

import unnamed.ActivityPremiumUpgradeBinding;
import unnamed.ActivityPreparation;
import unnamed.AppComponent;
import unnamed.AppComponents;
import unnamed.BaseActivity;
import unnamed.BillingRepository;
import unnamed.BillingRepositoryTask;
import unnamed.ClassReferences;
import unnamed.CoroutineBuildersKt;
import unnamed.DataBindingBase;
import unnamed.DataBindings;
import unnamed.DefaultFactoryProducer;
import unnamed.DependencyChecks;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerLegacy;
import unnamed.InsetsPaddingListener;
import unnamed.LazyViewModel;
import unnamed.LifecycleScopes;
import unnamed.PremiumUpgradeCollectTask;
import unnamed.PremiumUpgradeViewModel;
import unnamed.PremiumUpgradeViewModelSource;
import unnamed.ValueFactory;
import unnamed.ViewCompatState;
import unnamed.ViewInsets;

/**
 * Premium upgrade screen built with data binding. It also starts billing work on every resume.
 */
public final class PremiumUpgradeActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public ValueFactory controller;
    public BillingRepository billingRepository;
    public ActivityPremiumUpgradeBinding activityBinding;
    /**
     * Resolved on first getValue. Both the binding setup and onResume use this instance, not the
     * view model held by controller.
     */
    public final LazyViewModel viewModel = new LazyViewModel(ClassReferences.forClass(PremiumUpgradeViewModel.class),
            new PremiumUpgradeViewModelSource(this, 0), new DefaultFactoryProducer(this, 16),
            new PremiumUpgradeViewModelSource(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so its setup precedes the base class.
        ActivityPreparation.prepare(this);
        super.onCreate(savedInstanceState);
        final AppComponent injectStore = AppComponents.get(this);

        // The repository is fetched from the component twice: once for the view model wrapped by
        // controller and once for the field. Each result is checked separately.
        final BillingRepository viewModelRepository = injectStore.billingRepository();
        DependencyChecks.checkNotNull(viewModelRepository);
        final PremiumUpgradeViewModel viewModelState = new PremiumUpgradeViewModel(viewModelRepository);
        this.controller = new ValueFactory(viewModelState, 13);
        final BillingRepository repository = injectStore.billingRepository();
        DependencyChecks.checkNotNull(repository);
        this.billingRepository = repository;
        final DataBindingBase dataBinding = DataBindings.setContentView(this, R.layout.activity_premium_upgrade);
        // Throws NullPointerException here if setContentView returned null, before the cast and
        // the field assignment.
        dataBinding.getClass();
        this.activityBinding = (ActivityPremiumUpgradeBinding) dataBinding;
        activityBinding.setLifecycleOwner(this);
        // The same view model object serves as both the data source and the event handler.
        activityBinding.setViewModel((PremiumUpgradeViewModel) viewModel.getValue());
        activityBinding.setEventHandler((PremiumUpgradeViewModel) viewModel.getValue());

        CoroutineBuildersKt.launch(LifecycleScopes.scopeOf(this), null, null,
                new PremiumUpgradeCollectTask(this, null, 0), 3);

        final AppCompatImageButton backButton = activityBinding.backButton;
        // The back button, content and footer each get their own InsetsPaddingListener variant.
        final InsetsPaddingListener listener = new InsetsPaddingListener(2);
        final WeakHashMap tags = ViewCompatState.views;
        ViewInsets.setOnApplyWindowInsetsListener(backButton, listener);


        ViewInsets.setOnApplyWindowInsetsListener(activityBinding.contentLayout, new InsetsPaddingListener(3));
        ViewInsets.setOnApplyWindowInsetsListener(activityBinding.footerLayout, new InsetsPaddingListener(4));

        final Window window = getWindow();
        getWindow().getDecorView();

        // API 35 and up, 30 to 34, and below 30 each get their own insets controller. All of them
        // request light system bars.
        final int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new InsetsControllerApi35(window)
                : sdkInt >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window))
                .setLightSystemBars(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate. The task is launched in
        // the repository's scope, not in this activity's lifecycle scope.
        final PremiumUpgradeViewModel permanent = (PremiumUpgradeViewModel) viewModel.getValue();
        final BillingRepository repository = permanent.billingRepository;
        CoroutineBuildersKt.launch(repository.scope, null, null,
                new BillingRepositoryTask(repository, null, 2), 3);
    }
}
