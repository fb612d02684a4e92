/* Stand-in name (obfuscated) for the value type of qg2.d (see qg2). */
package unnamed;

public interface qh2 {
}
