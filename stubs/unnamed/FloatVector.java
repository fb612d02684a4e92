/* Stand-in for Compose's AnimationVector: a fixed number of float components. */
package unnamed;

public class FloatVector {
    public final float[] values;

    public FloatVector(int size) {
        values = new float[size];
    }

    public FloatVector copy() {
        FloatVector copy = new FloatVector(values.length);
        System.arraycopy(values, 0, copy.values, 0, values.length);
        return copy;
    }

    public int getSize() {
        return values.length;
    }

    /**
     * An out-of-range index throws here; Compose's vectors return 0f instead.
     */
    public float getComponent(int index) {
        return values[index];
    }

    public void setComponent(int index, float value) {
        values[index] = value;
    }
}
