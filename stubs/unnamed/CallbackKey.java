/* Stand-in for the key a callback is registered under (no members are called). */
package unnamed;

public interface CallbackKey {
}
