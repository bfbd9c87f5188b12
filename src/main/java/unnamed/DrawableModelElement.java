/*
 * Immutable element that holds a state, scale, size and tint and exposes state, size and tint
 * through the ModelElement getters.
 */
package unnamed;

public final class DrawableModelElement extends ModelElement {
    public final ModelState state;
    public final ScaleSpec scale;
    public final ByteData size;
    public final Integer tint;

    public DrawableModelElement(ModelState state, ScaleSpec scale, ByteData size, Integer tint) {
        this.state = state;
        this.scale = scale;
        this.size = size;
        this.tint = tint;
    }

    @Override
    public final StateBase getState() {
        return this.state;
    }

    @Override
    public final ByteData getSize() {
        return this.size;
    }

    @Override
    public final Integer getTint() {
        return this.tint;
    }
}
