package unnamed;

/** Which readiness PID is asked: 01 since the codes were cleared, 41 this driving cycle. */
public enum ProbeType {
    SINCE_FAULTS_CLEARED,
    CURRENT_DRIVING_CYCLE
}
