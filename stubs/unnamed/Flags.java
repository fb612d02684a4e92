/* Stand-in for a small lambda kept in a layout's default parameters (its kind only). */
package unnamed;

public class Flags {
    public final byte kind;

    public Flags(byte kind) {
        this.kind = kind;
    }
}
