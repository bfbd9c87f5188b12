/*
 * Creates animations by asking fallback for one and wrapping it, together with this spec, in a
 * CountingDelegate. With no fallback, it returns a DirectDelegate over this spec alone.
 */
package unnamed;

public final class ChainedAnimationSpec extends AnimationSpec {

    public final Spec primary;
    public final AnimationSpec fallback;

    public ChainedAnimationSpec(Spec primary, AnimationSpec fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Animation createAnimation(VectorSpace convertor, Timing timing) {
        final AnimationSpec fallback = this.fallback;
        if (fallback != null) {
            final Animation delegate = fallback.createAnimation(convertor, timing);

            return new CountingDelegate(this, delegate);
        } else {
            return new DirectDelegate(this);
        }
    }
}
