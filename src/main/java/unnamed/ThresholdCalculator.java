package unnamed;

public interface ThresholdCalculator {
    Object calculate(ThresholdScope calculateThresholds, Float rms, Float max, Expression settings, ResumeCallback continuation);
}
