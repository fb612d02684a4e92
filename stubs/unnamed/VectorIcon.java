/* Plain stand-in for Compose's ImageVector: the icon's name and its paths (each a list of path
   commands), kept but never drawn. named(name) makes one without paths for a named material icon. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIcon implements by0, IconImage {
    public final String name;
    public final List<List<String>> paths = new ArrayList<>();

    public VectorIcon(String name) {
        this.name = name;
    }

    public static VectorIcon named(String name) {
        return new VectorIcon(name);
    }

    @Override
    public String toString() {
        return "VectorIcon(" + name + ")";
    }
}
