/*
 * Measures a string's intrinsic width and height for a given style, density and font resolver, and
 * returns both packed into one long. measureWidthDefault measures a fixed sample label with the
 * int argument 1.
 */
package unnamed;

public abstract class TextMeasure {
    public static final String sampleLabel = TextSamples.defaultSample();

    // Packs the measured width into the high 32 bits and the height into the low 32 bits.
    public static final long measureWidth(TextStyle textStyle, Density density, FontResolver fontResolver, String str, int i) {
        MeasuredParagraph paragraph = LayoutUtils.measureParagraph(str, textStyle, LayoutConstraints.create(0, 0, 0, 0, 15), density, fontResolver, i, 64);
        // Both values are rounded up. The 0xffffffffL mask keeps the height from filling the high
        // bits. For example, width 12.3 and height 20.1 give (13L << 32) | 21.
        return (long) LayoutUtils.ceilToInt(paragraph.intrinsics.maxWidth()) << 32 | LayoutUtils.ceilToInt(paragraph.height()) & 0xffffffffL;
    }

    public static long measureWidthDefault(TextStyle textStyle, Density density, FontResolver fontResolver) {
        return measureWidth(textStyle, density, fontResolver, sampleLabel, 1);
    }
}
