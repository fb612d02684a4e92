/* Stand-in name for Compose's stringResource: string(id, composer) (see StringResources). The
   class's icon members belong to the icon role. */
package unnamed;

public class UiResources extends StringResources {
    public static String string(int id, Composer composer) {
        return get(id, composer);
    }
}
