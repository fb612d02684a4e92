/* Stand-in name (obfuscated) for a CompositionLocal key (see CompositionLocal). */
package unnamed;

public interface vt2 extends CompositionKey {
}
