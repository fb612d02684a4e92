/* Stand-in name (obfuscated) for the base type HasResult extends. */
package unnamed;

public interface et0 {
}
