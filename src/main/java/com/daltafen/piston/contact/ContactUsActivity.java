/*
 * Hosts the contact screen as Compose content backed by a ContactUsViewModel. The constructor sets
 * up a ViewModelDelegate from the view model's Kotlin class, two suppliers bound to this activity
 * and an action object, and getViewModel reads the instance through that delegate. onCreate
 * follows a fixed order: preparation, then super.onCreate, then reading the dependencies from the
 * application component. It then builds the view model and stores it, wrapped in a
 * ViewModelFactory, in contentState. Only after that does it set the Compose content and launch a
 * coroutine in the activity's lifecycle scope.
 */
package com.daltafen.piston.contact;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.internal.Preconditions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityPreparation;
import unnamed.AppComponent;
import unnamed.AppInfo;
import unnamed.AppSettings;
import unnamed.BillingRepository;
import unnamed.Components;
import unnamed.ComposeContent;
import unnamed.ConfigStore;
import unnamed.ConnectionEventReporter;
import unnamed.ContactUsAction;
import unnamed.ContactUsContent;
import unnamed.ContactUsCoroutine;
import unnamed.ContactUsSupplier;
import unnamed.ContactUsViewModel;
import unnamed.ObdStatsTracker;
import unnamed.TrackedComposableLambda;
import unnamed.VehicleRepository;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactory;

public final class ContactUsActivity extends ComponentActivity {
    public static final int defaultFlag = 0;
    /**
     * Assigned in onCreate before the content and the coroutine are installed, so it is null until
     * then.
     */
    public ViewModelFactory contentState;
    public final ViewModelDelegate viewModelDelegate;

    public ContactUsActivity() {
        ContactUsAction contactUsAction = new ContactUsAction(this, 0);
        // Suppliers 0 and 1 and action 0 each keep a reference to this activity. The view model is
        // reached only through getViewModel and never through a field.
        this.viewModelDelegate = new ViewModelDelegate(JvmClassMappingKt.getKotlinClass(ContactUsViewModel.class), new ContactUsSupplier(this, 0), contactUsAction, new ContactUsSupplier(this, 1));
    }

    public final ContactUsViewModel getViewModel() {
        // The delegate's value is cast to ContactUsViewModel, so getValue must yield that type.
        return (ContactUsViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate so that its effect is in place before the framework restores
        // state.
        ActivityPreparation.prepare(this);
        super.onCreate(bundle);
        AppComponent component = Components.from(this);
        AppInfo appInfo = component.appInfo();
        // Dagger's check throws a NullPointerException if the component handed back null. That
        // stops onCreate before a view model is built with a missing dependency.
        Preconditions.checkNotNullFromProvides(appInfo);
        Object obj = component.applicationProvider.get();
        Application appContext = (Application)obj;
        ObdStatsTracker obdStatsReporter = (ObdStatsTracker)component.connectionLogProvider.get();
        Preconditions.checkNotNullFromProvides(obdStatsReporter);
        ConnectionEventReporter connectionEventReporter = (ConnectionEventReporter)component.connectionEventReporterProvider.get();
        Preconditions.checkNotNullFromProvides(connectionEventReporter);
        ConfigStore configStore = component.configStore();
        Preconditions.checkNotNullFromProvides(configStore);
        VehicleRepository vehicleRepository = component.historyInteractor();
        Preconditions.checkNotNullFromProvides(vehicleRepository);
        AppSettings appSettings = component.appSettings();
        BillingRepository billingRepository = component.billingRepository();
        Preconditions.checkNotNullFromProvides(billingRepository);
        // All eight dependencies gathered above go into the constructor in this order, and the
        // result is wrapped with the argument 4.
        this.contentState = new ViewModelFactory(new ContactUsViewModel(appInfo, appContext, obdStatsReporter, connectionEventReporter, configStore, vehicleRepository, appSettings, billingRepository), 4);
        ContactUsContent content = new ContactUsContent(this, 0);
        // The numeric key and the content lambda 0 are passed together, so the composable is tied
        // to this activity.
        ComposeContent.set(this, new TrackedComposableLambda(1080808013, content, true));
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed;
        // ContactUsCoroutine index 1 decides what it does.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ContactUsCoroutine(this, null, 1));
    }
}
