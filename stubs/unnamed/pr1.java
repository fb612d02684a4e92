/* Stand-in name (obfuscated) for Compose's ProvidedValue (see ProvidedValue). */
package unnamed;

public interface pr1 {
}
