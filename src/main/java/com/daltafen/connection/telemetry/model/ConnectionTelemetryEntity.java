/*
 * Holds one connection attempt as immutable public fields. The constructor stores every argument
 * as given and does not validate, copy or default any of them, so null references pass straight
 * through.
 */
package com.daltafen.connection.telemetry.model;

import com.daltafen.core.device.DeviceType;

import unnamed.ConnectionErrorType;

/**
 * A row of connection_telemetry: one connection attempt, from its start to its outcome.
 */
public final class ConnectionTelemetryEntity {
    public final String sessionId;
    public final DeviceType deviceType;
    public final ConnectionInitialisationStatus status;
    public final ConnectionErrorType errorType;
    public final String errorMessage;
    public final long startTimestamp;
    /**
     * This is a boxed Long, unlike the primitive startTimestamp, so a row can carry no end time at
     * all.
     */
    public final Long endTimestamp;

    public ConnectionTelemetryEntity(String sessionId, DeviceType deviceType, ConnectionInitialisationStatus status,
            ConnectionErrorType errorType, String errorMessage, long startTimestamp, Long endTimestamp) {
        this.sessionId = sessionId;
        this.deviceType = deviceType;
        this.status = status;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }
}
