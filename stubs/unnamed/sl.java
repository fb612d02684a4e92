/* Stand-in name (obfuscated) for a material icon holder: G() is Filled.Directions (a placeholder,
   see VectorIcon). */
package unnamed;

public abstract class sl {
    public static VectorIcon G() {
        return VectorIcon.named("Filled.Directions");
    }
}
