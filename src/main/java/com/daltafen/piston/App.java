package com.daltafen.piston;

import android.app.Application;

import unnamed.AppComponent;

/**
 * The application: builds the app component once and hands it to every component lookup.
 */
public final class App extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        this.appComponent = new AppComponent(this);
        // The live data export runs for the whole process; it writes only while an export is on.
        appComponent.exportService().start(appComponent.o2SensorTracker().coroutineScope);
    }

    public AppComponent getAppComponent() {
        return this.appComponent;
    }
}
