/* Stand-in name for Compose's stringResource: string(id, composer) (see StringResources). */
package unnamed;

public abstract class StringLookup extends StringResources {
    public static String string(int id, Composer composer) {
        return get(id, composer);
    }
}
