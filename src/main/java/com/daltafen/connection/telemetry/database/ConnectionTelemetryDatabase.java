package com.daltafen.connection.telemetry.database;

import unnamed.BaseDatabase;
import unnamed.ConnectionTelemetryDao;

public abstract class ConnectionTelemetryDatabase extends BaseDatabase {

    /**
     * Subclasses supply the DAO, and callers reach telemetry storage only through this accessor.
     */
    public abstract ConnectionTelemetryDao getConnectionTelemetryDao();
}
