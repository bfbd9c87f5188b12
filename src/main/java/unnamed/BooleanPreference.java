/*
 * Defines a boolean flag type. It supplies a default value and parses stored text into a Boolean.
 * It also keeps the current value in a volatile field, which getCached boxes on read and setCached
 * unboxes on write.
 */
package unnamed;

public final class BooleanPreference extends TypedFlag {

    public final boolean defaultValue;

    public volatile boolean cachedValue;

    public BooleanPreference(String key, FlagSource preferences, boolean defaultValue) {
        super(key, preferences);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefault() {
        return Boolean.valueOf(this.defaultValue);
    }

    @Override
    public final Object parse(String text) {
        // Boolean.parseBoolean returns true only for "true" in any letter case, so null or any
        // other text gives false.
        return Boolean.valueOf(Boolean.parseBoolean(text));
    }

    @Override
    public final Object convert(Object obj) {
        return (Boolean) obj;
    }

    @Override
    public final Object getCached() {
        return Boolean.valueOf(this.cachedValue);
    }

    @Override
    public final void setCached(Object obj) {
        this.cachedValue = ((Boolean) obj).booleanValue();
    }
}
