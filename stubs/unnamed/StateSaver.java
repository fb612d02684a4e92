/* Stand-in for Compose's Saver of a remembered state (nothing is saved by the stand-in). */
package unnamed;

public class StateSaver {
}
