/* Stand-in for a holder of a ValueBox (ValueFactory kind 4). */
package unnamed;

public final class BoxHolder {
    public ValueBox box;
}
