package unnamed;

import com.daltafen.history.database.HistoryDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Looks up the TimestampConverter instance the database was built with (kind 0).
 */
public final class ConverterInitializer implements Function0 {
    public final HistoryDatabase database;
    public final int kind;

    public ConverterInitializer(HistoryDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return database.getTypeConverter(TimestampConverter.class);
    }
}
