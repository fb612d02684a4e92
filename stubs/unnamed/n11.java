/* Stand-in name (obfuscated) for Compose's IntSize value class: a is the packed width (high 32 bits) and
   height (low 32 bits); a(packed) boxes one. */
package unnamed;

public final class n11 {
    public final long a;

    public n11(long packed) {
        this.a = packed;
    }

    public static n11 a(long packed) {
        return new n11(packed);
    }
}
