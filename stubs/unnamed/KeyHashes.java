/* Stand-in for Compose's currentCompositeKeyHash: the composer's compound key hash as an int. */
package unnamed;

public abstract class KeyHashes {
    public static int current(Composer composer) {
        return Long.hashCode(composer.T);
    }
}
