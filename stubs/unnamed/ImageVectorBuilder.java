/* Plain stand-in for Compose's ImageVector.Builder (name, sizes, tint, blend mode, autoMirror,
   defaults): addPath(builder, nodes, fill) adds a path, build() gives the VectorIcon. */
package unnamed;

import java.util.List;

public class ImageVectorBuilder {
    private final VectorIcon icon;

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int defaults) {
        icon = new VectorIcon(name);
    }

    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<String> nodes, Object fill) {
        builder.icon.paths.add(nodes);
        return builder;
    }

    public VectorIcon build() {
        return icon;
    }
}
