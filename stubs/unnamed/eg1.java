/* Stand-in name (obfuscated) for the error-value type that ErrorResult implements. */
package unnamed;

public interface eg1 {
}
