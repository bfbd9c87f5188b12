/*
 * Reads the user's tier level from SharedPreferences without failing outward: a missing entry, a
 * null decode or any exception all yield TierLevel.FREE, with exceptions logged. A stored value is
 * first passed through TierParser.unwrap and then decoded as JSON into a TierLevel with
 * kotlinx.serialization's default Json.
 */
package unnamed;

import android.content.SharedPreferences;

import com.daltafen.core.tier.TierLevel;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import java.util.Collections;
import java.util.List;

/**
 * Retrieves the current tier level stored in SharedPreferences.
 */
public final class TierLevelStore {
    public final SharedPreferences preferences;
    public final TierParser tierParser;
    
    /**
     * @param preferences SharedPreferences instance for persistence
     * @param tierParser TierParser instance for parsing operations
     */
    public TierLevelStore(final SharedPreferences preferences, final TierParser tierParser) {
        this.preferences = preferences;
        this.tierParser = tierParser;
    }

    /** Loads the stored tier level from persistent storage, falling back to {@link TierLevel#FREE}. */
    public final TierLevel loadTierLevel() {
        try {
            // The null default marks an absent key; getString also throws ClassCastException if
            // the key holds a non-string value, which the catch below turns into FREE.
            String storedValue = this.preferences.getString("tier_level", null);

            if (storedValue != null) {
                String unwrapped = TierParser.unwrap(storedValue);

                Json json = Json.Default;
                SerializersModule serializersModule = json.getSerializersModule();
                KClass tierLevelClass = Reflection.getOrCreateKotlinClass(TierLevel.class);
                List typeArguments = Collections.EMPTY_LIST;

                // The serializer is looked up from TierLevel's reflected type in the default
                // module; malformed or unexpected JSON throws and lands in the catch.
                TierLevel tierLevel = (TierLevel) json.decodeFromString(
                        SerializersKt.serializer(serializersModule, Reflection.typeOf(TierLevel.class)), unwrapped);

                if (tierLevel != null) {
                    return tierLevel;
                }
            }

            return TierLevel.FREE;
        } catch (Exception e) {
            AppLog.logger.error(e);
            return TierLevel.FREE;
        }
    }
}
