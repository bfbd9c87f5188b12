/*
 * Handle spec that carries an enabled flag and a seed. createHandle builds a HandleNode for the
 * given key from the flag and a SpecCallback bound to this spec.
 */
package unnamed;

public final class FadeSpec implements Handle {
    public final boolean enabled;
    public final long seed;

    public FadeSpec(boolean enabled, long seed) {
        this.enabled = enabled;
        this.seed = seed;
    }

    @Override
    public final NodeData createHandle(NodeKey key) {
        return new HandleNode(key, this.enabled, new SpecCallback(this, 3));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fadeSpec = (FadeSpec) obj;
        return this.enabled == fadeSpec.enabled && Dimensions.areEqual(Float.NaN, Float.NaN) && Colors.areEqual(this.seed, fadeSpec.seed);
    }

    @Override
    public final int hashCode() {
        // Starts from the enabled flag's hash times 31 and mixes in NaN through HashHelper.combine
        // with 961 (31 squared). The seed's Long hash is then added.
        int hash = HashHelper.combine(Float.NaN, Boolean.hashCode(this.enabled) * 31, 961);
        int colorHash = Colors.defaultHash;
        return Long.hashCode(this.seed) + hash;
    }
}
