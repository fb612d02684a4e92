/* Stand-in name (obfuscated) for Compose's TextStyle (see TextStyleSpec). */
package unnamed;

public interface x23 {
}
