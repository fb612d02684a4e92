/* Stand-in for the owner a callback is registered for (no members are called). */
package unnamed;

public interface CallbackOwner {
}
