/* Stand-in for a holder of one packed colour (ValueFactory kind 22). */
package unnamed;

public final class ColorHolder {
    public long color;
}
