/*
 * Transfer function that applies one of eight curve forms, chosen by kind, using the parameters in
 * TransferParams. Kinds 0, 1, 4 and 5 delegate to TransferCurves, and kinds 2 and 3 compute a
 * piecewise power-or-linear curve inline. Kind 6 and the default branch compute the inverses of
 * kinds 2 and 3. The arithmetic is plain double math, so a zero scale or slope gives infinity or
 * NaN rather than an exception.
 */
package unnamed;

public final class ToneCurve implements TransferFunction {

    public final int kind;
    public final TransferParams params;

    public ToneCurve(TransferParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double apply(double value) {
        double output;
        switch (kind) {
            case 0: 
                return TransferCurves.toLinear(params, value);
            case 1: 
                return TransferCurves.toLinearExtended(params, value);
            // At or above threshold the result is (scale*v + offset)^gamma, and below it slope*v.
            // With scale 1, offset 0, gamma 2, slope 0.5 and threshold 0.5, v = 0.8 gives 0.64 and
            // v = 0.2 gives 0.1.
            case 2: 
                {
                    TransferParams funcParams = params;
                    double scale = funcParams.scale;
                    double offset = funcParams.offset;
                    double slope = funcParams.linearSlope;
                    double threshold = funcParams.threshold;
                    double gamma = funcParams.gamma;
                    if (value >= threshold) {
                        output = Math.pow(scale * value + offset, gamma);
                    } else {
                        output = slope * value;
                    }
                    return output;
                }
            // Same split as kind 2, but curveOffset is added to the power branch and linearOffset
            // to the linear branch.
            case 3: 
                {
                    TransferParams funcParams = params;
                    double scale = funcParams.scale;
                    double offset = funcParams.offset;
                    double slope = funcParams.linearSlope;
                    double threshold = funcParams.threshold;
                    double curveOffset = funcParams.curveOffset;
                    double linearOffset = funcParams.linearOffset;
                    double gamma = funcParams.gamma;
                    if (value >= threshold) {
                        output = Math.pow(scale * value + offset, gamma) + curveOffset;
                    } else {
                        output = slope * value + linearOffset;
                    }
                    return output;
                }
            case 4: 
                return TransferCurves.fromLinear(params, value);
            case 5: 
                return TransferCurves.fromLinearExtended(params, value);
            // Inverse of kind 2, with the threshold tested in output terms as threshold*slope.
            // With the kind 2 example values, 0.64 maps back to 0.8 and 0.1 back to 0.2.
            case 6: 
                TransferParams funcParams = params;
                double scale = funcParams.scale;
                double offset = funcParams.offset;
                double slope = funcParams.linearSlope;
                double threshold = funcParams.threshold;
                double gamma = funcParams.gamma;
                if (value >= threshold * slope) {
                    output = (Math.pow(value, 1.0 / gamma) - offset) / scale;
                } else {
                    output = value / slope;
                }
                return output;
            default: 
                {
                    double scaleValue = params.scale;
                    double offsetValue = params.offset;
                    double slopeValue = params.linearSlope;
                    double thresholdValue = params.threshold;
                    double curveOffset = params.curveOffset;
                    double linearOffset = params.linearOffset;
                    double gammaValue = params.gamma;
                    if (value >= thresholdValue * slopeValue) {
                        output = (Math.pow(value - curveOffset, 1.0 / gammaValue) - offsetValue) / scaleValue;
                    } else {
                        output = (value - linearOffset) / slopeValue;
                    }
                    return output;
                }
        }
    }
}
