package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): the same animation contract as ThresholdCalculator, under the other name the merged class uses). */
public interface AnimationRunner extends ThresholdCalculator {
}
