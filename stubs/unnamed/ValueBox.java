/* Stand-in for a mutable box around one value (ValueFactory kind 4). */
package unnamed;

public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
