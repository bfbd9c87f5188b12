/*
 * Decodes a counted list of typed flags from a WireReader into an immutable sequence, and compares
 * sets by that sequence. Each flag starts with a long prefix: its low three bits give the value
 * type, and its upper bits give either a delta from the previous id or zero, meaning a string name
 * follows. Malformed input is reported through FlagErrors and makes parse return null instead of a
 * partial set.
 */
package unnamed;

import java.io.IOException;

public final class FlagSet {
    public static final FlagSet EMPTY = new FlagSet(ArraySeq.EMPTY);
    public final ImmutableSeq flags;

    public FlagSet(ImmutableSeq flags) {
        this.flags = flags;
    }

    public static FlagSet parse(WireReader reader) throws IOException {
        int numFlags = reader.readInt();
        if (numFlags < 0) {
            FlagErrors.report("Negative number of flags");

            return null;
        }

        long lastFlagId = 0;
        SeqBuilder flagsBuilder = new SeqBuilder();

        for (int i = 0; i < numFlags; i++) {
            long flagPrefix = reader.readLong();
            // Example: prefix 42 gives id delta 42 >>> 3 = 5 and wire type 42 & 7 = 2, so after a
            // flag with id 10 this one gets id 15 and a long value.
            long flagName = flagPrefix >>> 3;
            int flagWireType = (int) (flagPrefix & 7);

            FlagValue flag;

            // A zero id means the name follows as a string; otherwise the id is a delta from the last one.
            String flagNameString = null;
            if (flagName == 0) {
                flagNameString = reader.readString();
            } else {
                flagName = lastFlagId + flagName;
                // The cap 2^61 − 1 is the largest value the 61 upper bits of a prefix can hold.
                if (flagName > (1L << 61) - 1) {
                    FlagErrors.report("Flag name larger than max size");

                    return null;
                }
            }

            switch (flagWireType) {
                case 1:
                case 0:
                    flag = new FlagValue(flagName, flagNameString, flagWireType, 0, null);
                    break;
                case 2:
                    flag = new FlagValue(flagName, flagNameString, flagWireType, reader.readLong(), null);
                    break;
                case 3:
                    // A double is kept as its raw bit pattern in the same long slot that type 2
                    // uses.
                    flag = new FlagValue(flagName, flagNameString, flagWireType, Double.doubleToRawLongBits(reader.readDouble()), null);
                    break;
                case 4:
                    flag = new FlagValue(flagName, flagNameString, flagWireType, 0, reader.readString());
                    break;
                case 5:
                    flag = new FlagValue(flagName, flagNameString, flagWireType, 0, reader.readBytes());
                    break;
                default:
                    FlagErrors.report(
                            HashMixer.concatInt(flagWireType, "Unrecognized flag type ", new StringBuilder(String.valueOf(flagWireType).length() + 23)));

                    return null;
            }
            // Only a nonzero id becomes the base for the next delta, so a flag named by a string
            // leaves the running id as it was.
            if (flag.id != 0) {
                lastFlagId = flag.id;
            }

            flagsBuilder.add(flag);
        }
        return new FlagSet(flagsBuilder.build());
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FlagSet) {
            ImmutableSeq otherFlags = ((FlagSet) other).flags;
            return flags.equals(otherFlags);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same sequence that equals compares, so equal sets hash alike.
        return SeqHashing.hashOf(flags);
    }
}
