package com.daltafen.piston;

import android.app.Application;

import androidx.work.Configuration;

import com.daltafen.history.sync.SyncWorkerFactory;

import unnamed.AppComponent;

/**
 * The application: builds the app component once and hands it to every component lookup, and gives
 * WorkManager the factory that builds the history sync worker.
 */
public final class App extends Application implements Configuration.Provider {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        this.appComponent = new AppComponent(this);
        // The live data export runs for the whole process; it writes only while an export is on.
        appComponent.exportService().start(appComponent.o2SensorTracker().coroutineScope);
        // The history syncs while a user is signed in: at start and on each sign-in (scheduleSync skips signed-out).
        com.google.firebase.auth.FirebaseAuth.getInstance().addAuthStateListener(auth -> appComponent.connectionSyncManager().scheduleSync());
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(new SyncWorkerFactory(() -> appComponent.connectionSyncManager())).build();
    }

    public AppComponent getAppComponent() {
        return this.appComponent;
    }
}
