/* Stand-in name (obfuscated) for Compose's Color constants (f: Transparent, packed). (The class's
   other members belong to other roles.) */
package unnamed;

public class wt {
    public static final long f = 0L;
}
