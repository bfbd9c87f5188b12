/*
 * One transform whose apply depends on kind and on a payload fixed at construction. Kind 0 logs a
 * commit failure for a package. Kind 1 returns a copy of a flags snapshot with the payload key's
 * entry updated. Other kinds write the config and overrides to storage and then cache them on the
 * store.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;

public final class FlagUpdateFunction implements FlagTransform {
    public final Object payload;
    public final int kind;

    public FlagUpdateFunction(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override // unnamed.FlagTransform
    public final Object apply(Object obj) {
        Object obj2 = this.payload;
        switch (this.kind) {
            case 0:
                Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(((FlagCommitter) obj2).configPackage)), (Throwable) obj);
                return null;
            case 1:
                FlagsSnapshot snapshot = (FlagsSnapshot) obj;
                FlagSource defaultSource = FlagStores.defaultSource;
                String key = (String) obj2;
                // A missing key starts from the default entry, so the result always contains the
                // key.
                MessageBuilder entryBuilder = (FlagsEntryBuilder) snapshot.getOrDefault(key, FlagsEntry.getDefaultInstance()).toBuilder();
                // The empty item is added only when absent, so applying the transform twice does
                // not duplicate it.
                if (!Collections.unmodifiableList(((FlagsEntry) entryBuilder.instance).getItems()).contains("")) {
                    entryBuilder.copyOnWrite();
                    ((FlagsEntry) entryBuilder.instance).addItem("");
                }
                MessageBuilder snapshotBuilder = (FlagsSnapshotBuilder) snapshot.toBuilder();
                // copyOnWrite comes before each change to a builder's instance, so the source
                // snapshot and entry stay unmodified.
                entryBuilder.copyOnWrite();
                ((FlagsEntry) entryBuilder.instance).setLabel("");
                FlagsEntry entry = (FlagsEntry) entryBuilder.build();
                snapshotBuilder.copyOnWrite();
                ((FlagsSnapshot) snapshotBuilder.instance).mutableEntries().put(key, entry);
                return (FlagsSnapshot) snapshotBuilder.build();
            default:
                FlagConfigPair configPair = (FlagConfigPair) obj;
                FlagFileStore store = (FlagFileStore) obj2;
                WriteSpec marker = new WriteSpec();
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                // Disk writes are allowed on this thread only while the writes run; finally
                // restores the previous policy even when a write fails.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskWrites().build());
                try {
                    synchronized (FlagFileStore.CONFIG_LOCK) {
                        WriteSpec configSpec = new WriteSpec(configPair.getConfig());
                        // Both writes depend on the same marker spec.
                        configSpec.dependencies = new WriteSpec[]{marker};
                        ((ProtoWriter) store.writer.get()).write(store.configUri, configSpec);
                        // Each cached value is set only after its own write returns. A failed
                        // overrides write therefore leaves the new config cached beside the old
                        // overrides.
                        store.config = configPair.getConfig();
                    }
                    synchronized (FlagFileStore.OVERRIDES_LOCK) {
                        WriteSpec overridesSpec = new WriteSpec(configPair.getOverrides());
                        overridesSpec.dependencies = new WriteSpec[]{marker};
                        ((ProtoWriter) store.writer.get()).write(store.overridesUri, overridesSpec);
                        store.overrides = configPair.getOverrides();
                    }
                    return null;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
        }
    }
}
