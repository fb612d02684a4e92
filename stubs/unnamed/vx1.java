/* Stand-in name (obfuscated) for the result type HasResult reports. */
package unnamed;

public interface vx1 {
}
