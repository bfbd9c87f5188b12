package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a 3x3 matrix held as nine values y). */
public final class ra5 {
    public final float[] y = new float[9];
}
