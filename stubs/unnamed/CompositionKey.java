/* Stand-in name for a CompositionLocal key (see CompositionLocal). */
package unnamed;

public interface CompositionKey {
}
