/* Stand-in name (obfuscated) for Compose's ImageVector (see VectorIcon). */
package unnamed;

public interface by0 {
}
