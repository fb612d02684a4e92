/* Stand-in name for the composition-local map (see LocalMap). */
package unnamed;

public interface LocalValues {
}
