/*
 * Hosts the sensor selection screen in Compose. onCreate turns on edge-to-edge drawing, then takes
 * sensor settings, a result holder and the billing repository from the app component and
 * null-checks each one. It builds a SensorSelectionViewModel from them, wraps it in a
 * ViewModelFactory stored as presenter, and sets the content. getViewModel reads the model through
 * the lazy ViewModelDelegate and casts it.
 */
package com.daltafen.sensorselection;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Reflection;
import unnamed.AppComponent;
import unnamed.BillingRepository;
import unnamed.Components;
import unnamed.FactoryProducer;
import unnamed.ResultHolder;
import unnamed.SensorSelectionContent;
import unnamed.SensorSelectionViewModel;
import unnamed.SensorSettings;
import unnamed.StoreProducer;
import unnamed.TrackedComposableLambda;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactory;

public final class SensorSelectionActivity extends ComponentActivity {
    /**
     * The delegate is built from the Kotlin class and three producer objects bound to this
     * activity, and it resolves the model only when getValue is called.
     */
    public final ViewModelDelegate viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SensorSelectionViewModel.class),
            new StoreProducer(this, 16),
            new FactoryProducer(this, 19), new StoreProducer(this, 3));

    /**
     * Stays null until onCreate assigns it.
     */
    public ViewModelFactory presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, so the window is set up before any
        // content is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        final AppComponent component = Components.from(this);
        // All three dependencies are checked before the view model is built
        // from them.
        final SensorSettings sensorSettings = (SensorSettings) component.sensorSettingsProvider.get();
        Preconditions.checkNotNullFromComponent(sensorSettings);
        final ResultHolder resultHolder = component.resultHolder();
        Preconditions.checkNotNullFromComponent(resultHolder);
        final BillingRepository billingRepository = component.billingRepository();
        Preconditions.checkNotNullFromComponent(billingRepository);
        final SensorSelectionViewModel selectionViewModel = new SensorSelectionViewModel(
                sensorSettings,
                resultHolder, billingRepository);

        // The factory holds the instance built just above.
        this.presenter = new ViewModelFactory(selectionViewModel, 15);

        final SensorSelectionContent listener = new SensorSelectionContent(this, 0);
        ComponentActivityKt.setContent(this, null,
                new TrackedComposableLambda(-2054617976, listener, true));
    }

    public final SensorSelectionViewModel getViewModel() {
        // The cast assumes the delegate yields a SensorSelectionViewModel.
        return (SensorSelectionViewModel) viewModel.getValue();
    }

    public static final int DEFAULT_STATE = 0;
}
