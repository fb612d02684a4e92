/* Stand-in name (obfuscated) for Navigation's route id: u(pattern) is the id a destination for that
   route pattern gets (its hash; see tp1). */
package unnamed;

public abstract class to0 {
    public static int u(String pattern) {
        return pattern == null ? 0 : pattern.hashCode();
    }
}
