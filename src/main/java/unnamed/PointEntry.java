/* A saved-place card of the plan screen: its kind (home or work), the saved point (or null) and its icon. */
package unnamed;

public final class PointEntry {
    public final Object kind;
    public final Object point;
    public final Object icon;

    public PointEntry(Object kind, Object point, Object icon) {
        this.kind = kind;
        this.point = point;
        this.icon = icon;
    }
}
