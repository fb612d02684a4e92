/* Stand-in for Compose's TextGeometricTransform as the text restorers cast it (ScalePair is the form they build). */
package unnamed;

public class GeometricTransform {
}
