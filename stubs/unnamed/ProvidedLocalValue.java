/* Stand-in name for a provided CompositionLocal value (see ProvidedValue). */
package unnamed;

public interface ProvidedLocalValue {
}
