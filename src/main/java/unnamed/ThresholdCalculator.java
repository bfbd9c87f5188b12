/*
 * Suspending contract that computes thresholds within a ThresholdScope from nullable RMS and
 * maximum values and a settings function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ThresholdCalculator {
    Object calculate(ThresholdScope calculateThresholds, Float rms, Float max, Function1 settings, Continuation continuation);
}
