/* Stand-in for Compose's Matrix.setFrom on an Android matrix (the 2-D part of a 4x4 column-major array). */
package unnamed;

import android.graphics.Matrix;

public final class Matrices {
    public static void setFromArray(Matrix matrix, float[] m) {
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }
}
