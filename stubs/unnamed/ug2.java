/* Stand-in name (obfuscated) for the state type of qg2.e (see qg2). */
package unnamed;

public interface ug2 {
}
