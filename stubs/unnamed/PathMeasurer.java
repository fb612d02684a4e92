/* Stand-in for Compose's PathMeasure: holds the Android PathMeasure it hands on to. */
package unnamed;

public final class PathMeasurer {
    public android.graphics.PathMeasure measure;
}
