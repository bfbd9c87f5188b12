package unnamed;

/**
 * Companion object of com.daltafen.core.obd.Protocol (Protocol.Companion); no caller uses a member of it.
 */
public final class ProtocolCompanion {
}
