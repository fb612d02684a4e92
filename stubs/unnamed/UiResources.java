/* Stand-in name for Compose's stringResource: string(id, composer) (see StringResources). The
   class's icon members belong to the icon role. */
package unnamed;

public class UiResources extends StringResources {
    public static String string(int id, Composer composer) {
        return get(id, composer);
    }

    /** Cache of the Outlined.NotificationAdd vector (built by the alert bell). */
    public static VectorIcon notificationAddIcon;

    /** Placeholder material icon LocationSearching (see VectorIcon). */
    public static VectorIcon locationSearchingIcon() {
        return VectorIcon.named("Filled.LocationSearching");
    }
}
