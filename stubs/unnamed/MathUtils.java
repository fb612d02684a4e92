/* Placeholder material icon under this name (see VectorIcon): showIcon() is Visibility; computeSpan,
   a text layout's bounds as a library callback reads them (nothing is laid out: an empty Rect).
   (The class's arithmetic members belong to another role.) */
package unnamed;

public class MathUtils {
    public static VectorIcon showIcon() {
        return VectorIcon.named("Filled.Visibility");
    }

    public static Snapshot computeSpan(TimelineEntry entry) {
        return new Snapshot();
    }
}
