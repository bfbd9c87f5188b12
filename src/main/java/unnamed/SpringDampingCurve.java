/*
 * Returns kp minus 30% of level, or kp minus (level - |kd|) when |kd| is at most level and above
 * 70% of it; for example, kp=100, kd=50, level=200 gives 40.
 */
package unnamed;

public final class SpringDampingCurve implements androidx.compose.foundation.gestures.BringIntoViewSpec {
    @Override
    public final float calculateScrollDistance(float kp, float kd, float level) {
        float delta = Math.abs((kd + kp) - kp);
        float offset = level * 0.3f - 0.0f * delta;
        if (delta <= level && level - offset < delta) {
            offset = level - delta;
        }
        return kp - offset;
    }
}
