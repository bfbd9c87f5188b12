/*
 * Encoder singleton that writes one rollout record into an EncodingSink as four named fields in
 * fixed order: variant, parameter key, parameter value and template version. The version goes
 * through addNumber and the rest through add. The value is cast to RolloutEntry, so other
 * RolloutModel types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoder implements RecordEncoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    /**
     * The field keys are built once and shared by all encode calls; their strings are the field
     * names the sink writes.
     */
    public static final FieldKey ROLLOUT_VARIANT = FieldKey.of("rolloutVariant");
    public static final FieldKey PARAMETER_KEY = FieldKey.of("parameterKey");
    public static final FieldKey PARAMETER_VALUE = FieldKey.of("parameterValue");
    public static final FieldKey TEMPLATE_VERSION = FieldKey.of("templateVersion");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        RolloutModel model = (RolloutModel) value;
        EncodingSink sink = (EncodingSink) context;
        RolloutVariant variant = ((RolloutEntry) model).variant;
        sink.add(RolloutEncoder.ROLLOUT_VARIANT, variant);
        RolloutEntry entry = (RolloutEntry) model;
        String parameterKey = entry.parameterKey;
        sink.add(RolloutEncoder.PARAMETER_KEY, parameterKey);
        sink.add(RolloutEncoder.PARAMETER_VALUE, entry.parameterValue);
        sink.addNumber(RolloutEncoder.TEMPLATE_VERSION, entry.templateVersion);
    }
}
