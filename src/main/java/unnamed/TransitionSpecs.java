/*
 * Plain holder of sixteen public, mutable of4 and cm2 fields; it adds no methods to cw1.
 */
package unnamed;

public final class TransitionSpecs implements cw1
{
    public of4 sizeAlpha;
    public cm2 sizeSpec;
    public cm2 scaleSpec;
    public of4 scaleAlpha;
    public of4 offsetSpec;
    public of4 colorSpec;
    public of4 rotationSpec;
    public cm2 enterSpec;
    public cm2 exitSpec;
    public cm2 exitSlide;
    public of4 enterOffset;
    public of4 enterAlpha;
    public of4 exitAlpha;
    public of4 elevationSpec;
    public of4 shadowSpec;
    public of4 borderSpec;
}
