package com.daltafen.connection.telemetry.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import unnamed.ConnectionTelemetryDao;

public abstract class ConnectionTelemetryDatabase extends RoomDatabase {

    /**
     * Subclasses supply the DAO, and callers reach telemetry storage only through this accessor.
     */
    public abstract ConnectionTelemetryDao getConnectionTelemetryDao();

    /** Lets the open delegate start table observation on the opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
