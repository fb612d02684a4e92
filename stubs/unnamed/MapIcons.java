/* Placeholder material icons (see VectorIcon): listIcon() is List; myLocationIcon caches the
   Filled.MyLocation vector the map button builds. */
package unnamed;

public abstract class MapIcons {
    public static VectorIcon myLocationIcon;

    public static VectorIcon listIcon() {
        return VectorIcon.named("AutoMirrored.Filled.List");
    }
}
