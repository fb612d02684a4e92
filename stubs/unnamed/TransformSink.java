/* Stand-in for the matrix a cursor anchor update fills from the text field's transform. */
package unnamed;

public class TransformSink {
    public float[] values;

    public void setValues(float[] values) {
        this.values = values;
    }
}
