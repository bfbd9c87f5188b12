package unnamed;

/** Stand-in for a library internal renamed in the first commit (UI toolkit's 4x4 matrix product; column-major float[16]). */
public final class MatrixMath {
    private MatrixMath() {
    }

    /** Sets target to other x target, so other's transform applies after target's. */
    public static void multiplyInto(float[] target, float[] other) {
        float[] result = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += other[k * 4 + row] * target[col * 4 + k];
                }
                result[col * 4 + row] = sum;
            }
        }
        System.arraycopy(result, 0, target, 0, 16);
    }
}
