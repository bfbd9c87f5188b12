package unnamed;

import android.graphics.Matrix;

/** Stand-in for a library internal renamed in the first commit (UI toolkit's conversion of a 3x3 framework matrix to a 4x4 column-major float[16]). */
public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    public static void copyFrom(Matrix matrix, float[] m) {
        float[] v = new float[9];
        matrix.getValues(v);
        MatrixOps.resetToIdentity(m);
        m[0] = v[Matrix.MSCALE_X];
        m[4] = v[Matrix.MSKEW_X];
        m[12] = v[Matrix.MTRANS_X];
        m[1] = v[Matrix.MSKEW_Y];
        m[5] = v[Matrix.MSCALE_Y];
        m[13] = v[Matrix.MTRANS_Y];
        m[3] = v[Matrix.MPERSP_0];
        m[7] = v[Matrix.MPERSP_1];
        m[15] = v[Matrix.MPERSP_2];
    }
}
