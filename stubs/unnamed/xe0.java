/* Stand-in name (obfuscated) for the magnifier's source-centre callback of kind 4: e is the function
   (a kr0) that gives the centre. */
package unnamed;

public final class xe0 {
    public final byte kind;
    public Object e;

    public xe0(byte kind) {
        this.kind = kind;
    }
}
