package com.daltafen.sensorselection;

import android.os.Bundle;

import unnamed.ActivityContent;
import unnamed.ActivityPreparation;
import unnamed.AppComponent;
import unnamed.AppComponents;
import unnamed.BaseComposeActivity;
import unnamed.BillingRepository;
import unnamed.ClassReferences;
import unnamed.DependencyChecks;
import unnamed.LazyViewModel;
import unnamed.ResultHolder;
import unnamed.SensorSelectionContent;
import unnamed.SensorSelectionFactoryProducer;
import unnamed.SensorSelectionViewModel;
import unnamed.SensorSelectionViewModelSource;
import unnamed.SensorSettings;
import unnamed.TrackedComposableLambda;
import unnamed.ValueProvider;

public final class SensorSelectionActivity extends BaseComposeActivity {
    public final LazyViewModel viewModel = new LazyViewModel(ClassReferences.forClass(SensorSelectionViewModel.class),
            new SensorSelectionViewModelSource(this, 0),
            new SensorSelectionFactoryProducer(this, 0), new SensorSelectionViewModelSource(this, 1));

    public ValueProvider presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityPreparation.prepare(this);
        super.onCreate(savedInstanceState);

        final AppComponent component = AppComponents.get(this);
        // All three dependencies are checked by DependencyChecks before the view model is built
        // from them.
        final SensorSettings sensorSettings = (SensorSettings) component.sensorSettingsProvider.get();
        DependencyChecks.checkNotNull(sensorSettings);
        final ResultHolder resultHolder = component.resultHolder();
        DependencyChecks.checkNotNull(resultHolder);
        final BillingRepository billingRepository = component.billingRepository();
        DependencyChecks.checkNotNull(billingRepository);
        final SensorSelectionViewModel selectionViewModel = new SensorSelectionViewModel(
                sensorSettings,
                resultHolder, billingRepository);

        // presenter wraps the view model built here. getViewModel instead returns the one held by
        // the lazy viewModel field.
        this.presenter = new ValueProvider(selectionViewModel, 15);

        final SensorSelectionContent listener = new SensorSelectionContent(this, 0);
        ActivityContent.setContent(this,
                new TrackedComposableLambda(-2054617976, listener, true));
    }

    /**
     * The cast matches the class passed to LazyViewModel above.
     */
    public final SensorSelectionViewModel getViewModel() {
        return (SensorSelectionViewModel) viewModel.getValue();
    }

    public static final int DEFAULT_STATE = 0;
}
