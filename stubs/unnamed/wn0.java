/* Stand-in name (obfuscated) for a material icon holder: getNearMeIcon() is Outlined.NearMe (a
   placeholder, see VectorIcon); b is a bottom sheet surface. (The class's other members belong to other roles.) */
package unnamed;

public class wn0 {
    public static VectorIcon getNearMeIcon() {
        return VectorIcon.named("Outlined.NearMe");
    }

    /** A bottom sheet's surface (modifier, shape, ..., content): a BottomSheet node holding content (scope, composer, changed). */
    public static void b(Object modifier, Object shape, Object a, Object b, Object c, int d, long containerColor, long contentColor,
            zl0 insets, Object content, Composer composer, int changed) {
        Widgets.container("BottomSheet", modifier, content, composer);
    }
}
