/* Stand-in name (obfuscated) for the holder of the magnifier's semantics key (a: MagnifierPositionInRoot). */
package unnamed;

public abstract class ii1 {
    public static final om2 a = new om2("MagnifierPositionInRoot");
}
