package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the capability reader (DtcFetcher) found about the connected car: the ECUs that answered
 * with their supported PIDs, the sensors each ECU reports (a map from ECU address to a set, null
 * when not read) and the full-scale values. supportedSensors joins the ECUs' sets (null: not
 * known, so every sensor counts as supported); trackedSensors is the same set. units holds each
 * ECU's O2 sensor layout (UnitMode); ECUs not in it have UnitMode.UNKNOWN.
 */
public final class DtcSummary extends HeldResult {
    public final List ecus;
    public final Object sensorsByEcu;
    public final Set supportedSensors;
    public final Set trackedSensors;
    public final Map units = new HashMap();

    public DtcSummary(List ecus, Object sensorsByEcu, DtcGroups payload) {
        super(payload);
        this.ecus = ecus;
        this.sensorsByEcu = sensorsByEcu;
        Set supported = null;
        if (sensorsByEcu instanceof Map) {
            supported = new HashSet();
            for (Object sensors : ((Map) sensorsByEcu).values()) {
                supported.addAll((Collection) sensors);
            }
        }
        this.supportedSensors = supported;
        this.trackedSensors = supported;
    }
}
