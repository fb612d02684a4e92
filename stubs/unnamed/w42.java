/* Stand-in name (obfuscated) for the holder of the platform magnifier factory: e is it; the stand-in
   draws nothing, so it is only a marker. */
package unnamed;

public abstract class w42 {
    public static final w42 e = new w42() {
    };
}
