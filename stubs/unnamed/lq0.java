/* Stand-in name (obfuscated) for a material icon holder: x() is Outlined.ErrorOutline (a
   placeholder, see VectorIcon). */
package unnamed;

public abstract class lq0 {
    public static VectorIcon x() {
        return VectorIcon.named("Outlined.ErrorOutline");
    }
}
