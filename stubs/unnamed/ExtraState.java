/* Stand-in for the error context handed to a change operation's bind step (unused). */
package unnamed;

public interface ExtraState {
}
