/* The companion object of TransitousApi; it has no members of its own. */
package unnamed;

public final class TransitousApiCompanion {
}
