package unnamed;

/**
 * CAN identifier size: 11-bit ids are one token (7E8), 29-bit ids four (18 DA F1 10).
 */
public enum CanFrameFormat {
    CAN_11,
    CAN_29
}
