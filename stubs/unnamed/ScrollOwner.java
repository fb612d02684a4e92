/* Stand-in for the owner of a scroll animation's nodes (no members are called). */
package unnamed;

public class ScrollOwner {
}
