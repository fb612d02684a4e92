/* Stand-in name (obfuscated) for a provided CompositionLocal value (see ProvidedValue). */
package unnamed;

public interface k92 extends ProvidedLocalValue {
}
