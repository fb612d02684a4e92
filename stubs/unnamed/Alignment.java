/* Stand-in for Compose's Alignment (positions are dropped by the stand-in). */
package unnamed;

public class Alignment {
}
