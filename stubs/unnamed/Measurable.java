/* Stand-in for Compose's Measurable; the stand-in measures nothing. */
package unnamed;

public interface Measurable {
}
