/* Stand-in name (obfuscated) for Compose's Shape (see ShapeSpec). */
package unnamed;

public interface re2 {
}
