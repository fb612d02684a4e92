/*
 * Mutable serializable box for one float whose text form is the float's own string.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return Float.valueOf(this.value).toString();
    }
}
