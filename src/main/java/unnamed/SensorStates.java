package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The live readings: snapshot (SensorsSnapshot) holds each read sensor's latest readings, one per
 * answering ECU, and which sensor was read last (the list; a CSV row per change); readings maps each
 * sensor to its recent reads, oldest first, each read a list of readings (the charts). source and
 * secondarySource are the same two flows.
 */
public final class SensorStates {
    public final MutableStateFlow snapshot = StateFlowKt.MutableStateFlow(new SensorsSnapshot(null, Collections.emptyMap()));
    public final MutableStateFlow readings = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow source = snapshot;
    public final MutableStateFlow secondarySource = readings;
}
