/*
 * Runs the three SQL statements on connection_telemetry through Room's DBUtil.performBlocking on
 * the caller's thread. insert adds a session row, updateOutcome fills in how the session ended,
 * and get reads one row back. Enums go through the switch-map helpers when written and through
 * valueOf when read, so the text written must equal the enum constant names for get to succeed.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.daltafen.connection.telemetry.model.ConnectionInitialisationStatus;
import com.daltafen.connection.telemetry.model.ConnectionTelemetryEntity;
import com.daltafen.core.device.DeviceType;

import kotlin.Unit;

/**
 * Reads and writes connection_telemetry. Enums are stored by name; the names come from
 * DeviceStateSwitchMaps' tables.
 */
public final class ConnectionTelemetryDao {
    public final RoomDatabase database;

    public ConnectionTelemetryDao(RoomDatabase database) {
        this.database = database;
    }

    public final void insert(ConnectionTelemetryEntity row) {
        // The write runs inside a transaction and is not read-only. A row that clashes with an
        // existing one replaces it instead of failing.
        DBUtil.performBlocking(database, false, true, connection -> {
            try (SQLiteStatement st = connection.prepare("INSERT OR REPLACE INTO `connection_telemetry` (`session_id`,`device_type`,`status`,`error_type`,`error_message`,`start_timestamp`,`end_timestamp`) VALUES (?,?,?,?,?,?,?)")) {
                // Bind positions start at 1 and follow the column list in the statement.
                st.bindText(1, row.sessionId);
                st.bindText(2, deviceTypeName(row.deviceType));
                st.bindText(3, statusName(row.status));
                bindNullable(st, 4, row.errorType == null ? null : row.errorType.name());
                bindNullable(st, 5, row.errorMessage);
                st.bindLong(6, row.startTimestamp);
                // endTimestamp is nullable, so a missing end time is stored as NULL instead of
                // being unboxed.
                if (row.endTimestamp == null) st.bindNull(7); else st.bindLong(7, row.endTimestamp);
                st.step();
            }
            return Unit.INSTANCE;
        });
    }

    public final void updateOutcome(String sessionId, ConnectionInitialisationStatus status, ConnectionErrorType errorType,
            String errorMessage, long endTimestamp) {
        DBUtil.performBlocking(database, false, true, connection -> {
            try (SQLiteStatement st = connection.prepare("UPDATE `connection_telemetry` SET `status` = ?, `error_type` = ?, `error_message` = ?, `end_timestamp` = ? WHERE `session_id` = ?")) {
                st.bindText(1, statusName(status));
                bindNullable(st, 2, errorType == null ? null : errorType.name());
                bindNullable(st, 3, errorMessage);
                st.bindLong(4, endTimestamp);
                // session_id is bound last because its placeholder sits in the WHERE clause, after
                // the four SET values. An id with no row updates nothing and raises no error.
                st.bindText(5, sessionId);
                st.step();
            }
            return Unit.INSTANCE;
        });
    }

    public final ConnectionTelemetryEntity get(String sessionId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            try (SQLiteStatement st = connection.prepare("SELECT `session_id`,`device_type`,`status`,`error_type`,`error_message`,`start_timestamp`,`end_timestamp` FROM `connection_telemetry` WHERE `session_id` = ?")) {
                st.bindText(1, sessionId);
                // The read is read-only and outside a transaction. No matching row gives null, and
                // result columns are read from index 0.
                if (!st.step()) {
                    return null;
                }
                // valueOf throws IllegalArgumentException for stored text that names no constant.
                return new ConnectionTelemetryEntity(st.getText(0), DeviceType.valueOf(st.getText(1)),
                        ConnectionInitialisationStatus.valueOf(st.getText(2)),
                        st.isNull(3) ? null : ConnectionErrorType.valueOf(st.getText(3)), st.isNull(4) ? null : st.getText(4),
                        st.getLong(5), st.isNull(6) ? null : st.getLong(6));
            }
        });
    }

    static void bindNullable(SQLiteStatement st, int index, String value) {
        if (value == null) st.bindNull(index); else st.bindText(index, value);
    }

    static String deviceTypeName(DeviceType type) {
        // The constant's ordinal indexes the switch map, and the case number found there picks the
        // stored text; a case with no label throws.
        switch (DeviceStateSwitchMaps.$SwitchMap$com$daltafen$core$device$DeviceType[type.ordinal()]) {
            case 1: return "NONE";
            case 2: return "BLUETOOTH";
            case 3: return "WIFI";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }

    static String statusName(ConnectionInitialisationStatus status) {
        // Same lookup as deviceTypeName, using the map for the status enum.
        switch (DeviceStateSwitchMaps.$SwitchMap$com$daltafen$connection$telemetry$model$ConnectionInitialisationStatus[status.ordinal()]) {
            case 1: return "CANCELLED";
            case 2: return "FAILED";
            case 3: return "IN_PROGRESS";
            case 4: return "SUCCESS";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
        }
    }
}
