/*
 * Turns one mode 01 response frame into a number. The kind chosen at construction picks both
 * whether carries() checks a support bit and which formula decode() applies. word() is the shared
 * two-byte helper. The static READER_ instances give one shared decoder for each kind from 0 to
 * 29, so callers need not build their own.
 */
package unnamed;

/**
 * The mode 01 decoders with the standard SAE J1979 formulas (A, B, ... = data bytes 0, 1, ...).
 * SensorRegistry.readerFor picks one per sensor.
 */
public final class BasicReader extends ValueDecoder {
    /**
     * Kind 29 has no case of its own and falls to the default branch, as does any other kind
     * outside 0 to 28.
     */
    public static final BasicReader READER_0 = new BasicReader(0);
    public static final BasicReader READER_1 = new BasicReader(1);
    public static final BasicReader READER_2 = new BasicReader(2);
    public static final BasicReader READER_3 = new BasicReader(3);
    public static final BasicReader READER_4 = new BasicReader(4);
    public static final BasicReader READER_5 = new BasicReader(5);
    public static final BasicReader READER_6 = new BasicReader(6);
    public static final BasicReader READER_7 = new BasicReader(7);
    public static final BasicReader READER_8 = new BasicReader(8);
    public static final BasicReader READER_9 = new BasicReader(9);
    public static final BasicReader READER_10 = new BasicReader(10);
    public static final BasicReader READER_11 = new BasicReader(11);
    public static final BasicReader READER_12 = new BasicReader(12);
    public static final BasicReader READER_13 = new BasicReader(13);
    public static final BasicReader READER_14 = new BasicReader(14);
    public static final BasicReader READER_15 = new BasicReader(15);
    public static final BasicReader READER_16 = new BasicReader(16);
    public static final BasicReader READER_17 = new BasicReader(17);
    public static final BasicReader READER_18 = new BasicReader(18);
    public static final BasicReader READER_19 = new BasicReader(19);
    public static final BasicReader READER_20 = new BasicReader(20);
    public static final BasicReader READER_21 = new BasicReader(21);
    public static final BasicReader READER_22 = new BasicReader(22);
    public static final BasicReader READER_23 = new BasicReader(23);
    public static final BasicReader READER_24 = new BasicReader(24);
    public static final BasicReader READER_25 = new BasicReader(25);
    public static final BasicReader READER_26 = new BasicReader(26);
    public static final BasicReader READER_27 = new BasicReader(27);
    public static final BasicReader READER_28 = new BasicReader(28);
    public static final BasicReader READER_29 = new BasicReader(29);
    /**
     * Selects the switch case in decode. Only kinds 13 to 15 also change what carries tests.
     */
    public final int kind;

    public BasicReader(int kind) {
        this.kind = kind;
    }

    /**
     * Joins two bytes with the first one high: bytes 1 and 44 give 256 + 44 = 300. For kind 0 that
     * decodes to 300 / 200 = 1.5.
     */
    private static int word(ResponseFrame2 f, int index) {
        return f.byteAt(index) * 256 + f.byteAt(index + 1);
    }

    /**
     * Java binds minus tighter than the shift, so the mask is 1 << (kind - 13). Kind 14 tests bit
     * 1 (mask 2). Kinds below 13 or above 15 always report true without reading the frame.
     */
    @Override
    public boolean carries(ResponseFrame2 f) {
        // The DPF PIDs start with a support byte: bit 0 delta, bit 1 inlet, bit 2 outlet pressure.
        return kind < 13 || kind > 15 || (f.byteAt(0) & 1 << kind - 13) != 0;
    }

    @Override
    public double decode(ResponseFrame2 f) {
        // Cases that share a formula are kept separate, so each kind stays tied to its own line.
        switch (this.kind) {
            case 0: // (256A+B)/200 kPa
                return word(f, 0) / 200.0;
            case 1: // (256A+B)*100/255 %
                return word(f, 0) * 100.0 / 255.0;
            case 2: // A*100/255 %
                return f.byteAt(0) * 100.0 / 255.0;
            case 3: // A-40 C
                return f.byteAt(0) - 40.0;
            case 4: // A*100/255 %
                return f.byteAt(0) * 100.0 / 255.0;
            case 5: // A kPa
                return f.byteAt(0);
            case 6: // (256A+B)/10-40 C
                return word(f, 0) / 10.0 - 40.0;
            case 7: // A*100/255 %
                return f.byteAt(0) * 100.0 / 255.0;
            case 8: // A*100/255 %
                return f.byteAt(0) * 100.0 / 255.0;
            case 9: // A*100/255 %
                return f.byteAt(0) * 100.0 / 255.0;
            case 10: // (256A+B)/1000 V
                return word(f, 0) / 1000.0;
            case 11: // 256A+B km
                return word(f, 0);
            case 12: // 256A+B km
                return word(f, 0);
            case 13: // signed(256B+C)/100 kPa, A = support byte
                // The short cast makes the word signed: 65436 becomes -100, which decodes to -1.0.
                // Byte 0 is skipped because it is the support byte that carries reads.
                return (short) word(f, 1) / 100.0;
            case 14: // (256D+E)/100 kPa
                // Reads from byte 3 because byte 0 is the support byte and bytes 1 and 2 belong to
                // kind 13.
                return word(f, 3) / 100.0;
            case 15: // (256F+G)/100 kPa
                return word(f, 5) / 100.0;
            case 16: // A*100/128-100 %
                // A = 128 gives 0 and A = 0 gives -100, so the range is centred on byte 128.
                return f.byteAt(0) * 100.0 / 128.0 - 100.0;
            case 17: // A-40 C
                return f.byteAt(0) - 40.0;
            case 18: // (256A+B)/20 L/h
                return word(f, 0) / 20.0;
            case 19: // A*100/255 %
                return f.byteAt(0) * 100.0 / 255.0;
            case 20: // 256A+B Nm
                return word(f, 0);
            case 21: // 256A+B s
                return word(f, 0);
            case 22: // 256A+B min
                return word(f, 0);
            case 23: // A-125 %
                return f.byteAt(0) - 125.0;
            case 24: // signed(256A+B)/4 Pa
                // Signed like kind 13: a word of 65532 is -4 as a short, which decodes to -1.0.
                return (short) word(f, 0) / 4.0;
            case 25: // 256A+B-32767 Pa
                // The offset centres the range: a word of 32767 gives 0 and a word of 0 gives
                // -32767.
                return word(f, 0) - 32767.0;
            case 26: // (256A+B)/128-210 deg
                return word(f, 0) / 128.0 - 210.0;
            case 27: // A*100/255 %
                return f.byteAt(0) * 100.0 / 255.0;
            case 28: // 3A kPa
                return f.byteAt(0) * 3.0;
            default: // 10(256A+B) kPa
                return word(f, 0) * 10.0;
        }
    }
}
