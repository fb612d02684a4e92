/* Stand-in for the slot writer handed to a change operation's bind step (unused). */
package unnamed;

public interface RequestState {
}
