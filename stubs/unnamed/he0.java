/* Stand-in name (obfuscated) for Compose's DpSize value class: a is the packed width and height (float
   bits, width high); a(packed) and b(packed) read the width and the height (dp). */
package unnamed;

public final class he0 {
    public final long a;

    public he0(long packed) {
        this.a = packed;
    }

    public static float a(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
