package unnamed;

import android.content.SharedPreferences;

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
            String storedValue = this.preferences.getString("tier_level", null);

            if (storedValue != null) {
                String unwrapped = TierParser.unwrap(storedValue);

                Json json = Json.Default;
                SerializersModule serializersModule = json.serializersModule;
                KotlinClass tierLevelClass = Reflection.getOrCreateKotlinClass(TierLevel.class);
                List typeArguments = Collections.EMPTY_LIST;

                TierLevel tierLevel = (TierLevel) json.decodeFromString(
                        Serializers.serializer(serializersModule, new KotlinType(tierLevelClass)), unwrapped);

                if (tierLevel != null) {
                    return tierLevel;
                }
            }

            return TierLevel.FREE;
        } catch (Exception e) {
            LoggerHolder.logger.error(e);
            return TierLevel.FREE;
        }
    }
}
