/*
 * Builds Room insert statements for the history tables. kind chooses both the SQL in createQuery
 * and how bind writes an entity's fields into it, so the entity passed to bind must be the class
 * that kind expects or the cast fails. Enum fields are stored by name, and the timestamp objects
 * are bound as text through the repository's timestamp converter.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The insert adapters of HistoryRepository: kind 0 `fault`, 1 `connection`, 2 `uds_fault`,
 * 3 `fault_action`, 4 `sync`.
 */
public final class HistoryInsertAdapter extends EntityInsertAdapter {
    public final HistoryRepository dao;
    public final int kind;

    public HistoryInsertAdapter(HistoryRepository dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id. A nonzero id is inserted as given, and a duplicate key aborts
                // the insert.
                return "INSERT OR ABORT INTO `fault` (`id`,`action_id`,`code`,`ecu_id`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                // Because of REPLACE, saving a connection whose id already exists overwrites that
                // row.
                return "INSERT OR REPLACE INTO `connection` (`id`,`connection_status`,`timestamp_start`,`timestamp_end`,`user_id`,`vin`,`sync_status`,`firestore_timestamp`) VALUES (?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `uds_fault` (`id`,`action_id`,`code`,`failure_type_byte`,`status_byte`,`ecu_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `fault_action` (`id`,`connection_id`,`timestamp`,`type`) VALUES (nullif(?, 0),?,?,?)";
            default:
                // The sync row's id is always bound as 0 below, so each insert replaces the same
                // single row.
                return "INSERT OR REPLACE INTO `sync` (`id`,`user_id`,`sync_timestamp`) VALUES (?,?,?)";
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                FaultRecord fault = (FaultRecord) entity;
                statement.bindLong(1, fault.getId());
                statement.bindLong(2, fault.getFaultActionId());
                statement.bindLong(3, fault.getCode());
                statement.bindLong(4, fault.getEcuId());
                // The type is stored as the constant's name, so renaming an enum constant changes
                // the stored text.
                statement.bindText(5, fault.getType().name());
                break;
            }
            case 1: {
                ConnectionEntity connection = (ConnectionEntity) entity;
                statement.bindText(1, connection.connectionId);
                statement.bindText(2, connection.connectionStatus.name());
                statement.bindLong(3, connection.startTimestamp);
                // endTimestamp may be null. A null end time is bound as NULL; otherwise
                // bindNullable binds it as an integer.
                bindNullable(statement, 4, connection.endTimestamp == null ? null : connection.endTimestamp);
                bindNullable(statement, 5, connection.userId);
                bindNullable(statement, 6, connection.vin);
                statement.bindText(7, connection.syncStatus.name());
                // The converter's result is bound as text, or as NULL when the converter returns
                // null.
                bindNullable(statement, 8, dao.timestampConverter().serialize(connection.serverTimestamp));
                break;
            }
            case 2: {
                UdsFaultRecord fault = (UdsFaultRecord) entity;
                statement.bindLong(1, fault.getId());
                statement.bindLong(2, fault.getFaultActionId());
                statement.bindLong(3, fault.getCode());
                statement.bindLong(4, fault.getFailureTypeByte());
                statement.bindLong(5, fault.getStatusByte());
                statement.bindLong(6, fault.getEcuId());
                break;
            }
            case 3: {
                FaultActionRecord action = (FaultActionRecord) entity;
                statement.bindLong(1, action.getId());
                statement.bindText(2, action.getConnectionId());
                statement.bindLong(3, action.getTimestamp());
                statement.bindText(4, action.getType().name());
                break;
            }
            default: {
                SyncEntity sync = (SyncEntity) entity;
                statement.bindLong(1, 0L);
                statement.bindText(2, sync.userId);
                bindNullable(statement, 3, dao.timestampConverter().serialize(sync.syncTimestamp));
                break;
            }
        }
    }

    /** Binds a nullable column: a Long as an integer, a String as text, null as NULL. */
    private static void bindNullable(SQLiteStatement statement, int index, Object value) {
        // Only Long and String values are handled; any other non-null value fails the String cast.
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else {
            statement.bindText(index, (String) value);
        }
    }
}
